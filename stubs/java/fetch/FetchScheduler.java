// Stand-in for Firebase Remote Config's realtime HTTP client (not served): called members only.
package fetch;

import java.util.concurrent.ScheduledExecutorService;

public class FetchScheduler {
    public BackoffMetadata backoffMetadata;
    public Object clock;
    public Object idProvider;
    public ScheduledExecutorService executor;

    public boolean isEnabled() {
        return false;
    }

    public void retryLater() {
    }

    /** Remote Config's stored backoff state. */
    public interface BackoffMetadata {
        FetchBackoff getBackoff();
    }
}
