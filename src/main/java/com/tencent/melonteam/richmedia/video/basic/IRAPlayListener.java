/*
 * Callbacks for playback lifecycle events: media info, start, error, pause and completion.
 */
package com.tencent.melonteam.richmedia.video.basic;

import com.tencent.melonteam.richmedia.video.MediaInfo;

public interface IRAPlayListener
{
    void onVideoInfo(MediaInfo mediaInfo);

    void onPlayStart();

    void onPlayError(RAVideoError error);

    void onPause();

    void onPlayComplete();
}
