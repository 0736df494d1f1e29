// Stand-in for Navigation's NavDeepLinkBuilder: g an Intent for the activity that opens the
// destinations listed in i with the arguments j.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import x0.b0_2;
import x0.v_2;
import x0.z_2;

public class f_2 {
    public final Activity activity;
    public final Intent g;
    public final z_2 h;
    public final ArrayList<v_2> i = new ArrayList<>();
    public Bundle j;

    public f_2(b0_2 controller) {
        activity = controller.b;
        g = new Intent(activity, activity.getClass());
        h = controller.i();
    }

    /** Checks that every listed destination is in the graph. */
    public void h() {
        for (v_2 destination : i) {
            if (b0_2.e(h, destination.id) == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.id + " cannot be found in the navigation graph " + h.m);
            }
        }
    }

    /** Puts the listed destinations into the Intent. */
    public f_2 c() {
        int[] ids = new int[i.size()];
        ArrayList<Bundle> arguments = new ArrayList<>();
        for (int n = 0; n < ids.length; n++) {
            ids[n] = i.get(n).id;
            arguments.add(i.get(n).arguments);
        }
        g.putExtra("android-support-nav:controller:deepLinkIds", ids);
        g.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arguments);
        return this;
    }

    /** Starts the Intent as a new task. */
    public void b() {
        g.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(g);
    }
}
