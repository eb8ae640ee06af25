package app.vpn.config;

import app.coroutines.ContinuationFrame;

/**
 * Continuation frame that stores the resumed result and re-enters
 * VpnConfigRepository.loadLocations.
 */
public final class ResumeViaCheck extends ContinuationFrame {
    public Object value;
    public int labelState;
    public final VpnConfigRepository owner;

    public ResumeViaCheck(VpnConfigRepository repository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // The sign bit marks this frame as resumed rather than a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadLocations(this);
    }
}
