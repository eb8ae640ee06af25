// Stand-in for kotlin's SuspendLambda as the decompiled decryption lambdas (app.security.*Continuation)
// use it: create takes (completion, receiver), and they implement the raw Function2, so the base
// is kotlin's ContinuationImpl without the typed kotlin.Function.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object receiver);
}
