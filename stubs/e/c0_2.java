// Stand-in for AppCompat's window callback wrapper; g is the toolbar action bar's menu callback.
package e;

import android.widget.Toolbar;

public class c0_2 {
    public final n_2 activity;
    public Toolbar.OnMenuItemClickListener g;

    public c0_2(n_2 activity) {
        this.activity = activity;
    }
}
