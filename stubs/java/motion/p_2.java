// Stand-in for ConstraintLayout's MotionController (R8 name motion.p): the one call MotionState makes (the path point at a progress).
package motion;

public abstract class p_2 {
    public abstract void b(double position, float[] location, float[] velocity);
}
