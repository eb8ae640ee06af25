// Stand-in for ics-openvpn's OpenVpnManagementThread (the engine is not served): called members only.
package vpn;

public class TunnelController implements StateListener {
    public Object proxyObserver;

    public void onStateChanged(int statusCode) {
    }

    public void configureProxy(int type, String host, String port, boolean proxyAuth) {
    }
}
