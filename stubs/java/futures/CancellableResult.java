// Stand-in for androidx.concurrent's CallbackToFutureAdapter future internals: called members only.
package futures;

public class CancellableResult {
    public final Completer completer;
    public final int kind;

    public CancellableResult(Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }
}
