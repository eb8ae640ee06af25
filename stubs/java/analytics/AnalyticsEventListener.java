// Stand-in for Crashlytics' AnalyticsEventReceiver (not served): called members only.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String name, Bundle params);
}
