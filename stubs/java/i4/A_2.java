// Stand-in for kotlinx.coroutines' builders under their R8 name (i4.A): n is launch.
package i4;

import coroutines.CoroutineLauncher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class A_2 {
    public static Job n(CoroutineScope scope, CoroutineContext context, Object block, int flags) {
        return CoroutineLauncher.launch(scope, context, block, flags);
    }
}
