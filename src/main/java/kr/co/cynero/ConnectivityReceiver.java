package kr.co.cynero;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kr.co.cynero.ui.splash.SplashActivity;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int mode;
    public final Object target;

    public ConnectivityReceiver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Mode 3: MainActivity's connectivity watch. With Wi-Fi only on, a switch to mobile data
        // runs the start checks again, which show the Wi-Fi error and finish.
        if (mode == 3) {
            MainActivity activity = (MainActivity) target;
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activity.settings.isEnabled("wifi") && network != null && network.getType() == ConnectivityManager.TYPE_MOBILE) {
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
        }
    }
}
