// Stand-in for AndroidX Core's bundleOf.
package l5;

import android.os.Bundle;

import x3.b_2;

public final class t_2 {
    /** A Bundle of the key/value pairs. */
    public static Bundle b(b_2... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (b_2 pair : pairs) {
            bundle.putObject(pair.first, pair.second);
        }
        return bundle;
    }
}
