// Stand-in for the OpenVPN engine's VpnProfile (R8 name I3.h, not served): the file-or-inline fields and the inline-data check ViewUtils calls.
package I3;

public class h_2 {
    public String n;
    public String p;
    public String q;
    public String r;
    public String t;
    public String h0;

    // True when the value holds inline PEM data rather than a file path.
    public static boolean q(String data) {
        return data != null && data.contains("-----BEGIN");
    }
}
