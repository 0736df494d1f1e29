// Stand-in for Navigation's NavDeepLinkBuilder: an Intent for the activity that opens the listed
// destinations with the arguments globalArgs.
package androidx.navigation;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class NavDeepLinkBuilder {
    /** One destination to open, with its arguments. */
    public static class DeepLinkDestination {
        public final int id;
        public final Bundle arguments;

        public DeepLinkDestination(int id, Bundle arguments) {
            this.id = id;
            this.arguments = arguments;
        }
    }

    public final Activity activity;
    public final Intent intent;
    public final NavGraph graph;
    public final ArrayList<DeepLinkDestination> destinations = new ArrayList<>();
    public Bundle globalArgs;

    public NavDeepLinkBuilder(NavController controller) {
        activity = controller.activity;
        intent = new Intent(activity, activity.getClass());
        graph = controller.getGraph();
    }

    /** Checks that every listed destination is in the graph. */
    public void verifyAllDestinations() {
        for (DeepLinkDestination destination : destinations) {
            if (NavController.findDestination(graph, destination.id) == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.id + " cannot be found in the navigation graph " + graph.id);
            }
        }
    }

    /** Puts the listed destinations into the Intent, which starts as a new task. */
    public TaskStackBuilder createTaskStackBuilder() {
        int[] ids = new int[destinations.size()];
        ArrayList<Bundle> arguments = new ArrayList<>();
        for (int n = 0; n < ids.length; n++) {
            ids[n] = destinations.get(n).id;
            arguments.add(destinations.get(n).arguments);
        }
        intent.putExtra(NavController.KEY_DEEP_LINK_IDS, ids);
        intent.putParcelableArrayListExtra(NavController.KEY_DEEP_LINK_ARGS, arguments);
        return TaskStackBuilder.create(activity).addNextIntent(intent);
    }
}
