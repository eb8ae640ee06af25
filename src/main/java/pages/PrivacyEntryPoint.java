package pages;

import com.obdelix.android.ui.screen.menu.PrivacyFragment;

/** Hilt's generated injector for PrivacyFragment: the component sets its fields. */
public interface PrivacyEntryPoint {
    /**
     * PrivacyFragment's injected fields hold nothing until this call has run.
     */
    void injectPrivacyFragment(PrivacyFragment instance);
}
