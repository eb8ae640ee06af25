// Stand-in for play-services-measurement's log (not served): called members only; nothing is written.
package measurement;

public class EventLog {
    public final Channel infoLog = new Channel();
    public final Channel verboseLog = new Channel();
    public final Channel warningLog = new Channel();
    public final Channel errorLog = new Channel();

    /** One log level. */
    public static class Channel {
        public void log(String message) {
        }

        public void logValue(String message, Object value) {
        }

        public void logValues(Object first, Object second, String message) {
        }
    }
}
