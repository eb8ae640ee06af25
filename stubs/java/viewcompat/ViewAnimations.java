// Stand-in under the written name for androidx ViewCompat.postOnAnimation: hands on to it.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAnimations {
    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
