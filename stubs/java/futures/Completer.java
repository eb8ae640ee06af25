// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer internals: called members only.
package futures;

public interface Completer {
    void addListener(Runnable listener);
}
