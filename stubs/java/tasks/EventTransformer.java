// Stand-in for the DataTransport Transformer MultiAdapter passes for session events (not served): called members only.
package tasks;

public final class EventTransformer {
    public final int kind;
    public final Object owner;

    public EventTransformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
