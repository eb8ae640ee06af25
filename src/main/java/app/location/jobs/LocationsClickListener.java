/*
 * Click listener chosen by kind: kind 0 clears the fragment's selection by passing a null ISO code
 * and name to selectLocation, and any other kind closes the fragment.
 */
package app.location.jobs;

import android.view.View;

import com.obdelix.android.ui.screen.location.LocationsFragment;

public final class LocationsClickListener implements View.OnClickListener {
    public final int kind;
    public final LocationsFragment fragment;

    public LocationsClickListener(LocationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.selectLocation(null, null);
                break;
            default:
                this.fragment.close();
                break;
        }
    }
}
