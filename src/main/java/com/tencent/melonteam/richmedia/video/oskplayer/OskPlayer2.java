/*
 * Adapts an OskMediaPlayer to IRAVideoPlayer. Each constructor builds a PlayerConfig with
 * decoding, caching and seeking on, a CacheStrategy plugin, one URL resolver plugin and fast start
 * off. It then runs PlayerInitializer.init with the global context before creating the inner
 * player, so every new instance repeats that global initialisation. Most methods forward directly
 * to mPlayer, and the listener setters wrap the callers' listeners so callbacks receive this
 * wrapper instead of the inner player. Some calls are not backed: the FileDescriptor source
 * throws, several getters log a warning and return 0, and getDataSource and getMediaInfo return
 * null.
 */
package com.tencent.melonteam.richmedia.video.oskplayer;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.webkit.URLUtil;

import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.IRAVideoPlayer;
import com.tencent.melonteam.richmedia.video.MediaInfo;
import com.tencent.melonteam.util.app.Global;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import hms.protocol.CacheStrategy;
import hms.protocol.DefaultResolver;
import hms.protocol.Logger;
import hms.protocol.OskMediaPlayer;
import hms.protocol.PlayerConfig;
import hms.protocol.PlayerInitializer;
import hms.protocol.UrlIdHelper;
import hms.protocol.UrlResolver;

import tv.danmaku.ijk.media.player.c_2;

public class OskPlayer2 implements IRAVideoPlayer {
    public static final String LOG_TAG = "OskExoMediaPlayer";
    /**
     * Public, so callers can reach inner-player features that the interface does not expose.
     */
    public OskMediaPlayer mPlayer;

    /**
     * Builds the same configuration as OskPlayer2(false), with DefaultResolver as the URL
     * resolver.
     */
    public OskPlayer2() {
        PlayerConfig config = new PlayerConfig();
        config.setEnableDecoder(true);
        // 开启缓存
        config.setEnableCache(true);
        // 开启 seek
        config.setEnableSeek(true);
        // 设置缓存
        config.addPlugin(new CacheStrategy());
        // 添加解析插件
        config.addPlugin(new DefaultResolver());
        // 是否秒播
        config.setFastStart(false);
        // 全局初始化
        PlayerInitializer.init(Global.getContext(), config);
        mPlayer = new OskMediaPlayer();
    }

    public OskPlayer2(boolean PROXY_WORK_AROUND) {
        PlayerConfig config = new PlayerConfig();
        config.setEnableDecoder(true);
        config.setEnableCache(true);
        config.setEnableSeek(true);
        config.addPlugin(new CacheStrategy());
        // The flag picks the single resolver plugin: the custom one below when true,
        // DefaultResolver when false.
        if (PROXY_WORK_AROUND) {
            // Non-network URLs pass through as they are. A well-formed network URL is replaced by
            // an id that TransferModuleHelper resolves and UrlIdHelper encodes, and a network URL
            // that fails to parse yields null.
            config.addPlugin(new UrlResolver() {
                @Override
                public String generate(String url) {
                    if (!URLUtil.isNetworkUrl(url)) {
                        // non-network urls are passed through unchanged
                        return url;
                    }

                    URL u1 = null;
                    try {
                        u1 = new URL(url);
                    } catch (MalformedURLException e) {
                        // leaves u1 null
                    }

                    // The parsed URL only serves as a validity check; the id is resolved from the
                    // original string.
                    if (u1 != null) {
                        return UrlIdHelper.encodeId(TransferModuleHelper.resolveIdFromUrl(url));
                    }
                    return null;
                }
            });
        } else {
            config.addPlugin(new DefaultResolver());
        }
        config.setFastStart(false);
        PlayerInitializer.init(Global.getContext(), config);
        mPlayer = new OskMediaPlayer();
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mPlayer.setDisplay(sh);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException, UnsupportedOperationException {
        mPlayer.setDataSource(context,uri);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException,
            IllegalArgumentException, SecurityException, IllegalStateException,
            UnsupportedOperationException {
        mPlayer.setDataSource(context,uri,headers);
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
        // Always throws, so callers must supply a Uri or a path instead.
        throw new UnsupportedOperationException("setDataSource(FileDescriptor fd) is not supported");
    }

    /**
     * Unchecked failures propagate. Checked failures are printed and rethrown as IllegalArgumentException.
     */
    @Override
    public void setDataSource(String path) {
        try {
            mPlayer.setDataSource(path);
        } catch (RuntimeException e) {
            // Caught first so that runtime exceptions escape as they are and are not wrapped by
            // the general catch below.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    /**
     * Any exception from the inner start is printed and swallowed, so the caller always sees a
     * normal return.
     */
    @Override
    public void start() {
        try {
            mPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike start and pause, failures here reach the caller.
     */
    @Override
    public void stop() throws IllegalStateException {
        mPlayer.stop();
    }

    /**
     * Exceptions are swallowed without even being printed.
     */
    @Override
    public void pause() {
        try {
            mPlayer.pause();
        } catch (Exception e) {

        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public int getVideoWidth() {
        return mPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        mPlayer.seekTo(msec);
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public void release() {
        mPlayer.release();
    }

    @Override
    public void reset() {
        mPlayer.reset();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public int getAudioSessionId() {
        return mPlayer.getAudioSessionId();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        // Each setter replaces the inner player's previous listener. The wrapper hands
        // OskPlayer2.this to the caller's listener, so callers only ever see the interface type.
        mPlayer.setOnPreparedListener(new c_2.g() {
            @Override
            public void onPrepared(c_2 mp) {
                listener.onPrepared(OskPlayer2.this);
            }
        });
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mPlayer.setOnCompletionListener(new c_2.d() {
            @Override
            public void onCompletion(c_2 mp) {
                listener.onCompletion(OskPlayer2.this);
            }
        });
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mPlayer.setOnBufferingUpdateListener(new c_2.c_3() {
            @Override
            public void onBufferingUpdate(c_2 mp, int percent) {
                listener.onBufferingUpdate(OskPlayer2.this, percent);
            }
        });
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mPlayer.setOnSeekCompleteListener(new c_2.h() {

            @Override
            public void onSeekComplete(c_2 mp) {
                listener.onSeekComplete(OskPlayer2.this);
            }
        });
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mPlayer.setOnVideoSizeChangedListener(new c_2.j() {

            @Override
            public void onVideoSizeChanged(c_2 mp, int width, int height) {
                listener.onVideoSizeChanged(OskPlayer2.this, width, height);
            }
        });
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mPlayer.setOnErrorListener(new c_2.e() {
            @Override
            public boolean onError(c_2 mp, int what, int extra) {
                // The caller's boolean goes back to the inner player unchanged.
                return listener.onError(OskPlayer2.this, what, extra);
            }
        });
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mPlayer.setOnInfoListener(new c_2.f() {
            @Override
            public boolean onInfo(c_2 mp, int what, int extra) {
                return listener.onInfo(OskPlayer2.this, what, extra);
            }
        });
    }

    @Override
    public void setAudioStreamType(int audioStreamType) {
        // Not forwarded to the inner player; the only effect is a warning log.
        Logger.log(Log.WARN, LOG_TAG, "setAudioStreamType is not supported");
    }

    @Override
    public void setKeepInBackground(boolean isKeepPlay) {
        Logger.log(Log.WARN, LOG_TAG, "setKeepInBackground is not supported");
    }

    @Override
    public int getVideoSarNum() {
        Logger.log(Log.WARN, LOG_TAG, "getVideoSarNum is not supported");
        // 0 is returned whatever the video contains.
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        Logger.log(Log.WARN, LOG_TAG, "getVideoSarDen is not supported");
        return 0;
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        mPlayer.setWakeMode(context, mode);
    }

    @Override
    public void setLooping(boolean looping) {
        mPlayer.setLooping(looping);
    }

    @Override
    public boolean isLooping() {
        return mPlayer.isLooping();
    }

    @Override
    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    @Override
    public int getScore() {
        Logger.log(Log.WARN, LOG_TAG, "getScore is not supported");
        return 0;
    }

    public void setRate(float rate) {
        mPlayer.setRate(rate);
    }

    @Override
    public String getDataSource() {
        // Returns null whatever source was set.
        return null;
    }

    @Override
    public boolean isPlayable() {
        // Reports true without consulting the inner player.
        return true;
    }

    /**
     * Has no effect; the logging call above uses the hms Logger directly.
     */
    @Override
    public void setLogEnabled(boolean enabled) {

    }

    @Override
    public MediaInfo getMediaInfo() {
        return null;
    }
}
