/*
 * Glide ImageViewTarget for GIFs: each delivered resource is cast to GifDrawable and set on the
 * ImageView. A resource of another type fails with ClassCastException, while null, used to clear
 * the image, passes the cast.
 */
package com.tencent.videocall.business.chat.widgets;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class GifImageViewTarget extends ImageViewTarget {
    private static final String TAG = "Glide.RappidBitmapImageViewTarget";
    private String tagName;

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // Routed through onGifResourceReady so the base class either applies the transition or
        // falls back to setResource.
        onGifResourceReady( (GifDrawable) resource, transition);
    }

    @Override
    protected void setResource(@Nullable Object resource) {
        showGifDrawable((GifDrawable) resource);
    }

    public GifImageViewTarget(ImageView view) {
        super(view);
    }

    public GifImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }


    /**
     * Subclasses can override this to change how the drawable is shown.
     */
    protected void showGifDrawable(@Nullable GifDrawable resource) {
        ((ImageView)this.view).setImageDrawable(resource);
    }

    public void onGifResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
       super.onResourceReady(resource, transition);
    }
}
