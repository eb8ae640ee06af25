/*
 * Static pass-throughs to platform APIs from newer Android releases: building window-insets
 * animations and their bounds, setting insets on a WindowInsets.Builder, reading SDK extension
 * versions and listing past process exit reasons. The methods keep no state and do not check the
 * running API level, so each caller has to confirm the device supports the API before calling.
 */
package app.tasks;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class CompatApi {

    public static void doNothing() {}

  public static WindowInsetsAnimation createWindowInsetsAnimation(
        int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static int getSdkExtensionVersion33() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
}

  public static void setBuilderInsets(
        WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

  public static int getSdkExtensionVersion31() {
return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
}

    public static int getSdkExtensionVersion30() {
return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
}

    /**
     * A null package, pid 0 and max 0 ask for every recorded exit of the calling app's processes;
     * the raw List holds ApplicationExitInfo entries.
     */
    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

  public static WindowInsetsAnimation.Bounds createWindowInsetsBounds(
        Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static int getSdkExtensionVersion1000000() {
return SdkExtensions.getExtensionVersion(1000000);
}
}
