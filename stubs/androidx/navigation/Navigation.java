// Stand-in for Navigation's Navigation: finds the controller of a nav host.
package androidx.navigation;

import android.app.Activity;

import androidx.fragment.app.v_2;
import androidx.navigation.fragment.NavHostFragment;

public final class Navigation {
    /** The controller of the NavHostFragment with that id. */
    public static NavController findNavController(Activity activity, int viewId) {
        return ((NavHostFragment) ((v_2) activity).u.u().B(viewId)).getNavController();
    }
}
