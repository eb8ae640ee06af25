/*
 * Serves the two one-argument callbacks of the locations screen, chosen by kind. Kind 0 gets the
 * search text. A query of two or more characters launches a DelayedLocationSelector on the view
 * model's scope. A shorter or null query pushes a ContentState built from uiState into stateFlow,
 * and a non-null short query still launches the selector. Any other kind gets a
 * LocationItem.Location, launches SaveLocationCoroutine to count the pick, then passes its ISO
 * code and name to the fragment.
 */
package app.location.jobs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obdelix.android.ui.screen.location.LocationsFragment;
import com.obdelix.android.ui.screen.location.LocationsViewModel;


import location.LocationItem;

import scopes.ViewModelScope;

import model.LocationsContent;

import state.ContentState;

import coroutines.CoroutineLauncher;

public final class LocationSelectionLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final LocationsFragment fragment;

    public LocationSelectionLambda(LocationsFragment fragment, int kind) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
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
                    // Calling getClass throws NullPointerException when launcher is null, so that
                    // case fails before any coroutine is launched.
                    viewModel.launcher.getClass();
                    CoroutineLauncher.launch(ViewModelScope.scopeOf(viewModel), null, new DelayedLocationSelector(null, viewModel, query), 3);
                } else {
                    viewModel.stateFlow.setValue(new ContentState(new LocationsContent(viewModel.uiState)));
                    // The short query goes through the search flow too, so the next equal long
                    // query is not taken for a repeat there.
                    if (query != null) {
                        CoroutineLauncher.launch(ViewModelScope.scopeOf(viewModel), null, new DelayedLocationSelector(null, viewModel, query), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // A value that is not a Location fails this cast, and a null one fails the check
                // on the next line.
                LocationItem.Location item = (LocationItem.Location) value;
                Intrinsics.checkNotNullParameter(item, "it");
                LocationsFragment fragment = this.fragment;
                LocationsViewModel viewModel = fragment.getViewModel();
                String locationIso = item.iso;
                Intrinsics.checkNotNullParameter(locationIso, "locationIso");
                viewModel.launcher.getClass();
                // The count update is launched before the fragment is told about the choice.
                CoroutineLauncher.launch(ViewModelScope.scopeOf(viewModel), null, new SaveLocationCoroutine(null, viewModel, locationIso), 3);
                fragment.selectLocation(locationIso, item.name);
                return Unit.INSTANCE;
            }
        }
    }
}
