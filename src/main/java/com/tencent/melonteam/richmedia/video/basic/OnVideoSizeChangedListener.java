/*
 * Callback reporting a player's new video width and height.
 */
package com.tencent.melonteam.richmedia.video.basic;

public interface OnVideoSizeChangedListener
{
    void onVideoSizeChanged(IRAVideoPlayer videoPlayer, int width, int height);
}
