/*
 * Watches the window's decor view for a SplashScreenView to be attached; other children are
 * ignored. When one appears, computeSystemWindowInsets is run on its root view with empty insets
 * and a rectangle spanning the full int range. The decor view's hierarchy listener is then
 * cleared, so later child additions are no longer reported to this object. Removals are ignored as
 * well.
 */
package app.ui.splash;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.obdelix.android.ui.screen.MainActivity;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenDelegate $delegate;
    public final MainActivity $activity;

    public SplashHierarchyListener(SplashScreenDelegate delegate, MainActivity activity) {
        this.$delegate = delegate;
        this.$activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenView view = (SplashScreenView) child;
            this.$delegate.getClass();
            WindowInsets insets = new WindowInsets.Builder().build();
            Rect appBounds = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            WindowInsets newInsets = view.getRootView().computeSystemWindowInsets(insets, appBounds);
            if (insets == newInsets) {
                appBounds.isEmpty();
            }
            ((ViewGroup) this.$activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
