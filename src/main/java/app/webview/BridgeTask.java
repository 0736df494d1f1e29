/*
 * Work item that the JavaScript bridge posts so that navigation and WebView calls run on the
 * handler's thread. Mode 0 sends an around-me selection to the search screen. Any other mode opens
 * the guide screen with the payload as its argument.
 */
package app.webview;

import android.os.Bundle;

import androidx.core.view.GravityCompat;

import java.util.Locale;

import kr.co.cynero.R;

import androidx.navigation.NavController;

public final class BridgeTask implements Runnable {
	public final int mode;

	public final WebAppBridge bridge;

	public final String payload;

	public BridgeTask(WebAppBridge bridge, String payload, int mode) {
		this.mode = mode;
		this.bridge = bridge;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				bridge.drawerLayout.closeDrawer(GravityCompat.END);
				String around = String.format("javascript:setAroundMe('%s')", escapeJsString(payload));
				NavController navController = bridge.navController;
				// If search is already showing, the script runs in the current WebView at once;
				// otherwise it is passed as the "around" argument to the search screen that is
				// opened.
				if (navController.getCurrentDestination().id == R.id.nav_search) {
					bridge.webView.loadUrl(around);
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("around", around);
					navController.navigate(R.id.nav_search, bundle, null);
				}
				return;
			default:
				Bundle bundle2 = new Bundle();
				bundle2.putString("param", payload);
				bridge.navController.navigate(R.id.nav_guide, bundle2, null);
				return;
		}
	}

	private static String escapeJsString(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
					|| c < 0x20 || c == 0x2028 || c == 0x2029) {
				sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
