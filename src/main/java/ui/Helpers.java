package ui;

import location.Location;

/** The helpers of UiUtils under the name the home screen's jobs use. */
public final class Helpers extends UiUtils {
    public static Location locationForIso(String iso) {
        // The same lookup as UiUtils.findLocation, by ISO code.
        return findLocation(iso);
    }
}
