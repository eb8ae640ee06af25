// Stand-in for the measurement SDK's error-event listener (not served): called members only.
package measurement;

import android.os.Bundle;

public interface ErrorEventListener {
    void logErrorEvent(String origin, String name, Bundle params);
}
