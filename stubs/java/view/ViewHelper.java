// Stand-in for androidx.core's ViewCompat internals (its view-property map): called members only.
package view;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap = new WeakHashMap();
}
