// Stand-in for Navigation's NavHostFragment: its view is the container of the destinations'
// fragments, Z its controller over the graph its app:navGraph attribute names.
package androidx.navigation.fragment;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import x0.b0_2;

public class NavHostFragment extends Fragment {
    public b0_2 Z;
    public int graphId;

    @Override
    public void onInflate(AttributeSet attrs) {
        graphId = b0_2.attribute(attrs, "navGraph");
    }

    @Override
    public View z(LayoutInflater inflater, ViewGroup container) {
        FrameLayout host = new FrameLayout(m());
        Z = new b0_2(k(), host, graphId);
        return host;
    }
}
