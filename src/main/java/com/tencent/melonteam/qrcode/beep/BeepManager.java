/*
 * Plays a short beep and a 200 ms vibration on demand until close releases the tone generator.
 * Both methods are synchronized, so a beep cannot run on a released generator.
 */
package com.tencent.melonteam.qrcode.beep;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and vibrates once when a QR code has been read.
 */
public final class BeepManager {
    private static final long VIBRATE_DURATION_MS = 200L;
    private final Context context;
    /**
     * Null after close, so playBeepSoundAndVibrate then only vibrates.
     */
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        // The application context outlives the activity, so holding it does not keep the activity
        // alive.
        context = activity.getApplicationContext();
        toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP);
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION_MS);
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
