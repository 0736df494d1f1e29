/*
 * This test starts SplashActivity with location already granted and checks that it reaches the
 * root-check error dialog instead of the connection question. It then checks that pressing OK on
 * that dialog finishes the activity.
 */
package kr.co.cynero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import kr.co.cynero.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Runs in its own surefire execution whose PATH holds su, so the root check finds it. */
@RunWith(RobolectricTestRunner.class)
public class RootedStartTest {
    @Test
    public void rootedPhoneShowsErrorAndFinishes() {
        SplashActivity activity = StartTest.startGranted();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_root_check_error), ((TextView) error.findViewById(R.id.dialog_message_textview)).getText().toString());
        StartTest.click(error, R.id.dialog_message_ok_btn);
        assertTrue(activity.isFinishing());
    }
}
