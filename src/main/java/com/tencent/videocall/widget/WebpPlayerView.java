/*
 * Holds a url and, when play is called, loads it with Glide into this view, starting the drawable
 * if it is animated. Failure and clearing put Glide's error or placeholder drawable in its place.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows an animated WebP from a url and plays it once it is loaded.
 */
public class WebpPlayerView extends AppCompatImageView {

    private String webpRes;

    public WebpPlayerView(Context context) {
        super(context);
    }

    public WebpPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the url; nothing loads until play is called.
     */
    public void setWebpRes(String webpRes) {
        this.webpRes = webpRes;
    }

    public void play() {
        // Without a url set, play does nothing.
        if (webpRes == null) {
            return;
        }
        // Each call starts a new Glide request for this view.
        Glide.with(this).load(webpRes).into(new CustomViewTarget<WebpPlayerView, Drawable>(this) {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setImageDrawable(resource);
                // Only animated drawables are started; a still image is just shown.
                if (resource instanceof Animatable) {
                    ((Animatable) resource).start();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // errorDrawable may be null, which clears the image.
                setImageDrawable(errorDrawable);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // Called when Glide releases the loaded resource, so the view stops showing it.
                setImageDrawable(placeholder);
            }
        });
    }
}
