/*
 * Adapts a TextureView to the IRAVideoView contract. When a texture becomes available it wraps the
 * texture in a Surface and hands this view to the stored player. With holdSurfaceTexture enabled,
 * the destroyed callback keeps the texture alive, and the next availability reattaches it, so the
 * existing Surface keeps feeding the player; activieReleaseSurfaceTexture frees it explicitly. A
 * separate method applies a center-crop transform using the video size set by callers.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.video.basic.IRAVideoPlayer;

public class RATextureView extends TextureView implements IRAVideoView {
    /**
     * Video size in pixels, set by callers; both must be non-zero before
     * updateTextureViewSizeCenterCrop runs.
     */
    public float mVideoWidth;
    public float mVideoHeight;
    private static final String TAG = "RATextureVideoView";
    /**
     * Only stored by setScaleType; no shown method reads it to choose a transform.
     */
    public ScaleType mScaleType = ScaleType.CENTER_CROP;
    /**
     * Recreated for each newly kept texture, and the previous one is released first.
     */
    public Surface mSurface;
    private SurfaceTexture mSurfaceTexture;

    public enum ScaleType {
        CENTER_CROP,
        TOP,
        BOTTOM
    }

    /**
     * Must be enabled before the texture is destroyed for it to survive detachment.
     */
    public void setHoldSurfaceTexture(boolean holdSurfaceTexture) {
        this.holdSurfaceTexture = holdSurfaceTexture;
    }

    private boolean holdSurfaceTexture = false;
    private IRAVideoPlayer iraVideoPlayer;

    public RATextureView(Context context) {
        super(context);
        initView();
    }

    public RATextureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public RATextureView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    public void initView() {
        setScaleType(mScaleType);
        initListener();
    }

    private void initListener() {
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                MLog.d(TAG, "surfaceAvailable");
                // A held texture is reattached in place of the new one. mSurface and the player
                // binding stay as they were, and the player is not notified again.
                if (holdSurfaceTexture && mSurfaceTexture != null) {
                    setSurfaceTexture(mSurfaceTexture);
                } else {
                    // New texture path: remember the texture, release the old Surface, wrap the
                    // new texture and tell the player.
                    mSurfaceTexture = surface;
                    if (mSurface != null) {
                        mSurface.release();
                    }
                    mSurface = new Surface(surface);
                    if (iraVideoPlayer != null) {
                        iraVideoPlayer.setVideoView(RATextureView.this);
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
                    int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                MLog.v(TAG, "onSurfaceTextureDestroyed");
                // Returning false keeps the texture alive for reuse; true lets the TextureView
                // release it.
                if (holdSurfaceTexture) {
                    return false;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return null;
    }

    @Override
    public Surface getSurface() {
        return mSurface;
    }

    @Override
    public void setVideoPlayer(IRAVideoPlayer videoPlayer) {
        iraVideoPlayer = videoPlayer;
    }

    @Override
    public IRAVideoPlayer getVideoPlayer() {
        return this.iraVideoPlayer;
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
    }

    /**
     * The texture is stretched to the view by default. preScale maps it back to the video's own
     * size, preTranslate centers that, and postScale by the larger ratio about the view's center
     * fills the view and crops the overflow. For example, a 1920x1080 video in a 1080x1920 view
     * gives sx 0.5625 and sy 1.78. The content becomes 1920x1080 offset by (-420, 420), then
     * scales by 1.78 to about 3413x1920, filling the height and cropping the sides.
     */
    public void updateTextureViewSizeCenterCrop() {
        float sx = (float) getWidth() / (float) mVideoWidth;
        float sy = (float) getHeight() / (float) mVideoHeight;

        Matrix matrix = new Matrix();

        float maxScale = Math.max(sx, sy);

        matrix.preTranslate((getWidth() - mVideoWidth) / 2, (getHeight() - mVideoHeight) / 2);

        matrix.preScale(mVideoWidth / (float) getWidth(), mVideoHeight / (float) getHeight());

        matrix.postScale(maxScale, maxScale, getWidth() / 2, getHeight() / 2);

        setTransform(matrix);
        postInvalidate();
    }

    /**
     * Frees a held texture once it is no longer needed; mSurface is not released here.
     */
    public void activieReleaseSurfaceTexture() {
        if (mSurfaceTexture == null) {
            return;
        }
        mSurfaceTexture.release();
        mSurfaceTexture = null;
    }
}
