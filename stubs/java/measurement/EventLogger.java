// Stand-in for the measurement SDK's event logger (not served): called members only.
package measurement;

import android.os.Bundle;

public abstract class EventLogger {
    public MeasurementContext context;

    public abstract void logEvent(String origin, String name, Bundle params, boolean addDefaults,
            boolean checkOrigin, long timestampMillis);
}
