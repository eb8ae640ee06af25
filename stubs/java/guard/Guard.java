// Stand-in for play-services-basement's Preconditions.checkNotNull (not served under this name):
// called members only.
package guard;

public final class Guard {
    /**
     * Returns nothing, unlike Preconditions.checkNotNull, which returns the reference.
     */
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
