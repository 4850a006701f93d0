/*
 * Callbacks for playback blocking and recovery, rendering start, position updates and buffer
 * progress.
 */
package com.tencent.melonteam.richmedia.video.basic;

public interface IRAPlayBlockListener
{
    void onPlayBlocked(double startTime, double duration);

    void onRenderingStart();

    void onPosition(long position);

    void onPlayBlockRecover();

    void onBufferUpdate(double bufferPercent);
}
