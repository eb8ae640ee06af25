package web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdelix.android.R;

/** Keeps links inside the page's WebView and hides the page's progress indicator once it has loaded. */
public final class InAppWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The indicator is looked up in the WebView's parent, and a parent without one is left
        // alone.
        View progress = ((View) view.getParent()).findViewById(R.id.progressIndicator);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }
}
