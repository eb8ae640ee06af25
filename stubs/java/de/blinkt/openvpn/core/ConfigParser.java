// Stand-in for the OpenVPN engine's config parser (de.blinkt.openvpn, not served): reads the
// "remote <host> [<port>]" line of an OpenVPN profile text into a profile.
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public class ConfigParser {
    private String[] remote;

    public void parseConfig(Reader reader) throws IOException {
        BufferedReader lines = new BufferedReader(reader);
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            String[] words = line.trim().split("\\s+");
            // Keeps only the first remote, while the engine makes a connection for each remote
            // line.
            if (words[0].equals("remote") && words.length > 1 && remote == null) {
                remote = words;
            }
        }
    }

    public VpnProfile convertProfile() throws IOException {
        if (remote == null) {
            throw new IOException("No remote in the profile");
        }
        VpnProfile profile = new VpnProfile();
        profile.mServerName = remote[1];
        profile.mServerPort = remote.length > 2 ? remote[2] : "1194";
        return profile;
    }
}
