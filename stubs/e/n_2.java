// Stand-in for AppCompat's AppCompatActivity: m() its delegate, n() the support action bar,
// p() the default Up handling.
package e;

import android.content.Intent;

import androidx.fragment.app.v_2;

import y3.e_2;

public class n_2 extends v_2 {
    public i0_2 delegate;

    public i0_2 m() {
        if (delegate == null) {
            delegate = new i0_2(this);
        }
        return delegate;
    }

    public e_2 n() {
        return m().v;
    }

    /** Goes up to the parent activity the manifest declares; false when it declares none. */
    public boolean p() {
        Intent upIntent = getParentActivityIntent();
        return upIntent != null && navigateUpTo(upIntent);
    }
}
