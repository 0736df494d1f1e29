// Stand-in for AppCompat's AppCompatDelegateImpl: mHost the activity, mActionBar its action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.Menu;
import android.view.MenuInflater;

public class AppCompatDelegateImpl {
    public final Object mHost;
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    public CharSequence mTitle;
    public final AppCompatWindowCallback mAppCompatWindowCallback;

    public AppCompatDelegateImpl(AppCompatActivity activity) {
        mHost = activity;
        mAppCompatWindowCallback = new AppCompatWindowCallback(activity);
    }

    /** Sets the window up: a theme with a window action bar gets the decor action bar. */
    public void ensureSubDecor() {
        TypedArray theme = ((Activity) mHost).obtainStyledAttributes(new int[] {android.R.attr.windowActionBar});
        if (mActionBar == null && theme.getBoolean(0, false)) {
            mActionBar = new WindowDecorActionBar();
        }
        theme.recycle();
    }

    /** Rebuilds the options menu of the toolbar action bar. */
    public void invalidateOptionsMenu() {
        if (mActionBar instanceof ToolbarActionBar) {
            Menu menu = ((ToolbarActionBar) mActionBar).toolbar.getMenu();
            menu.clear();
            ((Activity) mHost).onCreateOptionsMenu(menu);
        }
    }
}
