// Stand-in for play-services-measurement's flags (not served): called members only.
package measurement;

public final class Flags {
    public static final Object LOG_BACKGROUND_TIMESTAMP = new Object();
}
