package app.splash;

import android.content.DialogInterface;

import compat.PermissionRequester;

import java.util.ArrayList;

import kr.co.cynero.ui.splash.SplashActivity;

public final class PermissionRequestListener implements android.content.DialogInterface.OnDismissListener {
    public final SplashActivity activity;
    public final ArrayList permissions;

    public PermissionRequestListener(SplashActivity splashActivity, ArrayList arrayList) {
        this.activity = splashActivity;
        this.permissions = arrayList;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = SplashActivity.CLASS_INIT;
        SplashActivity splashActivity = this.activity;
        ArrayList arrayList = this.permissions;
        // All collected permissions are requested however the dialog closes; 100 is the request
        // code that comes back with the result.
        PermissionRequester.request(splashActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 100);
    }
}
