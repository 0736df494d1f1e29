// Stand-in for AndroidX Activity's OnBackPressedDispatcher.
package androidx.activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class OnBackPressedDispatcher {
    public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public void addCallback(Fragment owner, OnBackPressedCallback callback) {
        callback.owner = owner;
        callbacks.add(callback);
    }

    /** Hands the press to the newest enabled callback whose fragment is shown. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled && callback.owner.view != null) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
