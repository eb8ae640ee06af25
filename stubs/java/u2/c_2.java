// Stand-in for analytics-connector's measurement event listener wrapper (not served): called members only.
package u2;

public final class c_2 {
    public final int kind;
    public final Object interceptor;

    public c_2(int kind, Object interceptor) {
        this.kind = kind;
        this.interceptor = interceptor;
    }
}
