// Stand-in for the navigation library's NavDestination.DeepLinkMatch under the name the inlined navigateUp uses.
package navigation;

import android.os.Bundle;

public class NavDeepLinkMatch {
    public final NavDestination destination;
    public final Bundle matchingArgs;

    public NavDeepLinkMatch(NavDestination destination, Bundle matchingArgs) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
    }
}
