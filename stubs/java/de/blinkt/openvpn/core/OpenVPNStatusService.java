// Stand-in for the OpenVPN engine's status service (de.blinkt.openvpn, not served): the app binds
// it with the action "de.blinkt.openvpn.START_SERVICE"; the state itself goes through VpnStatus.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class OpenVPNStatusService extends Service {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    @Override
    public IBinder onBind(Intent intent) {
        // Returns an empty Binder, while the engine's status service returns its IServiceStatus
        // binder.
        return START_SERVICE.equals(intent.getAction()) ? new Binder() : null;
    }
}
