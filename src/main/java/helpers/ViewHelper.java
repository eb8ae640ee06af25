package helpers;

import android.content.res.Resources;

import ui.UiUtils;

/** The helpers of UiUtils under the names the locations screen uses. */
public final class ViewHelper extends UiUtils {
    public static boolean isWideScreen(Resources resources) {
        // Same test as display.isWide: the smallest screen width is at least 600 dp.
        return isLargeScreen(resources);
    }
}
