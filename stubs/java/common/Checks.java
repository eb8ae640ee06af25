// Stand-in for play-services-basement's Preconditions.checkNotNull, with the message first:
// called members only.
package common;

public final class Checks {
    /**
     * Returns nothing, unlike Preconditions.checkNotNull, which returns the checked value.
     */
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
