// Stand-in for Navigation UI's helpers and Kotlin's null check.
package i2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v_2;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;
import java.util.Set;

import x0.b0_2;
import x0.x_2;

public final class a_2 {
    /** Returns the value; throws NullPointerException on null. */
    public static Object k(Object value) {
        return Objects.requireNonNull(value);
    }

    /** The controller of the activity's nav host, or null when it has none. */
    public static b0_2 v(Activity activity) {
        for (Fragment fragment : ((v_2) activity).u.u().added.values()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).Z;
            }
        }
        return null;
    }

    /** Whether the destination or a parent of it has that id. */
    public static boolean O(x_2 destination, int id) {
        for (x_2 node = destination; node != null; node = node.g) {
            if (node.m == id) {
                return true;
            }
        }
        return false;
    }

    /** Whether the destination or a parent of it is in the set. */
    public static boolean P(x_2 destination, Set ids) {
        for (x_2 node = destination; node != null; node = node.g) {
            if (ids.contains(node.m)) {
                return true;
            }
        }
        return false;
    }
}
