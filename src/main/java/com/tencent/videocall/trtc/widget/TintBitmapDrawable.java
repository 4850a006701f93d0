/*
 * Bitmap drawable that tints itself with a ColorStateList looked up by resource id, multiplying
 * the bitmap by the colour for its current state. Both constructors apply the tint once right
 * away. After that, isStateful returning true makes hosting views push state changes into
 * onStateChange. fromResource decodes a raw resource stream and closes it, and setTintedBackground
 * uses it to install such a drawable as a view background.
 */
package com.tencent.videocall.trtc.widget;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class TintBitmapDrawable extends BitmapDrawable {

    private ColorStateList tintColor;

    public TintBitmapDrawable(Resources res, InputStream is, int tintColorId) {
        super(res, is);
        tintColor = res.getColorStateList(tintColorId);
        // Called after tintColor is set, because onStateChange reads it; without this call the
        // first draw would be untinted until the state first changes.
        onStateChange(getState());
    }

    public TintBitmapDrawable(Resources res, Bitmap bitmap, int tintColorId) {
        super(res, bitmap);
        tintColor = res.getColorStateList(tintColorId);
        onStateChange(getState());
    }

    public static TintBitmapDrawable fromResource(Resources res, int drawableId, int tintColorId) {
        InputStream is = res.openRawResource(drawableId);
        try {
            return new TintBitmapDrawable(res, is, tintColorId);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static TintBitmapDrawable fromBitmap(Resources res, Bitmap bitmap, int tintColorId) {
        return new TintBitmapDrawable(res, bitmap, tintColorId);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int currentColor = tintColor.getColorForState(stateSet, 0);
        // A colour of 0, which also results when no list entry matches the state, removes the
        // filter and shows the bitmap unchanged.
        if (currentColor != 0) {
            setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
        } else {
            clearColorFilter();
        }
        invalidateSelf();
        return super.onStateChange(stateSet);
    }

    /**
     * 设置可跟随状态Tint的背景
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setTintedBackground(View target, int drawableId, int tintColorId) {
        if (target == null) {
            return;
        }
        TintBitmapDrawable drawable = TintBitmapDrawable.fromResource(target.getResources(), drawableId, tintColorId);
        // setBackground exists from API 16; older systems fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            target.setBackground(drawable);
        } else {
            target.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
