// Stand-in for Mixpanel's MixpanelAPI (not served): called members only.
package app.lifecycle;

import org.json.JSONObject;

public class SessionHost {
    public ForegroundListener foregroundListener;
    public boolean trackSessions;
    public People people;
    public Config config;
    public WorkerMessages messages;
    public String token;

    /**
     * Records nothing, where MixpanelAPI queues the event.
     */
    public void track(String eventName, JSONObject properties, boolean automatic) {
    }

    public boolean hasOptedOut() {
        return false;
    }

    public interface ForegroundListener {
        void onForeground();
    }

    public interface People {
        void increment(String property, double value);
    }

    public static class Config {
        public boolean flushOnBackground;
    }
}
