// Stand-in for AndroidX Fragment's Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Its arguments; null when it was given none and its destination declares none. */
    public Bundle mArguments;
    /** The host activity, null while detached. */
    public FragmentActivity activity;
    /** The view onCreateView made, null while none is shown. */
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

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onDestroyView() {
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    /** The fragment manager that shows this fragment's dialogs. */
    public FragmentManager getParentFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }
}
