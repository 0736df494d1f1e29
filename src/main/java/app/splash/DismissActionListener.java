package app.splash;

import android.content.DialogInterface;

import kr.co.cynero.ui.splash.SplashActivity;

public final class DismissActionListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object target;

    public DismissActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Actions 0 and 1 both treat target as NetworkCheckFragment and finish what
        // requireActivity() returns.
        // Any other action treats target as SplashActivity. A target of the wrong type fails the
        // cast.
        switch (action) {
            case 0:
                NetworkCheckFragment wifiCheckFragment = (NetworkCheckFragment) target;
                wifiCheckFragment.requireActivity().finish();
                return;
            case 1:
                NetworkCheckFragment rootCheckFragment = (NetworkCheckFragment) target;
                rootCheckFragment.requireActivity().finish();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.finish();
                return;
        }
    }
}
