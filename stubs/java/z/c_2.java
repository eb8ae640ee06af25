// Stand-in for androidx.core's ContextCompat under its R8 name (z.c): a(context, id) is getColor.
package z;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
