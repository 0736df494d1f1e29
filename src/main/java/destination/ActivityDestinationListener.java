package destination;

import android.os.Bundle;

import kr.co.cynero.MainActivity;

import x0.b0_2;
import x0.l_2;
import x0.x_2;

/**
 * Shows the page's label in MainActivity's title view.
 */
public final class ActivityDestinationListener implements l_2 {
    public final MainActivity activity;

    public ActivityDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b0_2 controller, x_2 destination, Bundle bundle) {
        activity.titleView.setText(destination.label);
    }
}
