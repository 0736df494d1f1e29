package tasks;

import android.app.Activity;
import android.content.Intent;

import app.splash.NetworkCheckFragment;
import app.webview.WebAppBridge;

import kr.co.cynero.MainActivity;

public final class NavigationRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public NavigationRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 19: the start checks passed, so the main screen replaces the splash screen.
        // Any other mode treats target as the page bridge and goes back one page.
        switch (mode) {
            case 19:
                Activity activity = ((NetworkCheckFragment) target).requireActivity();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            default:
                ((WebAppBridge) target).navController.popBackStack();
                return;
        }
    }
}
