// Stand-in for the TransportScheduleCallback MultiAdapter passes to DataTransport (not served): called members only.
package scheduling;

public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
