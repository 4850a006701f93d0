/*
 * Shows one video full screen with play and pause controls. onCreate takes the path from the
 * intent, creates an OskPlayer2 and registers its listeners. Playback is only prepared once the
 * TextureView's surface exists: the path is rewritten, a cache load starts, and prepareAsync runs.
 * When the player is prepared, onVideoPrepared hides the spinner, sizes the view once and starts
 * playback, or defers it to onResume if the screen is paused. While playing, a 500 ms handler loop
 * pushes the position to the controller. An HTTP 403 or 404 from the cache loader triggers a
 * server lookup for a fresh URL, which is then prepared again.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.utils.ScreenUtils;
import com.tencent.melonteam.richmedia.video.IRAVideoPlayer;
import com.tencent.melonteam.richmedia.video.oskplayer.OskPlayer2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import hms.protocol.PathResolver;
import hms.protocol.UrlUtils;
import hms.protocol.VideoCacheCallbacks;
import hms.protocol.VideoCacheManager;

import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdReq;
import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdRsp;
import com.tencent.melonteam.framework.chat.pb.url_adapt.IdType;
import com.tencent.melonteam.framework.chat.pb.url_adapt.VideoReso;

public class RAPreviewActivity extends Activity {

    /**
     * Intent extra keys. A BaseMedia passed under KEY_VIDEO_MEDIA overrides the path under
     * KEY_FILE_PATH. A missing or zero width or height postpones sizing until the player reports
     * the real size.
     */
    public static final String KEY_VIDEO_MEDIA = "preview_video_media";
    public static final String KEY_FILE_PATH = "preview_file_path";
    public static final String KEY_VIDEO_WIDTH = "video_width";
    public static final String KEY_VIDEO_HEIGHT = "video_height";

    private static final String TAG = "RAPreviewActivity";

    /**
     * Created only after the path check in onCreate passes, so the lifecycle methods must tolerate
     * null after an early finish.
     */
    OskPlayer2 raVideoPlayer;
    TextureView mVideoView;
    private Surface mSurface;
    BaseMedia media;
    /**
     * Set when playback finishes; the next startPlay then seeks to 0 instead of calling start, and
     * clears it again.
     */
    boolean complete;
    RAVideoController mVideoController;
    public View mMaskView;
    public View mVideoIcon;
    /**
     * Starts as the intent path and is replaced by media.filePath when present. Once the surface
     * exists, it is rewritten with a timestamp and resolved before use as the data source.
     */
    String mVideoFilePath;
    Handler mUiHandler = new Handler(Looper.getMainLooper());
    private View decorView; //界面最外层的布局

    private int videoWidth;
    private int videoHeight;

    /**
     * Counts every 403/404 seen, including those after the limit, so server lookups happen only
     * for the first three.
     */
    int retryCount = 0;

    private QMUILoadingView qmuiLoadingView;
    /**
     * Makes setToFullScreen change the layout at most once per screen, whichever of the intent,
     * size-changed or prepared paths gets there first.
     */
    boolean hasSetSize;
    /**
     * Gates the polling runnable; stopLoop clears it so a tick that is already running does not
     * reschedule itself.
     */
    boolean isLoop = false;
    boolean paused;
    /**
     * Records that preparation finished while paused, so onResume starts playback instead of
     * onVideoPrepared.
     */
    boolean playOnResume;
    /**
     * The raw KEY_FILE_PATH value, kept before the media override and path rewriting;
     * getUrlFromServer resolves the video id from it.
     */
    private String oriPath;

    Runnable mGetTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any queued copy first, so at most one tick is pending even if startLoop runs
            // twice.
            mUiHandler.removeCallbacks(mGetTimeRunnable);
            if (!isLoop) {
                return;
            }
            if (isFinishing()) {
                return;
            }
            long curPosition = raVideoPlayer.getCurrentPosition();
            // Converts milliseconds to whole seconds for the controller, e.g. 12750 ms becomes 12.
            mVideoController.setCurTime((int) (curPosition / 1000));
            mUiHandler.postDelayed(this, 500);
        }
    };

    private long startTime; // 开始解析视频时间记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        media = (BaseMedia) getIntent().getSerializableExtra(KEY_VIDEO_MEDIA);
        mVideoFilePath = getIntent().getStringExtra(KEY_FILE_PATH);
        videoWidth = getIntent().getIntExtra(KEY_VIDEO_WIDTH, 0);
        videoHeight = getIntent().getIntExtra(KEY_VIDEO_HEIGHT, 0);

        oriPath = mVideoFilePath;
        // A media entry wins over the plain path extra, but oriPath still holds the plain extra.
        if (media != null) {
            mVideoFilePath = media.filePath;
        }
        // With no path the screen closes before the player is created, leaving raVideoPlayer null.
        if (TextUtils.isEmpty(mVideoFilePath)) {
            MLog.e(TAG, "video file path is null");
            finish();
            return;
        }
        startTime = System.currentTimeMillis();
        raVideoPlayer = new OskPlayer2();
        // Must come before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_ra_preview);
        View rootView = findViewById(R.id.root_view);
        rootView.setFitsSystemWindows(true);
        mVideoView = (TextureView) findViewById(R.id.video_view);
        qmuiLoadingView = (QMUILoadingView) findViewById(R.id.empty_view_loading);
        qmuiLoadingView.setVisibility(View.VISIBLE);
        MLog.d(TAG, "load start");
        setupVideoPlayer();
        MLog.d(TAG, "from intent width and height:" + videoWidth + ", " + videoHeight);
        // With no size known, the view is made invisible instead of being shown with a wrong
        // aspect ratio; alpha is restored once a size arrives.
        if (videoHeight == 0 || videoWidth == 0) {
            mVideoView.setAlpha(0);
        } else {
            setToFullScreen(mVideoView, this, videoWidth, videoHeight);
        }
        // The data source is set only after the surface exists, so the player has somewhere to
        // render before prepareAsync.
        mVideoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                MLog.d(TAG, "surface created");
                mSurface = new Surface(surface);
                raVideoPlayer.setSurface(mSurface);
                mVideoFilePath = TransferModuleHelper.setTimeStamp(mVideoFilePath);
                mVideoFilePath = PathResolver.instance().resolvePath(mVideoFilePath);
                String cacheKey = UrlUtils.toCacheKey(mVideoFilePath);
                // Cancels any earlier load for the same key before starting a new one, so only one
                // load runs for it.
                if (!TextUtils.isEmpty(cacheKey)) {
                    VideoCacheManager.instance().cancel(cacheKey);
                }
                VideoCacheManager.instance().load(cacheKey, new VideoCacheCallbacks.HttpErrorListener() {
                    @Override
                    public void onHttpError(String key, String url, int httpCode, Map<String, Object> requestHeaders, Map<String, List<String>> responseHeaders, int errorCode, long startTime, long timeCost) {
                        // Only 403 and 404 are treated as an expired or missing URL; other HTTP
                        // errors are ignored here.
                        if (httpCode == 403 || httpCode == 404) {
                            if (retryCount < 3) {
                                getUrlFromServer(
                                        TransferModuleHelper.resolveIdFromUrl(oriPath),
                                        VideoReso.VIDEO_ORIG);
                            }
                            retryCount++;
                            MLog.d(TAG, " in http error");
                        }
                    }
                });
                // The rewritten path is what gets played; the cache key was derived from this same
                // value.
                raVideoPlayer.setDataSource(mVideoFilePath);
                MLog.d(TAG, "source is " + mVideoFilePath);
                raVideoPlayer.prepareAsync();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Releases only the Surface wrapper created in onSurfaceTextureAvailable.
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        decorView = getWindow().getDecorView();
        mVideoController = (RAVideoController) findViewById(R.id.video_controller);
        mVideoController.attachVideoView(raVideoPlayer);
        mMaskView = findViewById(R.id.mask_view);
        mMaskView.setVisibility(View.VISIBLE);
        // Tapping anywhere toggles the mask overlay that holds the close button.
        findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMaskView.getVisibility() == View.VISIBLE) {
                    mMaskView.setVisibility(View.GONE);
                } else {
                    mMaskView.setVisibility(View.VISIBLE);
                }
            }
        });
        mMaskView.findViewById(R.id.close_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVideoIcon = findViewById(R.id.video_icon);
        mVideoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay();
            }
        });
        mVideoController.setOnPlayButtonClickedListener(new RAVideoController.OnPlayButtonClickedListener() {
            @Override
            public void onPlayClicked() {
                startPlay();
            }

            @Override
            public void onPauseClicked() {
                raVideoPlayer.pause();
                // Player callbacks and button clicks can reach this from different threads, so the
                // controller update is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mVideoController.updatePlayerState(false);
                    }
                });
                stopLoop();
            }
        });

    }

    private void setupVideoPlayer() {

        // Player callbacks may arrive off the UI thread, so every view change in these listeners
        // is posted through runOnUiThread.
        raVideoPlayer.setOnCompletionListener(new IRAVideoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IRAVideoPlayer player) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MLog.d(TAG, "play complete");
                        mVideoIcon.setVisibility(View.VISIBLE);
                        // Flags completion so the next play press restarts from the beginning.
                        complete = true;
                        mVideoController.updatePlayerState(false);
                    }
                });
            }
        });
        raVideoPlayer.setOnPreparedListener(new IRAVideoPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IRAVideoPlayer player) {
                MLog.d(TAG, "onPrepared:" + videoWidth + ", " + videoHeight);
                // The player's reported size replaces the intent values before sizing, so a wrong
                // intent size is overridden, unless setToFullScreen already ran.
                videoWidth = player.getVideoWidth();
                videoHeight = player.getVideoHeight();
                onVideoPrepared(
                        player.getDuration(),
                        videoWidth,
                        videoHeight
                );
            }
        });
        raVideoPlayer.setOnErrorListener(new IRAVideoPlayer.OnErrorListener() {
            @Override
            public boolean onError(IRAVideoPlayer player, int what, int extra) {
                MLog.d(TAG, "what:" + what + ", extra:" + extra);
                return false;
            }
        });
        raVideoPlayer.setOnVideoSizeChangedListener(new IRAVideoPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IRAVideoPlayer mp, int width, int height) {
                MLog.d(TAG, width + "sssss" + height);
                if (raVideoPlayer != null) {
                    MLog.d(TAG, "onVideoSizeChanged" + raVideoPlayer.getVideoWidth() + ", " + raVideoPlayer.getVideoHeight());
                    // Acts only when neither the intent nor an earlier callback supplied a size.
                    // It then restores the alpha hidden in onCreate and sizes the view.
                    if (videoWidth == 0 && videoHeight == 0) {
                        videoWidth = width;
                        videoHeight = height;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mVideoView.setAlpha(1);
                                setToFullScreen(mVideoView, mVideoView.getContext(), videoWidth, videoHeight);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applies the immersive flags on every start, because returning to the screen can bring
        // the navigation bar back.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Covers the case where preparation finished while the screen was paused; the flag is
        // cleared first so playback starts only once.
        if (playOnResume) {
            playOnResume = false;
            startPlay();
        }
    }

    /**
     * May run off the UI thread, so view changes are posted. startPlay sits outside the try, so
     * playback starts even if posting fails; while the screen is paused it waits for onResume.
     */
    public void onVideoPrepared(final long duration, final int videoWidth, final int videoHeight) {
        try {
            MLog.d(TAG, "prepared and duration is:" + duration);
            if (mVideoView != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Duration arrives in milliseconds; the controller takes whole seconds.
                        mVideoController.setDuration((int) (duration / 1000));
                        qmuiLoadingView.setVisibility(View.GONE);
                        MLog.d(TAG, "load stop");
                        if (videoWidth != 0 && videoHeight != 0) {
                            mVideoView.setAlpha(1);
                        }
                        // Does nothing if sizing already happened or either dimension is 0.
                        setToFullScreen(mVideoView, RAPreviewActivity.this, videoWidth, videoHeight);
                    }
                });
            } else {
                MLog.d(TAG, "prepared but videoView is null");
            }

        } catch (Exception e) {
            MLog.e(TAG, "onVideoPrepared: " + e.getMessage());
        }
        // video play control
        if (paused) {
            playOnResume = true;
        } else {
            startPlay();
        }
    }

    /**
     * Used by the play button, the big video icon, onResume and onVideoPrepared.
     */
    public void startPlay() {
        if (complete) {
            // After completion the position is reset to 0 rather than calling start.
            raVideoPlayer.seekTo(0);
        } else {
            raVideoPlayer.start();
            MLog.d(TAG, "resume" + raVideoPlayer.getVideoWidth());
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVideoController.updatePlayerState(true);
                mVideoIcon.setVisibility(View.GONE);
            }
        });
        startLoop();
        // Cleared only after the branch above has read it, so a later press calls start normally.
        complete = false;
    }

    /**
     * onResume does not resume playback, so the user has to press play again, unless preparation
     * finished while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        if (raVideoPlayer != null) {
            // The position loop stops before the pause, so no tick reads the position of a paused
            // player.
            stopLoop();
            raVideoPlayer.pause();
            if (mVideoController != null) {
                mVideoController.updatePlayerState(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen that finished in onCreate before creating the player.
        if (raVideoPlayer != null) {
            raVideoPlayer.stop();
            stopLoop();
            raVideoPlayer.release();
        }
        super.onDestroy();
    }

    private void init() {
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so older devices keep their
        // default bars.
        if (Build.VERSION.SDK_INT >= 19) {
            //虚拟按键的隐藏方法
            if (checkDeviceHasNavigationBar()) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 防止点击屏幕时，隐藏虚拟按键栏又弹了出来
                );
            }
        }
    }

    /**
     * 判断手机是否有navigation bar
     */
    public boolean checkDeviceHasNavigationBar() {
        // Starts from the framework's boolean resource, then lets the system property override it.
        // A property value of 1 forces false, 0 forces true, and any other value or a reflection
        // failure keeps the resource value.
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        // getIdentifier returns 0 when the resource is missing, which leaves the default false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties is hidden API, so it is reached through reflection; the static get
            // is invoked with the class as receiver.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return hasNavigationBar;
    }

    /**
     * The first position update comes 500 ms after play starts, not immediately.
     */
    private void startLoop() {
        isLoop = true;
        mUiHandler.postDelayed(mGetTimeRunnable, 500);
    }

    private void stopLoop() {
        isLoop = false;
        MLog.d(TAG, "stopLoop");
        mUiHandler.removeCallbacks(mGetTimeRunnable);
    }

    /**
     * Fits the video inside the screen while keeping its aspect ratio. The first branch matches
     * the screen width, e.g. video 1920x1080 on screen 1080x2340 gives 1.777 ≥ 0.461, so width
     * 1080 and height (int)(1080/1.777)=607. The other branch matches the screen height, e.g.
     * 720x1600 on 1080x1920 gives 0.45 < 0.5625, so height 1920 and width (int)(1920*0.45)=864.
     */
    public void setToFullScreen(View view, Context context, int videoWidth, int videoHeight) {
        if (hasSetSize) {
            return;
        }
        if (videoHeight == 0 || videoWidth == 0) {
            return;
        }

        // Set before the layout change, so the first call with a nonzero size is the only one that
        // resizes the view.
        hasSetSize = true;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //获取手机屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth(context);
        //获取手机屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight(context);
        //判断该视频的宽高比和屏幕的宽高比
        if ((float) videoWidth / videoHeight >= (float) screenWidth / screenHeight) {
            //以屏幕的宽度来作为View的宽度
            layoutParams.width = screenWidth;
            //根据比例算出View的高度
            layoutParams.height = (int) (screenWidth / ((float) videoWidth / videoHeight));
            MLog.d(TAG, "setToFullScreen videoWidth > videoHeight");
        } else {
            layoutParams.height = screenHeight;
            layoutParams.width = (int) (screenHeight * ((float) videoWidth / videoHeight));
            MLog.d(TAG, "setToFullScreen videoWidth < videoHeight");
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Requests a fresh URL for the video id, passing 5000 as the sendPackage timeout. On success
     * it looks up rsp.url by reso.getValue() and prepares the player again with that URL.
     * Preparing fires onPrepared, then onVideoPrepared, then startPlay. The new URL is used as
     * returned, without the timestamp and path resolution applied in onSurfaceTextureAvailable.
     */
    public void getUrlFromServer(String id, final VideoReso reso) {
        GetUrlByIdReq req = new GetUrlByIdReq(IdType.Video, id);
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(
                "VoiceChat.GetUrlById",
                GetUrlByIdReq.ADAPTER.encode(req),
                5000,
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long seq, String cmd, byte[] bytes) {
                        try {
                            GetUrlByIdRsp rsp = GetUrlByIdRsp.ADAPTER.decode(bytes);
                            // The callback can arrive after the screen is gone; the null check
                            // only guards against a player that was never created.
                            if (raVideoPlayer != null) {
                                raVideoPlayer.setDataSource(
                                        rsp.url.get(reso.getValue()));
                                raVideoPlayer.prepareAsync();
                            }
                            MLog.d(TAG, "new url get:" + rsp.url.get(reso.getValue()));
                        } catch (Exception e) {
                            // A decode failure or a missing url entry is only logged, leaving the
                            // player on the failed source.
                            MLog.e(TAG, "get transfe url response parse error");
                        }
                    }

                    @Override
                    public void onError(long seq, String cmd, RANetworkError raNetworkError) {
                        // Network errors are only logged; a further lookup happens only if the
                        // cache loader reports another 403/404.
                        MLog.e(TAG, "audio transfer url get error" + raNetworkError.mErrorMsg);
                    }
                }
        );
    }
}
