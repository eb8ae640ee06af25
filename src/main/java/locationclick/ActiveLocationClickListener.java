package locationclick;

import android.view.View;

import com.obdelix.android.ui.screen.location.LocationsFragment;
import com.obdelix.android.ui.screen.location.LocationsViewModel;

import app.location.jobs.LocationsStatusCollector;


import scopes.ViewModelScope;

import coroutines.CoroutineLauncher;

/**
 * The retry button of the error view (kind 1): loads the locations again, with the active
 * location marked as on the first load.
 */
public final class ActiveLocationClickListener implements View.OnClickListener {
    public final LocationsFragment fragment;
    public final int kind;
    /**
     * The ISO captured when the listener was made; a later change of the active location is not
     * seen.
     */
    public final String activeLocationIso;

    public ActiveLocationClickListener(LocationsFragment fragment, int kind, String activeLocationIso) {
        this.fragment = fragment;
        this.kind = kind;
        this.activeLocationIso = activeLocationIso;
    }

    @Override
    public final void onClick(View view) {
        LocationsViewModel viewModel = this.fragment.getViewModel();
        // Each click launches a new load. It runs in the view model's scope, so leaving the
        // fragment does not cancel it.
        CoroutineLauncher.launch(ViewModelScope.scopeOf(viewModel), null, new LocationsStatusCollector(null, viewModel, this.activeLocationIso), 3);
    }
}
