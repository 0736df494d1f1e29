package k3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kr.co.cynero.R;

public final class b_2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public b_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Mode 3: the drawer header's customer-service button opens the dialer on its number.
        if (mode == 3) {
            Activity activity = (Activity) target;
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.cs_number))));
        }
    }
}
