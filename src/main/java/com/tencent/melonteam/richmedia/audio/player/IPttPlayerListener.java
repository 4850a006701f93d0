/*
 * Receives a player's errors, its completion, decoded PCM frames and the start of its playback
 * thread.
 */
package com.tencent.melonteam.richmedia.audio.player;

import java.io.IOException;

public interface IPttPlayerListener {

    void onError(IPttPlayer player, int what, int extra);
    void onFramePlay(byte[] pcm);
    void onPlayThreadStart() throws IOException;
    void onCompletion();
}
