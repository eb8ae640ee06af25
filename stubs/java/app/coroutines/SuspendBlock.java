// Stand-in for kotlin's SuspendLambda under the name LocationServerSelector uses: create takes
// (completion, receiver) and resume is invokeSuspend.
package app.coroutines;

import app.continuations.Resumable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    public SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object receiver);

    public abstract Object resume(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
