// Stand-in for ConstraintLayout's ConstraintSet.Constraint (R8 name u.i): motion (d), layout (e) and custom attributes (g).
package u;

import java.util.HashMap;

public final class i_2 {
    public final k_2 d = new k_2();
    public final Layout e = new Layout();
    public final HashMap g = new HashMap();

    // Stand-in for ConstraintSet.Layout: C = the circle angle.
    public static final class Layout {
        public float C;
    }
}
