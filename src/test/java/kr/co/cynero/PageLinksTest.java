/*
 * These tests check how the search page's WebView handles map links, SSL errors and script
 * dialogs. MainScreenTest.start() brings up MainActivity, and the tests then take the
 * WebViewClient and WebChromeClient installed on SearchFragment.webView through Robolectric
 * shadows and call their callbacks directly. The map-link test changes the directions_map setting
 * between calls to open(), because the same route link must go to the settings page, a store page
 * or the map app depending on that value. Each dialog callback leaves an AlertDialog open, and
 * press() answers it before the next step checks what the handler or receiver recorded.
 */
package kr.co.cynero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Map;

import kr.co.cynero.ui.search.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The search page's map links (WifiWebViewClient) and the pages' script dialogs (JsDialogChromeClient). */
@RunWith(RobolectricTestRunner.class)
public class PageLinksTest {
    /**
     * The source is slat/slng and the destination is dlat/dlng/dname. The place name is
     * percent-encoded, so its "&" does not split the query.
     */
    static final String ROUTE = "pbcwff://route?slat=1&slng=2&dlat=37.5&dlng=127.0&dname=Hall%20%26%20Park";

    /**
     * The request is a main-frame GET with a user gesture. The result is
     * shouldOverrideUrlLoading's answer: true when the client handled the URL itself, false when
     * the WebView should load it.
     */
    static boolean open(WebViewClient client, String url) {
        return client.shouldOverrideUrlLoading(SearchFragment.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
    }

    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // A dialog button's listener is delivered through a Handler message rather than inside
        // performClick, so the looper is drained before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mapLinksOpenSettingsTheRouteOrTheStore() throws Exception {
        MainActivity activity = MainScreenTest.start();
        WebViewClient client = shadowOf(SearchFragment.webView).getWebViewClient();
        // With no directions_map stored yet, a route link opens the settings page, which the
        // toolbar title shows.
        assertTrue(open(client, ROUTE));
        assertEquals(activity.getString(R.string.menu_setting), MainScreenTest.title(activity));

        // No activity is registered for the Kakao map app here, so the link leads to that app's
        // store page.
        activity.settings.setString("directions_map", "kakao");
        assertTrue(open(client, ROUTE));
        assertEquals("market://details?id=net.daum.android.map", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.settings.setString("directions_map", "naver");
        // The place name reaches the map app whole, its "&" encoded.
        Intent route = Intent.parseUri("nmap://route/walk?dlat=37.5&dlng=127.0&dname=Hall%20%26%20Park&appname=kr.co.cynero", 1).setPackage("com.nhn.android.nmap");
        // Registering a resolver for exactly this intent makes the Naver map app look installed,
        // so the client launches the route instead of the store page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(route, new ResolveInfo());
        // The expected URI keeps only the destination from ROUTE and adds appname; slat and slng
        // are not passed on.
        assertTrue(open(client, ROUTE));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(route.getDataString(), started.getDataString());
        assertEquals("com.nhn.android.nmap", started.getPackage());

        // A wifievt link is rewritten to http and given to another activity rather than loaded in
        // the page.
        assertTrue(open(client, "wifievt://www.example.org/event"));
        assertEquals("http://www.example.org/event", shadowOf(activity).getNextStartedActivity().getDataString());
        // An ordinary https address returns false, so the WebView loads it itself.
        assertFalse(open(client, "https://www.example.org/"));
    }

    @Test
    public void sslErrorIsCancelledWhicheverButtonIsPressed() {
        MainScreenTest.start();
        WebViewClient client = shadowOf(SearchFragment.webView).getWebViewClient();
        // Records each handler call in order, so the final string shows whether proceed ever ran.
        ArrayList<String> calls = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            public void proceed() { calls.add("proceed"); }
            public void cancel() { calls.add("cancel"); }
        };
        // The SslError is null, so this only checks the dialog and the handler, not how the error
        // is described.
        client.onReceivedSslError(SearchFragment.webView, handler, null);
        press(AlertDialog.BUTTON_POSITIVE);
        client.onReceivedSslError(SearchFragment.webView, handler, null);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("[cancel, cancel]", calls.toString());
    }

    @Test
    public void scriptDialogsConfirmOrCancelAndGeolocationIsGranted() {
        MainScreenTest.start();
        WebChromeClient chrome = shadowOf(SearchFragment.webView).getWebChromeClient();
        ArrayList<Boolean> results = new ArrayList<>();
        // Collects the result of each JsResult that reaches the receiver.
        JsResult.ResultReceiver receiver = result -> results.add(result.getResult());

        // Returning true tells the WebView that the client shows its own dialog and will complete
        // the result.
        assertTrue(chrome.onJsAlert(SearchFragment.webView, "", "alert", new JsResult(receiver)));
        press(AlertDialog.BUTTON_POSITIVE);
        JsResult cancelled = new JsResult(receiver);
        chrome.onJsConfirm(SearchFragment.webView, "", "confirm", cancelled);
        press(AlertDialog.BUTTON_NEGATIVE);
        // The cancelled result is checked through its shadow, and only the two confirmations reach
        // results.
        assertTrue(shadowOf(cancelled).wasCancelled());
        chrome.onJsConfirm(SearchFragment.webView, "", "confirm", new JsResult(receiver));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("[true, true]", results.toString());

        ArrayList<Object> granted = new ArrayList<>();
        // The geolocation callback runs straight away, without a dialog. It allows the origin but
        // asks that the grant not be kept, which is why retain must be false.
        chrome.onGeolocationPermissionsShowPrompt("https://www.wififree.kr", (origin, allow, retain) -> {
            granted.add(origin);
            granted.add(allow);
            granted.add(retain);
        });
        assertEquals("[https://www.wififree.kr, true, false]", granted.toString());
    }
}
