// Stand-in for Navigation's NavDestination.DeepLinkMatch: f the destination, g its arguments.
package x0;

import android.os.Bundle;

public class w_2 {
    public x_2 f;
    public Bundle g;
}
