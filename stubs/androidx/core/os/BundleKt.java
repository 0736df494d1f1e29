// Stand-in for AndroidX Core's bundleOf.
package androidx.core.os;

import android.os.Bundle;

import kotlin.Pair;

public final class BundleKt {
    /** A Bundle of the key/value pairs. */
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            bundle.putObject(pair.getFirst(), pair.getSecond());
        }
        return bundle;
    }
}
