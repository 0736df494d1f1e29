/*
 * Offers two buttons and saves the user's choice of network in SettingsStore before closing
 * itself. After the dialog closes, the optional connectTypeListener is told, and the splash flow
 * uses this to carry on.
 */
package dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import kr.co.cynero.R;

import settings.SettingsStore;

/**
 * Asks once which connection the app may use: Wi-Fi only, or Wi-Fi and mobile data.
 */
public class ConnectTypeDialog extends DialogFragment implements View.OnClickListener {
    public DialogInterface.OnDismissListener connectTypeListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_connect_type, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view) {
        view.findViewById(R.id.connect_type_wifi_btn).setOnClickListener(this);
        // Both buttons share this one listener, and onClick tells them apart by view id.
        view.findViewById(R.id.connect_type_all_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // "wifi" true means Wi-Fi only; the question is not asked again.
        SettingsStore settings = new SettingsStore(getContext());
        // Tracing a tap on the all button: its id is not the Wi-Fi button's, so "wifi" is stored
        // as false.
        settings.setBoolean("wifi", view.getId() == R.id.connect_type_wifi_btn);
        settings.setBoolean("wifi_dialog", false);
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The DialogFragment's own dismissal handling runs before the outside listener is told.
        super.onDismiss(dialogInterface);
        // Without a listener the dialog simply closes, and nothing further happens.
        if (connectTypeListener != null) {
            connectTypeListener.onDismiss(dialogInterface);
        }
    }
}
