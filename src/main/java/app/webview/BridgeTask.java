package app.webview;

import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Locale;

import kr.co.cynero.R;

import androidx.navigation.NavController;

public final class BridgeTask implements Runnable {
	public final int mode;

	public final WebAppBridge bridge;

	public final String payload;

	public BridgeTask(WebAppBridge webAppBridge, String str, int mode) {
		this.mode = mode;
		this.bridge = webAppBridge;
		this.payload = str;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		WebAppBridge webAppBridge = this.bridge;
		String str = this.payload;
		switch (mode) {
			case 0:
				DrawerLayout drawerLayout = webAppBridge.drawerLayout;
				drawerLayout.closeDrawer(GravityCompat.END);
				String around = String.format("javascript:setAroundMe('%s')", escapeJsString(str));
				NavController navController = webAppBridge.navController;
				if (navController.getCurrentDestination().id == R.id.nav_search) {
					webAppBridge.webView.loadUrl(around);
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("around", around);
					navController.navigate(R.id.nav_search, bundle, null);
				}
				return;
			default:
				Bundle bundle2 = new Bundle();
				bundle2.putString("param", str);
				webAppBridge.navController.navigate(R.id.nav_guide, bundle2, null);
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
