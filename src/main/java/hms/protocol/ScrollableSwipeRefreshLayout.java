/*
 * SwipeRefreshLayout whose pull-to-refresh check can be pointed at a chosen view instead of the
 * default target.
 */
package hms.protocol;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

public class ScrollableSwipeRefreshLayout extends SwipeRefreshLayout {

    public ScrollableSwipeRefreshLayout(final Context context) {
        super(context);
    }

    public ScrollableSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private View scrollUpChild;

    /**
     * The layout only starts a refresh drag when this returns false. With scrollUpChild set, that
     * means the view cannot scroll further up (direction -1), that is, it sits at its top; without
     * it, the default check is used.
     */
    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            return ViewCompat.canScrollVertically(scrollUpChild, -1);
        }
        return super.canChildScrollUp();
    }

    /**
     * Set whichever child of this the scroll logic should be triggered on.
     *
     * @param scrollUpChild child of {@link ScrollableSwipeRefreshLayout}
     */
    public void setScrollUpChild(View scrollUpChild) {
        this.scrollUpChild = scrollUpChild;
    }
}
