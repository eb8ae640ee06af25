package di;

import generated.GeneratedMarker;
import start.VpnStartEntryPoint;

/**
 * Entry point for VPN start that sees only the singleton component.
 */
public final class ScopedInjectorImpl implements VpnStartEntryPoint, GeneratedMarker {

    public final SingletonComponentImpl singletonImpl;

    public ScopedInjectorImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }
}
