/*
 * Bundles what an OpenVPN client needs for one server: location code, name, host, port, the CA,
 * certificate and key material, and user credentials. buildOvpnConfig turns the connection and key
 * fields into config text by filling placeholders in a fixed template. toString reuses that output
 * together with the location and credentials. Only userPass is required; every other field may be
 * null and is either rendered empty or hashed as 0.
 */
package app.domain.entities;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import helpers.HashUtils;

public final class VpnConfig {
    public final String ca;
    public final String cert;
    public final String host;
    public final String key;
    public final String locationIso;
    public final String name;
    /**
     * The port is boxed so that an absent port can be represented; an absent port becomes an empty
     * string in the template and hashes as 0.
     */
    public final Integer port;
    public final String userName;
    public final String userPass;

    public VpnConfig(String locationIso, String name, String host, Integer port, String ca, String cert, String key, String userName, String userPass) {
        Intrinsics.checkNotNullParameter(userPass, "userPass");
        this.locationIso = locationIso;
        this.name = name;
        this.host = host;
        this.port = port;
        this.ca = ca;
        this.cert = cert;
        this.key = key;
        this.userName = userName;
        this.userPass = userPass;
    }

    // Fills the OpenVPN client template; missing values become empty strings.
    public final String buildOvpnConfig() {
        String host = this.host;
        // Placeholders are filled one after another with String.replace, which substitutes every
        // occurrence. Each replace scans the text already produced, so a CA value that itself
        // contains %KEY% would later receive the key. Example: host h1 and port 1194 give the line
        // " remote h1 1194".
        String withHostAndPort = "client\n remote %host% %port%\n dev tun\nproto tcp\ncipher AES-256-CBC\nsndbuf 0\nrcvbuf 0\nauth-user-pass\n<ca>\n%CA%\n</ca>\n<cert>\n%CERT%\n</cert>\n<key>\n%KEY%\n</key>\n"
                .replace("%host%", host == null ? "" : host).replace("%port%", this.port == null ? "" : String.valueOf(this.port));
        String ca = this.ca;
        String withCa = withHostAndPort.replace("%CA%", ca == null ? "" : ca);
        String cert = this.cert;
        String withCert = withCa.replace("%CERT%", cert == null ? "" : cert);
        String key = this.key;
        return withCert.replace("%KEY%", key == null ? "" : key);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof VpnConfig) {
            VpnConfig vpnConfig = (VpnConfig) that;
            if (!Intrinsics.areEqual(this.locationIso, vpnConfig.locationIso)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, vpnConfig.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.host, vpnConfig.host)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.port, vpnConfig.port)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ca, vpnConfig.ca)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cert, vpnConfig.cert)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.key, vpnConfig.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userName, vpnConfig.userName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userPass, vpnConfig.userPass)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String locationIso = this.locationIso;
        // keyHash stays 0 when key is null, following the null-as-zero rule used for the other
        // optional fields.
        int keyHash = 0;
        int locationIsoHash = locationIso == null ? 0 : locationIso.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        String host = this.host;
        int hostHash = host == null ? 0 : host.hashCode();
        Integer port = this.port;
        int portHash = port == null ? 0 : port.hashCode();
        String ca = this.ca;
        int caHash = ca == null ? 0 : ca.hashCode();
        String cert = this.cert;
        int certHash = cert == null ? 0 : cert.hashCode();
        String key = this.key;
        if (key != null) {
            keyHash = key.hashCode();
        }
        // Fields are folded in constructor order. userPass is dereferenced without a null check
        // because the constructor already rejected null.
        return HashUtils.hashCombine((keyHash + (certHash + (caHash + (portHash + (hostHash + (nameHash + locationIsoHash * 31) * 31) * 31) * 31) * 31) * 31) * 31, 31, this.userName) + this.userPass.hashCode();
    }

    @Override
    public final String toString() {
        // The config is built first so the full config body can be embedded between the separator
        // lines.
        String buildOvpnConfig = this.buildOvpnConfig();
        StringBuilder builder = new StringBuilder("VpnConfig(\n            |locationIso='");
        builder.append(this.locationIso);
        builder.append("',\n            |userName='");
        builder.append(this.userName);
        builder.append("',\n            |userPass='");
        builder.append(this.userPass);
        builder.append("',\n            |========================================\n            |");
        builder.append(buildOvpnConfig);
        builder.append("\n            |========================================\n            |)");
        // trimMargin removes leading whitespace plus '|' from each line that has it. The first
        // config line loses only that prefix, while later config lines, which lack '|', pass
        // through unchanged.
        return StringsKt.trimMargin(builder.toString(), "|");
    }
}
