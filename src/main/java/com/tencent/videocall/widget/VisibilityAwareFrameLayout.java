/*
 * A FrameLayout that reports its own visibility changes to one listener, together with a flag the
 * caller sets. The flag is passed with every change until the layout becomes VISIBLE, then reset
 * to 0, so a flag set before showing goes out with that one show only.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VisibilityAwareFrameLayout extends FrameLayout {
    public static final int VISIBLE_FLAG = 0x0001;

    private OnVisibilityChangedListener visibilityListener;

    private int visibleFlag;

    public VisibilityAwareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public VisibilityAwareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibilityAwareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        visibilityListener = listener;
    }

    public void setVisibleFlag(int flag) {
        visibleFlag = flag;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Changes that reach this method through an ancestor are ignored, so only visibility set
        // on this layout itself is reported.
        if (changedView != this) {
            return;
        }

        // The listener sees the flag before the reset below.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visibility, visibleFlag);
        }

        // Clearing only on VISIBLE means GONE and INVISIBLE changes leave the flag intact for the
        // next show.
        if (visibility == View.VISIBLE) {
            visibleFlag = 0;
        }
    }

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(int visibility, int flag);
    }
}
