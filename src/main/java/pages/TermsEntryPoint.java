package pages;

import com.obdelix.android.ui.screen.menu.TermsFragment;

/** Hilt's generated injector for TermsFragment: the component sets its fields. */
public interface TermsEntryPoint {
    /**
     * TermsFragment's injected fields hold nothing until this call has run.
     */
    void injectTermsFragment(TermsFragment instance);
}
