/*
 * Circular countdown button: a progress ring filling the view with a centred seconds label on top.
 * startCountdown resets the ring and label, then schedules a tick every 30 ms on a handler. Each
 * tick advances the ring by a share of totalTime and refreshes the label. When the ring reaches
 * its maximum, the tick stops the countdown and calls the TimerCallback. The three tasks hold the
 * button only weakly. cancelCallbacks clears every pending task before each start or stop, so an
 * earlier run cannot keep ticking. Work requested off the main thread is posted to the handler.
 */
package com.tencent.videocall.live.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.WeakRunnable;
import com.tencent.videocall.widget.CircleProgressBar;

/**
 * <p>录制按钮</p>
 */
public class RecordButton extends FrameLayout {
    private static final int TOTAL_TIME_MS = 3000;
    private static final int TICK_INTERVAL_MS = 30;
    
    private static final int DEFAULT_CIRCLE_WIDTH = 5;
    private static final int TEXT_SIZE_SP = 18;
    private static final int TEXT_COLOR_RES = R.color.white;
    
    private CircleProgressBar progressBar;
    private TextView countdownText;
    private int circleWidth = DEFAULT_CIRCLE_WIDTH;
    /**
     * Countdown length in milliseconds; it is the divisor for both the per-tick step and the label
     * value.
     */
    private int totalTime = TOTAL_TIME_MS;
    private TimerCallback timerCallback;

    /**
     * Created with no looper argument, so it runs its tasks on the looper of the thread that
     * builds the view.
     */
    private Handler handler = new Handler();
    private final Runnable startTask = new StartTask(this);
    private final Runnable resetTask = new ResetTask(this);
    private final Runnable tickTask = new TickTask(this);
    
    public RecordButton(Context context) {
        super(context);
        initViews();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        progressBar = new CircleProgressBar(getContext());
        // circleWidth is in dp and is converted to pixels here and again in setCircleWidth.
        progressBar.setCircleWidth(DensityUtils.dp2px(getContext(), circleWidth));
        progressBar.setStartAngle(-90);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(progressBar, params);

        countdownText = new TextView(getContext());
        countdownText.setTextColor(getResources().getColor(TEXT_COLOR_RES));
        countdownText.setTextSize(TEXT_SIZE_SP);
        // Hidden until a countdown starts.
        countdownText.setVisibility(GONE);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;
        addView(countdownText, textParams);
    }


    public void setTimerCallback(TimerCallback timerCallback) {
        this.timerCallback = timerCallback;
    }

    /**
     * 设置进度条的宽度
     *
     * @param circleWidth 圆环宽度
     */
    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
        if (null != progressBar) {
            progressBar.setCircleWidth(DensityUtils.dp2px(getContext(), this.circleWidth));
        }
    }

    /**
     * 设置录制的时长
     * @param t 时长，单位为秒
     */
    public void setTotalTime(int t) {
        // Seconds are stored as milliseconds, e.g. 5 becomes 5000; a run already in progress picks
        // up the new value on its next tick.
        this.totalTime = t * 1000;
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Pending ticks from a previous run are removed first, so restarting never leaves two tick
        // chains running.
        cancelCallbacks();
        runOnMainThread(startTask);
        // When called off the main thread, startTask is queued on the same handler without delay,
        // so it runs before this first tick.
        handler.postDelayed(tickTask, TICK_INTERVAL_MS);
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        cancelCallbacks();
        runOnMainThread(resetTask);
    }
    
    private void runOnMainThread(final Runnable runnable) {
        // On the main thread the task runs at once, so the reset or start is visible before this
        // method returns.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
    private void cancelCallbacks() {
        handler.removeCallbacks(tickTask);
        handler.removeCallbacks(startTask);
        handler.removeCallbacks(resetTask);
    }
    private static class StartTask extends WeakRunnable<RecordButton> {

        StartTask(RecordButton ref) {
            super(ref);
        }

        @Override
        protected void onTargetAvailable(@NonNull RecordButton button) {
            button.progressBar.setCurrentProgress(0);
            // Shows the whole seconds of totalTime before the first tick, e.g. 3000 ms gives "3".
            button.countdownText.setText(String.valueOf(button.totalTime / 1000));
            button.countdownText.setVisibility(VISIBLE);
            button.progressBar.setCircleProgressColor(button.getResources().getColor(R.color.white));
            button.progressBar.setCircleBackgroundColor(button.getResources().getColor(R.color.white_alpha_10));
        }
    }
    private static class ResetTask extends WeakRunnable<RecordButton> {

        ResetTask(RecordButton ref) {
            super(ref);
        }

        @Override
        protected void onTargetAvailable(@NonNull RecordButton button) {
            button.progressBar.setCurrentProgress(0);
            button.countdownText.setText("");
            button.countdownText.setVisibility(GONE);
            // Only the background colour is restored; the progress colour set by StartTask is left
            // as it was.
            button.progressBar.setCircleBackgroundColor(button.getResources().getColor(R.color.white));

        }
    }

    
    private static class TickTask extends WeakRunnable<RecordButton> {

        TickTask(RecordButton ref) {
            super(ref);
        }

        @Override
        protected void onTargetAvailable(@NonNull RecordButton button) {
            int maxProgress = button.progressBar.getMaxProgress();
            float currentProgress = button.progressBar.getCurrentProgress();
            // Each tick adds the share of the maximum that 30 ms represents; with a maximum of 100
            // and 3000 ms that is 1 per tick, so about 100 ticks fill the ring.
            float newProgress = currentProgress + TICK_INTERVAL_MS * (float) maxProgress / button.totalTime;
            button.progressBar.setCurrentProgress(newProgress);

            // Remaining time is truncated to seconds and then raised by one, so the label never
            // shows 0. With maximum 100 and 3000 ms: at progress 1, 2970 ms gives 2 + 1 = 3; at
            // 67, 990 ms gives 0 + 1 = 1.
            int countdown = (int) ((maxProgress - newProgress) * button.totalTime / maxProgress / 1000) + 1;
            button.countdownText.setText(String.valueOf(countdown));
            button.countdownText.setVisibility(VISIBLE);
            // The value is re-read from the bar, so whatever the bar stored for newProgress
            // decides whether another tick is scheduled.
            if (button.progressBar.getCurrentProgress() < button.progressBar.getMaxProgress()) {
                button.handler.postDelayed(button.tickTask, TICK_INTERVAL_MS);
            } else {
                // The reset runs before the callback, so the listener sees the button already
                // cleared.
                button.stopCountdown();
                if (button.timerCallback != null) {
                    button.timerCallback.onFinish();
                }
            }
        }
    }
    
    public interface TimerCallback {
        void onFinish();
    }
}
