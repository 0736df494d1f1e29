/*
 * Splash screen fragment that runs a startup check. It builds three non-cancelable dialogs and
 * tries to start su, showing a root error if that succeeds. If su fails, it shows the connection
 * type dialog when the wifi_dialog setting is on, and otherwise calls checkWifi. checkWifi shows a
 * Wi-Fi-only error on a mobile network when the wifi setting is on, and otherwise posts a
 * navigation task. Dismissing either error dialog finishes the host activity through
 * DismissActionListener.
 */
package app.splash;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dialogs.ConnectTypeDialog;
import dialogs.MessageDialog;

import settings.SettingsStore;

import tasks.NavigationRunnable;

public class NetworkCheckFragment extends Fragment {
    public final ConnectTypeDismissListener wifiDialogListener = new ConnectTypeDismissListener(1, this);
    public final DismissActionListener wifiDismissListener = new DismissActionListener(0, this);
    public final DismissActionListener rootDismissListener = new DismissActionListener(1, this);
    public ConnectTypeDialog wifiDialog;
    public MessageDialog rootErrorDialog;
    public MessageDialog wifiErrorDialog;
    public SettingsStore settings;

    @Override
    public final void onViewCreated(View view) {
        this.rootErrorDialog = new MessageDialog(getString(kr.co.cynero.R.string.dialog_root_check_error));
        this.wifiDialog = new ConnectTypeDialog();
        this.wifiErrorDialog = new MessageDialog(getString(kr.co.cynero.R.string.dialog_wifi_only_error));
        MessageDialog rootError = this.rootErrorDialog;
        rootError.dismissListener = this.rootDismissListener;
        // The flag is set on the dialog fragment, and the window dialog is updated too only if it
        // already exists.
        rootError.mCancelable = false;
        Dialog rootErrorWindow = rootError.mDialog;
        if (rootErrorWindow != null) {
            rootErrorWindow.setCancelable(false);
        }
        ConnectTypeDialog connectType = this.wifiDialog;
        connectType.mCancelable = false;
        Dialog connectTypeWindow = connectType.mDialog;
        if (connectTypeWindow != null) {
            connectTypeWindow.setCancelable(false);
        }
        MessageDialog wifiError = this.wifiErrorDialog;
        wifiError.dismissListener = this.wifiDismissListener;
        wifiError.mCancelable = false;
        Dialog wifiErrorWindow = wifiError.mDialog;
        if (wifiErrorWindow != null) {
            wifiErrorWindow.setCancelable(false);
        }
        // Both branches of the check below read settings, so it is created first.
        this.settings = new SettingsStore(getContext());
        // su 실행에 실패하면 루팅되지 않은 기기로 봅니다.
        try {
            // The process is destroyed at once; only whether exec throws matters, and when it does
            // not, control leaves the try and shows the root error.
            Runtime.getRuntime().exec("su").destroy();
        } catch (Exception e) {
            if (this.settings.isEnabled("wifi_dialog")) {
                ConnectTypeDialog connectTypeDialog = this.wifiDialog;
                connectTypeDialog.connectTypeListener = this.wifiDialogListener;
                // checkWifi is not called on this path.
                connectTypeDialog.show(getParentFragmentManager(), "ConnectType");
                return;
            }
            checkWifi();
            return;
        }
        this.rootErrorDialog.show(getParentFragmentManager(), "RootError");
    }

    public final void checkWifi() {
        if (this.settings.isEnabled("wifi")) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // No active network counts as allowed; only a mobile network shows the error.
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                this.wifiErrorDialog.show(getParentFragmentManager(), "WifiError");
                return;
            }
        }
        // Reached when the wifi setting is off or the network is not mobile; the task runs after
        // 1000 ms on a Handler for the current thread's looper.
        new Handler().postDelayed(new NavigationRunnable(19, this), 1000L);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(kr.co.cynero.R.layout.fragment_splash, viewGroup, false);
    }
}
