package app.vpn.config;

import app.coroutines.ContinuationFrame;

/**
 * Continuation frame that stores the resumed result and re-enters VpnConfigRepository.fetchServer
 * with itself.
 */
public final class ResumeViaStaticLoad extends ContinuationFrame {
    public String name;
    public Object value;
    public int labelState;
    public final VpnConfigRepository owner;

    public ResumeViaStaticLoad(VpnConfigRepository repository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // Setting the sign bit marks this frame as resumed, so fetchServer continues from its
        // saved state.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchServer(null, this);
    }
}
