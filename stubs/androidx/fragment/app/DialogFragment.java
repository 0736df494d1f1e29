// Stand-in for AndroidX Fragment's DialogFragment: mCancelable whether it can be cancelled,
// mDialog its Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public boolean mCancelable = true;
    public Dialog mDialog;

    public void show(FragmentManager manager, String tag) {
        manager.attach(this);
        mDialog = onCreateDialog();
        mDialog.setCancelable(mCancelable);
        mDialog.setOnDismissListener(this);
        mDialog.show();
    }

    /** By default a plain Dialog holding the view that onCreateView makes. */
    public Dialog onCreateDialog() {
        Dialog dialog = new Dialog(getContext());
        View view = getActivity().getSupportFragmentManager().createView(this, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        return dialog;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity = null;
    }
}
