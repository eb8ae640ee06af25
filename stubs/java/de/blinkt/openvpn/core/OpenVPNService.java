// Stand-in for the OpenVPN engine's VPN service (de.blinkt.openvpn, not served; no tun device here):
// a thread resolves the profile's remote host and reports the engine's state strings and byte
// counts through VpnStatus; stopping it reports NOPROCESS.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;

import de.blinkt.openvpn.VpnProfile;

import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class OpenVPNService extends VpnService implements VpnStatus.StateListener, VpnStatus.ByteCountListener {
    private static final String TUN_ADDRESS = "10.8.0.2";
    private static final long RETRY_MS = 5000;
    private static final long BYTE_COUNT_MS = 2000;

    private Thread engine;

    /** Starts the engine on the profile whose UUID the intent names. */
    public void startConnection(Intent intent, int flags, int startId) {
        VpnProfile profile = ProfileManager.get(intent.getStringExtra(getPackageName() + ".profileUUID"));
        if (profile == null) {
            return;
        }
        stopVPN();
        VpnStatus.addStateListener(this);
        VpnStatus.addByteCountListener(this);
        engine = new Thread(() -> run(profile), "OpenVPN");
        engine.start();
    }

    private void run(VpnProfile profile) {
        try {
            String remoteIp = resolve(profile.mServerName);
            report("WAIT", "");
            report("AUTH", "");
            report("GET_CONFIG", "");
            report("ASSIGN_IP", "," + TUN_ADDRESS);
            // SUCCESS, local tun address, remote address, remote port
            report("CONNECTED", "SUCCESS," + TUN_ADDRESS + "," + remoteIp + "," + profile.mServerPort);
            // No tunnel here, so nothing goes through it.
            while (true) {
                Thread.sleep(BYTE_COUNT_MS);
                VpnStatus.updateByteCount(0, 0, 0, 0);
            }
        } catch (InterruptedException stopped) {
            // stopVPN reports NOPROCESS
        }
    }

    private String resolve(String host) throws InterruptedException {
        while (true) {
            report("RESOLVE", host);
            try {
                return InetAddress.getByName(host).getHostAddress();
            } catch (UnknownHostException e) {
                report("RECONNECTING", e.toString());
                Thread.sleep(RETRY_MS);
            }
        }
    }

    private static void report(String state, String message) throws InterruptedException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
        VpnStatus.updateStateString(state, message);
    }

    /** Stops the engine if it runs; it then reports NOPROCESS. */
    public boolean stopVPN() {
        Thread thread = engine;
        if (thread == null) {
            return false;
        }
        engine = null;
        thread.interrupt();
        if (thread != Thread.currentThread()) {
            try {
                thread.join(RETRY_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        VpnStatus.updateStateString("NOPROCESS", "");
        VpnStatus.removeStateListener(this);
        VpnStatus.removeByteCountListener(this);
        return true;
    }

    @Override
    public void onDestroy() {
        stopVPN();
        super.onDestroy();
    }
}
