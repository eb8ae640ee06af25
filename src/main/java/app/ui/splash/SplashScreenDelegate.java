/*
 * Installs the splash screen on a MainActivity. install applies the post-splash theme to the
 * activity's current theme using a fresh TypedValue. It then registers on the decor view the
 * SplashHierarchyListener built in the constructor, so that listener can act once the splash view
 * is added.
 */
package app.ui.splash;

import app.splashscreen.BaseSplashScreen;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.obdelix.android.ui.screen.MainActivity;

public final class SplashScreenDelegate extends BaseSplashScreen {
    public final SplashHierarchyListener hierarchyListener;

    public SplashScreenDelegate(MainActivity activity) {
        super(activity);
        this.hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    @Override
    public final void install() {
        MainActivity activity = (MainActivity) this.activity;
        Resources.Theme theme = activity.getTheme();
        applyPostSplashTheme(theme, new TypedValue());
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }
}
