// Stand-in for Navigation's NavDeepLinkRequest.
package m5;

import android.content.Intent;

public class t0_2 {
    public final Intent intent;

    public t0_2(Intent intent) {
        this.intent = intent;
    }
}
