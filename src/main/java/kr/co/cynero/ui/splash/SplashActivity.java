/*
 * Start screen. It collects the location permissions not yet granted, explains them in a
 * MessageDialog and requests them when that message closes. When nothing is missing, or every
 * request comes back granted, it adds NetworkCheckFragment, which carries the checks on.
 */
package kr.co.cynero.ui.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.splash.DismissActionListener;
import app.splash.NetworkCheckFragment;
import app.splash.PermissionRequestListener;

import dialogs.MessageDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kr.co.cynero.R;

/**
 * 시작 화면. 위치 권한을 확인한 뒤 NetworkCheckFragment로 기기와 연결 상태를 점검한다.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * The map and around-me pages use geolocation, and the quality dialog reads the Wi-Fi name.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Only the permissions still missing are collected. For example, if only coarse location
        // was granted before, the request covers just fine location.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With both already granted there is no explanation and no request, and the network check
        // starts at once.
        if (missing.isEmpty()) {
            checkNetwork();
            return;
        }
        // The request goes out when the explanation is closed.
        MessageDialog permissionDialog = new MessageDialog(getString(R.string.permission_message));
        // The listener receives the missing list, so the request it sends covers only those
        // permissions.
        permissionDialog.dismissListener = new PermissionRequestListener(this, missing);
        permissionDialog.show(getSupportFragmentManager(), "Permission");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A single denial is enough to stop. If grantResults is empty, for instance when the
        // request was interrupted, the loop never runs and the network check goes ahead.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Closing this message finishes the app.
                MessageDialog deniedDialog = new MessageDialog(getString(R.string.permission_denied));
                deniedDialog.dismissListener = new DismissActionListener(2, this);
                deniedDialog.show(getSupportFragmentManager(), "PermissionDenied");
                // The return keeps checkNetwork from running after a denial, so the app does not
                // continue past the denied message.
                return;
            }
        }
        checkNetwork();
    }

    public void checkNetwork() {
        // The fragment is placed in the splash container, and every later check runs from there.
        getSupportFragmentManager().add(R.id.splash_container, new NetworkCheckFragment());
    }
}
