// Stand-in for the navigation library's NavGraph under the name the inlined navigateUp uses: a view of the real graph.
package navigation;

import androidx.navigation.NavDestination.DeepLinkMatch;

import support.IntentRequest;

/**
 * startDestId is read once here, so a later setStartDestination is not seen, unlike NavGraph.
 */
public class NavGraph extends NavDestination {
    /** The companion read the decompiled code kept (its value is not used). */
    public static final int y = 0;
    public final androidx.navigation.NavGraph graph;
    public final int startDestId;

    public NavGraph(androidx.navigation.NavGraph graph) {
        super(graph);
        this.graph = graph;
        this.startDestId = graph.getStartDestinationId();
    }

    public NavDeepLinkMatch matchDeepLink(IntentRequest request) {
        DeepLinkMatch match = graph.matchDeepLink(request.request);
        return match == null ? null : new NavDeepLinkMatch(NavDestination.of(match.getDestination()), match.getMatchingArgs());
    }
}
