/*
 * Renders one ScreenState onto the locations fragment's views. create stores the emitted state in
 * the new instance's state field, and invoke runs invokeSuspend right away, so each emission
 * updates the views synchronously. A content state shows the search view together with either the
 * list or, when a search found nothing, the empty view. An error state shows only the error view,
 * and a state equal to LoadingState.a shows only the progress view. Any other state leaves every
 * view as it was.
 */
package app.location.jobs;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.obdelix.android.ui.screen.location.LocationsFragment;

import databinding.FragmentLocationsBinding;

import model.LocationList;
import model.LocationsContent;

import state.ContentState;
import state.ErrorState;
import state.LoadingState;
import state.ScreenState;

import timber.log.Timber;

public final class ScreenStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted value placed here by create and read back by invokeSuspend; it stays null until
     * create sets it.
     */
    public Object state;
    public final LocationsFragment fragment;

    public ScreenStateCollector(LocationsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScreenStateCollector screenStateCollector = new ScreenStateCollector(this.fragment, continuation);
        screenStateCollector.state = value;
        return screenStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ScreenStateCollector screenStateCollector = (ScreenStateCollector) create((ScreenState) value, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        screenStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ScreenState screenState = (ScreenState) this.state;
        Timber.d("screenStateFlow: " + screenState);
        boolean isContent = screenState instanceof ContentState;
        LocationsFragment fragment = this.fragment;
        if (isContent) {
            LocationsContent content = ((ContentState) screenState).content;
            FragmentLocationsBinding binding = fragment.binding;
            // Throws NullPointerException when the fragment's binding is null, so an emission that
            // arrives while there is no binding fails here.
            Intrinsics.checkNotNull(binding);
            LocationList list = content.list;
            SearchView searchView = binding.searchView;
            // Nothing matched a non-empty search query
            boolean noResults = list.items.isEmpty()
                    ? searchView.getQuery().length() > 0
                    : false;
            searchView.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(noResults ? View.GONE : View.VISIBLE);
            // The list is updated even while hidden, so it holds the current items when it is
            // shown again.
            binding.locationsView.setItems(list.items);
            binding.emptyView.setVisibility(noResults ? View.VISIBLE : View.GONE);
            binding.progressView.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.GONE);
        } else if (screenState instanceof ErrorState) {
            FragmentLocationsBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.searchView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            binding.progressView.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(screenState, LoadingState.a)) {
            FragmentLocationsBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.searchView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            binding.progressView.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
