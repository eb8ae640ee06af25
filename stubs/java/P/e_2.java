// Stand-in for AndroidX core's EdgeEffectCompat API 31 helpers (R8 name P.e): hands on to EdgeEffectCompat.
package P;

import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

public final class e_2 {
    public static float b(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
