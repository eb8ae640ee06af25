// Stand-in for core-splashscreen's SplashScreen.Impl (package-private there): the activity, install() and the post-splash theme switch.
package app.splashscreen;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

public class BaseSplashScreen {
    public final Activity activity;

    public BaseSplashScreen(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        // Reads no splash background or icon, unlike the library's install.
        applyPostSplashTheme(activity.getTheme(), new TypedValue());
    }

    // Switches to the theme named by postSplashScreenTheme, when the current theme sets one.
    protected final void applyPostSplashTheme(Resources.Theme theme, TypedValue value) {
        if (theme.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
