package com.tencent.videocall.widget;

import android.os.Parcel;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

/**
 * Applies an absolute text size and a text color in one span.
 */
public class TextColorSizeSpan extends AbsoluteSizeSpan {

    private final int color;

    public TextColorSizeSpan(int size, @ColorInt int color) {
        super(size);
        this.color = color;
    }

    public TextColorSizeSpan(int size, boolean dp, @ColorInt int color) {
        super(size, dp);
        this.color = color;
    }

    /**
     * Reads the superclass fields first, then color. This order must match writeToParcel.
     */
    public TextColorSizeSpan(@NonNull Parcel src) {
        super(src);
        this.color = src.readInt();
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(color);
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Color is set after super applies the size, so this span's color wins.
        ds.setColor(color);
    }
}
