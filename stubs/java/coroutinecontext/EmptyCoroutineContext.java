// Stand-in: kotlin's EmptyCoroutineContext under the name the locations view model uses.
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineContext {
    public static final CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
