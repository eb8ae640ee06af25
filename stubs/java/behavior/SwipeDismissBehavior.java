// Stand-in for material's SwipeDismissBehavior with its obfuscated members (s = canSwipeDismissView,
// d_2 = swipeDirection): called members only.
package behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d_2;

    public boolean s(View view) {
        return true;
    }
}
