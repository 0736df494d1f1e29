package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Builds the app's message dialogs: a plain Dialog with no title and a transparent window, so the
 * view draws its own rounded frame.
 */
public final class DialogBuilder {
    public final Context context;
    public View view;
    public Dialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void prepare() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
    }

    public Dialog create() {
        return dialog;
    }
}
