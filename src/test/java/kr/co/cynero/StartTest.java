/*
 * These tests drive SplashActivity's start through its permission dialogs and network checks. The
 * helpers grant location, fake the active network and drain the main looper after each start or
 * click, so work the activity posts has run before the asserts. A denied permission leads to an
 * explanation and then finishing. Choosing Wi-Fi-only stores the choice and opens MainActivity
 * after a one-second delay when on Wi-Fi. On mobile data the same choice shows an error and
 * finishes without starting anything.
 */
package kr.co.cynero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;


import java.time.Duration;

import kr.co.cynero.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The start: permissions, the connection-type question, the Wi-Fi-only check, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The request must cover both fine and coarse location; the denial test answers for both.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void useNetwork(int type) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network reports the given type as available and connected; subtype 0 is not looked
        // at here.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    static SplashActivity startGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // setup() runs create, start and resume, so the first dialog is already showing when this
        // returns.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle();
        return activity;
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void permissionDeniedFinishes() {
        // Location is not granted here, so the activity explains the request first.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_message), ((TextView) explanation.findViewById(R.id.dialog_message_textview)).getText().toString());
        click(explanation, R.id.dialog_message_ok_btn);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Fine location is granted and coarse location is denied, and that one denial is enough to
        // reach the denied dialog.
        activity.onRequestPermissionsResult(100, LOCATION, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Dialog denied = ShadowDialog.getLatestDialog();
        click(denied, R.id.dialog_message_ok_btn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiOnWifiOnlyOpensMainAfterOneSecond() {
        useNetwork(ConnectivityManager.TYPE_WIFI);
        SplashActivity activity = startGranted();
        click(ShadowDialog.getLatestDialog(), R.id.connect_type_wifi_btn);
        Context context = RuntimeEnvironment.getApplication();
        // The Wi-Fi choice is stored as wifi true and wifi_dialog false.
        assertTrue(context.getSharedPreferences("CyneRo", 0).getBoolean("wifi", false));
        assertFalse(context.getSharedPreferences("CyneRo", 0).getBoolean("wifi_dialog", true));

        // Nothing starts during the plain idle. idleFor advances the looper's clock by 1000 ms,
        // and only then does the delayed start of MainActivity run.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mobileDataOnWifiOnlyShowsErrorAndFinishes() {
        useNetwork(ConnectivityManager.TYPE_MOBILE);
        SplashActivity activity = startGranted();
        click(ShadowDialog.getLatestDialog(), R.id.connect_type_wifi_btn);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_wifi_only_error), ((TextView) error.findViewById(R.id.dialog_message_textview)).getText().toString());
        click(error, R.id.dialog_message_ok_btn);
        assertTrue(activity.isFinishing());
        // The error path finishes the splash screen without starting MainActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
