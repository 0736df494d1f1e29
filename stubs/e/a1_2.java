// Stand-in for AppCompat's WindowDecorActionBar: the action bar a window theme supplies.
package e;

import y3.e_2;

public class a1_2 extends e_2 {
}
