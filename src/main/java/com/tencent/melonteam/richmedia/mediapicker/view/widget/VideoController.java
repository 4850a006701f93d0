/*
 * A video control strip made of a play/pause button, a seek bar and played/total time labels. The
 * owner feeds it the duration with setDuration, the position with setCurTime and the play state
 * with updatePlayerState. Button taps go back to the owner through OnPlayButtonClickedListener,
 * while seek-bar drags seek the VideoView given to attachVideoView directly. The controller never
 * starts or pauses playback itself.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.tencent.melonteam.richmedia.R;

public class VideoController extends FrameLayout {

    SeekBar mSeekBar;
    TextView curTimeTv;
    TextView durationTv;
    ImageButton playBtn;
    VideoView videoView;

    /**
     * Total length as given to setDuration; the formatting treats it as seconds, and setCurTime
     * must get its time in the same unit.
     */
    int duration;
    int curPlayedTime;

    /**
     * Changed only by updatePlayerState; decides which listener method the button calls.
     */
    boolean isPlaying;

    OnPlayButtonClickedListener mOnPlayButtonClickedListener;

    public VideoController(Context context) {
        super(context);

        initUI(context);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);

        initUI(context);
    }

    public VideoController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initUI(context);
    }

    private void initUI(Context context) {
        inflate(context, R.layout.video_controller_layout, this);

        durationTv = findViewById(R.id.total_time);
        curTimeTv = findViewById(R.id.played_time);
        playBtn = findViewById(R.id.play_btn);
        mSeekBar = findViewById(R.id.seek_bar);

        // Progress is a percentage of the duration, from 0 to 100.
        mSeekBar.setMax(100);

        playBtn.setOnClickListener(v -> {
            // The button does not flip isPlaying itself; the owner must call updatePlayerState
            // after acting, or the next tap sends the same event again.
            if (isPlaying) {
                if (mOnPlayButtonClickedListener != null) {
                    mOnPlayButtonClickedListener.onPauseClicked();
                }
            } else {
                if (mOnPlayButtonClickedListener != null) {
                    mOnPlayButtonClickedListener.onPlayClicked();
                }
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags while the video is playing cause a seek. Example: for a 200000
                // ms video, progress 25 seeks to 200000 * 25 / 100 = 50000 ms.
                if (fromUser && videoView != null && videoView.isPlaying()) {
                    videoView.seekTo((int) ((float) videoView.getDuration() * progress / 100f));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void attachVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        durationTv.setText(getDurationTimeStr());
    }

    public void setCurTime(int time) {
        // Until a positive duration is set, updates are ignored, which also keeps the progress
        // division below from dividing by zero.
        if (this.duration <= 0) {
            return;
        }
        this.curPlayedTime = time;
        curTimeTv.setText(getPlayedTime(curPlayedTime));
        // Example: duration 200 and time 50 give progress 50 * 100 / 200 = 25.
        mSeekBar.setProgress(curPlayedTime * 100 / duration);
    }

    public void updatePlayerState(boolean playing) {
        this.isPlaying = playing;
        playBtn.setImageResource(playing ? R.drawable.video_pause_icon : R.drawable.video_play_btn);
    }

    private String getDurationTimeStr() {
        // Hours appear only once the total reaches an hour: 3725 gives 01:02:05, while 125 gives
        // 02:05.
        if (duration >= 3600) {
            return String.format("%02d:%02d:%02d", duration / 3600, (duration / 60) % 60, duration % 60);
        } else {
            return String.format("%02d:%02d", (duration / 60) % 60, duration % 60);
        }
    }

    private String getPlayedTime(int time) {
        // The played time follows the total's format so both labels match; with a two-hour total,
        // 65 shows as 00:01:05.
        if (duration >= 3600) {
            return String.format("%02d:%02d:%02d", time / 3600, (time / 60) % 60, time % 60);
        } else {
            return String.format("%02d:%02d", (time / 60) % 60, time % 60);
        }
    }

    public void setOnPlayButtonClickedListener(OnPlayButtonClickedListener mOnPlayButtonClickedListener) {
        this.mOnPlayButtonClickedListener = mOnPlayButtonClickedListener;
    }

    public interface OnPlayButtonClickedListener {
        void onPlayClicked();

        void onPauseClicked();
    }
}
