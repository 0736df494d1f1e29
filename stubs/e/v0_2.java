// Stand-in for AppCompat's ToolbarActionBar: the toolbar shows the activity's options menu, a tap
// on an item goes to onOptionsItemSelected, and the navigation button runs the activity's p().
package e;

import android.widget.Toolbar;

import y3.e_2;

public class v0_2 extends e_2 {
    public final Toolbar toolbar;
    public final c0_2 callback;
    /** The menu callback. */
    public final Toolbar.OnMenuItemClickListener c;

    public v0_2(Toolbar toolbar, CharSequence title, c0_2 callback) {
        this.toolbar = toolbar;
        this.callback = callback;
        c = item -> callback.activity.onOptionsItemSelected(item);
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(c);
    }

    @Override
    public void b0() {
        toolbar.setTitle(null);
    }

    @Override
    public void d0() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(view -> callback.activity.p());
    }
}
