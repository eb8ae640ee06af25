// Stand-in for kotlin's Function2 under its R8 name (Y3.p, invoke = g); a continuation argument reaches g as a Q3.d.
package Y3;

import kotlin.coroutines.Continuation;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second instanceof Continuation ? Q3.d.of((Continuation<?>) second) : second);
    }
}
