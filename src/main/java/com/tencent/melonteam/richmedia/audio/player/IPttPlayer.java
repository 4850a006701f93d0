/*
 * Declares a playback contract shaped like Android's MediaPlayer, with setListener as the single
 * channel for error, completion, PCM-frame and play-thread-start events. RAMediaPlayer implements
 * it by forwarding to a MediaPlayer. RAAudioPlayer's fastPlay drives it in the order reset,
 * setDataSource, setListener, prepare, start.
 */
package com.tencent.melonteam.richmedia.audio.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * 语音播放器
 * 方法与Android原生的MediaPlay基本相同
 * 只是多了初始化的一个回调
 */
public interface IPttPlayer {
    int MSG_ERROR = 1;

    int MSG_COMPLETION = 2;

    int CONTINUOS_PLAY_BACK_TIME = 1000;

    void start();
    void stop();
    void reset();
    void release();
    boolean isPlaying();
    void pause();
    void prepare() throws IOException;
    void setDataSource(String path) throws IOException;
    void setDataSource(FileDescriptor fd, long offset, long length) throws IOException;
    void setDataSource(FileDescriptor fd) throws IOException;
    void setDataSource(Context context, Uri uri) throws IOException;
    void setDataSource(MediaDataSource dataSource);
    void setStreamType(int streamType);
    void seekTo(int position);
    void setListener(IPttPlayerListener listener);
    int getCurrentPosition();
    int getDuration();
}
