// Stand-in for AppCompat's WindowDecorActionBar: the action bar a window theme supplies.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {
}
