// Stand-in for kotlin's Continuation under its R8 name (Q3.d); of() gives a real continuation this type by handing every call on to it.
package Q3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d extends Continuation<Object> {
    static d of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d) {
            return (d) continuation;
        }
        Continuation<Object> delegate = (Continuation<Object>) continuation;
        return new d() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
