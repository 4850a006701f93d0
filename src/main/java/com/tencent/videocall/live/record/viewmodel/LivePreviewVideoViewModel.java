/*
 * Loops a recorded video on a `SurfaceHolder` with `MediaPlayer`, and converts the same file to an
 * animated webp with ffmpeg. `initPlayer` must run first: it creates the player and registers this
 * class for surface callbacks. `surfaceCreated` attaches the surface and starts an async prepare.
 * `onPrepared` starts playback only if the surface is still valid, and `surfaceDestroyed` stops
 * the player. The `preparing` and `prepared` flags keep the player's state machine consistent
 * across these callbacks. The conversion runs on an IO thread and posts an `OperationResult` with
 * the output path on the main thread.
 */
package com.tencent.videocall.live.record.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.mediapicker.utils.ScreenUtils2;
import com.tencent.videocall.utils.FfmpegUtils;
import com.tencent.videocall.utils.FileUtils;

import java.io.IOException;

import hms.protocol.OperationResult;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class LivePreviewVideoViewModel extends AndroidViewModel
        implements SurfaceHolder.Callback {

    private static final String TAG = "LivePreviewVideoViewModel";
    private static final String WEBP_SUFFIX = ".webp";
    private String videoPath;

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * True between `prepareAsync` and `onPrepared`, so a second `surfaceCreated` in that window
     * does not prepare again.
     */
    private boolean preparing;
    /**
     * True only while the player is prepared and started; it is cleared on stop, because a stopped
     * `MediaPlayer` must be prepared again before `start`.
     */
    private boolean prepared;

    private CompositeDisposable disposables = new CompositeDisposable();

    public LivePreviewVideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Any earlier player is not released here, so this is meant to be called once per view model.
     */
    public void initPlayer(SurfaceHolder surfaceHolder, String videoPath) {
        this.videoPath = videoPath;
        this.surfaceHolder = surfaceHolder;
        this.surfaceHolder.addCallback(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
        try {
            mediaPlayer.setDataSource(this.videoPath);
            //设置保持长宽比缩放
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    preparing = false;
                    // The surface may have been destroyed while preparing; the player is then
                    // stopped, and `prepared` stays false so the next `surfaceCreated` prepares it
                    // again.
                    if (surfaceHolder.getSurface().isValid()) {
                        prepared = true;
                        mp.start();
                    } else {
                        mp.stop();
                    }
                }
            });

        } catch (IOException e) {
            MLog.printErrStackTrace(TAG, "initParams", e);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void play() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();

        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        disposables.clear();

        releasePlayer();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
            // Skips the prepare when one is already pending or done, such as when a surface is
            // recreated while playback was never stopped.
            if (!preparing && !prepared) {
                preparing = true;
                mediaPlayer.prepareAsync();
            }
        } else {
            MLog.e(TAG, "mMediaPlayer is null");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stopping without releasing keeps the player reusable; clearing `prepared` makes the next
        // `surfaceCreated` call `prepareAsync` again.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    public void startConvert() {
        convertToWebp(videoPath);
    }

    private void convertToWebp(String videoPath) {
        // The output sits next to the input, e.g. `/x/clip.mp4` becomes `/x/clip.mp4.webp`; any
        // older file there is deleted first.
        String outPath = videoPath + WEBP_SUFFIX;
        FileUtils.delete(outPath);

        Observable<Boolean> observable = Observable.create(
                t -> convertMp4ToWebp(videoPath, outPath, t));

        // Encoding blocks, so it runs on the IO scheduler while the result is delivered on the
        // main thread.
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succeed -> postConvertResult(outPath, succeed)));
    }

    private static void convertMp4ToWebp(String videoPath, String outPath, ObservableEmitter t) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();

        int duration = 0;
        int quality = 75;
        int scale = 2;
        int frameRate = 15;
        int result = FfmpegUtils.encodeLoopVideo(videoPath, outPath, duration, quality, scale, frameRate);

        MLog.d(TAG, "ffmpeg covert mp4 to webp cost: %s ms", String.valueOf(System.currentTimeMillis() - currentTimeMillis));

        // A zero return from the encoder counts as success and any other value as failure; both
        // cases emit exactly one value and then complete.
        if (result == 0) {
            t.onNext(true);
        } else {
            t.onNext(false);
        }

        t.onComplete();
    }

    private static void postConvertResult(String outPath, Boolean succeed) throws Exception {
        EventBus.getDefault().post(new OperationResult(succeed, outPath));
    }

    /**
     * stop comes before release when the player is prepared. Nulling the field turns play, pause and the surface callbacks
     * into no-ops afterwards.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            if (prepared) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * True when the screen height, minus 588dp converted to pixels, is still more than 165dp in
     * pixels.
     */
    public boolean hasEnoughScreenSpace() {
        return (ScreenUtils2.getScreenHeight(Global.getContext())
                - ScreenUtils2.dp2px(getApplication(),588)) > ScreenUtils2.dp2px(getApplication(),165);
    }
}
