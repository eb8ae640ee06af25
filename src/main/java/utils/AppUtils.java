package utils;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import kotlin.Pair;

import ui.UiUtils;

/** The helpers of UiUtils under the names the menu pages use. */
public final class AppUtils extends UiUtils {
    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static boolean isTablet(Resources resources) {
        return isLargeScreen(resources);
    }

    public static int getTabletWidth(Resources resources) {
        return contentWidth(resources);
    }

    /**
     * Returns a Bundle that holds this one pair, built by bundleOf.
     */
    public static Bundle singletonMap(Pair pair) {
        return bundleOf(pair);
    }
}
