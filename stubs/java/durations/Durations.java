// Stand-in for OkHttp's checkDuration (internal there): a timeout as whole milliseconds.
package durations;

import java.util.concurrent.TimeUnit;

public final class Durations {
    /**
     * No range check, so a large value wraps; OkHttp's checkDuration throws on negative, too large
     * or too small.
     */
    public static int toMillis(long duration, TimeUnit unit) {
        return (int) unit.toMillis(duration);
    }
}
