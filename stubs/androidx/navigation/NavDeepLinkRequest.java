// Stand-in for Navigation's NavDeepLinkRequest.
package androidx.navigation;

import android.content.Intent;

public class NavDeepLinkRequest {
    /**
     * Keeps the whole Intent; the library keeps only its URI, action and MIME type.
     */
    public final Intent intent;

    public NavDeepLinkRequest(Intent intent) {
        this.intent = intent;
    }
}
