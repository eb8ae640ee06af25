package ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;

import app.countries.CountriesKt;

import dimens.DimensKt;
import display.DisplayKt;

import kotlin.Pair;

import location.Location;

/**
 * The app's view and resource helpers. Helpers, ViewHelper and AppUtils are the same helpers under
 * the names other screens use; the Kotlin side is display.isWide / wideItemWidth and dimens.dp.
 */
public class UiUtils {
    /** The first descendant of rootView with this id (rootView itself is not checked), or null. */
    public static View findChildViewById(View rootView, int id) {
        // A leaf view has no descendants, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also checks the child itself, so direct children match; the first child
            // in order wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static boolean isLargeScreen(Resources resources) {
        return DisplayKt.isWide(resources);
    }

    public static int contentWidth(Resources resources) {
        // 70% of the screen width in portrait and 50% in landscape: 1080 px in portrait gives 756.
        return DisplayKt.getWideItemWidth(resources);
    }

    public static int dp(int value) {
        // Rounded to the nearest pixel: 8 dp at density 2.75 gives 22.
        return DimensKt.getDp(value);
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** The country with this ISO code from the country table. */
    public static Location findLocation(String iso) {
        return CountriesKt.toCountryCode(iso);
    }
}
