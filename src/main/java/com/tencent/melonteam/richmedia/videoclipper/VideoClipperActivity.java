/*
 * Hosts the video clipping screen. onCreate reads the video path, optional size and crop style
 * from the launching intent, hands them to the VideoClipperView and registers itself as the view's
 * transcoding listener. The view then calls back here. onStarted shows a progress dialog.
 * onCompleted closes it and returns the clipped file either as intent data or, when
 * mSkipPickerAfterCrop is set, as a one-item "select_result" media list. Cancel finishes the
 * activity, while failure only dismisses the dialog.
 */
package com.tencent.melonteam.richmedia.videoclipper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.WindowManager;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Video;
import com.tencent.melonteam.richmedia.videoclipper.transcoder.MediaTranscoder;
import com.tencent.melonteam.richmedia.videoclipper.util.AudioServiceActivityLeak;

import java.util.ArrayList;
import java.util.List;

public class VideoClipperActivity extends Activity implements MediaTranscoder.ProcessListener {

    private static final String TAG = "VideoClipperActivity";

    private VideoClipperView mVideoClipperView;
    private ProgressDialog mProgressDialog;
    /**
     * Media passed under KEY_CROP_VIDEO, or null when absent; when it is a Video, onCompleted
     * writes the clipped file path into its cropPath.
     */
    private BaseMedia mVideo;
    /**
     * Chooses the result format in onCompleted: false returns the output Uri as intent data, true
     * returns a media list through done.
     */
    private boolean mSkipPickerAfterCrop = false;

    public final static String KEY_CROP_VIDEO = "KEY_CROP_VIDEO";
    public final static String KEY_VIDEO_PATH = "KEY_VIDEO_PATH";
    public final static String KEY_VIDEO_WIDTH = "KEY_VIDEO_WIDTH";
    public final static String KEY_VIDEO_HEIGHT = "KEY_VIDEO_HEIGHT";
    public final static String KEY_VIDEO_CROP_MODE = "KEY_VIDEO_CROP_MODE";

    @Override
    protected void attachBaseContext(Context newBase) {
        // fix system service leaked.
        super.attachBaseContext(AudioServiceActivityLeak.preventLeakOf(newBase));
    }

    @Deprecated
    public static void start(Activity activity, String videoPath, int requestCode) {
        // A null or empty path launches nothing, so the caller gets no onActivityResult for this
        // requestCode.
        if (!TextUtils.isEmpty(videoPath)) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_VIDEO_PATH, videoPath);
            Intent intent = new Intent(activity, VideoClipperActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Deprecated
    public static void start(Fragment fragment, String videoPath, int requestCode) {
        if (!TextUtils.isEmpty(videoPath)) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_VIDEO_PATH, videoPath);
            Intent intent = new Intent(fragment.getContext(), VideoClipperActivity.class);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_clipper);
        // The dialog is built once here and reused by every listener callback;
        // setCancelable(false) keeps the back key from dismissing it while transcoding runs.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.clipping_progress));
        mVideoClipperView = (VideoClipperView) findViewById(R.id.videoClipperView);

        mVideo = (BaseMedia) getIntent().getSerializableExtra(KEY_CROP_VIDEO);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When extras exist but lack this key, it defaults to true only if a crop video was
            // passed, so the crop result goes back as a "select_result" media list; otherwise the
            // output Uri is returned as intent data.
            mSkipPickerAfterCrop = bundle.getBoolean("KEY_SKIP_PICKER_AFTER_CROP", mVideo != null);
            String videoPath = bundle.getString(KEY_VIDEO_PATH);
            // -1 is the default when a size is missing; the view's setters accept -1 and ignore
            // anything smaller.
            int videoWidth = bundle.getInt(KEY_VIDEO_WIDTH, -1);
            int videoHeight = bundle.getInt(KEY_VIDEO_HEIGHT, -1);
            VideoClipperView.VideoCropStyle style = (VideoClipperView.VideoCropStyle) bundle.getSerializable(KEY_VIDEO_CROP_MODE);
            MLog.d(TAG, "VCA start params: " + videoPath + ", videoWidth: " + videoWidth + ", vH: " + videoHeight + ", style: " + style);
            // Without a path the view gets neither the listener nor a video, so nothing is loaded
            // and no clip can be made.
            if (!TextUtils.isEmpty(videoPath)) {
                mVideoClipperView.setOnClipVideoListener(VideoClipperActivity.this);
                mVideoClipperView.setVideoWidth(videoWidth);
                mVideoClipperView.setVideoHeight(videoHeight);
                // A missing style takes the same flag as FIT_CENTER (1); only CENTER_CROP selects
                // 2.
                if (style == null) {
                    mVideoClipperView.setVideoModeFlag(1);
                } else if (style.equals(VideoClipperView.VideoCropStyle.CENTER_CROP)) {
                    mVideoClipperView.setVideoModeFlag(2);
                } else if (style.equals(VideoClipperView.VideoCropStyle.FIT_CENTER)) {
                    mVideoClipperView.setVideoModeFlag(1);
                }
                // Loading is asynchronous; the view's prepare callback later builds the range bar
                // and starts playback.
                mVideoClipperView.initVideoByURI(Uri.parse(videoPath));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoClipperView != null) {
            mVideoClipperView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoClipperView != null) {
            mVideoClipperView.onDestroy();
        }
    }

    @Override
    public void onStarted() {
        mProgressDialog.show();
    }

    @Override
    public void onProgress(double progress) {

    }

    @Override
    public void onCompleted(Uri outputPath) {
        // cancel also dismisses the dialog, so every callback that ends processing calls it.
        mProgressDialog.cancel();

        if (!mSkipPickerAfterCrop) {
            Intent data = new Intent();
            data.setData(outputPath);
            setResult(RESULT_OK, data);
            finish();
        } else {
            List<BaseMedia> videos = new ArrayList<>();
            // Only Video instances receive the crop path; other BaseMedia are returned as they
            // are.
            if (mVideo instanceof Video) {
                ((Video) mVideo).cropPath = outputPath.getPath();
            }

            videos.add(mVideo);
            done(videos);

        }
    }

    public void done(List<BaseMedia> selectResult) {
        done(selectResult, RESULT_OK);
    }

    public void done(List<BaseMedia> selectResult, int resultCode) {
        Intent data = new Intent();
        // The raw cast requires callers to pass an ArrayList, which is stored as a Serializable
        // extra.
        data.putExtra("select_result", (ArrayList) selectResult);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onCanceled() {
        // finish without setResult delivers RESULT_CANCELED to the caller.
        mProgressDialog.cancel();
        finish();
    }

    @Override
    public void onFailed(Exception exception) {
        // The activity stays open after a failure, with the clipper view still showing.
        mProgressDialog.cancel();
    }
}
