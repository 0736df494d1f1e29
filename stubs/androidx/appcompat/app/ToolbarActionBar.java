// Stand-in for AppCompat's ToolbarActionBar: the toolbar shows the activity's options menu, a tap
// on an item goes to onOptionsItemSelected, and the navigation button runs the activity's
// onSupportNavigateUp().
package androidx.appcompat.app;

import android.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    public final Toolbar toolbar;
    public final AppCompatWindowCallback callback;
    public final Toolbar.OnMenuItemClickListener mMenuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatWindowCallback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
        mMenuCallback = item -> callback.activity.onOptionsItemSelected(item);
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(mMenuCallback);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        if (!showTitle) {
            toolbar.setTitle(null);
        }
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (showHomeAsUp) {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
            toolbar.setNavigationOnClickListener(view -> callback.activity.onSupportNavigateUp());
        }
    }
}
