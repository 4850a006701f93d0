/*
 * Plays a ring sound from a one-stream SoundPool and can run a repeating vibration pattern
 * alongside it. The sound loads asynchronously in the constructor, so start may be called before
 * loading ends. start sets playing, and onLoadComplete starts the stream once the load succeeds if
 * playing is still true. setMode chooses the loop count and whether start vibrates; pause and stop
 * both clear playing and cancel vibration.
 */
package hms.protocol;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

/**
 * RingtonePlayer 支持播放铃声和震动两种提醒方式
 */


public class RingtonePlayer implements SoundPool.OnLoadCompleteListener {
    public static final int MODE_RING = 1;
    public static final int MODE_VIBRATE = 2;

    SoundPool soundPool;

    /**
     * soundId comes from load; streamId comes from the latest play call and is the one that
     * setLoop, pause and stop act on.
     */
    int soundId;
    int streamId;
    /**
     * Loop count passed to play; setMode switches it, and the default -1 repeats the ring until
     * pause or stop.
     */
    int loop = -1;
    boolean playing;
    boolean vibrateEnabled;

    Vibrator vibrator;
    /**
     * The pattern alternates off and on durations in ms, starting with a 0 ms delay: 250 on, 250
     * off three times, then 800 on and 800 off. Repeat index 0 restarts it from the beginning
     * until cancel.
     */
    final long[] vibratePattern = {0, 250, 250, 250, 250, 250, 250, 800, 800};

    public RingtonePlayer() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setLegacyStreamType(AudioManager.STREAM_RING).build()
                    ).build();
        } else {
            //第一个参数：铃声个数
            //第二个参数：使用 AudioManager.STREAM_RING
            //第三个参数：音质
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        }
        // load returns an id at once; the sound data is ready only when onLoadComplete fires.
        soundId = soundPool.load(Global.getContext(), R.raw.rtc_video_ring, 1);
        soundPool.setOnLoadCompleteListener(this);

        // Every later use checks vibrator for null before calling it.
        vibrator = (Vibrator) Global.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void setMode(int mode) {
        // Either valid mode loops forever; any other value, for example 3, plays once and also
        // turns vibration off. setLoop changes the current stream immediately.
        loop = isValidMode(mode) ? -1: 0;
        soundPool.setLoop(streamId, loop);
        vibrateEnabled = (mode == MODE_VIBRATE);
    }

    public void start() {
        playing = true;
        //set play options: left/right volume, loop times(0 no, -1 forever, >0 retry times), playRate(from 0.5 to 2.0, normal as 1.0)....
        streamId = soundPool.play(soundId, 1.0f, 1.0f, 1, loop, 1.0f);
        if (vibrateEnabled && (vibrator != null)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(vibratePattern, 0));
            } else {
                vibrator.vibrate(vibratePattern, 0);
            }
        }
    }

    public void pause() {
        playing = false;
        // start never resumes this stream; it always plays a new stream from the beginning.
        soundPool.pause(streamId);
        // Vibration is cancelled whatever mode is set at the time of the call.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public void stop() {
        playing = false;
        soundPool.stop(streamId);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // A failed load leaves the player silent even while playing is true.
        if (status == 0) {//load successfully
            //start playing if playing==true
            if (playing) {
                streamId = soundPool.play(soundId, 1.0f, 1.0f, 1, loop, 1.0f);
            }
        }
    }

    static boolean isValidMode(int mode) {
        return (mode == MODE_VIBRATE) || (mode == MODE_RING);
    }
}
