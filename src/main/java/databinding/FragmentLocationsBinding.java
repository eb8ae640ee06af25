package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obdelix.android.ui.screen.location.view.LocationsRecyclerView;

/** Views of layout/fragment_locations. */
public final class FragmentLocationsBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appbar;
    public final ImageButton btnInfo;
    public final LinearLayout entryContent;
    public final RelativeLayout entryHeader;
    public final FrameLayout entryLabel;
    public final RelativeLayout entryLayout;
    public final RelativeLayout favHeader;
    public final NestedScrollView favScroller;
    public final LocationsRecyclerView locationsRecycler;
    public final LinearProgressIndicator progress;
    public final SearchView searchView;
    /** status_ip and status_location: set by LocationsFragment after construction. */
    public TextView statusIp;
    /**
     * Like statusIp, this is not final and is null until assigned.
     */
    public TextView statusLocation;
    public final Button testButton;
    /** The list (fav_scroller), the no-match message (entry_label), the error message with retry (entry_content). */
    public final View contentView;
    public final View emptyView;
    public final View errorView;
    /** locationsRecycler and progress under the names ScreenStateCollector uses. */
    public final LocationsRecyclerView locationsView;
    public final View progressView;

    /**
     * The five alias fields get no parameters of their own. Passing favScroller, entryLabel or
     * entryContent in a different slot changes which view each screen state shows.
     */
    public FragmentLocationsBinding(CoordinatorLayout root, AppBarLayout appbar, ImageButton btnInfo, LinearLayout entryContent, RelativeLayout entryHeader, FrameLayout entryLabel, RelativeLayout entryLayout, RelativeLayout favHeader, NestedScrollView favScroller, LocationsRecyclerView locationsRecycler, LinearProgressIndicator progress, SearchView searchView, Button testButton) {
        this.root = root;
        this.appbar = appbar;
        this.btnInfo = btnInfo;
        this.entryContent = entryContent;
        this.entryHeader = entryHeader;
        this.entryLabel = entryLabel;
        this.entryLayout = entryLayout;
        this.favHeader = favHeader;
        this.favScroller = favScroller;
        this.locationsRecycler = locationsRecycler;
        this.progress = progress;
        this.searchView = searchView;
        this.testButton = testButton;
        // These are the same view objects, not copies, so hiding contentView hides favScroller.
        this.contentView = favScroller;
        this.emptyView = entryLabel;
        this.errorView = entryContent;
        // The same LocationsRecyclerView as locationsRecycler; there is no second list.
        this.locationsView = locationsRecycler;
        this.progressView = progress;
    }
}
