/*
 * Dismiss listener that requests the stored permissions for the splash activity with request code
 * 100 once its dialog closes.
 */
package app.splash;

import android.content.DialogInterface;

import compat.PermissionRequester;

import java.util.ArrayList;

import kr.co.cynero.ui.splash.SplashActivity;

public final class PermissionRequestListener implements DialogInterface.OnDismissListener {
    public final SplashActivity activity;
    public final ArrayList<String> permissions;

    public PermissionRequestListener(SplashActivity activity, ArrayList<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The list is turned into an array only at dismissal, so it reflects the list's contents
        // at that moment.
        PermissionRequester.request(activity, permissions.toArray(new String[permissions.size()]), 100);
    }
}
