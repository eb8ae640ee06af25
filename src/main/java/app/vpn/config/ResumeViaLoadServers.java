package app.vpn.config;

import app.coroutines.ContinuationFrame;

/**
 * Continuation frame that stores the resumed result and re-enters VpnConfigRepository.loadServers
 * with itself.
 */
public final class ResumeViaLoadServers extends ContinuationFrame {
    public String name;
    public Object value;
    public int labelState;
    public final VpnConfigRepository owner;

    public ResumeViaLoadServers(VpnConfigRepository repository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // Setting the sign bit marks this frame as resumed, so the re-entered method continues
        // from its saved state.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.getServerForCountry(null, this);
    }
}
