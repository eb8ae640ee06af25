package start;

import app.vpn.AppVpnService;

/** Hilt's generated injector for AppVpnService: the component sets its fields. */
public interface VpnStartEntryPoint {
    /**
     * AppVpnService's injected fields hold nothing until this call has run.
     */
    void injectAppVpnService(AppVpnService instance);
}
