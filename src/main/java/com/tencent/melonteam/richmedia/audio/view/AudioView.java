/*
 * A RelativeLayout for previewing a recorded clip: it inflates a layout with play, delete and ok
 * buttons, plays a file path through its own LVAudioPlayer, and shows a running clock and a
 * two-sided volume meter while playing. Player callbacks set `playing` and post the matching UI
 * changes. onStartPlay also starts a 300 ms loop that reads the latest frame volume stored by
 * onFramePlay and redraws the clock and both ClipDrawables. Stop and error end that loop.
 * setSource must run before play is tapped; otherwise the tap only logs a warning.
 */
package com.tencent.melonteam.richmedia.audio.view;

import android.content.Context;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.graphics.drawable.ClipDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.RAAudioPlayer;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtil;

import java.util.Locale;

/**
 * 音频试听控件的定制view
 */
@BindingMethods({
        // Maps the XML attributes app:onDelete, app:onPublish, app:source and app:duration to the
        // setters below, so a data-binding layout can wire this view.
        @BindingMethod(type = AudioView.class, attribute = "app:onDelete", method = "setOnDeleteListener")
        , @BindingMethod(type = AudioView.class, attribute = "app:onPublish", method = "setOnPublishListener")
        , @BindingMethod(type = AudioView.class, attribute = "app:source", method = "setSource")
        , @BindingMethod(type = AudioView.class, attribute = "app:duration", method = "setDuration")})
public class AudioView extends RelativeLayout {
    private static final String TAG = "AudioView";
    // Each view owns its own player; the status listener is attached once, in the constructor.
    private RAAudioPlayer raAudioPlayer = new LVAudioPlayer();
    /**
     * 试听的音频源Path
     */
    private String source;
    /**
     * 试听的音频源时长
     */
    private long duration;
    ImageView playButton;
    TextView recordTime;
    TextView prompt;
    ImageView volumnLeft;
    ImageView volumnRight;
    private ClipDrawable volumeDrawableLeft;
    private ClipDrawable volumeDrawableRight;

    /**
     * 当前的音量大小
     */
    double currentFrameVolume = 0f;

    // Written only by the player callbacks; the click handlers read it to choose between stop and
    // play.
    boolean playing = false;
    View tips;
    private OnClickListener onDeleteListener;
    private OnClickListener onPublishListener;

    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the children join this layout and the findViewById calls in
        // initView can find them; inflation must come before initView.
        LayoutInflater.from(context).inflate(R.layout.audio_play_view, this, true);
        // Field initializers have run by this point (just after super()), so playStatusListener is
        // already non-null here.
        raAudioPlayer.setPlayListener(playStatusListener);
        initView();
    }

    private void initView() {
        playButton = findViewById(R.id.play);
        recordTime = findViewById(R.id.record_time);
        prompt = findViewById(R.id.prompt);
        volumnLeft = findViewById(R.id.volumn_left);
        volumnRight = findViewById(R.id.volumn_right);
        tips = findViewById(R.id.tips);

        // The layout's volume images must hold ClipDrawables, or this cast throws; their level (0
        // to 10000) sets how much of each image shows.
        volumeDrawableLeft = (ClipDrawable) volumnLeft.getDrawable();
        volumeDrawableRight = (ClipDrawable) volumnRight.getDrawable();
        // The play button toggles: it stops when playing, otherwise it plays the current source; a
        // null source only logs.
        findViewById(R.id.play).setOnClickListener(v -> {
            if (playing) {
                raAudioPlayer.stop();
            } else {
                if (source != null) {
                    raAudioPlayer.play(source);
                } else {
                    MLog.w(TAG, "onClick: source is null");
                }
            }
        });

        // Delete stops playback and clears source, so later play taps only log until setSource is
        // called again; then it notifies the host.
        findViewById(R.id.delete).setOnClickListener(v -> {
            if (playing) {
                raAudioPlayer.stop();
            }
            source = null;
            if (this.onDeleteListener != null) {
                onDeleteListener.onClick(v);
            }
        });

        // Ok stops playback but keeps source, then hands the tap to the publish listener.
        findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    raAudioPlayer.stop();
                }
                if (onPublishListener != null) {
                    onPublishListener.onClick(v);
                }
            }
        });
    }

    private AudioPlayer.PlayStatusListener playStatusListener = new AudioPlayer.PlayStatusListener() {
        @Override
        public void onStartPlay(String source) {
            MLog.d(TAG, "onStartPlay: " + source);
            playing = true;
            // post queues the view changes onto the UI thread, whatever thread the player calls
            // back on.
            post(() -> {
                playButton.setImageResource(R.drawable.icon_audio_pause);
                prompt.setVisibility(INVISIBLE);
                tips.setVisibility(INVISIBLE);
                recordTime.setVisibility(VISIBLE);
                volumnLeft.setVisibility(VISIBLE);
                volumnRight.setVisibility(VISIBLE);
            });
            // The clock counts from here; the first tick comes 300 ms later and then reschedules
            // itself.
            recordStartTime = SystemClock.uptimeMillis();
            postDelayed(updateTimeAndVolumeRunnable, TIME_VOLUME_UPDATE_DELAY);
        }

        @Override
        public void onStopPlay(String source) {
            MLog.d(TAG, "onStopPlay: " + source);
            playing = false;
            post(() -> {
                playButton.setImageResource(R.drawable.icon_audio_play);
                prompt.setVisibility(VISIBLE);
                tips.setVisibility(VISIBLE);
                recordTime.setVisibility(INVISIBLE);
                volumnLeft.setVisibility(INVISIBLE);
                volumnRight.setVisibility(INVISIBLE);
            });
            // Removing the runnable ends the tick loop; the clock and meter are hidden, and the
            // last values stay on them.
            removeCallbacks(updateTimeAndVolumeRunnable);
        }

        @Override
        public void onPlayError(int error) {
            MLog.d(TAG, "onPlayError: " + error);
            playing = false;
            post(() -> {
                playButton.setImageResource(R.drawable.icon_audio_play);
                prompt.setVisibility(VISIBLE);
                tips.setVisibility(VISIBLE);
                recordTime.setVisibility(INVISIBLE);
                volumnLeft.setVisibility(INVISIBLE);
                volumnRight.setVisibility(INVISIBLE);
            });
            removeCallbacks(updateTimeAndVolumeRunnable);
        }

        @Override
        public void onFramePlay(byte[] data) {
            // Only stores the volume; the runnable picks it up on its next tick, so the meter can
            // lag by up to 300 ms.
            currentFrameVolume = AudioUtil.getFrameVolume(data);
        }
    };

    private static final long TIME_VOLUME_UPDATE_DELAY = 300L;
    long recordStartTime;
    Runnable updateTimeAndVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTime = 0;
            // Guards the case where no play has started, which shows 00:00.
            if (recordStartTime != 0) {
                currentTime = SystemClock.uptimeMillis() - recordStartTime;
            }
            // Minutes and seconds from milliseconds, e.g. 75,400 ms → 75 s → "01:15".
            recordTime.setText(
                    String.format(Locale.getDefault(),
                            "%02d:%02d", currentTime / 1000 / 60, (currentTime / 1000) % 60));
            // Rescheduled before the volume work, so the loop keeps running until a stop or error
            // callback removes it.
            postDelayed(updateTimeAndVolumeRunnable, TIME_VOLUME_UPDATE_DELAY);

            double minVolume = 40;
            double maxVolume = 80;
            int level;
            // Clamps the volume to the 40–80 band and scales it to the ClipDrawable range 0–10000,
            // e.g. 60 → 20 × 10000 / 40 = 5000 (half shown); 30 → 0; 95 → 10000.
            level = (int) (Math.min(Math.max(currentFrameVolume - minVolume, 0), maxVolume - minVolume) * 10000 / (maxVolume - minVolume));
            MLog.d(TAG, String.format("onAudioFrames %f %d", currentFrameVolume, level));
            volumeDrawableLeft.setLevel(level);
            volumeDrawableRight.setLevel(level);
        }
    };


    public void setOnDeleteListener(OnClickListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnPublishListener(OnClickListener onPublishListener) {
        this.onPublishListener = onPublishListener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDuration(long duration) {
        // Takes milliseconds and keeps whole seconds, e.g. 12,500 → 12, shown as "12''"; prompt
        // exists already because the constructor inflated it.
        this.duration = duration / 1000;
        prompt.setText(this.duration + "''");
    }

    // Lets the host end playback, e.g. when it leaves the screen; it does nothing when idle.
    public void stopPlay() {
        if (playing) {
            raAudioPlayer.stop();
        }
    }
}
