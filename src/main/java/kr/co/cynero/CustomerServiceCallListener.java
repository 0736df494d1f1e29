/*
 * Click listener with a mode switch. In mode 3 it opens the phone dialer on the customer-service
 * number from resources, and in every other mode it does nothing.
 */
package kr.co.cynero;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class CustomerServiceCallListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public CustomerServiceCallListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Mode 3: the drawer header's customer-service button opens the dialer on its number.
        if (mode == 3) {
            Activity activity = (Activity) target;
            // ACTION_DIAL only fills in the dialer, so the user still places the call and no
            // calling permission is needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.cs_number))));
        }
    }
}
