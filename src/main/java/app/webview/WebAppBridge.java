/*
 * Object exposed to page JavaScript. Its methods run on a WebView background thread, so each one
 * posts its work to handler rather than touching views or navigation directly. The fields must be
 * set before a page calls in.
 */
package app.webview;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import tasks.NavigationRunnable;

public final class WebAppBridge {
	public WebView    webView;
	public NavController navController;
	public Handler    handler;
	public DrawerLayout drawerLayout;

	@JavascriptInterface
	public void aroundMeItemClick(String str) {
		if (str != null) {
			// Null selections are dropped here, so BridgeTask can escape the payload without a
			// null check.
			handler.post(new BridgeTask(this, str, 0));
		}
	}

	@JavascriptInterface
	public void moveContactUs(String str) {
		if (navController != null) {
			handler.post(new BridgeTask(this, str, 1));
		}
	}

	@JavascriptInterface
	public void popBackStack() {
		if (navController != null) {
			handler.post(new NavigationRunnable(20, this));
		}
	}
}
