// Stand-in for analytics-connector's "fiam" event listener (not served): called members only.
package T4;

import java.util.Set;

public class P_2 {
    public Object n;
    public Set m;

    public P_2(int kind, boolean unused) {
    }
}
