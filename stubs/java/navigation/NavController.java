// Stand-in for the NavController internals the inlined navigateUp reads (activity, graph, back stack, popBackStackInternal): hands on to the real NavController.
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.navigation.NavBackStackEntry;

import java.util.List;

public class NavController {
    public final androidx.navigation.NavController controller;
    public final Activity activity;
    public final NavGraph graph;
    public final List<NavBackStackEntry> backQueue;
    /** The app opens no deep links, so the controller never handled one. */
    public final boolean deepLinkHandled = false;

    public NavController(androidx.navigation.NavController controller) {
        this.controller = controller;
        Context context = controller.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.graph = new NavGraph(controller.getGraph());
        // Read once at construction, unlike the real back queue, which follows each later
        // navigation.
        this.backQueue = controller.getCurrentBackStack().getValue();
    }

    public int getDestinationCountOnBackStack() {
        int count = 0;
        for (NavBackStackEntry entry : backQueue) {
            if (!(entry.getDestination() instanceof androidx.navigation.NavGraph)) {
                count++;
            }
        }
        return count;
    }

    public NavDestination getCurrentDestination() {
        return NavDestination.of(controller.getCurrentDestination());
    }

    public NavGraph getGraph() {
        return graph;
    }

    public boolean popBackStackInternal(int destinationId, boolean inclusive, boolean saveState) {
        return controller.popBackStack(destinationId, inclusive, saveState);
    }

    /** The real popBackStack has already told the listeners. */
    public void dispatchOnDestinationChanged() {
    }

    public static NavDestination findDestination(NavGraph graph, int destinationId) {
        return graph.id == destinationId ? graph : NavDestination.of(graph.graph.findNode(destinationId));
    }
}
