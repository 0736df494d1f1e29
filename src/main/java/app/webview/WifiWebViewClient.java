/*
 * Handles certificate errors and link clicks for the WebView. A certificate error raises a dialog.
 * Two custom URL schemes are turned into intents for other apps instead of page loads. The
 * activity field must be set first, because it supplies preferences, navigation, package queries
 * and startActivity.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import java.net.URISyntaxException;
import java.util.List;

import kr.co.cynero.R;

public final class WifiWebViewClient extends WebViewClient {

	public FragmentActivity activity;

	@Override
	public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		// Tell the user that the certificate is untrusted; either button cancels the load
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(webView.getContext());
		AlertController.AlertParams alertParams = dialogBuilder.P;
		alertParams.mMessage = "이 사이트의 보안 인증서는 신뢰할 수 없습니다.";
		SslErrorClickListener okListener = new SslErrorClickListener(sslErrorHandler, 1);
		alertParams.mPositiveButtonText = "확인";
		alertParams.mPositiveButtonListener = okListener;
		SslErrorClickListener cancelListener = new SslErrorClickListener(sslErrorHandler, 1);
		alertParams.mNegativeButtonText = "취소하기";
		alertParams.mNegativeButtonListener = cancelListener;
		dialogBuilder.create().show();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
		String url = webResourceRequest.getUrl().toString();
		Uri uri = webResourceRequest.getUrl();
		// Returning true from this branch stops the WebView from loading the URL itself.
		if (url.startsWith("pbcwff:"))
		{
			// Walking directions in the map app chosen in the settings
			String destinationLat = Uri.encode(uri.getQueryParameter("dlat"));
			String destinationLng = Uri.encode(uri.getQueryParameter("dlng"));
			String destinationName = Uri.encode(uri.getQueryParameter("dname"));
			String map = activity.getSharedPreferences("CyneRo", Context.MODE_PRIVATE).getString("directions_map", "");
			// When no map app has been chosen yet, the user is sent to the settings screen, and
			// the link is still consumed.
			if (map.isEmpty()) {
				Navigation.findNavController(this.activity, R.id.nav_host_fragment).navigate(R.id.nav_setting, null, null);
			} else {
				// The default scheme covers any stored value other than the one checked next and
				// carries only latitude and longitude; the alternative scheme also passes the
				// destination name.
				String routeUri = String.format("kakaomap://route?ep=%s,%s&by=FOOT", destinationLat, destinationLng);
				if (map.equals("naver")) {
					routeUri = String.format("nmap://route/walk?dlat=%s&dlng=%s&dname=%s&appname=kr.co.cynero", destinationLat, destinationLng, destinationName);
				}
				Intent intent;
				try {
					intent = Intent.parseUri(routeUri, Intent.URI_INTENT_SCHEME);
					// Setting the package to match the chosen scheme sends the intent to that one
					// map app instead of a chooser.
					intent.setPackage("net.daum.android.map");
					if (map.equals("naver")) {
						intent.setPackage("com.nhn.android.nmap");
					}
				} catch (URISyntaxException ex) {
					return false;
				}
				if (!TextUtils.isEmpty(intent.getPackage())) {
					// MATCH_DEFAULT_ONLY keeps only activities that accept the default category,
					// which startActivity requires; an empty list means the map app is not
					// installed.
					List<ResolveInfo> queryIntentActivities = this.activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
					if (queryIntentActivities == null || queryIntentActivities.isEmpty()) {
						// Map app not installed: open its store page instead
						try {
							activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intent.getPackage())));
						} catch (ActivityNotFoundException ex) {
							// No app-store app either: nothing to open
						}
					} else {
						activity.startActivity(intent);
					}
				} else {
					return false;
				}
			}
			return true;
		}
		if (url.startsWith("wifievt:")) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url.replaceFirst("wifievt", "http")));
			activity.startActivity(intent);
			return true;
		}
		// Any other URL loads in the WebView itself.
		return false;
	}
}
