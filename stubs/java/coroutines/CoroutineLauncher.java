// Stand-in for kotlinx.coroutines' launch (BuildersKt) under its written name; a null context is
// the empty one. The block is a `suspend CoroutineScope.() -> Unit` or a `suspend () -> Unit`.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int flags) {
        Function2 body = block instanceof Function2 ? (Function2) block : new Function2() {
            @Override
            public Object invoke(Object receiver, Object continuation) {
                // A suspend function without receiver takes just the continuation.
                return ((Function1) block).invoke((Continuation) continuation);
            }
        };
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }
}
