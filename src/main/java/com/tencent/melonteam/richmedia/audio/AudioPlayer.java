package com.tencent.melonteam.richmedia.audio;

import com.tencent.melonteam.richmedia.audio.player.IPttPlayer;
import com.tencent.melonteam.richmedia.audio.player.IPttPlayerListener;
import com.tencent.melonteam.richmedia.audio.player.RAMediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Base of the voice players: holds one IPttPlayer, the last path played and the listener that
 * hears about starts, stops, frames and errors.
 */
public class AudioPlayer {

    public interface PlayStatusListener {
        void onStartPlay(String path);

        void onStopPlay(String path);

        void onFramePlay(byte[] pcm);

        void onPlayError(int errorCode);
    }

    protected IPttPlayer player;
    protected PlayStatusListener listener;
    protected String lastPath;

    public void setPlayListener(PlayStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the player for a path; the same player serves later paths.
     */
    protected void constructPlayer(String path) {
        if (player == null) {
            player = new RAMediaPlayer();
        }
    }

    /**
     * Stops the clip that is playing and tells the listener; does nothing when idle.
     */
    public void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
            if (listener != null) {
                listener.onStopPlay(lastPath);
            }
        }
    }

    public void reset() {
        constructPlayer(null);
        player.reset();
    }

    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        constructPlayer(null);
        player.setDataSource(fd, offset, length);
    }

    public void prepare() throws IOException {
        player.prepare();
    }

    public void start() {
        player.start();
    }

    public void setListener(IPttPlayerListener pttListener) {
        player.setListener(pttListener);
    }
}
