// Stand-in for Navigation's NavController.OnDestinationChangedListener.
package x0;

import android.os.Bundle;

public interface l_2 {
    void a(b0_2 controller, x_2 destination, Bundle arguments);
}
