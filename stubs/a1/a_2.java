// Stand-in for Navigation UI's ActionBarOnDestinationChangedListener: the title follows the
// destination's label.
package a1;

import android.app.Activity;
import android.os.Bundle;

import app.navigation.AppBarSelection;

import x0.b0_2;
import x0.l_2;
import x0.x_2;

public class a_2 implements l_2 {
    public final Activity activity;
    public final AppBarSelection configuration;

    public a_2(Activity activity, AppBarSelection configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void a(b0_2 controller, x_2 destination, Bundle arguments) {
        activity.setTitle(destination.label);
    }
}
