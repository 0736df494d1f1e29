// Stand-in for AndroidX Fragment's FragmentActivity: it inflates <fragment> tags itself.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.fragment.NavHostFragment;

public class FragmentActivity extends Activity {
    public static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final FragmentManager fragmentManager = new FragmentManager(this);
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        // Only android:name is read here; the library also accepts class.
        Fragment fragment = Fragment.instantiate(attrs.getAttributeValue(ANDROID, "name"));
        int id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
        fragment.onInflate(attrs);
        getSupportFragmentManager().added.put(id, fragment);
        getSupportFragmentManager().attach(fragment);
        View view = getSupportFragmentManager().createView(fragment, (ViewGroup) parent);
        view.setId(id);
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager().start();
    }

    @Override
    public void onBackPressed() {
        if (onBackPressedDispatcher.dispatch()) {
            return;
        }
        // Pops any hosted NavController directly; in the library only the default nav host's
        // callback on the dispatcher handles Back.
        for (Fragment fragment : getSupportFragmentManager().added.values()) {
            if (fragment instanceof NavHostFragment && ((NavHostFragment) fragment).navController.popBackStack()) {
                return;
            }
        }
        finish();
    }
}
