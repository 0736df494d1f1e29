// Stand-in for AndroidX Fragment's FragmentController: the activity's fragment host.
package androidx.fragment.app;

public class FragmentHost {
    public final FragmentManager manager;

    public FragmentHost(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentManager u() {
        return manager;
    }
}
