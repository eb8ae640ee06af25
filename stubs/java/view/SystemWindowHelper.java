// Stand-in for androidx.core's ViewCompat.getFitsSystemWindows under the name MultiAdapter uses.
package view;

import android.view.View;

public final class SystemWindowHelper {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
