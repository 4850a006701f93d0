/*
 * Turns raw touches on a view into four swipe callbacks plus a press callback, while still letting
 * taps reach the view's click handling. onTouch feeds each event to a GestureDetector backed by
 * FlingHandler, which picks the dominant swipe direction in onFling. The detector's result decides
 * three things: on UP an unconsumed event becomes performClick, on DOWN an unconsumed event fires
 * onSingleTap, and the return value tells the view whether the event was handled. setEnabled turns
 * detection off without removing the listener.
 */
package hms.protocol;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.melonteam.log.MLog;

public class TouchGestureListener implements View.OnTouchListener {
    private static final String TAG = "TouchGestureListener";


    private boolean gestureEnabled = true;
    /**
     * Whether the detector handled the current event; it is recomputed for every event.
     */
    private boolean consumed = false;

    public interface GestureListener {

        void onSwipeLeft();

        void onSwipeRight();

        void onSwipeUp();

        void onSwipeDown();

        /**
         * 按下事件未被手势消费时回调
         */
        void onSingleTap();
    }

    /**
     * Holds the GestureListener set through setListener; the detector calls into it for every
     * event.
     */
    private final FlingHandler gestureHandler  = new FlingHandler();

    private final GestureDetector gestureDetector;

    public TouchGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, gestureHandler);
        gestureDetector.setOnDoubleTapListener(gestureHandler);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            consumed = false;
        }
        // FlingHandler keeps the default onDown, which returns false, so DOWN is never consumed
        // here; on UP the detector reports consumed when onFling accepted a swipe. With gestures
        // disabled, every event is unconsumed.
        consumed = gestureEnabled && gestureDetector.onTouchEvent(event);

        //处理触屏事件吞点击
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A recognised swipe suppresses the click; any other release performs it, so the
            // view's click listener still fires.
            if (!consumed) {
                v.performClick();
            }
        }

        //按下事件未被手势消费时，回调单击
        if (!consumed && event.getAction() == MotionEvent.ACTION_DOWN
                && gestureHandler != null && gestureHandler.listener != null) {
            // Because DOWN is not consumed, this fires on every press once a listener is set,
            // before the gesture is known to be a swipe; returning true keeps the view's own
            // onTouchEvent from getting the DOWN.
            gestureHandler.listener.onSingleTap();
            return true;
        }
        return consumed;
    }

    public void setListener(GestureListener listener) {
        gestureHandler.listener = listener;
    }

    public void setEnabled(boolean enable) {
        // When false, onTouch still performs clicks and single taps, but no swipe is ever
        // reported.
        gestureEnabled = enable;
    }

    /**
     * Static, so it keeps no reference to the outer listener; the outer class reaches the callback
     * through the listener field.
     */
    private static class FlingHandler extends GestureDetector.SimpleOnGestureListener {

        private final static int DIRECTION_RIGHT = 1;
        private final static int DIRECTION_LEFT = 2;
        private final static int DIRECTION_DOWN = 3;
        private final static int DIRECTION_UP = 4;
        GestureListener listener;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Each distance is positive in its own direction; a move from x=100 to x=40 gives
            // distance_left 60 and distance_right -60.
            float distance_right = e2.getX() - e1.getX();
            float distance_left = e1.getX() - e2.getX();
            float distance_down = e2.getY() - e1.getY();
            float distance_up = e1.getY() - e2.getY();

            MLog.d(TAG, String.format("distance_right = %f, distance_left = %f, "
                    + "distance_down = %f, distance_up = %f", distance_right, distance_left, distance_down, distance_up));

            float distance = 0;
            // A direction qualifies only if it moved more than 120 pixels and the matching
            // velocity is non-zero.
            float MAX_MOVE = 120;
            int direction = 0;
            boolean shouldGo = false;
            if ((distance_right > MAX_MOVE) && (Math.abs(velocityX) > 0)) {
                shouldGo = true;
                direction = DIRECTION_RIGHT;
                distance = 0 > distance_right ? 0 : distance_right;
            }

            if (distance_left > MAX_MOVE && Math.abs(velocityX) > 0) {
                shouldGo = true;
                // A later direction replaces the current one only when its distance is strictly
                // longer; right 130 and down 300 gives DIRECTION_DOWN, and equal distances keep
                // the earlier direction in the order right, left, down, up.
                direction = distance_left > distance ? DIRECTION_LEFT : direction;
                distance = distance_left > distance ? distance_left : distance;
            }

            if (distance_down > MAX_MOVE && Math.abs(velocityY) > 0) {
                shouldGo = true;
                direction = distance_down > distance ? DIRECTION_DOWN : direction;
                distance = distance_down > distance ? distance_down : distance;
            }

            if (distance_up > MAX_MOVE && Math.abs(velocityY) > 0) {
                shouldGo = true;
                direction = distance_up > distance ? DIRECTION_UP : direction;
                distance = distance_up;
            }


            // Returning true marks the fling as consumed, which stops performClick on the UP in
            // onTouch; false lets the release count as a click.
            if (shouldGo) {
                switch (direction) {
                    case DIRECTION_RIGHT:
                        MLog.d(TAG, "onFling-向右滑动");
                        if (listener != null) {
                            listener.onSwipeRight();
                        }
                        break;
                    case DIRECTION_LEFT:
                        MLog.d(TAG, "onFling-向左滑动");
                        if (listener != null) {
                            listener.onSwipeLeft();
                        }
                        break;
                    case DIRECTION_DOWN:
                        MLog.d(TAG, "onFling-向下滑动");
                        if (listener != null) {
                            listener.onSwipeDown();
                        }
                        break;
                    case DIRECTION_UP:
                        MLog.d(TAG, "onFling-向上滑动");
                        if (listener != null) {
                            listener.onSwipeUp();
                        }
                        break;
                }
                return true;
            }
            return false;
        }
    }


}
