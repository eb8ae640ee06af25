// Stand-in for Mixpanel's AnalyticsMessages (not served): called members only.
package app.lifecycle;

import android.os.Message;

public class WorkerMessages {
    public Worker worker;

    public interface Worker {
        void runMessage(Message message);
    }
}
