// Stand-in for kotlin's SuspendLambda under its R8 name (S3.i): b is create (arguments swapped), k is invokeSuspend.
package S3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements Q3.d {
    public i_2(int arity, Q3.d completion) {
        super(arity, completion);
    }

    public abstract Q3.d b(Q3.d completion, Object value);

    public abstract Object k(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b(Q3.d.of(completion), value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }
}
