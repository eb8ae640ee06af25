package home;

import com.obdelix.android.ui.screen.home.HomeFragment;

/** Hilt's generated injector for HomeFragment: the component sets its fields. */
public interface HomeEntryPoint {
    /**
     * HomeFragment's injected fields hold nothing until this call has run.
     */
    void injectHomeFragment(HomeFragment instance);
}
