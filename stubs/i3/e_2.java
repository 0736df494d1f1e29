// Stand-in for Navigation's NavGraph companion: the start destination, followed down.
package i3;

import x0.b0_2;
import x0.x_2;
import x0.z_2;

public final class e_2 {
    /** Follows start destinations down to one that is not a graph. */
    public static x_2 i(z_2 graph) {
        x_2 destination = graph;
        while (destination instanceof z_2) {
            destination = b0_2.e((z_2) destination, ((z_2) destination).q);
        }
        return destination;
    }
}
