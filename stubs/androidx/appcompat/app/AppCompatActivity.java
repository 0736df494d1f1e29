// Stand-in for AppCompat's AppCompatActivity.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().mActionBar;
    }

    /** Goes up to the parent activity the manifest declares; false when it declares none. */
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        return upIntent != null && navigateUpTo(upIntent);
    }
}
