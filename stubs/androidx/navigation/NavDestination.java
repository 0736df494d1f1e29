// Stand-in for Navigation's NavDestination.
package androidx.navigation;

import android.os.Bundle;

public class NavDestination {
    /** A deep link's destination and the arguments it yields. */
    public static class DeepLinkMatch {
        public NavDestination destination;
        public Bundle matchingArgs;
    }

    public int id;
    public NavGraph parent;
    public CharSequence label;
    public String className;
    public boolean dialog;
    public final Bundle defaults = new Bundle();

    /** The arguments with this destination's defaults added; null when there are neither. */
    public Bundle addInDefaultArgs(Bundle arguments) {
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
