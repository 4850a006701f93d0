/*
 * Playback is driven from the controller's play and pause buttons, and the tick runnable polls the
 * position every 500 ms while playing. Preparing the video sets the controller's duration; pause,
 * completion and onDestroy stop the polling.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.VideoController;

/**
 * Plays one picked video ("preview_video_media") in a VideoView under a VideoController bar.
 */
public class VideoPreviewActivity extends MediaBaseActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoView videoView;
    private VideoController controller;
    /**
     * Posts itself again every 500 ms until removed; times are whole seconds, so 2750 ms shows as
     * 2.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            controller.setCurTime(videoView.getCurrentPosition() / 1000);
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        BaseMedia media = (BaseMedia) getIntent().getSerializableExtra("preview_video_media");
        videoView = findViewById(R.id.video_view);
        controller = findViewById(R.id.video_controller);
        controller.attachVideoView(videoView);
        controller.setOnPlayButtonClickedListener(new VideoController.OnPlayButtonClickedListener() {
            @Override
            public void onPlayClicked() {
                videoView.start();
                controller.updatePlayerState(true);
                // Posting at once updates the time right away instead of after the first delay.
                handler.post(tick);
            }

            @Override
            public void onPauseClicked() {
                videoView.pause();
                controller.updatePlayerState(false);
                // Removing the tick stops polling while paused, so the shown time stays put.
                handler.removeCallbacks(tick);
            }
        });
        // Duration is cut to whole seconds, matching the ticks.
        videoView.setOnPreparedListener(mp -> controller.setDuration(videoView.getDuration() / 1000));
        videoView.setOnCompletionListener(mp -> {
            controller.updatePlayerState(false);
            handler.removeCallbacks(tick);
        });
        // Without a media extra the view gets no path and stays empty.
        if (media != null) {
            videoView.setVideoPath(media.filePath);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the tick first keeps it from touching the views after the activity is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
