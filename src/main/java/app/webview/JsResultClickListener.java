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

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		int mode = this.mode;
		JsResult jsResult = this.result;
		// Mode 1 cancels the JavaScript dialog, every other mode confirms it
		switch (mode) {
			case 0:
				jsResult.confirm();
				return;
			case 1:
				jsResult.cancel();
				return;
			default:
				jsResult.confirm();
				return;
		}
	}
}
