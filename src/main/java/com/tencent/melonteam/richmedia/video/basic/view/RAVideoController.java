/*
 * A playback control bar that inflates a layout holding a play button, a seek bar and played and
 * total time labels. The host pushes state in through setDuration, setCurTime and
 * updatePlayerState. Button taps go only to an OnPlayButtonClickedListener and do not drive the
 * player. Seeking is the one action that goes straight to the player passed to attachVideoView.
 * The seek bar runs from 0 to 100 as a percentage, and setDuration must come before setCurTime,
 * because setCurTime ignores calls while duration is zero or less.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.video.IRAVideoPlayer;

public class RAVideoController extends FrameLayout {
    private static final String TAG = "VideoController";
    ImageButton playBtn;
    SeekBar mSeekBar;
    TextView durationTv;
    TextView curTimeTv;
    /**
     * Total length, used both to pick the label format and to scale seek bar progress; the
     * formatting code treats it as whole seconds.
     */
    int duration;
    int curPlayedTime;
    /**
     * Mirrors the last value given to updatePlayerState and decides which listener callback a tap
     * fires; the tap itself never changes it.
     */
    boolean isPlaying;
    IRAVideoPlayer videoView;
    OnPlayButtonClickedListener mOnPlayButtonClickedListener;
    public RAVideoController(Context context) {
        super(context);
        initUI(context);
    }

    public RAVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public RAVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    /**
     * Shared by all three constructors, so every child view is looked up and wired no matter how
     * the view is created.
     */
    private void initUI(Context context) {
        inflate(context, R.layout.video_controller_layout,this);
        durationTv = findViewById(R.id.total_time);
        curTimeTv = findViewById(R.id.played_time);
        playBtn = findViewById(R.id.play_btn);
        mSeekBar = findViewById(R.id.seek_bar);
        // A fixed max of 100 makes progress a percentage, a scale that both setCurTime and the
        // seek listener depend on.
        mSeekBar.setMax(100);
        // Only notifies the listener; the icon and isPlaying stay as they are until the host calls
        // updatePlayerState.
        playBtn.setOnClickListener(v -> {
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
                // Filters out the setProgress calls made by setCurTime, which would otherwise seek
                // the player back on every position update.
                if(fromUser) {
                    // Drags while paused or before attachVideoView move the bar but do not seek
                    // the player.
                    if(videoView != null && videoView.isPlaying()) {
                        MLog.d(TAG,"duration is"+videoView.getDuration()+", progress:"+progress);
                        // progress is a percentage of the duration
                        double toTime = videoView.getDuration() * ((float) progress / 100.0);
                        // Example: a getDuration of 200000 with progress 25 gives 50000.0, rounded
                        // to 50000.
                        videoView.seekTo(Math.round(toTime));
                        MLog.d(TAG," video is Playing ?"+videoView.isPlaying() +"， to :"+Math.round(toTime));
                    }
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

    public void attachVideoView(IRAVideoPlayer videoPlayer) {
        videoView = videoPlayer;
    }

    public void setDuration(int duration) {
        MLog.d(TAG, "duration is :" + duration);
        this.duration = duration;
        String s = getDurationTimeStr();
        durationTv.setText(s);
    }

    /**
     * Example: with duration 360, time 90 shows "01:30" and sets progress to 90 * 100 / 360 = 25.
     */
    public void setCurTime(int time) {
        if (duration <= 0) {
            return;
        }
        this.curPlayedTime = time;
        String s = getPlayedTime(this.curPlayedTime);
        curTimeTv.setText(s);
        // Integer division truncates, so 100 out of 360 gives 27 rather than 27.7.
        int progress = time * 100 / duration;
        mSeekBar.setProgress(progress);
    }

    public void updatePlayerState(boolean isPlaying) {
        this.isPlaying = isPlaying;
        playBtn.setImageResource((isPlaying ? R.drawable.video_pause_icon : R.drawable.video_play_btn));
    }

    /**
     * Example: 3725 gives "01:02:05", and 125 gives "02:05".
     */
    private String getDurationTimeStr() {
        if (duration  >= 60 * 60) {
            String result = String.format("%02d:%02d:%02d",
                    duration / (60 * 60),
                    (duration / 60) % 60,
                    duration % 60
            );
            return result;
        } else {
            String result = String.format("%02d:%02d",
                    (duration / 60) % 60,
                    duration % 60
            );
            return result;
        }
    }

    /**
     * Picks the format from the total duration rather than from pos, so both labels share a
     * layout: pos 125 with duration 3725 gives "00:02:05".
     */
    private String getPlayedTime(int pos) {
        if (duration >= 60 * 60) {
            String result = String.format("%02d:%02d:%02d",
                    pos / (60 * 60),
                    (pos / 60) % 60,
                    pos % 60
            );
            return result;
        } else {
            String result = String.format("%02d:%02d",
                    (pos / 60) % 60,
                    pos % 60
            );
            return result;
        }
    }

    public void setOnPlayButtonClickedListener(OnPlayButtonClickedListener onPlayButtonClickedListener) {
        mOnPlayButtonClickedListener = onPlayButtonClickedListener;
    }

    public interface OnPlayButtonClickedListener {
        void onPlayClicked();
        void onPauseClicked();
    }
}
