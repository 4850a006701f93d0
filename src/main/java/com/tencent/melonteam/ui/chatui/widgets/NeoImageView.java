/*
 * Rounded image view that loads a Uri through Glide in the background and shows a default
 * drawable, white unless replaced, until the load succeeds. Setting a resource or drawable
 * directly forgets the Uri, cancels the pending request and drops any queued display of a loaded
 * result, so the direct image wins.
 */
package com.tencent.melonteam.ui.chatui.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.R;

public class NeoImageView extends QMUIRadiusImageView {
    private static final String TAG = "NeoImageView";

    /**
     * Last Uri requested; it is null after a direct image set, so setting the same Uri again
     * afterwards starts a new load.
     */
    private Uri mUri;
    /**
     * Request in flight; set to null when it finishes or is replaced.
     */
    private FutureTarget<Drawable> mUriFuture;
    private Drawable mDefaultDrawable = new ColorDrawable(getResources().getColor(R.color.white));
    /**
     * Every message on this handler is a queued display of a loaded drawable, so clearing it with
     * a null token drops stale results.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public NeoImageView(Context context) {
        super(context);
    }

    public NeoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        mUri = null;
        // If the base constructor calls this, field initializers have not run yet and the handler
        // is still null.
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        if (mUriFuture != null) {
            mUriFuture.cancel(true);
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        mUri = null;
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        if (mUriFuture != null) {
            mUriFuture.cancel(true);
        }
    }

    /**
     * Affects only later setImageURI calls; a drawable already shown stays.
     */
    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
    }

    @Override
    public void setImageURI(@Nullable Uri url) {
        // Same reference or an equal Uri returns early, so setting an equal Uri while its load is
        // pending leaves that load running.
        if ((mUri == url) || (url != null && url.equals(mUri))) {
            return;
        }

        MLog.d(TAG, "setImageURI: %s", String.valueOf(url));
        mUri = url;
        mMainHandler.removeCallbacksAndMessages(null);
        if (mUriFuture != null) {
            mUriFuture.cancel(true);
            mUriFuture = null;
        }
        // Goes through super so the override does not reset mUri or cancel the request just
        // started.
        super.setImageDrawable(mDefaultDrawable);

        if (mUri != null) {
            mUriFuture = Glide.with(getContext())
                    .load(mUri)
                    .apply(new RequestOptions()
                            .placeholder(mDefaultDrawable))
                    .listener(new RequestFutureTarget<Drawable>(getWidth(), getHeight()) {
                        @Override
                        public synchronized boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (mUri != null) {
                                MLog.w(TAG, "onResourceReady uri:" + mUri.toString() + isFirstResource);
                            }
                            mUriFuture = null;
                            boolean res = super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                            // Posting lets a newer image set before the post runs remove this
                            // delivery.
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Calls the base method directly so mUri is kept for the
                                    // dedupe check.
                                    NeoImageView.super.setImageDrawable(resource);
                                }
                            });

                            return res;
                        }

                        @Override
                        public synchronized boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mUriFuture = null;
                            if (mUri != null) {
                                MLog.w(TAG, "onLoadFailed uri:" + mUri.toString() + "\n" + e);
                            }
                            return super.onLoadFailed(e, model, target, isFirstResource);
                        }
                    })
                    .submit();
        }

    }

    /**
     * Parses the string and takes the same dedupe and loading path as setImageURI.
     */
    public void setImageUrl(String imageUrl) {
        this.setImageURI(Uri.parse(imageUrl));
    }
}
