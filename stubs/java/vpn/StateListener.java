// Stand-in for ics-openvpn's pause listener interface (the engine is not served): no members are called.
package vpn;

public interface StateListener {
}
