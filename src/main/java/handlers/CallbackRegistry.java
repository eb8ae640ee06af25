package handlers;

/** One slot the home screen keeps its open menu popup in, so a menu action can dismiss it. */
public final class CallbackRegistry {
    /**
     * Untyped slot; FragmentClickListener replaces any earlier popup stored here.
     */
    public Object value;
}
