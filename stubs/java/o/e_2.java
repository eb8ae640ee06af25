// Stand-in for an R8 enum helper (o.e): the ordinal of a ConstraintAttribute type (4, 5, 7 = STRING, BOOLEAN, REFERENCE).
package o;

import androidx.constraintlayout.widget.ConstraintAttribute;

public final class e_2 {
    public static int d(ConstraintAttribute.AttributeType type) {
        return type.ordinal();
    }
}
