// Stand-in for AppCompat's AlertDialog.Builder; g holds its parameters.
package e;

import android.app.AlertDialog;
import android.content.Context;

public class j_2 {
    public final f_2 g;

    public j_2(Context context) {
        g = new f_2(context);
    }

    /** Makes the dialog not cancelable. */
    public j_2 g() {
        g.cancelable = false;
        return this;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(g.a).setTitle(g.d).setMessage(g.f)
                .setPositiveButton(g.g, g.h).setNegativeButton(g.i, g.j)
                .setCancelable(g.cancelable).create();
    }
}
