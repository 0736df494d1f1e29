// Stand-in for AndroidX Fragment's FragmentActivity: u its fragment host, l its back dispatcher;
// it inflates <fragment> tags itself.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;

import androidx.navigation.fragment.NavHostFragment;

public class v_2 extends Activity {
    public static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final FragmentHost u = new FragmentHost(new FragmentManager(this));
    public final OnBackPressedDispatcher l = new OnBackPressedDispatcher();

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        Fragment fragment = Fragment.instantiate(attrs.getAttributeValue(ANDROID, "name"));
        int id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
        fragment.onInflate(attrs);
        u.u().added.put(id, fragment);
        u.u().attach(fragment);
        View view = u.u().createView(fragment, (ViewGroup) parent);
        view.setId(id);
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        u.u().start();
    }

    @Override
    public void onBackPressed() {
        if (l.dispatch()) {
            return;
        }
        for (Fragment fragment : u.u().added.values()) {
            if (fragment instanceof NavHostFragment && ((NavHostFragment) fragment).navController.popBackStack()) {
                return;
            }
        }
        finish();
    }
}
