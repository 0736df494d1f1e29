/*
 * Keeps MainActivity's title in step with navigation. Registered on a NavController, it runs on
 * every destination change and holds the activity for as long as it stays registered; the
 * arguments bundle is ignored.
 */
package destination;

import android.os.Bundle;

import kr.co.cynero.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Shows the page's label in MainActivity's title view.
 */
public final class ActivityDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public ActivityDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        activity.titleView.setText(destination.label);
    }
}
