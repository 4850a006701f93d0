/*
 * Records a view's size, translation, scale and alpha as a snapshot stored in the view's own tag
 * under a resource-id key, so several named states can live on one view. capture writes live
 * values into the snapshot for a key, and restore copies a stored snapshot back onto the view.
 * animateTo builds a 200 ms animator from a fresh STATE_CURRENT capture to the snapshot under a
 * given key. Chainable setters let callers adjust a stored or copied snapshot before animating to
 * it.
 */
package hms.protocol;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.tencent.videocall.R;

class ViewSnapshot {

    /**
     * Resource ids serve as tag keys, since View.setTag(int, Object) requires an
     * application-defined id as its key.
     */
    static final int STATE_ORIGIN = R.id.state_origin;
    static final int STATE_THUMB = R.id.state_thumb;
    static final int STATE_DEFAULT = R.id.state_default;
    static final int STATE_CURRENT = R.id.state_current;
    static final int STATE_TEMP = R.id.state_temp;
    static final int STATE_TOUCH_DRAG = R.id.state_touch_drag;
    static final int STATE_EXIT = R.id.state_exit;
    static final int STATE_TOUCH_SCALE = R.id.state_touch_scale;
    /**
     * 存储时用的tagKey值
     */
    int tagKey;

    int width;
    int height;
    float translationX;
    float translationY;
    float scaleX;
    float scaleY;
    float alpha;

    private ViewSnapshot(int tagKey) {
        this.tagKey = tagKey;
    }

    /**
     * 记录view当前的状态，并以tagKey存到view的tag中
     */
    static ViewSnapshot capture(final View view, int tagKey) {
        if (view == null) {
            return null;
        }
        // An existing snapshot under the key is reused and overwritten in place, so any reference
        // previously obtained through get sees the new values.
        ViewSnapshot snapshot = ViewSnapshot.get(view, tagKey);
        if (snapshot == null) {
            snapshot = new ViewSnapshot(tagKey);
            view.setTag(tagKey, snapshot);
        }

        snapshot.width = view.getWidth();
        snapshot.height = view.getHeight();
        snapshot.translationX = view.getTranslationX();
        snapshot.translationY = view.getTranslationY();
        snapshot.scaleX = view.getScaleX();
        snapshot.scaleY = view.getScaleY();
        snapshot.alpha = view.getAlpha();
        return snapshot;
    }

    static ViewSnapshot get(View view, int tagKey) {
        if (view == null) {
            return null;
        }

        // The stored tag must be a ViewSnapshot or null, because any other object under the key
        // would fail the cast.
        return view.getTag(tagKey) != null ? (ViewSnapshot) view.getTag(tagKey) : null;
    }

    static void remove(View view, int tagKey) {
        if (view == null) {
            return;
        }

        view.setTag(tagKey, null);
    }

    static ViewSnapshot copyOf(ViewSnapshot other, int tagKey) {
        ViewSnapshot snapshot = new ViewSnapshot(tagKey);
        snapshot.width = other.width;
        snapshot.height = other.height;
        snapshot.translationX = other.translationX;
        snapshot.translationY = other.translationY;
        snapshot.scaleX = other.scaleX;
        snapshot.scaleY = other.scaleY;
        snapshot.alpha = other.alpha;
        return snapshot;
    }

    static void restore(View view, int tagKey) {
        ViewSnapshot snapshot = get(view, tagKey);
        if (snapshot == null) {
            return;
        }

        view.setTranslationX(snapshot.translationX);
        view.setTranslationY(snapshot.translationY);
        view.setScaleX(snapshot.scaleX);
        view.setScaleY(snapshot.scaleY);
        view.setAlpha(snapshot.alpha);

        // Size is written into the layout params, which must be non-null, and a layout is
        // requested only when the stored width or height differs.
        if (view.getLayoutParams().width != snapshot.width || view.getLayoutParams().height != snapshot.height) {
            view.getLayoutParams().width = snapshot.width;
            view.getLayoutParams().height = snapshot.height;
            view.requestLayout();
        }
    }

    static AnimatorHolder animateTo(final View view, int tagKey) {
        ValueAnimator animator = null;

        if (view == null) {
            return new AnimatorHolder(animator);
        }

        // Each call overwrites the STATE_CURRENT snapshot. A view that has not been laid out yet
        // reports 0x0, so the origin snapshot's size becomes the start size instead.
        final ViewSnapshot from = ViewSnapshot.capture(view, STATE_CURRENT);
        if (from.width == 0 && from.height == 0) {
            ViewSnapshot origin = ViewSnapshot.get(view, STATE_ORIGIN);
            if (origin != null) {
                from.setWidth(origin.width).setHeight(origin.height);
            }
        }

        final ViewSnapshot to = ViewSnapshot.get(view, tagKey);

        // With no snapshot under the target key the holder wraps null and nothing animates. The
        // animator is returned unstarted, so the caller must start it through getAnimator.
        if (to != null) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) (animation.getAnimatedValue());
                    // view变换
                    view.setTranslationX(from.translationX + (to.translationX - from.translationX) * value);
                    view.setTranslationY(from.translationY + (to.translationY - from.translationY) * value);
                    view.setScaleX(from.scaleX + (to.scaleX - from.scaleX) * value);
                    view.setScaleY(from.scaleY + (to.scaleY - from.scaleY) * value);
                    view.setAlpha(from.alpha + (to.alpha - from.alpha) * value);

                    // Layout size is interpolated only when both width and height differ and the
                    // target size is non-zero. For example, 200x100 to 400x300 at 0.5 gives
                    // 300x200.
                    if ((from.width != to.width && from.height != to.height)
                            && (to.width != 0 && to.height != 0)) {
                        // 布局大小变换
                        view.getLayoutParams().width = (int) (from.width + (to.width - from.width) * value);
                        view.getLayoutParams().height = (int) (from.height + (to.height - from.height) * value);
                        view.requestLayout();
                    }
                }
            });
        }

        return new AnimatorHolder(animator);
    }

    ViewSnapshot setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    ViewSnapshot scaleXBy(float value) {
        // Multiplies rather than sets: a scaleX of 2 becomes 1 after scaleXBy(0.5).
        this.scaleX *= value;
        return this;
    }

    ViewSnapshot setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    ViewSnapshot scaleYBy(float value) {
        this.scaleY *= value;
        return this;
    }

    ViewSnapshot setWidth(int width) {
        this.width = width;
        return this;
    }

    ViewSnapshot setHeight(int height) {
        this.height = height;
        return this;
    }

    ViewSnapshot setTranslationX(float x) {
        this.translationX = x;
        return this;
    }

    ViewSnapshot setTranslationY(float y) {
        this.translationY = y;
        return this;
    }

    ViewSnapshot setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    static class AnimatorHolder {
        ValueAnimator animator;

        AnimatorHolder(ValueAnimator animator) {
            this.animator = animator;
        }

        /**
         * Does nothing when the holder wraps null, so calls can be chained either way.
         */
        AnimatorHolder addListener(Animator.AnimatorListener listener) {
            if (animator != null) {
                animator.addListener(listener);
            }

            return this;
        }

        ValueAnimator getAnimator() {
            return animator;
        }
    }


}
