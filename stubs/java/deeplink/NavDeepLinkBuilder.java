// Stand-in for the NavDeepLinkBuilder internals the inlined navigateUp fills (destinations, graph, intent): hands the stack on to the real NavDeepLinkBuilder.
package deeplink;

import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;

import navigation.DeepLinkArgs;
import navigation.NavController;
import navigation.NavGraph;

public class NavDeepLinkBuilder {
    public final Object destinations = new ArrayList<DeepLinkArgs>();
    public final Object graph;
    public final Object intent = new Intent();
    private final androidx.navigation.NavDeepLinkBuilder builder;

    public NavDeepLinkBuilder(NavController navController) {
        this.builder = new androidx.navigation.NavDeepLinkBuilder(navController.controller);
        this.graph = navController.graph;
    }

    public void verifyAllDestinations() {
        for (Object each : (ArrayList) destinations) {
            int id = ((DeepLinkArgs) each).destinationId;
            if (NavController.findDestination((NavGraph) graph, id) == null) {
                throw new IllegalArgumentException("Navigation destination " + id + " cannot be found in the navigation graph " + graph);
            }
        }
    }

    public TaskStackBuilder createTaskStackBuilder() {
        for (Object each : (ArrayList) destinations) {
            builder.addDestination(((DeepLinkArgs) each).destinationId, ((DeepLinkArgs) each).arguments);
        }
        builder.setArguments(((Intent) intent).getBundleExtra("android-support-nav:controller:deepLinkExtras"));
        return builder.createTaskStackBuilder();
    }
}
