// Stand-in for ConstraintLayout's ConstraintAttribute (R8 name u.a): hands on to androidx.constraintlayout.widget.ConstraintAttribute.
package u;

import androidx.constraintlayout.widget.ConstraintAttribute;

public final class a_2 extends ConstraintAttribute {
    public final ConstraintAttribute.AttributeType c;

    public a_2(String name, ConstraintAttribute.AttributeType type) {
        super(name, type);
        this.c = type;
    }

    public int c() {
        return numberOfInterpolatedValues();
    }

    public float a() {
        return getValueToInterpolate();
    }

    public void b(float[] values) {
        getValuesToInterpolate(values);
    }
}
