// Stand-in for appcompat's AppCompatResources under its R8 name (z.b): b(context, id) is
// getDrawable.
package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class b_2 {
    public static Drawable b(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
