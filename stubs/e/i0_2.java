// Stand-in for AppCompat's AppCompatDelegate: q the host, v the action bar, w_3 its menu inflater,
// x_3 the title, t the window callback.
package e;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.Menu;
import android.view.MenuInflater;

import y3.e_2;

public class i0_2 {
    public final Object q;
    public e_2 v;
    public MenuInflater w_3;
    public CharSequence x_3;
    public final c0_2 t;

    public i0_2(n_2 activity) {
        q = activity;
        t = new c0_2(activity);
    }

    /** Sets the window up: a theme with a window action bar gets the decor action bar. */
    public void F() {
        TypedArray theme = ((Activity) q).obtainStyledAttributes(new int[] {android.R.attr.windowActionBar});
        if (v == null && theme.getBoolean(0, false)) {
            v = new a1_2();
        }
        theme.recycle();
    }

    /** Rebuilds the options menu of the toolbar action bar. */
    public void e() {
        if (v instanceof v0_2) {
            Menu menu = ((v0_2) v).toolbar.getMenu();
            menu.clear();
            ((Activity) q).onCreateOptionsMenu(menu);
        }
    }
}
