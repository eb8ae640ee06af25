/*
 * Continuation for VpnConfigRepository.loadLocations. On resume it stores the result in value,
 * sets the top bit of labelState and calls loadLocations again with itself, so the method can read
 * that saved state.
 */
package app.vpn.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeViaCheck extends ContinuationImpl {
    public Object value;
    public int labelState;
    public final VpnConfigRepository owner;

    public ResumeViaCheck(VpnConfigRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadLocations(this);
    }
}
