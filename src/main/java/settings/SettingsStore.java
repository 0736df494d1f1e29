package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in the SharedPreferences file "CyneRo".
 */
public final class SettingsStore {
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("CyneRo", Context.MODE_PRIVATE);
    }

    /** The stored text, or null when unset. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    /** The stored flag; true when unset, so first-run steps show. */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, true);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
