package locationclick;

import android.view.View;

import com.obdelix.android.ui.screen.location.LocationsFragment;

import app.location.jobs.LocationsStatusCollectorKt;

/**
 * The retry button of the error view (kind 1): loads the locations again, with the active
 * location marked as on the first load.
 */
public final class ActiveLocationClickListener implements View.OnClickListener {
    public final LocationsFragment fragment;
    public final int kind;
    public final String activeLocationIso;

    public ActiveLocationClickListener(LocationsFragment fragment, int kind, String activeLocationIso) {
        this.fragment = fragment;
        this.kind = kind;
        this.activeLocationIso = activeLocationIso;
    }

    @Override
    public final void onClick(View view) {
        LocationsStatusCollectorKt.startLocationsStatusCollector(this.fragment.getViewModel(), this.activeLocationIso);
    }
}
