// Stand-in for AppCompat's ActionBar.
package y3;

public abstract class e_2 {
    /** Called when this action bar is replaced. */
    public void D() {
    }

    /** Hides the action bar's own title. */
    public void b0() {
    }

    /** Shows the navigation (drawer/up) button. */
    public void d0() {
    }
}
