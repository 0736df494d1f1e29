// Stand-in for Navigation's Navigation: finds the controller of a nav host.
package androidx.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

public final class Navigation {
    /** The controller of the NavHostFragment with that id. */
    public static NavController findNavController(Activity activity, int viewId) {
        return ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(viewId)).getNavController();
    }
}
