// Stand-in for Google DataTransport's Event (payload plus priority), not served: called members only.
package app.transport;

public final class PrioritizedEvent {
    public final Object payload;
    public final EventPriority priority;

    public PrioritizedEvent(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
