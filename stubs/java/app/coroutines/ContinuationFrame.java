// Stand-in for kotlin's ContinuationImpl under the name VpnConfigRepository's continuation frames
// use: resume is invokeSuspend.
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(ContinuationFrame completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
