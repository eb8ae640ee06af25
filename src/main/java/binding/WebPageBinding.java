package binding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** The views of a menu page (fragment_web_page, fragment_privacy, fragment_terms). */
public final class WebPageBinding {
    public final RelativeLayout rootView;
    public final LinearProgressIndicator progressIndicator;
    public final WebView webView;

    /**
     * This only holds views; it neither inflates nor looks anything up, so the caller supplies
     * each view.
     */
    public WebPageBinding(RelativeLayout rootView, LinearProgressIndicator progressIndicator, WebView webView) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.webView = webView;
    }
}
