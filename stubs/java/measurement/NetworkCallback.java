// Stand-in for the measurement SDK's network response callback (not served): called members only.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    void onNetworkResponse(String requestId, int statusCode, IOException error, byte[] body, Map headers);
}
