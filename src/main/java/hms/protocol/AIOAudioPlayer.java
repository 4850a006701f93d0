/*
 * Plays chat voice clips one at a time and keeps a speaker icon animating while a clip plays.
 * play() works as a toggle: calling it with the path already playing stops that clip. Any other
 * path stops the current clip first, then starts the new one, either fetched by id from the server
 * or read from a local path. playingPath and playingView are shared between play(), stop() and the
 * player callbacks, which reset the icon to its first frame and clear both fields when playback
 * stops or fails. playAssetFile() plays a bundled asset through the lower-level reset, prepare and
 * start calls instead.
 */
package hms.protocol;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.IPttPlayer;
import com.tencent.melonteam.richmedia.audio.player.IPttPlayerListener;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.RAAudioPlayer;
import com.tencent.melonteam.util.app.Global;

import java.io.IOException;

public class AIOAudioPlayer {

    private final static String TAG = "ra.im.aio.AIOAudioPlayer";
    private RAAudioPlayer player;

    /**
     * Path or id of the clip now playing, or null when idle; play() compares against it to choose
     * between stopping and switching.
     */
    private String playingPath;
    /**
     * Its drawable must be an AnimationDrawable, because every branch that touches it casts
     * without checking.
     */
    private ImageView playingView;

    public AIOAudioPlayer() {
        player = new LVAudioPlayer();
        // These callbacks cover playback started through play(); playAssetFile() installs a
        // separate listener.
        player.setPlayListener(new AudioPlayer.PlayStatusListener() {
            @Override
            public void onStartPlay(String s) {

            }

            @Override
            public void onStopPlay(String s) {
                MLog.i(TAG, "stop play:" + playingPath + " " + (playingView == null));
                playingPath = null;
                if(playingView != null ){
                    // Stopping the animation and selecting frame 0 returns the icon to its idle
                    // look.
                    AnimationDrawable aDrawable = (AnimationDrawable) playingView.getDrawable();
                    aDrawable.stop();
                    playingView = null;
                    aDrawable.selectDrawable(0);
                }
            }

            @Override
            public void onFramePlay(byte[] bytes) {

            }

            @Override
            public void onPlayError(int errorCode) {
                MLog.i(TAG, "onPlayError:"+ errorCode+" "+(playingView==null));
                // Shows a short toast, then resets the same state as onStopPlay.
                Toast.makeText(Global.getContext(), "语音播放失败", Toast.LENGTH_SHORT).show();
                playingPath = null;
                if(playingView != null ){
                    AnimationDrawable aDrawable = (AnimationDrawable) playingView.getDrawable();
                    aDrawable.stop();
                    aDrawable.selectDrawable(0);
                    playingView = null;
                }
            }
        });
    }

    public void playAssetFile(Context context, String name) {
        MLog.i(TAG, "playAssertFile:" + name);
        // Stopping first ends any clip and animation started by play(), so two sounds never
        // overlap.
        this.stop();
        this.playingPath = name;
        AssetManager am = context.getAssets();
        try {
            AssetFileDescriptor afd = am.openFd(name);
            try {
                player.reset();
                // openFd returns a descriptor into the app package, so the start offset and length
                // select just this asset's bytes.
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.prepare();
                player.start();
            } finally {
                // The finally closes the descriptor even when prepare or start throws.
                afd.close();
            }

            // Installed after start(), this listener clears only playingPath on completion or
            // error; no view is animated on this path.
            player.setListener(new IPttPlayerListener() {
                @Override
                public void onPlayThreadStart() throws IOException {

                }

                @Override
                public void onFramePlay(byte[] bytes) {

                }

                @Override
                public void onError(IPttPlayer iPttPlayer, int state, int errorCode) {
                    MLog.i(TAG, "onPlayError:" + state + " " + (playingView == null));
                    playingPath = null;
                }

                @Override
                public void onCompletion() {
                    MLog.i(TAG, "stop play:" + playingPath + " " + (playingView == null));
                    playingPath = null;

                }
            });
        } catch (IOException e) {
            // Open or prepare failures are only logged, not rethrown to the caller.
            e.printStackTrace();
            MLog.e(TAG, Log.getStackTraceString(e));
        }

    }

    public void play(String path, boolean fromServer, ImageView view) {
        // TextUtils.equals treats two nulls as equal, so play(null, ...) while idle only calls
        // stop().
        if (TextUtils.equals(path, playingPath)) {
            this.stop();
        } else {
            if (!TextUtils.isEmpty(playingPath)) {
                this.stop();
            }
            this.playingPath = path;
            MLog.i(TAG, "play:" + playingPath);
            if (fromServer) {
                // When fromServer is true, path is passed as an id to playAudioById; otherwise it
                // is played as a local file path.
                player.playAudioById(null, path);
            } else {
                player.play(path);
            }

            this.playingView = view;
            if (playingView != null) {
                AnimationDrawable aDrawable = (AnimationDrawable) playingView.getDrawable();
                // start() followed by selectDrawable(0) runs the animation from its first frame.
                aDrawable.start();
                aDrawable.selectDrawable(0);
            }

        }
    }

    public void stop() {
        // Can be called while idle; it still asks the player to stop and clears both fields.
        player.stop();
        playingPath = null;

        if (playingView != null) {
            AnimationDrawable aDrawable = (AnimationDrawable) playingView.getDrawable();
            aDrawable.stop();
            aDrawable.selectDrawable(0);
            playingView = null;
        }
    }

}
