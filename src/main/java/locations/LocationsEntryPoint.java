package locations;

import com.obdelix.android.ui.screen.location.LocationsFragment;

/** Hilt's generated injector for LocationsFragment: the component sets its fields. */
public interface LocationsEntryPoint {
    /**
     * LocationsFragment's injected fields hold nothing until this call has run.
     */
    void injectLocationsFragment(LocationsFragment instance);
}
