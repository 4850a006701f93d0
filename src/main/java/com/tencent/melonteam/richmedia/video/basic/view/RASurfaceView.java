/*
 * Adapts a SurfaceView to the IRAVideoView contract. A player stored through setVideoPlayer is
 * bound by calling its setVideoView with this view once the holder reports that its surface was
 * created. The view exposes its surface only through getSurfaceHolder; getSurface returns null.
 * Size changes and destruction are only logged.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.video.basic.IRAVideoPlayer;

public class RASurfaceView extends SurfaceView implements IRAVideoView {
    private static final String TAG = "RASurfaceView";
    private IRAVideoPlayer iraVideoPlayer;

    public RASurfaceView(Context context) {
        super(context);
        initListener();
    }

    public RASurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initListener();
    }

    public RASurfaceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initListener();
    }

    /**
     * Registered from every constructor, so each instance has the binding callback.
     */
    private void initListener() {
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                MLog.d(TAG, "surfaceCreate");
                // A player stored after the surface already exists is not bound by this callback;
                // setVideoPlayer only saves the reference.
                if (iraVideoPlayer != null) {
                    MLog.d(TAG, "surface set");
                    iraVideoPlayer.setVideoView(RASurfaceView.this);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                MLog.d(TAG, "raplayer destroy");
            }
        });
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }

    @Override
    public Surface getSurface() {
        return null;
    }

    @Override
    public void setVideoPlayer(IRAVideoPlayer videoPlayer) {
        iraVideoPlayer = videoPlayer;
    }

    @Override
    public IRAVideoPlayer getVideoPlayer() {
        return iraVideoPlayer;
    }
}
