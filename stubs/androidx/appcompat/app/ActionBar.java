// Stand-in for AppCompat's ActionBar.
package androidx.appcompat.app;

public abstract class ActionBar {
    /** Called when this action bar is replaced. */
    public void onDestroy() {
    }

    /** Whether the action bar shows its own title. */
    public void setDisplayShowTitleEnabled(boolean showTitle) {
    }

    /** Whether the action bar shows the navigation (drawer/up) button. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    }
}
