// Stand-in for Navigation's NavDestination: m its id, g its parent graph.
package x0;

import android.os.Bundle;

public class x_2 {
    public int m;
    public z_2 g;
    public CharSequence label;
    public String className;
    public boolean dialog;
    public final Bundle defaults = new Bundle();

    /** The arguments with this destination's defaults added; null when there are neither. */
    public Bundle b(Bundle arguments) {
        if (arguments == null && defaults.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaults);
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }
}
