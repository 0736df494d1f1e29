/*
 * These tests cover the quality dialog behind drawer entry 4 and the settings page behind entry 5,
 * using MainScreenTest's start and tapDrawer helpers. pressQualityOk opens the dialog, checks its
 * message, presses OK and drains the looper, then returns the activity that OK started. The first
 * test fakes a connection to a public SSID, then checks that OK opens the store page while the
 * quality app is missing and launches the app once it is registered. The second test stores
 * settings in the "CyneRo" preferences before the start, checks the buttons reflect them, then
 * checks each button's click writes the expected value back.
 */
package kr.co.cynero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/** The quality dialog on the drawer's quality entry, and the settings page. */
@RunWith(RobolectricTestRunner.class)
public class QualityAndSettingsTest {
    static Intent pressQualityOk(MainActivity activity) {
        MainScreenTest.tapDrawer(activity, 4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On the faked public SSID the dialog shows the dialog_quality_wifi message.
        assertEquals(activity.getString(R.string.dialog_quality_wifi), ((TextView) dialog.findViewById(R.id.dialog_message_textview)).getText().toString());
        dialog.findViewById(R.id.dialog_message_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity removes what it returns, so each call sees only the activity
        // started by this press.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void onPublicWifiOkOpensTheQualityAppOrItsStorePage() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set before start(), so the connection info already names the public network
        // when the activity comes up.
        shadowOf(info).setSSID("Seoul Public WiFi");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        MainActivity activity = MainScreenTest.start();
        assertEquals("market://details?id=com.nia.main", pressQualityOk(activity).getDataString());

        // With an activity for com.nia.main that answers MAIN with the LAUNCHER category, the
        // second OK starts that component instead of the store page.
        ComponentName app = new ComponentName("com.nia.main", "com.nia.main.MainActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, launcher);
        assertEquals(app, pressQualityOk(activity).getComponent());
    }

    @Test
    public void settingsRestoreStoreAndShowTheVersion() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CyneRo", 0);
        // commit() writes at once, so the activity sees these values when it starts.
        prefs.edit().putString("map_radius", "1").putString("auto_connect_signal", "week").putString("directions_map", "naver").putBoolean("wifi", false).commit();
        MainActivity activity = MainScreenTest.start();
        MainScreenTest.tapDrawer(activity, 5);
        // Each stored value maps to one checked button: "1" to 1 km, "week" to auto_week, "naver"
        // to the Naver map, and wifi false to the cellular toggle.
        for (int id : new int[] {R.id.setting_radius_1km, R.id.setting_auto_week, R.id.setting_map_naver, R.id.cellular_toggle_btn}) {
            assertTrue(((CompoundButton) activity.findViewById(id)).isChecked());
        }
        // The settings page shows the app's version name, which is 1.0 in this build.
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.setting_versionView)).getText().toString());

        String[] stored = {"map_radius", "auto_connect_signal", "directions_map"};
        // These arrays run in parallel: clicking buttons[g][i] must store values[g][i] under
        // stored[g]. For example, setting_radius_none stores an empty string for map_radius.
        int[][] buttons = {
                {R.id.setting_radius_500m, R.id.setting_radius_3km, R.id.setting_radius_none},
                {R.id.setting_auto_normal, R.id.setting_auto_strong},
                {R.id.setting_map_kakao}};
        String[][] values = {{"0.5", "3", ""}, {"normal", "strong"}, {"kakao"}};
        for (int group = 0; group < stored.length; group++) {
            for (int i = 0; i < buttons[group].length; i++) {
                activity.findViewById(buttons[group][i]).performClick();
                assertEquals(values[group][i], prefs.getString(stored[group], null));
            }
        }
        // The toggle starts checked because wifi was false, and one click stores wifi as true.
        activity.findViewById(R.id.cellular_toggle_btn).performClick();
        assertTrue(prefs.getBoolean("wifi", false));
    }
}
