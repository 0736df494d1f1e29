// Stand-in for Navigation's NavDeepLinkBuilder.DeepLinkDestination.
package x0;

import android.os.Bundle;

public class v_2 {
    public final int id;
    public final Bundle arguments;

    public v_2(int id, Bundle arguments) {
        this.id = id;
        this.arguments = arguments;
    }
}
