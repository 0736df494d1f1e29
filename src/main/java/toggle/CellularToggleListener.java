package toggle;

import android.widget.CompoundButton;

import kr.co.cynero.ui.setting.SettingFragment;

public final class CellularToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingFragment fragment;

    public CellularToggleListener(int mode, SettingFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Mode 1: the toggle shows mobile data allowed, so the Wi-Fi-only flag is its inverse.
        if (mode == 1) {
            fragment.settingsStore.setBoolean("wifi", !isChecked);
        }
    }
}
