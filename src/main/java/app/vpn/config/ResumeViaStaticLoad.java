/*
 * Continuation for VpnConfigRepository.fetchServer. On resume it stores the result, sets the top
 * bit of labelState and calls fetchServer with a null first argument and itself, so the method can
 * read the saved state, including name.
 */
package app.vpn.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeViaStaticLoad extends ContinuationImpl {
    public String name;
    public Object value;
    public int labelState;
    public final VpnConfigRepository owner;

    public ResumeViaStaticLoad(VpnConfigRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchServer(null, this);
    }
}
