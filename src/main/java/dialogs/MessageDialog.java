/*
 * Shows one message with an OK button in a DialogFragment. The window is built through
 * DialogBuilder, and dismissListener is passed the closing, which lets callers chain the next
 * step, such as a permission request or finishing.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dialog.DialogBuilder;

import kr.co.cynero.R;

/**
 * A message with an OK button; dismissListener learns when it closes.
 */
public class MessageDialog extends DialogFragment implements View.OnClickListener {
    public final String message;
    public DialogInterface.OnDismissListener dismissListener;

    public MessageDialog(String message) {
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog() {
        // The view is inflated with no parent because the dialog's window becomes its parent
        // later, in setContentView.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_message, null);
        // Clipping to the outline makes the children follow the rounded background shape at the
        // corners.
        dialogView.setClipToOutline(true);
        dialogView.findViewById(R.id.dialog_message_ok_btn).setOnClickListener(this);
        TextView messageLabel = dialogView.findViewById(R.id.dialog_message_textview);
        messageLabel.setText(message);

        DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
        dialogBuilder.setView(dialogView);
        // Order matters here: prepare puts the view into the new Dialog, so setView must come
        // first, and create returns null unless prepare has already run.
        dialogBuilder.prepare();
        return dialogBuilder.create();
    }

    @Override
    public void onClick(View view) {
        // Closing through dismiss still reaches onDismiss below, so the listener fires for OK as
        // well as for any other way the dialog is closed.
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
