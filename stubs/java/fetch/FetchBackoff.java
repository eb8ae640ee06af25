// Stand-in for Remote Config's backoff metadata (not served): called members only.
package fetch;

import java.util.Date;

public class FetchBackoff {
    public Date backoffEndTime;
}
