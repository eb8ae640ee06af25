// Stand-in for the OpenVPN engine's connection profile (de.blinkt.openvpn, not served): the remote
// and the credentials the engine uses.
package de.blinkt.openvpn;

import java.util.UUID;

public class VpnProfile {
    private final UUID uuid = UUID.randomUUID();
    public int mVersion;
    public String mServerName;
    public String mServerPort;
    public String mUsername;
    public String mPassword;

    public UUID getUuid() {
        return uuid;
    }

    public int getVersion() {
        return mVersion;
    }
}
