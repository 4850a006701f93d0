/*
 * Plays one video in a full-screen TextureView preview with a controller bar, a tap-to-toggle mask
 * and a replay icon. onCreate reads the path, and optionally the size, from the host activity's
 * intent and creates the player. onCreateView wires the player listeners. Once the texture's
 * surface exists it sets the data source and prepares asynchronously. Preparation ends in
 * onVideoPrepared, which reveals and sizes the view and starts playback, or defers the start to
 * onResume through playOnResume. While playing, a main-looper runnable copies the position into
 * the controller every 500 ms, and pause, completion and lifecycle callbacks end that loop.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.utils.ScreenUtils;
import com.tencent.melonteam.richmedia.video.IRAVideoPlayer;
import com.tencent.melonteam.richmedia.video.oskplayer.OskPlayer2;

import hms.protocol.PathResolver;

public class RAPreviewFragment extends Fragment {
    private static final String TAG = "VideoPreviewActivity";
    OnVideoPageClickedListener mOnVideoPageClickedListener;
    OskPlayer2 raVideoPlayer;
    RAVideoController mVideoController;
    TextureView mVideoView;
    private Surface mSurface;
    public View mMaskView;
    public View mVideoIcon;
    private QMUILoadingView qmuiLoadingView;
    private View fragmentView;
    BaseMedia media;
    /**
     * Main-looper handler used only by the position polling loop; every other UI post in this
     * class builds its own main-looper Handler.
     */
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Gate for the polling runnable. stopLoop clears it, so a run already in progress does not
     * reschedule itself.
     */
    boolean isLoop = false;
    /**
     * Set by the completion listener; makes the next startPlay seek to 0 instead of calling start,
     * and startPlay clears it again.
     */
    boolean complete;
    /**
     * Set only by onVideoPrepared when the fragment is not resumed; onResume consumes it once.
     */
    boolean playOnResume;
    /**
     * Zero means the size is unknown; it stays zero for Uri launches or missing extras until the
     * player reports a size.
     */
    private int videoWidth;
    private int videoHeight;
    String mVideoFilePath;

    /**
     * Intent extra keys read in onCreate when the intent carries no data Uri.
     */
    public static final String KEY_VIDEO_WIDTH = "video_width";
    public static final String KEY_FILE_PATH = "preview_file_path";
    public static final String KEY_VIDEO_HEIGHT = "video_height";
    public static final String KEY_VIDEO_MEDIA = "preview_video_media";

    /**
     * Told which way a tap on the root view toggled the mask.
     */
    public interface OnVideoPageClickedListener {
        public void onVisibleClicked();

        public void onHideClicked();
    }

    public RAPreviewFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // A data Uri takes precedence: the path comes from its video_uri query parameter, the
        // media entity is cleared, and no size is read, so width and height stay 0.
        Uri videoUri = activity.getIntent().getData();
        if (videoUri != null) {
            media = null;
            this.mVideoFilePath = videoUri.getQueryParameter("video_uri");
        } else {
            media = (BaseMedia) activity.getIntent().getSerializableExtra(
                    KEY_VIDEO_MEDIA);
            mVideoFilePath = activity
                    .getIntent().getStringExtra(KEY_FILE_PATH);
            videoWidth = activity.getIntent().getIntExtra(KEY_VIDEO_WIDTH, 0);
            videoHeight = activity.getIntent().getIntExtra(KEY_VIDEO_HEIGHT, 0);

        }
        // A media entity's filePath overrides the path extra.
        if (media != null) {
            this.mVideoFilePath = media.filePath;
        }
        // Without a path the activity finishes and no player is created; onCreateView, onPause and
        // onDestroy all check for a null player.
        if (TextUtils.isEmpty(this.mVideoFilePath)) {
            MLog.e(TAG, "video file path is null");
            activity.finish();
            return;
        }
        raVideoPlayer = new OskPlayer2();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused, so the player listeners below are registered only
        // once per fragment. With no player (no path, the activity is finishing) no view is made.
        if (fragmentView == null && raVideoPlayer != null) {
            fragmentView = inflater
                    .inflate(R.layout.activity_video_ra_preview, container, false);
            fragmentView.findViewById(R.id.root_view).setFitsSystemWindows(true);

            mVideoView = fragmentView.findViewById(R.id.video_view);
            qmuiLoadingView = (QMUILoadingView) fragmentView
                    .findViewById(R.id.empty_view_loading);

            // UI changes are posted to the main looper so they run on the UI thread whatever
            // thread the callback uses. Setting complete makes the next play tap restart from 0.
            raVideoPlayer.setOnCompletionListener(raVideoPlayer -> {
                MLog.d(TAG, "play complete");
                Handler handler = (new Handler(Looper.getMainLooper()));
                handler.post(() -> {
                    MLog.d(TAG, "play complete");
                    mVideoIcon.setVisibility(View.VISIBLE);
                    complete = true;
                    mVideoController.updatePlayerState(false);
                });
            });
            // The log prints the previous size; the fields are then overwritten with the player's
            // real size, replacing any intent values, before onVideoPrepared runs.
            raVideoPlayer.setOnPreparedListener(raVideoPlayer -> {
                MLog.d(TAG,
                        "onPrepared:" + videoWidth + ", " + videoHeight);

                videoWidth = raVideoPlayer.getVideoWidth();
                videoHeight = raVideoPlayer.getVideoHeight();
                onVideoPrepared(raVideoPlayer.getDuration(), raVideoPlayer.getVideoWidth(),
                        raVideoPlayer.getVideoHeight());
            });

            // Errors are only logged here; no UI state changes.
            raVideoPlayer.setOnErrorListener(new IRAVideoPlayer.OnErrorListener() {
                @Override
                public boolean onError(IRAVideoPlayer raVideoPlayer, int what, int extra) {
                    MLog.d(TAG, "what:" + what + ", extra:" + extra);
                    return false;
                }
            });

            // The null check and the log use the fragment's player field, not the callback's
            // player parameter.
            raVideoPlayer.setOnVideoSizeChangedListener(new IRAVideoPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IRAVideoPlayer player, int width, int height) {
                    MLog.d(TAG, width + "sssss" + height);
                    if (raVideoPlayer != null) {
                        MLog.d(TAG,
                                "onVideoSizeChanged" + raVideoPlayer.getVideoWidth() + ", "
                                        + raVideoPlayer.getVideoHeight());
                        // Only used while no size is known (both 0). The first report fixes the
                        // size and makes the view opaque; later reports are ignored.
                        if (videoWidth == 0 && videoHeight == 0) {
                            videoWidth = width;
                            videoHeight = height;
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mVideoView.setAlpha(1.0f);
                                    setToFullScreen(mVideoView,
                                            mVideoView.getContext(),
                                            videoWidth, videoHeight);

                                }
                            });

                        }
                    }
                }
            });
            MLog.d(TAG,
                    "from intent width and height:" + videoWidth + ", " + videoHeight);
            // A size from the intent lets the view be laid out before playback. Otherwise the view
            // stays transparent until a size arrives.
            if (videoHeight != 0 && videoWidth != 0) {
                setToFullScreen(mVideoView, getActivity(),
                        videoWidth,
                        videoHeight);
            } else {
                mVideoView.setAlpha(0);
            }
            // Playback setup waits for the texture, because the player gets its Surface here. The
            // order is: set the surface, add a timestamp to the path, resolve it with
            // PathResolver, set the data source, and prepareAsync. The prepared listener then
            // continues.
            mVideoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
                        int height) {
                    MLog.d(TAG, "surface created");
                    mSurface = new Surface(surface);
                    raVideoPlayer.setSurface(mSurface);
                    mVideoFilePath = TransferModuleHelper
                            .setTimeStamp(mVideoFilePath);
                    mVideoFilePath = PathResolver.instance().resolvePath(mVideoFilePath);

                    raVideoPlayer.setDataSource(mVideoFilePath);
                    MLog.d(TAG, "source is " + mVideoFilePath);
                    raVideoPlayer.prepareAsync();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
                        int width, int height) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Releases the Surface wrapper created in onSurfaceTextureAvailable.
                    if (mSurface != null) {
                        mSurface.release();
                        mSurface = null;
                    }
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });

            // The controller is bound to the player, and its play and pause buttons call back into
            // startPlay and the pause handling below.
            mVideoController = fragmentView.findViewById(R.id.video_controller);

            mVideoController.attachVideoView(raVideoPlayer);
            mMaskView = fragmentView.findViewById(R.id.mask_view);
            // Each tap on the root view flips the mask between GONE and VISIBLE and notifies the
            // listener, if one is set, of the new state.
            fragmentView.findViewById(R.id.root_view).setOnClickListener(view -> {
                if (mMaskView.getVisibility() == View.GONE) {
                    mMaskView.setVisibility(View.VISIBLE);
                    if (mOnVideoPageClickedListener != null) {
                        mOnVideoPageClickedListener.onVisibleClicked();
                    }
                } else {
                    mMaskView.setVisibility(View.GONE);
                    if (mOnVideoPageClickedListener != null) {
                        mOnVideoPageClickedListener.onHideClicked();
                    }
                }
            });
            mMaskView.findViewById(R.id.close_layout).setOnClickListener(view -> {
                getActivity().finish();
            });

            mVideoIcon = fragmentView.findViewById(R.id.video_icon);
            // The icon is shown again by the completion listener, so tapping it replays from the
            // start.
            mVideoIcon.setOnClickListener(view -> {
                startPlay();
            });

            mVideoController
                    .setOnPlayButtonClickedListener(new RAVideoController.OnPlayButtonClickedListener() {
                        @Override
                        public void onPlayClicked() {
                            startPlay();
                        }

                        @Override
                        public void onPauseClicked() {
                            // The paused state is posted, while the polling stops and the player
                            // pauses at once.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mVideoController.updatePlayerState(false);
                                }
                            });
                            stopLoop();
                            if (raVideoPlayer != null) {
                                raVideoPlayer.pause();
                            }
                        }
                    });
            // Shown until onVideoPrepared hides it.
            qmuiLoadingView.setVisibility(View.VISIBLE);
        }
        return fragmentView;
    }

    /**
     * Runs when preparation finishes and ends by starting playback, or, while the fragment is not
     * resumed, by leaving it to onResume. Any exception while updating the controller or views is
     * printed and swallowed, so playback still starts. The duration is in milliseconds and
     * truncated to whole seconds, e.g. 65400 -> 65.
     */
    public void onVideoPrepared(long duration, int videoWidth, int videoHeight) {
        try {
            MLog.d(TAG, "prepared and duration is:" + duration);
            mVideoController.setDuration((int) (duration / 1000));
            if (mVideoView != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        qmuiLoadingView.setVisibility(View.GONE);
                        // Opacity is restored only for a non-zero size; setToFullScreen also does
                        // nothing when the size is zero or was already applied.
                        if (videoWidth != 0 && videoHeight != 0) {
                            mVideoView.setAlpha(1.0f);
                        }
                        setToFullScreen(mVideoView, getActivity(),
                                videoWidth, videoHeight);

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fragment that is not resumed, for example in the background, does not start playing
        // here. onResume picks the start up through playOnResume.
        if (isResumed()) {
            startPlay();
        } else {
            playOnResume = true;
        }

    }

    /**
     * After completion it seeks to 0 instead of calling start. Then it posts the playing state,
     * hides the replay icon, starts polling, and only then clears complete.
     */
    public void startPlay() {
        if (complete) {
            raVideoPlayer.seekTo(0);
        } else {
            raVideoPlayer.start();
            MLog.d(TAG, "resume" + raVideoPlayer.getVideoWidth());
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mVideoController.updatePlayerState(true);
            }
        });
        mVideoIcon.setVisibility(View.GONE);
        startLoop();
        complete = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before startPlay so the deferred start happens once.
        if (playOnResume) {
            playOnResume = false;
            startPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops before the pause so no stale position is written. playOnResume is not set
        // here, so returning to the fragment does not resume playback on its own.
        if (raVideoPlayer != null) {
            stopLoop();
            raVideoPlayer.pause();
            mVideoController.updatePlayerState(false);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop the player, end polling, show the paused state, then release the
        // player. The field is not cleared afterwards.
        if (raVideoPlayer != null) {
            raVideoPlayer.stop();
            stopLoop();
            mVideoController.updatePlayerState(false);
            raVideoPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Once true, setToFullScreen ignores every later call, so the first non-zero size applied wins
     * for the fragment's lifetime.
     */
    boolean hasSetSize;

    Runnable mGetTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing pending copies first keeps at most one scheduled run. The runnable
            // reschedules only while isLoop is set and the player is playing, so it also ends by
            // itself after completion. Milliseconds are truncated to seconds, for example 1499 ->
            // 1.
            mUiHandler.removeCallbacks(mGetTimeRunnable);
            if (isLoop && raVideoPlayer.isPlaying()) {
                long currentTime = raVideoPlayer.getCurrentPosition();
                MLog.d(TAG, currentTime + " update seek bar");
                mVideoController.setCurTime((int) (currentTime / 1000));
                mUiHandler.postDelayed(this, 500);
            }
        }
    };

    private void startLoop() {
        isLoop = true;
        // The first position update comes 500 ms after playback starts.
        mUiHandler.postDelayed(mGetTimeRunnable, 500);
    }

    private void stopLoop() {
        isLoop = false;
        mUiHandler.removeCallbacks(mGetTimeRunnable);
    }

    /**
     * Fits the view to the screen while keeping the video's aspect ratio. A video at least as wide
     * for its height as the screen fills the width, and a narrower one fills the height. E.g.
     * 1920x1080 on a 1080x1920 screen gives a height of 1080*1080/1920 = 607. A 480x1280 video on
     * the same screen gives a width of 1920*480/1280 = 720.
     */
    public void setToFullScreen(View rawTextureView, Context context, int width,
            int height) {
        if (hasSetSize) {
            return;
        }
        if (height == 0 || width == 0) {
            return;
        }
        hasSetSize = true;
        // The view's existing LayoutParams object is modified and then set again so the new size
        // takes effect.
        ViewGroup.LayoutParams layoutParams = rawTextureView.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        if ((float) width / height >= (float) screenWidth / screenHeight) {
            layoutParams.width = screenWidth;
            layoutParams.height = (int) ((float) (screenWidth * height) / width);
            MLog.d(TAG, "setToFullScreen videoWidth > videoHeight");
        } else {
            layoutParams.height = screenHeight;
            layoutParams.width = (int) ((float) (screenHeight * width) / height);
            MLog.d(TAG, "setToFullScreen videoWidth < videoHeight");
        }
        rawTextureView.setLayoutParams(layoutParams);
    }

    /**
     * May stay null; taps then only toggle the mask.
     */
    public void setOnVideoPageClickedListener(
            OnVideoPageClickedListener onVideoPageClickedListener) {
        this.mOnVideoPageClickedListener = onVideoPageClickedListener;
    }
}
