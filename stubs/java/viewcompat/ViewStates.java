// Stand-in for androidx ViewCompat's private per-view cache: called members only.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewStates {
    public static final WeakHashMap cache = new WeakHashMap();
}
