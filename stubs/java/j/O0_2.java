// Stand-in for AppCompat's ResourceManagerInternal (R8 name j.O0): get() and getDrawable(Context, int), handing on to AppCompatResources.
package j;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class O0_2 {
    private static final O0_2 INSTANCE = new O0_2();

    public static O0_2 b() {
        return INSTANCE;
    }

    public Drawable c(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
