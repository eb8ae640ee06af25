/*
 * Shows one fixed web page in a fragment whose dependencies are supplied through Hilt. On attach,
 * inject() builds the component context wrapper and injectAnalytics() fills the analytics field
 * through the fragment's entry point; getContext and onGetLayoutInflater then hand out that
 * wrapper. onCreateView inflates the layout and stores a WebPageBinding, onViewCreated uses it to
 * set up and load the WebView and logs a menu_open event, and onDestroyView clears it. The binding
 * is only valid between onCreateView and onDestroyView.
 */
package com.obdelix.android.ui.screen.menu;

import analytics.Analytics;

import utils.AppUtils;

import component.GeneratedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obdelix.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.Pair;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import binding.WebPageBinding;

import web.InAppWebViewClient;

import pages.AboutEntryPoint;

public final class AboutFragment extends Fragment implements GeneratedFragment {
    /**
     * Wrapper around the host context, built at most once by inject() and returned by getContext
     * from then on.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextCreated;
    /**
     * Created lazily by generatedComponent; volatile so the unlocked null check sees a fully built
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Filled by the entry point call in injectAnalytics; onViewCreated throws if it is still null.
     */
    public Analytics analytics;
    /**
     * Guards injectAnalytics so member injection happens once per instance.
     */
    public boolean injected = false;
    public final String url = "https://www.product.example/about/";
    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated depends on it being set.
     */
    public WebPageBinding binding;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in the Hilt wrapper context lets views inflated for this fragment
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        WebPageBinding webPageBinding = this.binding;
        // Each checkNotNull fails fast if onCreateView did not set the binding first.
        Intrinsics.checkNotNull(webPageBinding);
        webPageBinding.webView.getSettings().setJavaScriptEnabled(true);
        WebPageBinding webPageBinding2 = this.binding;
        Intrinsics.checkNotNull(webPageBinding2);
        webPageBinding2.webView.loadUrl(this.url);
        WebPageBinding webPageBinding3 = this.binding;
        Intrinsics.checkNotNull(webPageBinding3);
        webPageBinding3.webView.setWebViewClient(new InAppWebViewClient());
        Analytics analytics = this.analytics;
        if (analytics != null) {
            // Logs one event each time the view is created, with destination_page set to About, so
            // a view recreated from the back stack logs again.
            analytics.logEvent("menu_open", AppUtils.singletonMap(new Pair("destination_page", "About")));
        } else {
            // Mirrors a Kotlin lateinit read: this call throws
            // UninitializedPropertyAccessException, so the throw null below is never reached and
            // only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
    }

    public final void inject() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper; later calls keep it, which is why onAttach
            // checks that a later host is the same activity.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectAnalytics() {
        // super.onAttach(Context) can itself call onAttach(Activity), so both overloads may run in
        // one attach; this flag turns the second call into a no-op.
        if (!this.injected) {
            this.injected = true;
            ((AboutEntryPoint) generatedComponent()).injectAboutFragment(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models with Hilt-injected dependencies can be created
        // for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, or after detach when contextCreated is false; in
        // every other case the wrapper from inject() is returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner one keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching a
        // kept instance to a new activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectAnalytics();
    }

    @Override
    public final void onAttach(Context hostContext) {
        super.onAttach(hostContext);
        inject();
        injectAnalytics();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_web_page, container, false);
        int missingId = R.id.progressIndicator;
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) AppUtils.findChildView(view, R.id.progressIndicator);
        if (progressIndicator != null) {
            missingId = R.id.title;
            // The title view must exist but is not kept in the binding.
            if (((TextView) AppUtils.findChildView(view, R.id.title)) != null) {
                missingId = R.id.webView;
                WebView webView = (WebView) AppUtils.findChildView(view, R.id.webView);
                if (webView != null) {
                    // The root is cast to RelativeLayout, so the layout's root element must be
                    // one.
                    this.binding = new WebPageBinding((RelativeLayout) view, progressIndicator, webView);
                    Resources resources = getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // On tablets the progress indicator gets a fixed width
                    if (AppUtils.isTablet(resources)) {
                        Resources resources2 = getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                        int tabletWidth = AppUtils.getTabletWidth(resources2);
                        WebPageBinding webPageBinding = this.binding;
                        Intrinsics.checkNotNull(webPageBinding);
                        // Editing the existing params in place is enough because the view has not
                        // been laid out yet.
                        webPageBinding.progressIndicator.getLayoutParams().width = tabletWidth;
                    }
                    WebPageBinding webPageBinding2 = this.binding;
                    Intrinsics.checkNotNull(webPageBinding2);
                    RelativeLayout root = webPageBinding2.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // missingId always holds the last ID looked up, so the message names the first required view that
        // is missing: progress indicator, then title, then web view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so a destroyed view is not held while the fragment instance
        // lives on; the next onCreateView builds a new binding.
        this.binding = null;
    }
}
