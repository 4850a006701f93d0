/*
 * Plays gift animations over the current activity's window, one at a time. play() caches the gift
 * in the repository, downloads its resources through GiftResourceManager when they are missing,
 * and appends the gift to a FIFO queue. tryPlayNext() takes the head of the queue only while the
 * activity is alive, the app is in the foreground, the screen is unlocked and nothing is playing.
 * startPlay() runs an optional view animation and then a PAG animation, or the PAG animation
 * alone. Each done callback clears isPlaying and pulls the next item. One controller is kept per
 * activity in a static map and released when that activity is destroyed.
 */
package com.tencent.videocall.gift.anim;

import android.animation.Animator;
import android.app.Activity;
import android.app.KeyguardManager;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import hms.protocol.GiftPlayItem;
import hms.protocol.GiftViewAnim;
import hms.protocol.ToastUtil;

import org.libpag.PAGFile;
import org.libpag.PAGView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 用来控制礼物动效
 * @see GiftAnimPlayer
 */
public class GiftAnimController implements GiftAnimPlayer {

    public static final String TAG = "GiftAnimController";

    /**
     * Invoked once a stage of an animation ends or is skipped, or when a long view animation
     * reaches its 800 ms mark; it moves the chain on to the next stage or to the next queued gift.
     */
    @FunctionalInterface
    interface DoneCallback {
        void onDone();
    }

    /**
     * Keyed by activity instance. getInstance adds an entry and release removes it when that
     * activity's ON_DESTROY fires, so a controller lives no longer than its activity.
     */
    private static Map<Activity, GiftAnimController> controllers = new HashMap<>();
    /**
     * Returned for a null or finishing activity so callers can still call play and stop; both
     * calls do nothing.
     */
    private static GiftAnimPlayer noOpPlayer = new GiftAnimPlayer() {
        @Override
        public void stop() { }
        @Override
        public void play(GiftPlayItem gift) { }
    };

    /**
     * 待播队列
     */
    private Queue<GiftPlayItem> pendingQueue = new LinkedBlockingQueue<>();

    private FragmentActivity activity;
    /**
     * The PAG view currently attached to the decor view, kept so stop() can halt and detach it; it
     * is cleared when that animation ends or is cancelled.
     */
    private PAGView pagView;
    /**
     * The view-animation view currently attached; finishViewAnim clears it and stop() removes it.
     */
    private View currentView;

    /**
     * Holds in-flight download subscriptions so release() can dispose them once the activity is
     * destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Main-looper handler used to move work to the UI thread and to schedule the timeout and the
     * end of each view animation; stop() clears every message it holds.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 当前是否前台
     */
    private boolean isForeground;

    /**
     * 监听应用生命周期，使用进程级的。
     */
    private LifecycleObserver foregroundObserver = new LifecycleObserver() {
        @SuppressWarnings("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onForeground() {
            // Set from the process-wide lifecycle, so it reflects whether any activity of the app
            // is started, not only this one.
            isForeground = true;
        }

        @SuppressWarnings("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onBackground() {
            // Going to the background does not stop the running animation; it only keeps
            // tryPlayNext from starting new ones, and queued gifts wait for the activity's
            // ON_RESUME.
            isForeground = false;
        }
    };


    /**
     * Prevents overlapping animations. startPlay sets it; the done callbacks, the 5 s timeout and
     * stop() clear it.
     */
    private boolean isPlaying = false;


    /**
     * 根据当前Activity获取一个Controller实例
     */
    public static GiftAnimPlayer getInstance(FragmentActivity activity) {
        // A null or finishing activity gets the no-op player, so no controller is registered for
        // it.
        if (activity == null || activity.isFinishing()) {
            return noOpPlayer;
        }
        GiftAnimController controller = controllers.get(activity);
        if (controller == null) {
            controller = new GiftAnimController(activity);
            controllers.put(activity, controller);
        }
        return controller;
    }

    @Override
    public void play(GiftPlayItem gift){
        // The gift is cached first because GiftResourceManager looks gifts up by id in the
        // repository to resolve paths and checksums.
        if (GiftListRepository.getInstance().getGift(gift.getGift().giftId) == null) {
            GiftListRepository.getInstance().cacheGift(gift.getGift());
        }
        MLog.d(TAG, "start play gift anim! id = " + gift.getGift().giftId);
        // Gifts that are already downloaded are queued at once. Others are queued only after the
        // download, run on the io scheduler, reports success back on the main thread, so queue
        // order follows download completion rather than call order.
        if (GiftResourceManager.getInstance().isDownloaded(gift.getGift().giftId)) {
            MLog.d(TAG, "[" + gift.getGift().giftId + "] downloaded! start play!");
            pendingQueue.offer(gift);
            tryPlayNext();
        } else {
            MLog.d(TAG, "[" + gift.getGift().giftId + "] not downloaded! start download!");
            disposables.add(GiftResourceManager.getInstance().downloadGift(gift.getGift().giftId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSuccess -> onDownloadResult(gift, isSuccess),
                            GiftAnimController::onDownloadError));
        }
    }

    /**
     * isSuccess is false when the download failed or the zip checksum did not match; the gift is
     * dropped and a toast is shown instead.
     */
    private void onDownloadResult(GiftPlayItem gift, Boolean isSuccess) throws Exception {
        if (isSuccess) {
            MLog.d(TAG, "[" + gift.getGift().giftId + "] download success! start play!");
            pendingQueue.offer(gift);
            tryPlayNext();
        } else {
            MLog.e(TAG, "play failed! download failed!");
            ToastUtil.show(Global.getContext(),
                    Global.getContext().getString(R.string.gift_resource_prepare_failed));
        }
    }

    /**
     * Reached when the download observable errors, for example when there is no downloader module
     * or task creation fails; the gift is not queued.
     */
    private static void onDownloadError(Throwable e) throws Exception {
        ToastUtil.show(Global.getContext(),
                Global.getContext().getString(R.string.gift_resource_prepare_failed));
        MLog.printErrStackTrace(TAG, "play failed with exception!", e);
    }

    /**
     * Entered from download results, activity resume and done callbacks. A failed precondition
     * leaves the queue untouched, so a later call can retry.
     */
    private synchronized void tryPlayNext() {
        MLog.d(TAG, "start() mActivity = " + activity
                + " mIsForeground = " + isForeground
                + " isPlaying = " + isPlaying);
        if (activity == null || activity.isDestroyed()) return;
        if (!isForeground) return;
        if (!isScreenUnlocked()) return;
        if (isPlaying) return;
        MLog.d(TAG, "ready to start queueSize = " + pendingQueue.size());
        GiftPlayItem poll = pendingQueue.poll();
        if (poll == null) {
            return;
        }
        // The queue is polled on the calling thread, but playback touches views, so a caller off
        // the main thread posts the start to the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            startPlay(poll);
        } else {
            handler.post(() -> runOnMainThread(poll));
        }
    }

    private void runOnMainThread(GiftPlayItem poll) {
        startPlay(poll);
    }

    private void startPlay(GiftPlayItem poll) {
        MLog.d(TAG, "ready to start isAnimPlaying = " + isPlaying);
        if (isPlaying) {
            return;
        }

        isPlaying = true;
        // If neither done callback fires within 5000 ms, timeoutRunnable clears isPlaying. The
        // animation views stay attached, and the next gift starts only on the next tryPlayNext
        // call.
        handler.postDelayed(timeoutRunnable, 5000);
        // A gift with a view animation runs it first and chains into the PAG animation through
        // playCombo. Both paths end in a callback that cancels the timeout and continues the
        // queue.
        if (poll.getViewAnim() != null) {
            playViewAnim(poll.getViewAnim(), () -> playCombo(poll));
        } else {
            playPagAnim(poll, this::onPagAnimDone);
        }
    }

    private void playCombo(GiftPlayItem poll) {
        MLog.d(TAG, "play combo success!");
        playPagAnim(poll, this::onComboAnimDone);
    }

    /**
     * Cancels the timeout and clears isPlaying before calling tryPlayNext, since tryPlayNext
     * returns early while isPlaying is still set; onPagAnimDone does the same.
     */
    private void onComboAnimDone() {
        MLog.d(TAG, "play pag anim success 1!");
        handler.removeCallbacks(timeoutRunnable);
        isPlaying = false;
        tryPlayNext();
    }

    private void onPagAnimDone() {
        MLog.d(TAG, "play pag anim success 2!");
        handler.removeCallbacks(timeoutRunnable);
        isPlaying = false;
        tryPlayNext();
    }

    /**
     * Only the flag is reset; no view is removed and tryPlayNext is not called.
     */
    private void resetPlaying() {
        isPlaying = false;
    }

    /**
     * 5秒还没播完一个动画，那就放弃了呗
     */
    private Runnable timeoutRunnable = this::resetPlaying;


    /**
     * 当前Activity的Lifecycle结束时自动释放。
     */
    private GiftAnimController(FragmentActivity activity) {
        this.activity = activity;
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        // Seeded from the process lifecycle's current state before the observer is registered.
        isForeground = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        lifecycle.addObserver(foregroundObserver);

        // 与Activity生命周期绑定
        this.activity.getLifecycle().addObserver(new LifecycleObserver() {

            @SuppressWarnings("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                // Both observers are unregistered before release, so the process lifecycle no
                // longer holds this controller or the destroyed activity.
                GiftAnimController.this.activity.getLifecycle().removeObserver(this);
                lifecycle.removeObserver(foregroundObserver);
                GiftAnimController.this.release();
            }

            @SuppressWarnings("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                // Resuming drains gifts that were queued while the app was in the background or
                // the screen was locked.
                tryPlayNext();
            }

        });
    }

    /**
     * Resolves the resource file for the gift's combo index and plays it once, full size, over the
     * decor view. A missing path, a missing file or a finishing activity calls the callback at
     * once so the queue keeps moving.
     */
    private void playPagAnim(GiftPlayItem giftEntity, DoneCallback callback) {
        String path =
                GiftResourceManager.getInstance().getResourcePath(giftEntity.getGift().giftId, giftEntity.getCombo());
        if (TextUtils.isEmpty(path)) {
            MLog.e(TAG, "error! file not exist giftId = " + giftEntity.getGift().giftId
                    + " filePath = " + path);
            callback.onDone();
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            MLog.e(TAG, "error! file not exist giftId = " + giftEntity.getGift().giftId
                    + " filePath = " + file.getAbsolutePath());

            callback.onDone();
            return;
        }
        if (activity == null || activity.isFinishing()) {

            callback.onDone();
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        PAGView pagView = new PAGView(activity);
        pagView.setFile(PAGFile.Load(file.getAbsolutePath()));
        pagView.setRepeatCount(1);
        pagView.setScaleMode(3);

        ViewGroup.MarginLayoutParams layoutParams = null;
        // Centers the full-size view with params that match the decor view's type; any other
        // ViewGroup gets the default params of addView.
        if (decorView instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        } else if (decorView instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        if (layoutParams != null) {
            decorView.addView(pagView, layoutParams);
        } else {
            decorView.addView(pagView);
        }
        pagView.setOnClickListener(GiftAnimController::onViewClicked);
        pagView.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end is handled through a post, so the view removal and the callback run on
                // the main thread after the listener returns.
                handler.post(() -> finish(decorView, pagView, callback));
            }

            private void finish(ViewGroup decorView, PAGView pagView, DoneCallback callback) {
                GiftAnimController.this.pagView = null;
                decorView.removeView(pagView);
                // 在UI线程上进行回调
                callback.onDone();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancellation removes the view and continues the chain directly, without posting.
                GiftAnimController.this.pagView = null;
                decorView.removeView(pagView);
                callback.onDone();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Recorded before play() so stop() can reach this view while it runs.
        this.pagView = pagView;
        pagView.play();
    }

    @MainThread
    private void playViewAnim(GiftViewAnim viewEntity, DoneCallback callback) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            handler.post(() -> playViewAnimAsync(viewEntity, callback));
            return;
        }

        if (activity == null || activity.isFinishing()) {
            callback.onDone();
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View view = viewEntity.createView(LayoutInflater.from(decorView.getContext()), decorView);
        currentView = view;
        decorView.addView(view);
        viewEntity.start();
        // With a duration of 1200, notifyDone is posted at 800 ms and starts the PAG stage while
        // the view is still shown; finishViewAnim at 1200 ms then only removes the view. With a
        // duration of 500 there is no early post, and finishViewAnim calls the callback at 500 ms.
        boolean playExceedTime = viewEntity.getDuration() > 800;
        if (playExceedTime) {
            // 显示时长大于800毫秒的，当显示800毫秒的时候就结束其他特效
            handler.postDelayed(() -> notifyDone(callback), 800);
        }
        handler.postDelayed(() -> finishViewAnim(decorView, view, playExceedTime, callback),
                viewEntity.getDuration());
    }

    private static void notifyDone(DoneCallback callback) {
        callback.onDone();
    }

    private void finishViewAnim(ViewGroup decorView, View view, boolean playExceedTime,
                                DoneCallback callback) {
        currentView = null;
        decorView.removeView(view);
        if (!playExceedTime) {
            callback.onDone();
        }
    }

    private void playViewAnimAsync(GiftViewAnim viewEntity, DoneCallback callback) {
        playViewAnim(viewEntity, callback);
    }

    /**
     * Called only from the activity's ON_DESTROY observer. stop() runs while activity is still
     * set, then the map entry is removed and the downloads are disposed, so results of in-flight
     * downloads are not delivered.
     */
    private void release() {
        stop();
        controllers.remove(activity);
        activity = null;

        disposables.dispose();
        handler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public void stop() {
        // removeCallbacksAndMessages(null) also drops pending view-animation ends and notifyDone
        // posts, so an interrupted animation's callback never runs. The views are removed here
        // directly, and only while the activity is not finishing.
        pendingQueue.clear();
        handler.removeCallbacksAndMessages(null);
        if (activity != null && !activity.isFinishing()) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            if (pagView != null) {
                pagView.stop();
                decorView.removeView(pagView);
            }
            if (currentView != null) {
                currentView.clearAnimation();
                decorView.removeView(currentView);
            }
        }
        isPlaying = false;
    }

    private boolean isScreenUnlocked() {
        Context appContext = Global.getContext();
        KeyguardManager keyguardManager =
                (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts as unlocked.
        return keyguardManager == null || !keyguardManager.isKeyguardLocked();
    }

    private static void onViewClicked(View view) {
        // 只拦截点击，不做处理
    }
}
