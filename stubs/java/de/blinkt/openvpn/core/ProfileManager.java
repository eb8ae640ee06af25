// Stand-in for the OpenVPN engine's profile store (de.blinkt.openvpn, not served): profiles by
// UUID, in memory.
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.VpnProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileManager {
    private static final Map<String, VpnProfile> profiles = new ConcurrentHashMap<>();

    public static void saveProfile(VpnProfile profile) {
        profiles.put(profile.getUuid().toString(), profile);
    }

    public static VpnProfile get(String uuid) {
        return uuid == null ? null : profiles.get(uuid);
    }
}
