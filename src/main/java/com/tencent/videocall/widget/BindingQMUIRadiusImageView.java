/*
 * Extends the circle-clipped image with a static helper that fills any ImageView from a url
 * through Glide, drawing a default avatar until the image arrives.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.videocall.R;

/**
 * A round avatar image that binding code fills from a url.
 */
public class BindingQMUIRadiusImageView extends CircleImageView {

    public BindingQMUIRadiusImageView(Context context) {
        super(context);
    }

    public BindingQMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static, so it works on any ImageView passed in, not only on this class.
     */
    public static void setAvatar(ImageView view, String url) {
        // Glide ties the request to the view's host lifecycle and shows the oval default avatar
        // until the load ends, then circle-crops the loaded bitmap.
        Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.default_avatar_oval).circleCrop())
                .into(view);
    }
}
