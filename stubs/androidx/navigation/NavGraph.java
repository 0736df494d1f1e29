// Stand-in for Navigation's NavGraph.
package androidx.navigation;

import java.util.ArrayList;

public class NavGraph extends NavDestination {
    public int startDestination;
    public final ArrayList<NavDestination> nodes = new ArrayList<>();

    /** The deep link that matches the request; graphs here declare none. */
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return null;
    }

    /** Follows start destinations down to one that is not a graph. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            destination = NavController.findDestination((NavGraph) destination, ((NavGraph) destination).startDestination);
        }
        return destination;
    }
}
