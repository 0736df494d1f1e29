// Stand-in for Navigation's NavHostFragment: its view is the container of the destinations'
// fragments, navController its controller over the graph its app:navGraph attribute names.
package androidx.navigation.fragment;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    public NavController navController;
    public int graphId;

    @Override
    public void onInflate(AttributeSet attrs) {
        graphId = NavController.attribute(attrs, "navGraph");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout host = new FrameLayout(getContext());
        navController = new NavController(getActivity(), host, graphId);
        return host;
    }

    public NavController getNavController() {
        return navController;
    }
}
