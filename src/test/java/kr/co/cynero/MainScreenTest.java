package kr.co.cynero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import kr.co.cynero.ui.splash.SplashActivity;
import kr.co.cynero.ui.search.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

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

    static WebView page(MainActivity activity, int containerId) {
        return (WebView) ((ViewGroup) activity.findViewById(containerId)).getChildAt(0);
    }

    static String title(MainActivity activity) {
        return activity.titleView.getText().toString();
    }

    static boolean open(MainActivity activity, int gravity) {
        return activity.drawerLayout.isDrawerOpen(activity.drawerLayout.findDrawerWithGravity(gravity));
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

    @Test
    public void drawerRowsShowTheirPages() {
        MainActivity activity = start();
        NavigationView navView = activity.findViewById(R.id.nav_view);
        activity.drawerLayout.openDrawer(GravityCompat.START);
        WebView search = SearchFragment.webView;
        tapDrawer(activity, 1);
        assertTrue(shadowOf(search).wasDestroyCalled());
        assertEquals(null, search.getParent());
        assertEquals("https://www.wififree.kr/pu/app/bookmark.do?language=en", url(page(activity, R.id.favorites_webview_container)));
        assertEquals(activity.getString(R.string.menu_favorites), title(activity));
        assertTrue(navView.getMenu().findItem(R.id.nav_favorites).isChecked());
        assertFalse(navView.getMenu().findItem(R.id.nav_search).isChecked());
        assertFalse(open(activity, GravityCompat.START));

        tapDrawer(activity, 2);
        assertEquals("https://www.wififree.kr/pu/iq/appIqr.do?language=en", url(page(activity, R.id.guide_webview_container)));
        tapDrawer(activity, 3);
        assertEquals("https://www.wififree.kr/pu/iq/appEiqr.do?language=en", url(page(activity, R.id.report_webview_container)));
        assertEquals(activity.getString(R.string.menu_report), title(activity));
        tapDrawer(activity, 5);
        assertTrue(activity.findViewById(R.id.setting_radius) != null);
        assertEquals(activity.getString(R.string.menu_setting), title(activity));

        tapDrawer(activity, 4);
        Dialog quality = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_quality_not_wifi), ((TextView) quality.findViewById(R.id.dialog_message_textview)).getText().toString());
        assertEquals(activity.getString(R.string.menu_quality), title(activity));
        quality.findViewById(R.id.dialog_message_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quality.isShowing());
        assertEquals(activity.getString(R.string.menu_setting), title(activity));
    }

    @Test
    public void aroundMeLoadsTheStoredRadiusAndDrawersCloseOnBack() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_around, 0);
        assertEquals("https://www.hotspot-map.example/pu/app/aroundMe.do?language=en&distance=3", url(activity.webView));
        assertEquals("(3km)", ((TextView) activity.findViewById(R.id.around_radius_view)).getText().toString());
        assertTrue(open(activity, GravityCompat.END));
        activity.onBackPressed();
        assertFalse(open(activity, GravityCompat.END));

        activity.settings.setString("map_radius", "0.5");
        toolbar.getMenu().performIdentifierAction(R.id.action_around, 0);
        assertEquals("https://www.hotspot-map.example/pu/app/aroundMe.do?language=en&distance=0.5", url(activity.webView));
        assertEquals("(500m)", ((TextView) activity.findViewById(R.id.around_radius_view)).getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(open(activity, GravityCompat.START));
        activity.onBackPressed();
        assertFalse(open(activity, GravityCompat.START));
        activity.onBackPressed();
        assertFalse(open(activity, GravityCompat.END));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void upOpensTheDrawerAndBackGoesThroughPagesThenCloses() {
        MainActivity activity = start();
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(open(activity, GravityCompat.START));
        tapDrawer(activity, 1);
        WebView favorites = page(activity, R.id.favorites_webview_container);
        shadowOf(favorites).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(favorites).getGoBackInvocations());
        shadowOf(favorites).setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.menu_search), title(activity));

        tapDrawer(activity, 2);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.menu_search), title(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageBridgeRunsAroundMeOpensContactAndGoesBack() {
        MainActivity activity = start();
        activity.drawerLayout.openDrawer(GravityCompat.END);
        activity.webInterface.aroundMeItemClick("a'b");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:setAroundMe('a\\u0027b')", url(SearchFragment.webView));
        assertFalse(open(activity, GravityCompat.END));

        activity.webInterface.moveContactUs("&seq=7");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.wififree.kr/pu/iq/appIqr.do?language=en&seq=7", url(page(activity, R.id.guide_webview_container)));

        activity.webInterface.aroundMeItemClick("x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.wififree.kr/pu/lo/appMap.do?language=en&distance=", url(SearchFragment.webView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("javascript:setAroundMe('x')", url(SearchFragment.webView));

        activity.webInterface.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.menu_guide), title(activity));
    }

    @Test
    public void customerServiceDialsAndMobileDataOnWifiOnlyRestartsTheChecks() {
        MainActivity activity = start();
        NavigationView navView = activity.findViewById(R.id.nav_view);
        navView.getHeaderView(0).findViewById(R.id.menu_header_cs_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.cs_number), dial.getDataString());

        StartTest.useNetwork(ConnectivityManager.TYPE_WIFI);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        StartTest.useNetwork(ConnectivityManager.TYPE_MOBILE);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
