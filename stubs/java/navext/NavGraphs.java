// Stand-in for the navigation library's NavGraph.findStartDestination under the name the code uses.
package navext;

import navigation.NavDestination;
import navigation.NavGraph;

public final class NavGraphs {
    public static NavDestination findStartDestination(NavGraph graph) {
        return NavDestination.of(androidx.navigation.NavGraph.findStartDestination(graph.graph));
    }
}
