package kr.co.cynero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import kr.co.cynero.ui.search.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen as MainActivity joins it: pages, drawer, title, tutorial, back and Up. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String url(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    static void tapDrawer(MainActivity activity, int index) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        ((ViewGroup) navView.getChildAt(0)).getChildAt(index + 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean open(MainActivity activity, int gravity) {
        return DrawerLayout.m(activity.drawerLayout.e(gravity));
    }

    @Test
    public void showsSearchPageWithTutorialOnFirstRun() {
        MainActivity activity = start();
        assertEquals("https://www.wififree.kr/pu/lo/appMap.do?language=en&distance=", url(SearchFragment.webView));
        assertEquals(activity.getString(R.string.menu_search), activity.titleView.getText().toString());
        NavigationView navView = activity.findViewById(R.id.nav_view);
        assertTrue(navView.getMenu().findItem(R.id.nav_search).isChecked());
        assertFalse(navView.getMenu().findItem(R.id.nav_guide).isChecked());

        View tutorial = activity.findViewById(R.id.tutorial_view);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        tutorial.performClick();
        assertEquals(View.GONE, tutorial.getVisibility());
        assertEquals(View.GONE, start().findViewById(R.id.tutorial_view).getVisibility());
    }
}
