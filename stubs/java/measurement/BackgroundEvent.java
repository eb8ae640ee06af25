// Stand-in for play-services-measurement's "went to background" event (not served): called members only.
package measurement;

import com.google.android.gms.internal.measurement.G1_2;

public class BackgroundEvent {
    public G1_2 client;
    public long elapsedRealtime;
    public long timestampMillis;
}
