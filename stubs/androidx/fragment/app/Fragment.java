// Stand-in for AndroidX Fragment's Fragment, under the member names the app calls: y create,
// z its view, K view created, A view destroyed.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Its arguments; null when it was given none and its destination declares none. */
    public Bundle k;
    /** Set true by the overrides of A(). */
    public boolean I;
    /** The host activity, null while detached. */
    public v_2 activity;
    /** The view z made, null while none is shown. */
    public View view;

    public static Fragment instantiate(String className) {
        try {
            return (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    /** Takes the attributes of the layout tag that declares this fragment. */
    public void onInflate(AttributeSet attrs) {
    }

    public void y(Bundle savedInstanceState) {
    }

    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void K(View view) {
    }

    public void A() {
    }

    public v_2 k() {
        return activity;
    }

    public Context m() {
        return activity;
    }

    public v_2 N() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context O() {
        return N();
    }

    public String p(int resId) {
        return O().getString(resId);
    }

    /** The fragment manager that shows this fragment's dialogs. */
    public FragmentManager o() {
        return N().u.u();
    }
}
