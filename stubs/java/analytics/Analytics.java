// Stand-in for the analytics services (Firebase Analytics and a second backend), which are not
// served here: each backend writes every event to the Android log under the tag "Analytics".
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Analytics {
    public final int backend;
    public final List<Analytics> backends;

    public Analytics(Context context, int backend) {
        this.backend = backend;
        this.backends = new ArrayList<>();
    }

    public Analytics(List<Analytics> backends) {
        this.backend = 0;
        this.backends = backends;
    }

    public void logEvent(String name, Bundle params) {
        if (backends.isEmpty()) {
            // Only writes to the log, which MenuTest reads; Firebase Analytics records the event
            // for upload.
            Log.i("Analytics", "backend " + backend + ": " + name + " " + params);
        }
        for (Analytics each : backends) {
            each.logEvent(name, params);
        }
    }

    public void logEvent(String name, Map<String, ?> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        logEvent(name, bundle);
    }

    public void trackFirstRun() {
        logEvent("first_run", new Bundle());
    }
}
