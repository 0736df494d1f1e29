/*
 * Click listener with a mode switch. Only mode 4 acts: it hides the tapped view, makes it
 * unclickable and saves a setting so the tutorial stays off.
 */
package kr.co.cynero;

import android.view.View;

public final class TutorialClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public TutorialClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Mode 4: a tap on MainActivity's tutorial overlay hides it for good.
        if (mode == 4) {
            view.setVisibility(View.GONE);
            view.setClickable(false);
            ((MainActivity) target).settings.setBoolean("tutorial", false);
        }
    }
}
