/*
 * Pairs a view with a video player through a setter and getter, and exposes its Surface and
 * SurfaceHolder for drawing.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.melonteam.richmedia.video.basic.IRAVideoPlayer;

public interface IRAVideoView {
    void setVideoPlayer(IRAVideoPlayer raVideoPlayer);
    IRAVideoPlayer getVideoPlayer();
    Surface getSurface();
    SurfaceHolder getSurfaceHolder();
}
