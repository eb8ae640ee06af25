package pages;

import com.obdelix.android.ui.screen.menu.AboutFragment;

/** Hilt's generated injector for AboutFragment: the component sets its fields. */
public interface AboutEntryPoint {
    /**
     * AboutFragment's injected fields hold nothing until this call has run.
     */
    void injectAboutFragment(AboutFragment instance);
}
