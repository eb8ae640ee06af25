// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the name MultiAdapter uses.
package futures;

public interface FutureResolver {
    Object attachCompleter(Completer completer);
}
