/*
 * Saves each change in SettingFragment's radio groups to its SettingsStore as a string. The group
 * number given at construction chooses which key and which set of values a checked id maps to.
 */
package radio;

import android.widget.RadioGroup;

import kr.co.cynero.R;
import kr.co.cynero.ui.setting.SettingFragment;

import settings.SettingsStore;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingFragment fragment;
    public final int group;

    public RadioCheckListener(SettingFragment fragment, int group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SettingsStore settingsStore = fragment.settingsStore;
        // Stores the values SettingFragment restores: group 0 the radius, 1 the auto-connect
        // signal, any other the directions map.
        switch (group) {
            case 0:
                // For example, checking the 1 km button stores "1". An id that matches none of the
                // three radius buttons stores an empty string.
                String radius = checkedId == R.id.setting_radius_500m ? "0.5"
                        : checkedId == R.id.setting_radius_1km ? "1"
                        : checkedId == R.id.setting_radius_3km ? "3" : "";
                settingsStore.setString("map_radius", radius);
                return;
            case 1:
                // Only the normal and week buttons are tested, so any other checked id in this
                // group stores "strong".
                String signal = checkedId == R.id.setting_auto_normal ? "normal"
                        : checkedId == R.id.setting_auto_week ? "week" : "strong";
                settingsStore.setString("auto_connect_signal", signal);
                return;
            default:
                // Every id other than the naver button stores "kakao", including a cleared group.
                settingsStore.setString("directions_map", checkedId == R.id.setting_map_naver ? "naver" : "kakao");
                return;
        }
    }
}
