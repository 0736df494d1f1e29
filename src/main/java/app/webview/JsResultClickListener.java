/*
 * Dialog button listener that completes a pending JavaScript dialog result, confirming or
 * cancelling it according to the mode fixed at construction.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
	public final int mode;

	public final JsResult result;

	public JsResultClickListener(JsResult jsResult, int mode) {
		this.mode = mode;
		this.result = jsResult;
	}

	/**
	 * The button index which is ignored; only the mode decides the outcome.
	 */
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Mode 1 cancels the JavaScript dialog, every other mode confirms it
		switch (mode) {
			case 0:
				result.confirm();
				return;
			case 1:
				result.cancel();
				return;
			default:
				result.confirm();
				return;
		}
	}
}
