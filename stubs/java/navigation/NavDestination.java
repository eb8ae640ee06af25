// Stand-in for the navigation library's NavDestination under the name the inlined navigateUp uses: a view of the real destination (id, parent, addInDefaultArgs).
package navigation;

import android.os.Bundle;

public class NavDestination {
    public final androidx.navigation.NavDestination destination;
    public final int id;
    public final NavGraph parent;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.destination = destination;
        this.id = destination.getId();
        this.parent = destination.getParent() == null ? null : new NavGraph(destination.getParent());
    }

    public static NavDestination of(androidx.navigation.NavDestination destination) {
        if (destination == null) {
            return null;
        }
        return destination instanceof androidx.navigation.NavGraph ? new NavGraph((androidx.navigation.NavGraph) destination) : new NavDestination(destination);
    }

    public Bundle addInDefaultArgs(Bundle args) {
        return destination.addInDefaultArgs(args);
    }
}
