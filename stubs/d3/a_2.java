// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener.
package d3;

import android.view.MenuItem;

public interface a_2 {
    /** Whether the tap on the item was handled. */
    boolean onNavigationItemSelected(MenuItem item);
}
