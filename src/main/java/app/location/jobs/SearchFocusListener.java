package app.location.jobs;

import com.google.android.material.appbar.AppBarLayout;
import com.obdelix.android.ui.screen.location.LocationsFragment;

public final class SearchFocusListener implements AppBarLayout.OnOffsetChangedListener {
    public final LocationsFragment fragment;

    public SearchFocusListener(LocationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int state) {
        // Any non-zero offset (the app bar scrolled) closes the keyboard; offset 0 is ignored.
        if (state != 0) {
            this.fragment.close();
        }
    }
}
