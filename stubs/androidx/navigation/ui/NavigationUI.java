// Stand-in for Navigation UI's NavigationUI: which destinations a menu item or an app bar's top
// level covers.
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.Set;

public final class NavigationUI {
    /** Whether the destination or a parent of it has that id. */
    public static boolean matchDestination(NavDestination destination, int id) {
        for (NavDestination node = destination; node != null; node = node.parent) {
            if (node.id == id) {
                return true;
            }
        }
        return false;
    }

    /** Whether the destination or a parent of it is in the set. */
    public static boolean matchDestinations(NavDestination destination, Set ids) {
        for (NavDestination node = destination; node != null; node = node.parent) {
            if (ids.contains(node.id)) {
                return true;
            }
        }
        return false;
    }
}
