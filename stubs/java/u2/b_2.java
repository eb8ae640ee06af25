// Stand-in for analytics-connector's origin lists (not served): called members only.
package u2;

import java.util.Collections;
import java.util.Set;

public final class b_2 {
    public static final Set<String> c = Collections.emptySet();
}
