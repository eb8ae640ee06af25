// Stand-in for ConstraintLayout's Easing (R8 name p.e): d(name) hands on to Easing.getInterpolator.
package p;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class e_2 {
    public final Easing easing;

    public e_2(Easing easing) {
        this.easing = easing;
    }

    public static e_2 d(String name) {
        Easing easing = Easing.getInterpolator(name);
        return easing == null ? null : new e_2(easing);
    }
}
