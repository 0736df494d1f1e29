// Stand-in for AppCompat's AlertController.AlertParams: a context, d title, f message, g/h the
// positive button, i/j the negative one.
package e;

import android.content.Context;
import android.content.DialogInterface;

public class f_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean cancelable = true;

    public f_2(Context context) {
        a = context;
    }
}
