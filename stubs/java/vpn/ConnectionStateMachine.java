// Stand-in for ics-openvpn's DeviceStateReceiver connection state (the engine is not served):
// called members only.
package vpn;

public class ConnectionStateMachine {
    public int state;
    public int targetState;
    public StateListener listener;

    public int statusCode() {
        return state;
    }
}
