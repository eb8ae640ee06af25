package app.location.jobs;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import com.obdelix.android.ui.screen.location.LocationsFragment;
import com.obdelix.android.ui.screen.location.LocationsViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import location.LocationItem;

import model.LocationsContent;

import state.ContentState;

/**
 * Kind 0 handles search query text, any other kind handles a tapped location item.
 */
public final class LocationSelectionLambda extends Lambda implements Function1 {
    public final int kind;
    public final LocationsFragment fragment;

    public LocationSelectionLambda(LocationsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                String query = (String) value;
                LocationsViewModel viewModel = this.fragment.getViewModel();
                // Queries shorter than two characters show the full list
                if (query != null && query.length() >= 2) {
                    viewModel.viewModelScope.getClass();
                    // The search runs as a coroutine in the view model scope, so it is cancelled
                    // with the view model.
                    DelayedLocationSelectorKt.startDelayedLocationSelector(viewModel, query);
                } else {
                    // Resets the screen directly to the cached full location list without
                    // launching work.
                    viewModel.stateFlow.setValue(new ContentState(new LocationsContent(viewModel.locationsState)));
                }
                return Unit.INSTANCE;
            }
            default: {
                LocationItem.Location item = (LocationItem.Location) value;
                Z3.Intrinsics.e("it", item);
                LocationsFragment fragment = this.fragment;
                LocationsViewModel viewModel = fragment.getViewModel();
                String locationIso = item.iso;
                Z3.Intrinsics.e("locationIso", locationIso);
                viewModel.viewModelScope.getClass();
                // The selection count is saved asynchronously, and the fragment is notified right
                // away without waiting for the save.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLocationCoroutine(null, viewModel, locationIso));
                fragment.selectLocation(locationIso, item.name);
                return Unit.INSTANCE;
            }
        }
    }
}
