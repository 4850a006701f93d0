/*
 * A RecyclerView that calls ActivityCleanup.cleanup with itself when a gesture begins, then
 * intercepts touches exactly as RecyclerView does. Only the first finger's ACTION_DOWN triggers
 * the call, because extra pointers arrive as other actions, and the call does not change the
 * returned result.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.videocall.utils.ActivityCleanup;

public class TouchInterceptRecyclerView extends RecyclerView {

    public TouchInterceptRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityCleanup.cleanup(this);
        }
        return super.onInterceptTouchEvent(e);
    }
}
