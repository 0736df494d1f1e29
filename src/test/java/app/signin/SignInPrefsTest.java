/*
 * Checks that SignInPrefs reads strings from the preferences file it wraps, returns null for an
 * unset key, and returns the same instance on a second getInstance call.
 */
package app.signin;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInPrefsTest {
    @Test
    public void readsStoredString() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("com.google.android.gms.signin", 0)
                .edit().putString("account", "kim").commit();
        // Clearing the static instance makes getInstance build a new one over the value just
        // committed.
        SignInPrefs.instance = null;
        SignInPrefs prefs = SignInPrefs.getInstance(context);
        assertEquals("kim", prefs.readString("account"));
        assertNull(prefs.readString("missing"));
        assertSame(prefs, SignInPrefs.getInstance(context));
    }
}
