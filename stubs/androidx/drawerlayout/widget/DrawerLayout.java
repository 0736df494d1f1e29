// Stand-in for AndroidX DrawerLayout: children laid out with gravity start or end are drawers,
// closed at first and shown over the content when opened. There are no swipe gestures here.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.Openable;

public class DrawerLayout extends FrameLayout implements Openable {
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    public int lockMode;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
    }

    /** Opens the drawer on that side. */
    public void openDrawer(int gravity) {
        findDrawerWithGravity(gravity).setVisibility(VISIBLE);
    }

    /** Closes the drawer on that side. */
    public void closeDrawer(int gravity) {
        findDrawerWithGravity(gravity).setVisibility(GONE);
    }

    /** The drawer on that side, START and END resolved for the layout direction, or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            int childGravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether that drawer is open. */
    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }
}
