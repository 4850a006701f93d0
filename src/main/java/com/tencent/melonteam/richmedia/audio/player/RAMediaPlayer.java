/*
 * Adapts one android.media.MediaPlayer to IPttPlayer by forwarding each call unchanged, so
 * MediaPlayer's state rules and exceptions apply as they are. setListener stores the listener and
 * installs error and completion bridges that read it when an event fires. onFramePlay and
 * onPlayThreadStart are never called from this class.
 */
package com.tencent.melonteam.richmedia.audio.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * 封装Android的MediaPlayer类供外部调用
 * 所有方法见{@link IPttPlayer}接口描述
 */
public class RAMediaPlayer implements IPttPlayer {
    /**
     * Created together with the object; create replaces it, and after release it must not be used
     * again.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    IPttPlayerListener listener;

    public static RAMediaPlayer create(Context context, int resid) {
        RAMediaPlayer pttPlayer = new RAMediaPlayer();
        // The constructor's unused MediaPlayer is released before the field is swapped, so its
        // native resources are freed right away. MediaPlayer.create returns an already prepared
        // player, or null if creation fails, so prepare should not be called on this one.
        pttPlayer.mediaPlayer.release();
        pttPlayer.mediaPlayer = MediaPlayer.create(context, resid);
        return pttPlayer;
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void prepare() throws IOException {
        mediaPlayer.prepare();
    }

    @Override
    public void setDataSource(String path) throws IOException {
        mediaPlayer.setDataSource(path);
    }

    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        mediaPlayer.setDataSource(fd, offset, length);
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws IOException {
        mediaPlayer.setDataSource(fd);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        mediaPlayer.setDataSource(context, uri);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setDataSource(MediaDataSource dataSource) {
        mediaPlayer.setDataSource(dataSource);
    }

    @Override
    public void setStreamType(int streamType) {
        mediaPlayer.setAudioStreamType(streamType);
    }

    @Override
    public void seekTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    @Override
    public void setListener(final IPttPlayerListener listener) {
        this.listener = listener;
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The field, not the parameter, is read here. A later setListener call therefore
                // redirects these bridges, and a null listener silences them.
                if (RAMediaPlayer.this.listener != null) {
                    RAMediaPlayer.this.listener.onError(RAMediaPlayer.this, what, extra);
                }
                // Returning false marks the error as unhandled, so MediaPlayer then also calls the
                // completion listener. A listener sees onError followed by onCompletion.
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (RAMediaPlayer.this.listener != null) {
                    RAMediaPlayer.this.listener.onCompletion();
                }

            }
        });

    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        // The value is in milliseconds, or -1 when MediaPlayer has no duration, as with live
        // streams.
        return mediaPlayer.getDuration();
    }
}
