package compat;

import android.app.Activity;

public final class PermissionRequester {
    /**
     * Asks the activity for the permissions; the result comes back to its
     * onRequestPermissionsResult with the request code.
     */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
