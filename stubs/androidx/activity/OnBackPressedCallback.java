// Stand-in for AndroidX Activity's OnBackPressedCallback.
package androidx.activity;

import androidx.fragment.app.Fragment;

public abstract class OnBackPressedCallback {
    /**
     * A plain public field here; AndroidX keeps enabled private behind isEnabled and setEnabled.
     */
    public boolean enabled;
    public Fragment owner;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
