package helpers;

/** The one-liners that data classes' hashCode and toString are built from. */
public final class HashUtils {
    /** (hash + value's hash) times the multiplier: one step of a data class hashCode. */
    public static int hashCombine(int hash, int multiplier, String value) {
        // Overflow wraps as in any hashCode. Example: hash 0, multiplier 31, value "a" (hash 97)
        // gives 3007.
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Returns the whole builder's text, not just value plus suffix.
     */
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
