/*
 * Contract for a video player: set a source and an output target, control playback, query video
 * size, position and state, and attach listeners for lifecycle and blocking events.
 */
package com.tencent.melonteam.richmedia.video.basic;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.melonteam.richmedia.video.PLAYSTATE;
import com.tencent.melonteam.richmedia.video.basic.view.IRAVideoView;

public interface IRAVideoPlayer
{
    void setSource(String path);

    void setVideoView(IRAVideoView videoView);

    void setDisplay(SurfaceHolder surfaceHolder);

    void setSurface(Surface surface);

    void setRepeat(boolean isRepeat);

    void start();

    void pause();

    /**
     * The seek target is a double in seconds, while getCurrentPosition and getDuration return
     * longs.
     */
    void seekTo(double startSec);

    long getCurrentPosition();

    int getVideoWidth();

    int getVideoHeight();

    PLAYSTATE getState();

    void stop();

    void prepareAsync();

    void reset();

    void destroy();

    long getDuration();

    void setVideoPlayListener(IRAPlayListener videoPlayListener);

    void setVideoBlockListener(IRAPlayBlockListener videoBlockListener);
}
