/*
 * Static helpers: StringBuilder starters, a decrement and an equality check that throw
 * NullPointerException on zero, and a copy of the first values of a fixed 1 to 10 sequence.
 */
package solver;

public abstract class SolverUtils {

    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    public static boolean isEqualTo(int a, int b) {
        if (a == 0) { throw null; }
        return a == b;
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static int predecessor(int value) {
        if (value == 0) { throw null; }
        return value - 1;
    }

    public static int[] copyPrefix(int length) {
        int[] result = new int[length];
        // Example: copyPrefix(3) returns {1, 2, 3}; a length above 10 makes arraycopy throw
        // IndexOutOfBoundsException.
        System.arraycopy(sequence, 0, result, 0, length);
        return result;
    }
}
