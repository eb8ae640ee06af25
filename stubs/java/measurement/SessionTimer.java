// Stand-in for play-services-measurement's session timer (not served): called members only.
package measurement;

public class SessionTimer {
    public final Delayed timer = new Delayed();

    public void recordSession(boolean foreground, boolean force, long elapsedRealtime) {
    }

    /** A delayed task that can be cancelled. */
    public static class Delayed {
        public void cancel() {
        }
    }
}
