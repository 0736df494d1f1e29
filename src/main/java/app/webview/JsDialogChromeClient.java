package app.webview;

import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import e.j_2;

import kr.co.cynero.R;

public final class JsDialogChromeClient extends WebChromeClient {
	@Override
	public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
		super.onGeolocationPermissionsShowPrompt(str, callback);
		Log.v("MyWebChromeClient", "onGeolocationPermissionsShowPrompt");
		callback.invoke(str, true, false);
	}

	@Override
	public final boolean onJsAlert(WebView webView, String str, String message, JsResult jsResult) {
		Log.v("MyWebChromeClient", "onJsAlert");
		j_2 dialogBuilder = new j_2(webView.getContext());
		e.f_2 alertController = (e.f_2)dialogBuilder.g;
		alertController.d = "";
		alertController.f = message;
		JsResultClickListener mJsResultClickListener = new JsResultClickListener(jsResult, 0);
		alertController.g = alertController.a.getText(R.string.dialog_ok);
		alertController.h = mJsResultClickListener;
		dialogBuilder.g();
		dialogBuilder.a().show();
		return true;
	}

	@Override
	public final boolean onJsConfirm(WebView webView, String str, String message, JsResult jsResult) {
		Log.v("MyWebChromeClient", "onJsConfirm");
		j_2 dialogBuilder = new j_2(webView.getContext());
		e.f_2 alertController = (e.f_2)dialogBuilder.g;
		alertController.d = "";
		alertController.f = message;
		JsResultClickListener mJsResultClickListener = new JsResultClickListener(jsResult, 2);
		alertController.g = alertController.a.getText(R.string.dialog_ok);
		alertController.h = mJsResultClickListener;
		JsResultClickListener mJsResultClickListener2 = new JsResultClickListener(jsResult, 1);
		alertController.i = alertController.a.getText(R.string.dialog_cancel);
		alertController.j = mJsResultClickListener2;
		dialogBuilder.g();
		dialogBuilder.a().show();
		return true;
	}
}
