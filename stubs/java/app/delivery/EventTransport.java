// Stand-in for Google DataTransport's Transport (not served): called members only.
package app.delivery;

import app.transport.PrioritizedEvent;
import app.transport.ScheduleCallback;

public interface EventTransport {
    void schedule(PrioritizedEvent event, ScheduleCallback callback);
}
