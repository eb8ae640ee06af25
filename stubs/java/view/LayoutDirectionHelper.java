// Stand-in for androidx.core's ViewCompat.getLayoutDirection under the name MultiAdapter uses.
package view;

import android.view.View;

public final class LayoutDirectionHelper {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
