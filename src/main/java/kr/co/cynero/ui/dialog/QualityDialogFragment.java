/*
 * Builds a one-button message dialog whose text depends on whether the current Wi-Fi network name
 * contains "public wifi". When OK is pressed it either launches a specific external app or opens
 * that app's store listing. onCreateDialog() reads the network name, picks the message and sets
 * connectedToCyneRo, which onClick() reads later, so the dialog must be created before the button
 * can do anything. The layout is inflated by hand and passed to DialogBuilder, with prepare()
 * called before create().
 */
package kr.co.cynero.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dialog.DialogBuilder;

import kr.co.cynero.R;

public class QualityDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set only in onCreateDialog(). It stays false unless the network name matched, and in that
     * case OK just closes the dialog.
     */
    public Boolean connectedToCyneRo = false;

    @Override
    public Dialog onCreateDialog() {
        WifiManager wifiMgr = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The name is lowercased so the match below ignores case, e.g. "Public WiFi Zone" becomes
        // "public wifi zone" and matches.
        String wifiName = wifiMgr.getConnectionInfo().getSSID().toLowerCase();

        //연결된 Wifi가 CyneRo 인지 판별 하기
        String dialogMsg = getString(R.string.dialog_quality_not_wifi);
        if (wifiName.contains("public wifi")) {
            dialogMsg = getString(R.string.dialog_quality_wifi);
            connectedToCyneRo = true;
        }

        //퀄리티 Dialog View
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message, null);
        // Clips the inflated view and its children to the view's outline, so content does not draw
        // past the background's shape.
        dialogView.setClipToOutline(true);

        //OK 버튼 클릭시
        dialogView.findViewById(R.id.dialog_message_ok_btn).setOnClickListener(this);

        //메시지 라벨
        TextView qualityLabel = dialogView.findViewById(R.id.dialog_message_textview);
        qualityLabel.setText(dialogMsg);

        //Dialog 빌더 만들기
        DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
        dialogBuilder.setView(dialogView);
        dialogBuilder.prepare();
        return dialogBuilder.create();
    }

    @Override
    public void onClick(View view) {
        // Any other view id falls through and the dialog stays open.
        if (view.getId() == R.id.dialog_message_ok_btn) {
            //퀄리티 앱 실행하기
            if (connectedToCyneRo) {
                try {
                    PackageManager pm = getContext().getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the target package is not
                    // installed, which skips the launch and jumps to the store fallback.
                    pm.getPackageInfo("com.nia.main", 0);
                    getContext().startActivity(new Intent(getContext().getPackageManager().getLaunchIntentForPackage("com.nia.main")));
                } catch (PackageManager.NameNotFoundException e) {
                    try {
                        // Opens the package's store page through the market: scheme. If no
                        // installed app handles that scheme, the exception is swallowed and the
                        // dialog still closes.
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nia.main")));
                    } catch (ActivityNotFoundException ex) {
                        // No app-store app either: nothing to open.
                    }
                }
            }
            // Runs after a successful launch, after a fallback, and when the network did not
            // match.
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
