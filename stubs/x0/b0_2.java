// Stand-in for Navigation's NavController: a back stack of the destinations of one graph, whose
// fragments show in the nav host's container and whose dialogs show over them.
package x0;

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

public class b0_2 {
    public static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final androidx.fragment.app.v_2 b;
    public final z_2 c;
    /** Whether it handled a deep link from the launch Intent; it handles none. */
    public boolean f;
    public final CopyOnWriteArrayList<l_2> p = new CopyOnWriteArrayList<>();
    public final ViewGroup container;
    public final FragmentManager manager;
    public final ArrayList<x_2> destinations = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public Fragment shown;

    public b0_2(androidx.fragment.app.v_2 activity, ViewGroup container, int graphId) {
        b = activity;
        this.container = container;
        manager = activity.u.u();
        c = parse(activity.getResources(), graphId);
        push(i3.e_2.i(c), null);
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

    private static z_2 parse(Resources resources, int graphId) {
        z_2 graph = new z_2();
        x_2 destination = graph;
        try (XmlResourceParser parser = resources.getXml(graphId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("argument")) {
                    destination.defaults.putString(parser.getAttributeValue(ANDROID, "name"), parser.getAttributeValue(ANDROID, "defaultValue"));
                    continue;
                }
                destination = tag.equals("navigation") ? graph : new x_2();
                destination.m = parser.getAttributeResourceValue(ANDROID, "id", 0);
                destination.className = parser.getAttributeValue(ANDROID, "name");
                destination.dialog = tag.equals("dialog");
                destination.label = resources.getText(parser.getAttributeResourceValue(ANDROID, "label", 0), null);
                if (destination == graph) {
                    graph.q = attribute(parser, "startDestination");
                } else {
                    destination.g = graph;
                    graph.nodes.add(destination);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        }
        return graph;
    }

    /** The destination of the graph with that id, or null. */
    public static x_2 e(z_2 graph, int id) {
        if (graph.m == id) {
            return graph;
        }
        for (x_2 node : graph.nodes) {
            x_2 found = node instanceof z_2 ? e((z_2) node, id) : node.m == id ? node : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds the listener and calls it at once with the current destination. */
    public void b(l_2 listener) {
        p.add(listener);
        if (!destinations.isEmpty()) {
            listener.a(this, g(), top().k);
        }
    }

    public x_2 g() {
        return destinations.isEmpty() ? null : destinations.get(destinations.size() - 1);
    }

    public int h() {
        return destinations.size();
    }

    public z_2 i() {
        return c;
    }

    public void l(int id, Bundle arguments, Object options) {
        x_2 destination = e(c, id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + id + " is unknown to this NavController");
        }
        push(destination, destination.b(arguments));
    }

    /** Pops the top entry and shows the one below again; false at the start destination. */
    public boolean n() {
        if (destinations.size() <= 1) {
            return false;
        }
        x_2 popped = destinations.remove(destinations.size() - 1);
        Fragment fragment = fragments.remove(fragments.size() - 1);
        if (popped.dialog) {
            ((DialogFragment) fragment).S(false, false);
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

    private void push(x_2 destination, Bundle arguments) {
        Fragment fragment = Fragment.instantiate(destination.className);
        fragment.k = arguments;
        destinations.add(destination);
        fragments.add(fragment);
        if (destination.dialog) {
            DialogFragment dialog = (DialogFragment) fragment;
            dialog.V(manager, null);
            // A dismissed dialog leaves the back stack.
            dialog.k0.setOnDismissListener(dialogInterface -> {
                dialog.onDismiss(dialogInterface);
                if (top() == dialog) {
                    n();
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
        for (l_2 listener : p) {
            listener.a(this, g(), top().k);
        }
    }
}
