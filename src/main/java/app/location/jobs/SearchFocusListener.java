package app.location.jobs;

import com.obdelix.android.ui.screen.location.LocationsFragment;

public final class SearchFocusListener implements K1.e_2 {
    public final LocationsFragment fragment;

    public SearchFocusListener(LocationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int state) {
        // Any non-zero state closes the fragment; state 0 is ignored.
        if (state != 0) {
            this.fragment.close();
        }
    }
}
