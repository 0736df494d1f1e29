// Stand-in for Navigation UI's ActionBarOnDestinationChangedListener: the title follows the
// destination's label.
package androidx.navigation.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.navigation.AppBarSelection;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final Activity activity;
    public final AppBarSelection configuration;

    public ActionBarOnDestinationChangedListener(Activity activity, AppBarSelection configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Bare label; the library also fills argument placeholders and updates the Up button.
        activity.setTitle(destination.label);
    }
}
