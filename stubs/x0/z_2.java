// Stand-in for Navigation's NavGraph: q its start destination.
package x0;

import java.util.ArrayList;

import m5.t0_2;

public class z_2 extends x_2 {
    public int q;
    public final ArrayList<x_2> nodes = new ArrayList<>();

    /** The deep link that matches the request; graphs here declare none. */
    public w_2 e(t0_2 request) {
        return null;
    }
}
