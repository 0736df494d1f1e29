// Stand-in for AndroidX Fragment's DialogFragment: f0 cancelable, k0 its Dialog, V shows it,
// S dismisses it.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public boolean f0 = true;
    public Dialog k0;

    public void V(FragmentManager manager, String tag) {
        manager.attach(this);
        k0 = T();
        k0.setCancelable(f0);
        k0.setOnDismissListener(this);
        k0.show();
    }

    /** By default a plain Dialog holding the view that z makes. */
    public Dialog T() {
        Dialog dialog = new Dialog(m());
        View view = k().u.u().createView(this, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        return dialog;
    }

    public void S(boolean allowStateLoss, boolean fromOnDismiss) {
        if (k0 != null) {
            k0.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity = null;
    }
}
