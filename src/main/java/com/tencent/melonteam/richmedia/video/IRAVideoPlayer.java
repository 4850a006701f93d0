package com.tencent.melonteam.richmedia.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.c_2;

/**
 * Player abstraction with listener callbacks. Callers set a data source, call prepareAsync, wait
 * for OnPreparedListener, then call start.
 */
public interface IRAVideoPlayer {

    /**
     * 仅在 API 16 至 22 上为 true
     */
    boolean SUPPORT_NEXT_MEDIA = (android.os.Build.VERSION.SDK_INT >= 16 && android.os.Build.VERSION.SDK_INT < 23);

    /**
     * 视频模式
     */
    int PLAY_MODE_VIDEO = 1;

    /**
     * 音频模式
     */
    int PLAY_MODE_AUDIO = 2;

    /**
     * Fires after prepareAsync has finished, at which point start may be called.
     */
    public interface OnPreparedListener {
        /**
         * Called when the media file is ready for playback.
         *
         * @param mp
         *            the player that is ready for playback
         */
        void onPrepared(IRAVideoPlayer mp);
    }


    /**
     * Receives raw audio buffers as they are rendered. This interface declares no setter for it.
     */
    interface AudioEventListener {
        /**
         * 渲染音频数据的回调
         */
        void onRenderAudioData(byte[] bytes);
    }

    public interface OnCompletionListener {
        /**
         * Called when the end of a media source has been reached during playback.
         *
         * @param mp
         *            the player that reached the end of the file
         */
        void onCompletion(IRAVideoPlayer mp);
    }

    public interface OnBufferingUpdateListener {
        /**
         * Called to update the buffering status of a media stream.
         *
         * @param mp
         *            the player the update pertains to
         * @param percent
         *            the percentage (0-100) of the content that has been buffered or played thus far
         */
        void onBufferingUpdate(IRAVideoPlayer mp, int percent);
    }

    public interface OnSeekCompleteListener {
        /**
         * Called to indicate the completion of a seek operation.
         *
         * @param mp
         *            the player that issued the seek operation
         */
        public void onSeekComplete(IRAVideoPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        /**
         * Called to indicate the video size
         *
         * @param mp
         *            the player associated with this callback
         * @param width
         *            the width of the video
         * @param height
         *            the height of the video
         */
        public void onVideoSizeChanged(IRAVideoPlayer mp, int width, int height);
    }

    public interface OnErrorListener {
        /**
         * Called to indicate an error.
         *
         * @param mp
         *            the player the error pertains to
         * @param what
         *            the type of error that has occurred
         * @param extra
         *            an extra code, specific to the error. Typically implementation dependant.
         * @return True if the method handled the error, false if it didn't.
         */
        public boolean onError(IRAVideoPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        /**
         * Called to indicate an info or a warning.
         *
         * @param mp
         *            the player the info pertains to.
         * @param what
         *            the type of info or warning.
         * @param extra
         *            an extra code, specific to the info. Typically implementation dependant.
         * @return True if the method handled the info, false if it didn't.
         */
        public boolean onInfo(IRAVideoPlayer mp, int what, int extra);
    }

    public void setDisplay(SurfaceHolder sh);

    /**
     * A source must be set before prepareAsync. Each overload declares its own set of exceptions
     * for the caller to handle.
     */
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException, UnsupportedOperationException;

    public void setDataSource(final FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException, UnsupportedOperationException;

    public String getDataSource();

    /**
     * Header map variant, marked for API 14 and later.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH/* 14 */)
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException, UnsupportedOperationException;

    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException, UnsupportedOperationException;

    /**
     * Returns before the player is ready; readiness arrives through OnPreparedListener.
     */
    public void prepareAsync() throws IllegalStateException;

    /**
     * Besides IllegalStateException, start and pause declare the checked
     * InternalOperationException and c_2.b, so callers must handle both.
     */
    public void start() throws IllegalStateException, InternalOperationException,c_2.b;

    public void stop() throws IllegalStateException;

    public void pause() throws IllegalStateException, InternalOperationException,c_2.b;

    public long getCurrentPosition();

    /**
     * Target position in milliseconds, as the parameter name states.
     */
    public void seekTo(long msec) throws IllegalStateException;

    public long getDuration();

    public MediaInfo getMediaInfo();

    public int getVideoWidth();

    public int getVideoHeight();

    public boolean isPlaying();

    public int getVideoSarNum();

    public int getVideoSarDen();

    public void reset();

    /**
     * Deprecated; kept only for existing callers.
     */
    @Deprecated
    public void setWakeMode(Context context, int mode);

    public void setScreenOnWhilePlaying(boolean screenOn);

    public int getAudioSessionId();

    public void setAudioStreamType(int streamtype);

    public void setLooping(boolean looping);

    public boolean isLooping();

    public void setOnPreparedListener(OnPreparedListener listener);

    public void setOnCompletionListener(OnCompletionListener listener);

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    public void setOnErrorListener(OnErrorListener listener);

    public void setOnInfoListener(OnInfoListener listener);

    /**
     * Alternative to setDisplay that takes a Surface directly instead of a SurfaceHolder.
     */
    public void setSurface(Surface surface);

    public void release();

    /**
     * Left and right channels take separate gains.
     */
    public void setVolume(float leftVolume, float rightVolume);

    public int getScore();

    //-----------------------------------------
    // Exception
    //-----------------------------------------
    public class InternalOperationException extends Exception {

        /**
         * Fixed so the serialized form stays compatible while the class is unchanged.
         */
        private static final long serialVersionUID = 1450082778990195751L;

        public InternalOperationException(String msg) {
            super(msg);
        }

    }

    //-----------------------------------------
    // Deprecate
    //-----------------------------------------

    /**
     * 设置后台播放
     */
    @Deprecated
    public void setKeepInBackground(boolean keepInBackground);

    /**
     * Deprecated; kept only for existing callers.
     */
    @Deprecated
    public boolean isPlayable();

    /**
     * 设置是否支持log上报
     */
    @Deprecated
    public void setLogEnabled(boolean enable);

}
