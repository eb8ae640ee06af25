// Stand-in for AndroidX core's EdgeEffectCompat pre-31 helper (R8 name P.d): hands on to EdgeEffectCompat.onPull.
package P;

import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

public final class d {
    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
    }
}
