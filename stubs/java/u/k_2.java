// Stand-in for ConstraintLayout's ConstraintSet.Motion (R8 name u.k): the fields MotionState reads.
package u;

public final class k_2 {
    public String d;
    public int b;
    public int e;
    public int f;
    public float h;
}
