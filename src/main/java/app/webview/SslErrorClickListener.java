/*
 * Dialog button listener that answers a pending certificate error, letting the load proceed or
 * cancelling it according to the mode fixed at construction.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
	public final int mode;

	public final SslErrorHandler handler;

	public SslErrorClickListener(SslErrorHandler sslErrorHandler, int mode) {
		this.mode = mode;
		this.handler = sslErrorHandler;
	}

	/**
	 * The button index which is ignored; only the mode decides the outcome.
	 */
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Mode 0 proceeds despite the certificate error, any other mode cancels
		switch (mode) {
			case 0:
				handler.proceed();
				return;
			default:
				handler.cancel();
				return;
		}
	}
}
