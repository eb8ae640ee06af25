/*
 * Closes the locations fragment from the app bar's offset callback; close is called again on every
 * later event with a non-zero offset as well, not only on the first.
 */
package app.location.jobs;

import com.google.android.material.appbar.AppBarLayout;
import com.obdelix.android.ui.screen.location.LocationsFragment;

public final class SearchFocusListener implements AppBarLayout.OnOffsetChangedListener {
    public final LocationsFragment fragment;

    public SearchFocusListener(LocationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Any non-zero offset closes the fragment; offset 0 is ignored.
        if (verticalOffset != 0) {
            this.fragment.close();
        }
    }
}
