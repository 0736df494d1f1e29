package app.splash;

import android.content.DialogInterface;

public final class ConnectTypeDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public ConnectTypeDismissListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Mode 1: the connection type was chosen, so the Wi-Fi check runs next.
        if (mode == 1) {
            ((NetworkCheckFragment) target).checkWifi();
        }
    }
}
