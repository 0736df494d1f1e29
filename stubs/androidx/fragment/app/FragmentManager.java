// Stand-in for AndroidX Fragment's FragmentManager: keeps the fragments added under view ids and
// makes their views once the activity has started; later ones show at once.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentManager {
    public final FragmentActivity activity;
    public final HashMap<Integer, Fragment> added = new HashMap<>();
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public boolean started;

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The fragment added under that view id. */
    public Fragment findFragmentById(int id) {
        return added.get(id);
    }

    /** Adds the fragment into the container view with that id. */
    public void add(int containerId, Fragment fragment) {
        added.put(containerId, fragment);
        attach(fragment);
        show(fragment, (ViewGroup) activity.findViewById(containerId));
    }

    public void attach(Fragment fragment) {
        fragment.activity = activity;
        fragment.onCreate(null);
    }

    /** Makes the fragment's view with onCreateView, then hands it to onViewCreated. */
    public View createView(Fragment fragment, ViewGroup container) {
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container);
        if (fragment.view != null) {
            fragment.onViewCreated(fragment.view);
        }
        return fragment.view;
    }

    public void show(Fragment fragment, ViewGroup container) {
        if (!started) {
            pending.add(() -> show(fragment, container));
            return;
        }
        View view = createView(fragment, container);
        if (view != null) {
            container.addView(view);
        }
    }

    public void hide(Fragment fragment, ViewGroup container) {
        if (fragment.view != null) {
            container.removeView(fragment.view);
            fragment.view = null;
            fragment.onDestroyView();
        }
    }

    /** Called when the activity has started: shows what was added before. */
    public void start() {
        started = true;
        for (Runnable show : pending) {
            show.run();
        }
        pending.clear();
    }
}
