// Stand-in for play-services-measurement's activity lifecycle tracker (not served): called members only.
package measurement;

import android.os.Bundle;

public class LifecycleTracker {
    public Object host;
    public boolean backgrounded;
    public SessionTimer sessionTimer;
    public final EventLog log = new EventLog();
    public final ServicePreferences prefs = new ServicePreferences(null);
    public final Events events = new Events();

    public void checkOnWorkerThread() {
    }

    public EventLog log() {
        return log;
    }

    public ServicePreferences prefs() {
        return prefs;
    }

    public Events events() {
        return events;
    }

    /** Logs events under an origin. */
    public static class Events {
        public void logEvent(long timestampMillis, Bundle params, String origin, String name) {
        }
    }
}
