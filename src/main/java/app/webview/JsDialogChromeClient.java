/*
 * Shows page alert and confirm calls as native dialogs and answers geolocation prompts. Each
 * dialog holds the page's JsResult and completes it through a JsResultClickListener when a button
 * is pressed.
 */
package app.webview;

import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import kr.co.cynero.R;

public final class JsDialogChromeClient extends WebChromeClient {
	@Override
	public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
		super.onGeolocationPermissionsShowPrompt(str, callback);
		Log.v("MyWebChromeClient", "onGeolocationPermissionsShowPrompt");
		// Grants the requesting origin without asking the user; the final false means the grant is
		// not retained, so each later request comes back here.
		callback.invoke(str, true, false);
	}

	@Override
	public final boolean onJsAlert(WebView webView, String str, String message, JsResult jsResult) {
		Log.v("MyWebChromeClient", "onJsAlert");
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(webView.getContext());
		// Fills the builder's parameter object directly, with the same fields that the setMessage
		// and setPositiveButton calls would set.
		AlertController.AlertParams alertParams = dialogBuilder.P;
		alertParams.mTitle = "";
		alertParams.mMessage = message;
		JsResultClickListener okListener = new JsResultClickListener(jsResult, 0);
		alertParams.mPositiveButtonText = alertParams.mContext.getText(R.string.dialog_ok);
		alertParams.mPositiveButtonListener = okListener;
		// With cancel disabled, only a button can close the dialog, so the JsResult is always
		// completed and the page's script does not stay blocked.
		dialogBuilder.setCancelable(false);
		dialogBuilder.create().show();
		// Returning true tells the WebView that this client shows the dialog and will complete
		// jsResult itself.
		return true;
	}

	@Override
	public final boolean onJsConfirm(WebView webView, String str, String message, JsResult jsResult) {
		Log.v("MyWebChromeClient", "onJsConfirm");
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(webView.getContext());
		AlertController.AlertParams alertParams = dialogBuilder.P;
		alertParams.mTitle = "";
		alertParams.mMessage = message;
		// Mode 2 confirms and mode 1 cancels, so the page's confirm() returns true for OK and
		// false for Cancel.
		JsResultClickListener okListener = new JsResultClickListener(jsResult, 2);
		alertParams.mPositiveButtonText = alertParams.mContext.getText(R.string.dialog_ok);
		alertParams.mPositiveButtonListener = okListener;
		JsResultClickListener cancelListener = new JsResultClickListener(jsResult, 1);
		alertParams.mNegativeButtonText = alertParams.mContext.getText(R.string.dialog_cancel);
		alertParams.mNegativeButtonListener = cancelListener;
		dialogBuilder.setCancelable(false);
		dialogBuilder.create().show();
		return true;
	}
}
