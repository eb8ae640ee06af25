// Stand-in for Google DataTransport's TransportScheduleCallback (not served): called members only.
package app.transport;

public interface ScheduleCallback {
    void onScheduled(Exception exception);
}
