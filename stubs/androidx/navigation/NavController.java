// Stand-in for Navigation's NavController: a back stack of the destinations of one graph, whose
// fragments show in the nav host's container and whose dialogs show over them.
package androidx.navigation;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NavController {
    public static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public static final String KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds";
    public static final String KEY_DEEP_LINK_ARGS = "android-support-nav:controller:deepLinkArgs";
    public static final String KEY_DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras";
    public static final String KEY_DEEP_LINK_INTENT = "android-support-nav:controller:deepLinkIntent";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final androidx.fragment.app.FragmentActivity activity;
    public final NavGraph graph;
    /** Whether it handled a deep link from the launch Intent; it handles none. */
    public boolean deepLinkHandled;
    public final CopyOnWriteArrayList<OnDestinationChangedListener> onDestinationChangedListeners = new CopyOnWriteArrayList<>();
    public final ViewGroup container;
    public final FragmentManager manager;
    public final ArrayList<NavDestination> destinations = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public Fragment shown;

    public NavController(androidx.fragment.app.FragmentActivity activity, ViewGroup container, int graphId) {
        this.activity = activity;
        this.container = container;
        manager = activity.getSupportFragmentManager();
        graph = parse(activity.getResources(), graphId);
        push(NavGraph.findStartDestination(graph), null);
    }

    /** The resource value of the attribute of that name, in any namespace. */
    public static int attribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static NavGraph parse(Resources resources, int graphId) {
        NavGraph graph = new NavGraph();
        NavDestination destination = graph;
        try (XmlResourceParser parser = resources.getXml(graphId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("argument")) {
                    // Defaults stay strings whatever the argType; the library parses them to the
                    // declared type.
                    destination.defaults.putString(parser.getAttributeValue(ANDROID, "name"), parser.getAttributeValue(ANDROID, "defaultValue"));
                    continue;
                }
                destination = tag.equals("navigation") ? graph : new NavDestination();
                destination.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                destination.className = parser.getAttributeValue(ANDROID, "name");
                destination.dialog = tag.equals("dialog");
                // Only a label given as a resource is read, since a literal label gives resource
                // id 0 and getText then returns its null default; the library keeps a literal
                // label as text.
                destination.label = resources.getText(parser.getAttributeResourceValue(ANDROID, "label", 0), null);
                if (destination == graph) {
                    graph.startDestination = attribute(parser, "startDestination");
                } else {
                    destination.parent = graph;
                    graph.nodes.add(destination);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        }
        return graph;
    }

    /** The destination of the graph with that id, or null. */
    public static NavDestination findDestination(NavGraph graph, int id) {
        if (graph.id == id) {
            return graph;
        }
        for (NavDestination node : graph.nodes) {
            NavDestination found = node instanceof NavGraph ? findDestination((NavGraph) node, id) : node.id == id ? node : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds the listener and calls it at once with the current destination. */
    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        onDestinationChangedListeners.add(listener);
        if (!destinations.isEmpty()) {
            listener.onDestinationChanged(this, getCurrentDestination(), top().mArguments);
        }
    }

    public NavDestination getCurrentDestination() {
        return destinations.isEmpty() ? null : destinations.get(destinations.size() - 1);
    }

    public int getDestinationCountOnBackStack() {
        return destinations.size();
    }

    public NavGraph getGraph() {
        return graph;
    }

    /**
     * navOptions is ignored and the id must name a destination, not an action; the library applies
     * options such as popUpTo and also resolves action ids.
     */
    public void navigate(int id, Bundle arguments, Object navOptions) {
        NavDestination destination = findDestination(graph, id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + id + " is unknown to this NavController");
        }
        push(destination, destination.addInDefaultArgs(arguments));
    }

    /** Pops the top entry and shows the one below again; false at the start destination. */
    public boolean popBackStack() {
        // The library's popBackStack would pop the start destination too and leave the back stack
        // empty, returning true.
        if (destinations.size() <= 1) {
            return false;
        }
        NavDestination popped = destinations.remove(destinations.size() - 1);
        Fragment fragment = fragments.remove(fragments.size() - 1);
        if (popped.dialog) {
            ((DialogFragment) fragment).dismiss();
        } else {
            manager.hide(fragment, container);
            shown = top();
            manager.show(shown, container);
        }
        dispatch();
        return true;
    }

    private Fragment top() {
        return fragments.get(fragments.size() - 1);
    }

    private void push(NavDestination destination, Bundle arguments) {
        Fragment fragment = Fragment.instantiate(destination.className);
        fragment.mArguments = arguments;
        destinations.add(destination);
        fragments.add(fragment);
        if (destination.dialog) {
            DialogFragment dialog = (DialogFragment) fragment;
            dialog.show(manager, null);
            // A dismissed dialog leaves the back stack.
            dialog.mDialog.setOnDismissListener(dialogInterface -> {
                dialog.onDismiss(dialogInterface);
                if (top() == dialog) {
                    popBackStack();
                }
            });
        } else {
            if (shown != null) {
                manager.hide(shown, container);
            }
            shown = fragment;
            manager.attach(fragment);
            manager.show(fragment, container);
        }
        dispatch();
    }

    private void dispatch() {
        for (OnDestinationChangedListener listener : onDestinationChangedListeners) {
            listener.onDestinationChanged(this, getCurrentDestination(), top().mArguments);
        }
    }
}
