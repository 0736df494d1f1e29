/*
 * Settings screen that shows stored choices in three radio groups and a cellular toggle, then
 * attaches listeners for later changes. onViewCreated() looks up the buttons, creates a
 * SettingsStore, reads each stored string and checks the matching button, falling back to a
 * default. Listeners are attached only after this initial state is set, so restoring the saved
 * state does not trigger them. The app's version name is shown at the end.
 */
package kr.co.cynero.ui.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import kr.co.cynero.R;

import settings.SettingsStore;

import toggle.CellularToggleListener;

import radio.RadioCheckListener;

public class SettingFragment  extends Fragment {

    /**
     * Recreated on each onViewCreated(). It is public like the button fields, and the fragment
     * itself is passed to each listener below.
     */
    public SettingsStore settingsStore;

    public RadioButton radiusNone;
    public RadioButton radius500m;
    public RadioButton radius1km;
    public RadioButton radius3km;
    public RadioButton autoStrong;
    public RadioButton autoNormal;
    public RadioButton autoWeek;
    public RadioButton mapKakao;
    public RadioButton mapNaver;

    public SettingFragment() {}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view) {
        RadioGroup radius = view.findViewById(R.id.setting_radius);
        radiusNone = view.findViewById(R.id.setting_radius_none);
        radius500m = view.findViewById(R.id.setting_radius_500m);
        radius1km = view.findViewById(R.id.setting_radius_1km);
        radius3km = view.findViewById(R.id.setting_radius_3km);

        RadioGroup autoConnect = view.findViewById(R.id.setting_auto_connect);
        autoStrong = view.findViewById(R.id.setting_auto_strong);
        autoNormal = view.findViewById(R.id.setting_auto_normal);
        autoWeek = view.findViewById(R.id.setting_auto_week);

        RadioGroup map = view.findViewById(R.id.setting_map);
        mapKakao = view.findViewById(R.id.setting_map_kakao);
        mapNaver = view.findViewById(R.id.setting_map_naver);

        settingsStore = new SettingsStore(getContext());

        // Stored strings "0.5", "1" and "3" check the 500m, 1km and 3km buttons. Null, empty or
        // any other value checks the no-radius button.
        String radiusId = settingsStore.getString("map_radius");
        if (radiusId == null || radiusId.isEmpty()) {
            radiusNone.setChecked(true);
        } else {
            switch (radiusId) {
                case "0.5":
                    radius500m.setChecked(true);
                    break;
                case "1":
                    radius1km.setChecked(true);
                    break;
                case "3":
                    radius3km.setChecked(true);
                    break;
                case "":
                    radiusNone.setChecked(true);
                    break;
                default:
                    radiusNone.setChecked(true);
                    break;
            }
        }
        // Missing, empty or unrecognised values all default to the strong button.
        String autoId = settingsStore.getString("auto_connect_signal");
        if (autoId == null || autoId.isEmpty()) {
            autoStrong.setChecked(true);
        } else {
            switch (autoId) {
                case "strong":
                    autoStrong.setChecked(true);
                    break;
                case "normal":
                    autoNormal.setChecked(true);
                    break;
                case "week":
                    autoWeek.setChecked(true);
                    break;
                default:
                    autoStrong.setChecked(true);
                    break;
            }
        }
        // Missing or empty selects the first map button. A value other than the two handled names
        // checks neither button here, leaving whatever state the layout defined.
        String mapId = settingsStore.getString("directions_map");
        if (mapId == null || mapId.isEmpty()) {
            mapKakao.setChecked(true);
        } else {
            switch (mapId) {
                case "kakao":
                    mapKakao.setChecked(true);
                    break;
                case "naver":
                    mapNaver.setChecked(true);
                    break;
            }
        }
        final ToggleButton cellularBtn = view.findViewById(R.id.cellular_toggle_btn);
        // The toggle shows the inverse of the stored "wifi" flag, so a stored true appears
        // unchecked. It is set before its listener is attached, so this initial state does not
        // fire it.
        cellularBtn.setChecked (!settingsStore.getBoolean("wifi") );
        cellularBtn.setOnCheckedChangeListener(new CellularToggleListener(1, this));
        // Each radio group gets its own index with the same fragment: 0 for radius, 1 for
        // auto-connect and 2 for map. The toggle listener above receives 1.
        radius.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        autoConnect.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
        map.setOnCheckedChangeListener(new RadioCheckListener(this, 2));

        TextView versionView = view.findViewById(R.id.setting_versionView);
        try {
            // Looks up this app's own package with no extra flags. If the lookup throws, the trace
            // is printed and the version label keeps its layout text.
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            versionView.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
