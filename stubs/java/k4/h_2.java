// Stand-in for kotlinx.coroutines' Channel companion internals (R8 name k4.h): b = the default channel capacity.
package k4;

public final class h_2 {
    /**
     * Fixed here; kotlinx.coroutines reads a system property, 64 otherwise.
     */
    public static final int b = 64;
}
