/*
 * Stand-in for the OSK media player SDK's player: its calls go to android.media.MediaPlayer,
 * which plays local files and http(s) URLs; the SDK's own decoder, cache proxy and plugins are not
 * rebuilt.
 */
package hms.protocol;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.c_2;

public class OskMediaPlayer implements c_2 {
    private final MediaPlayer player = new MediaPlayer();
    private boolean hasSource;

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    /** A new source replaces the current one, as the SDK's player allows. */
    public void setDataSource(String path) throws IOException {
        replaceSource();
        player.setDataSource(path);
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        replaceSource();
        player.setDataSource(context, uri);
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        replaceSource();
        player.setDataSource(context, uri, headers);
    }

    /**
     * android.media.MediaPlayer throws IllegalStateException on a second setDataSource unless it
     * is reset first, so hasSource records that a source is already set, and reset() clears it.
     */
    private void replaceSource() {
        if (hasSource) {
            player.reset();
        }
        hasSource = true;
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void stop() {
        player.stop();
    }

    public void pause() {
        player.pause();
    }

    public void reset() {
        player.reset();
        hasSource = false;
    }

    public void release() {
        player.release();
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public boolean isLooping() {
        return player.isLooping();
    }

    public void setRate(float rate) {
        player.setPlaybackParams(new PlaybackParams().setSpeed(rate));
    }

    public void setOnPreparedListener(c_2.g listener) {
        player.setOnPreparedListener(mp -> listener.onPrepared(this));
    }

    public void setOnCompletionListener(c_2.d listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    public void setOnBufferingUpdateListener(c_2.c_3 listener) {
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    public void setOnSeekCompleteListener(c_2.h listener) {
        player.setOnSeekCompleteListener(mp -> listener.onSeekComplete(this));
    }

    public void setOnVideoSizeChangedListener(c_2.j listener) {
        player.setOnVideoSizeChangedListener((mp, w, h) -> listener.onVideoSizeChanged(this, w, h));
    }

    public void setOnErrorListener(c_2.e listener) {
        player.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnInfoListener(c_2.f listener) {
        player.setOnInfoListener((mp, what, extra) -> listener.onInfo(this, what, extra));
    }
}
