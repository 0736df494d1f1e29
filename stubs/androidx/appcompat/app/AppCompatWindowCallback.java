// Stand-in for AppCompat's window callback wrapper; mActionBarCallback is the toolbar action bar's
// menu callback.
package androidx.appcompat.app;

import android.widget.Toolbar;

public class AppCompatWindowCallback {
    public final AppCompatActivity activity;
    public Toolbar.OnMenuItemClickListener mActionBarCallback;

    public AppCompatWindowCallback(AppCompatActivity activity) {
        this.activity = activity;
    }
}
