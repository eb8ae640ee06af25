// Stand-in for the measurement SDK's upload listener (not served): called members only.
package measurement;

import java.io.IOException;

public interface UploadHandler {
    void onUploadComplete(boolean success, int statusCode, IOException error, byte[] body);
}
