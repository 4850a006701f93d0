/*
 * Adds an edge-swipe-to-close gesture to an activity: the decor view's first child moves into a
 * SwipeBackLayout, which takes its place. The layout takes a touch sequence only when it starts
 * near the left edge and moves right. It then slides the content with the finger and, on release,
 * finishes the activity or snaps the content back. HELPERS keeps one helper per activity for
 * from(), and onDestroy removes that entry.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

/**
 * Swipe back: a drag from the left edge of an activity slides its content right, and past a third
 * of the width closes the activity.
 */
public class SwipeBackHelper {
    /**
     * Weak keys: an activity whose onDestroy is never called does not stay reachable through this
     * map.
     */
    private static final WeakHashMap<Activity, SwipeBackHelper> HELPERS = new WeakHashMap<>();

    private final SwipeBackLayout layout;

    private SwipeBackHelper(Activity activity) {
        layout = new SwipeBackLayout(activity);
    }

    /** Call after setContentView: the activity's content moves into a swipe-back layout. */
    public static void onCreate(Activity activity) {
        SwipeBackHelper helper = new SwipeBackHelper(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        // Removed first, because a view that still has a parent cannot be added to another.
        decor.removeView(content);
        helper.layout.addView(content);
        decor.addView(helper.layout);
        HELPERS.put(activity, helper);
    }

    public static void onDestroy(Activity activity) {
        HELPERS.remove(activity);
    }

    public static SwipeBackHelper from(Activity activity) {
        return HELPERS.get(activity);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return layout;
    }

    public static class SwipeBackLayout extends FrameLayout {
        private final Activity activity;
        private boolean enableGesture = true;
        private float downX = -1;

        SwipeBackLayout(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        public void setEnableGesture(boolean enable) {
            enableGesture = enable;
        }

        /**
         * Twenty density-independent pixels converted to pixels: at density 2.0 this is 40.
         */
        private int edge(Context context) {
            return (int) (20 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!enableGesture) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Remembers the down point only inside the edge band; -1 marks a sequence that
                // started elsewhere and is never taken.
                downX = event.getX() < edge(getContext()) ? event.getX() : -1;
            }
            // Takes over once the finger has moved right by more than the edge width. With a 40 px
            // edge, a down at 30 followed by a move to 75 (45 past the start) intercepts.
            return downX >= 0 && event.getAction() == MotionEvent.ACTION_MOVE && event.getX() - downX > edge(getContext());
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (downX < 0 || getChildCount() == 0) {
                return false;
            }
            // Clamped at 0, so dragging left of the start never moves the content past its resting
            // position.
            float dx = Math.max(0, event.getX() - downX);
            View content = getChildAt(0);
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                content.setTranslationX(dx);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                downX = -1;
                // On a layout 1080 px wide, a release 400 px right (past 360) finishes the
                // activity and 300 px snaps back; a cancel is handled the same way.
                if (dx > getWidth() / 3f) {
                    activity.finish();
                } else {
                    content.setTranslationX(0);
                }
            }
            return true;
        }
    }
}
