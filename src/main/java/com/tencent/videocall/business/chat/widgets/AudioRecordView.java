/*
 * Implements a press-and-hold voice recording control. Touches on the record button drive a UI
 * state machine, and its changes start, stop or cancel an RAAudioRecorder. The recorder's
 * callbacks drive a second, recording state machine that is reported to an
 * OnRecordStateChangeListener. Each machine lives in a java.util.Observable that applies changes
 * and notifies its observers on the main thread, skips a state equal to the current one and
 * rejects illegal moves with IllegalStateException. While recording, a 300 ms main-thread ticker
 * updates the elapsed time and volume bars and ends the press at maxDuration.
 */
package com.tencent.videocall.business.chat.widgets;

import android.content.Context;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.MainThread;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.RAAudioRecorder;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtil;
import com.tencent.videocall.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * 按住说话的录音View
 */
@BindingMethods(@BindingMethod(type = com.tencent.videocall.business.chat.widgets.AudioRecordView.class, attribute = "app:recordStateChange", method = "setOnRecordStateChangeListener"))
public class AudioRecordView extends RelativeLayout {

    /**
     * Codes passed as "what" to onInfo. DISABLED: a press lands on the button while recording is
     * disabled. TOO_SHORT: the encoded audio is shorter than minDuration. CANCELED: a recording is
     * discarded through the RECORDING_REMOVE path, either by releasing outside the button or by
     * detaching from the window.
     */
    public static final int INFO_DISABLED = 1; // 主动设置禁用
    public static final int INFO_TOO_SHORT = 2; // 录音时长太短
    public static final int INFO_CANCELED = 3; // 主动取消录音

    private static final String TAG = "AIO.AudioRecordView";
    /**
     * Period between levelUpdater ticks, and also the delay before the first tick once recording
     * starts.
     */
    private static final long DELAY_MS = 300;

    /**
     * Default folder for encoded recordings; each recording gets a new temp file named
     * record_*.silk here.
     */
    private static final String RECORD_DIR = AudioRecorder.DEFAULT_AUDIO_DIR + "encoded/";


    /**
     * 录音模块的状态，每个状态只允许切换到特定的下一个状态
     */
    private enum RecordState {
        /**
         * Allowed moves: IDLE to RECORDING or ERROR (a failed start); RECORDING to FINISH, ERROR
         * or IDLE (too short or canceled); FINISH and ERROR back to IDLE or RECORDING.
         */
        IDLE {
            @Override
            public RecordState transition(RecordState newState) {
                if (newState == RECORDING || newState == IDLE || newState == ERROR) {
                    return newState;
                }
                throw new IllegalStateException("IDLE => " + newState);
            }
        }, RECORDING {
            @Override
            public RecordState transition(RecordState newState) {
                if (newState == FINISH || newState == ERROR || newState == IDLE) {
                    return newState;
                }
                throw new IllegalStateException("RECORDING => " + newState);
            }
        }, FINISH {
            @Override
            public RecordState transition(RecordState newState) {
                if (newState == IDLE || newState == RECORDING) {
                    return newState;
                }
                throw new IllegalStateException("FINISH => " + newState);
            }
        }, ERROR {
            @Override
            public RecordState transition(RecordState newState) {
                if (newState == IDLE || newState == RECORDING) {
                    return newState;
                }
                throw new IllegalStateException("ERROR => " + newState);
            }
        };

        /**
         * Returns newState when the move is allowed, otherwise throws IllegalStateException naming
         * both states, e.g. "FINISH => ERROR".
         */
        public abstract RecordState transition(RecordState newState);
    }

    /**
     * 记录View的状态：音量条、录音时长和提示文字
     */
    private enum UiState {
        /**
         * IDLE can only move to RECORDING_NORMAL; the two recording states switch freely between
         * each other and back to IDLE, so IDLE to RECORDING_REMOVE throws.
         */
        IDLE {
            @Override
            public UiState nextState(UiState newState) {
                if (newState == RECORDING_NORMAL || newState == IDLE) {
                    return newState;
                }
                throw new IllegalStateException("IDLE => " + newState);
            }
        }, RECORDING_NORMAL {
            @Override
            public UiState nextState(UiState newState) {
                if (newState == RECORDING_NORMAL || newState == RECORDING_REMOVE || newState == IDLE) {
                    return newState;
                }
                throw new IllegalStateException("RECORDING_NORMAL => " + newState);
            }
        }, RECORDING_REMOVE {
            @Override
            public UiState nextState(UiState newState) {
                if (newState == RECORDING_NORMAL || newState == RECORDING_REMOVE || newState == IDLE) {
                    return newState;
                }
                throw new IllegalStateException("RECORDING_REMOVE => " + newState);
            }
        };

        public abstract UiState nextState(UiState newState);
    }

    /**
     * Callbacks from state changes run on the main thread because recordStateObservable's
     * observers make them; the single replay inside setOnRecordStateChangeListener runs on the
     * caller's thread.
     */
    public interface OnRecordStateChangeListener {
        /**
         * 录音回到空闲状态
         */
        void onIdle();

        /**
         * 录音已开始
         */
        void onRecording();

        /**
         * 录音成功，需要后续发送语音消息
         *
         * @param path     文件路径
         * @param duration 播放时长
         */
        void onFinish(String path, long duration);

        /**
         * 录音失败
         *
         * @param throwable 录音失败的原因，可以用于提示用户具体的错误信息
         */
        void onError(Throwable throwable);
    }

    /**
     * INFO_DISABLED comes from onTouchEvent and INFO_CANCELED from handleUiStateChange, both on
     * the main thread. INFO_TOO_SHORT is sent straight from the recorder's onEncodeAudioCaptured
     * callback. Every call here passes null as extra.
     */
    public interface OnRecordInfoListener {
        /**
         * 录音相关的提示信息
         *
         * @param what  INFO_* 常量之一
         * @param extra 说明
         */
        void onInfo(int what, Object extra);
    }

    /**
     * Moves observable notifications and levelUpdater ticks onto the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * UI state before the latest transition, saved just before uiState changes, so
     * handleUiStateChange can tell whether IDLE follows normal recording (stop and keep) or
     * RECORDING_REMOVE (cancel).
     */
    private UiState previousUiState = UiState.IDLE;
    private UiState uiState = UiState.IDLE;

    /**
     * Created on the first press and reused by later presses; dropped only when a recording is
     * canceled.
     */
    private RAAudioRecorder recorder;
    private String recordedPath; // 录音已完成的文件路径
    private long recordedDuration; // 录音已完成的文件播放时长
    /**
     * uptimeMillis when RECORDING began, 0 while not recording; updateUi and levelUpdater both
     * treat 0 as no elapsed time.
     */
    private long recordStartTime;
    /**
     * Cause of the last failure, set before each ERROR notification and cleared when a new
     * recording starts.
     */
    private Throwable error;

    private View recordButton;
    private TextView promptView;
    private TextView recordTimeView;
    private ImageView volumeLeftView, volumeRightView;

    /**
     * Drawables of the two volume bars; initViews casts them, so the layout's images must be
     * ClipDrawables, whose level from 0 to 10000 sets how much of each bar shows.
     */
    private ClipDrawable leftLevel, rightLevel;

    private OnRecordStateChangeListener stateListener;
    private OnRecordInfoListener infoListener;

    /**
     * notifyObservers hops to the main thread when needed. notifyOnMain then validates the move,
     * stores it in recordState and only afterwards calls observers, so they already read the new
     * state. addObserver replays the current state to the new observer at once.
     */
    private Observable recordStateObservable = new Observable() {
        @Override
        public synchronized void addObserver(Observer o) {
            super.addObserver(o);
            if (o != null) {
                o.update(this, recordState);
            }
        }

        @Override
        public void notifyObservers(Object arg) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                mainHandler.post(() -> notifyOnMain(arg));
            } else {
                notifyOnMain(arg);
            }
        }

        private void notifyOnMain(Object arg) {
            RecordState newState = (RecordState) arg;
            // A state equal to the current one is dropped; a forbidden move throws from transition
            // before any observer runs.
            if (newState != recordState) {
                setChanged();
                recordState = recordState.transition(newState);
                MLog.d(TAG, "record changed : " + previousUiState + " => " + uiState);
                super.notifyObservers(arg);
            }
        }
    };
    /**
     * Declared after the observable that reads it, but all field initializers finish before the
     * constructor body runs, so every observable call sees IDLE at first.
     */
    private RecordState recordState = RecordState.IDLE;

    /**
     * Same pattern as recordStateObservable, except that previousUiState is saved before each
     * change.
     */
    private Observable uiStateObservable = new Observable() {
        @Override
        public synchronized void addObserver(Observer o) {
            super.addObserver(o);
            if (o != null) {
                o.update(this, uiState);
            }
        }

        @Override
        public void notifyObservers(Object arg) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                mainHandler.post(() -> notifyOnMain(arg));
            } else {
                notifyOnMain(arg);
            }
        }

        private void notifyOnMain(Object arg) {
            UiState newState = (UiState) arg;
            // Repeated ACTION_MOVE events inside or outside the button resend the same state; this
            // check makes those repeats cost nothing.
            if (newState != uiState) {
                setChanged();
                previousUiState = uiState;
                uiState = uiState.nextState(newState);
                MLog.d(TAG, "ui changed : " + previousUiState + " => " + uiState);
                super.notifyObservers(arg);
            }
        }
    };

    /**
     * Checked, and created if absent, each time a recording starts.
     */
    private String recordDir = RECORD_DIR;

    /**
     * Latest frame volume, written by onAudioFrames (possibly off the main thread) and read by
     * levelUpdater on the main thread; volatile makes each write visible there.
     */
    private volatile double volume = 0;
    /**
     * Id of the one pointer that owns the current press, or INVALID_POINTER_ID when none does;
     * other pointers are ignored until it lifts.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Limits are in milliseconds; setDurationRange takes seconds and converts them.
     */
    private long maxDuration = 60 * 1000; // ms
    private long minDuration = 1000; // ms

    /**
     * Read only when a new press starts; setRecordEnable refuses to change it mid-recording.
     */
    private boolean recordEnabled = true;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        uiStateObservable.notifyObservers(UiState.IDLE);
        recordStateObservable.notifyObservers(RecordState.IDLE);
        // Inflating must come first: initViews looks up the child views, and its addObserver calls
        // immediately run updateUi on them.
        LayoutInflater.from(context).inflate(R.layout.aio_audio_record_view, this, true);
        initViews();
        // The IDLE replay here does nothing, since previousUiState is IDLE and no state listener
        // is set yet.
        bindStateHandlers();
    }

    private void initViews() {
        recordButton = findViewById(R.id.record);
        promptView = findViewById(R.id.prompt);
        recordTimeView = findViewById(R.id.record_time);

        volumeLeftView = findViewById(R.id.volumn_left);
        leftLevel = (ClipDrawable) volumeLeftView.getDrawable();

        volumeRightView = findViewById(R.id.volumn_right);
        rightLevel = (ClipDrawable) volumeRightView.getDrawable();

        // addObserver runs updateUi with the current state at once, so the view starts in its idle
        // look.
        uiStateObservable.addObserver((o, arg) -> updateUi(o, arg));
        recordStateObservable.addObserver((o, arg) -> updateRecordTimer(o, arg));
    }

    /**
     * Renders one UiState. IDLE shows the "hold to talk" prompt, RECORDING_NORMAL the timer and
     * volume bars, RECORDING_REMOVE the "release to cancel" prompt.
     */
    private void updateUi(Observable observable, Object arg) {
        final UiState uiState = (UiState) arg;
        if (uiState != null) {
            switch (uiState) {
                case IDLE:
                    recordButton.setPressed(false);
                    promptView.setVisibility(VISIBLE);
                    promptView.setText("按住说话");
                    recordTimeView.setVisibility(INVISIBLE);

                    volumeLeftView.setVisibility(INVISIBLE);
                    volumeRightView.setVisibility(INVISIBLE);
                    break;

                case RECORDING_NORMAL: {
                    recordButton.setPressed(true);
                    promptView.setVisibility(INVISIBLE);

                    // Elapsed time is recomputed, so moving back into the button from
                    // RECORDING_REMOVE shows the running time, not 00:00. E.g. 75,400 ms gives 75
                    // s, shown as "01:15". Before RECORDING arrives, recordStartTime is 0 and
                    // 00:00 shows.
                    long runningTimeInSec = 0;
                    if (recordStartTime != 0) {
                        long runningTimeInMs = SystemClock.uptimeMillis() - recordStartTime;
                        runningTimeInSec = runningTimeInMs / 1000;
                    }
                    recordTimeView.setVisibility(VISIBLE);
                    recordTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d",
                            runningTimeInSec / 60, runningTimeInSec % 60));

                    volumeLeftView.setVisibility(VISIBLE);
                    // Bars restart empty; levelUpdater fills them on its next tick.
                    leftLevel.setLevel(0);

                    volumeRightView.setVisibility(VISIBLE);
                    rightLevel.setLevel(0);
                    break;
                }

                case RECORDING_REMOVE:
                    recordButton.setPressed(true);
                    promptView.setVisibility(VISIBLE);
                    promptView.setText("松手取消发送");
                    recordTimeView.setVisibility(INVISIBLE);

                    volumeLeftView.setVisibility(INVISIBLE);
                    volumeRightView.setVisibility(INVISIBLE);
                    break;

            }
        }
    }

    /**
     * Entering RECORDING stamps the start time and schedules the first tick DELAY_MS later. Any
     * other state zeroes the start time and removes pending ticks, which stops the ticker.
     */
    private void updateRecordTimer(Observable observable, Object arg) {
        final RecordState recordState = (RecordState) arg;
        if (recordState != null) {
            switch (recordState) {
                case RECORDING:
                    recordStartTime = SystemClock.uptimeMillis();
                    mainHandler.postDelayed(levelUpdater, DELAY_MS);
                    break;

                case IDLE:
                case ERROR:
                case FINISH:
                default:
                    recordStartTime = 0;
                    mainHandler.removeCallbacks(levelUpdater);
                    break;
            }
        }
    }

    /**
     * Each run shows the elapsed time as mm:ss and reschedules itself until maxDuration is
     * reached; the volume bars are updated on every run, the last one included.
     */
    private Runnable levelUpdater = new Runnable() {
        @Override
        public void run() {
            long runningTimeInMs = recordStartTime == 0 ? 0
                    : SystemClock.uptimeMillis() - recordStartTime;
            // At the limit the press ends as if the finger lifted. Clearing activePointerId makes
            // later move and up events of the gesture be ignored. UI IDLE makes
            // handleUiStateChange stop the recorder, or cancel it if the finger was outside the
            // button. With the default 60,000 ms the timer reads "01:00".
            if (runningTimeInMs >= maxDuration) {
                long runningTimeInSec = maxDuration / 1000;
                recordTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d",
                        runningTimeInSec / 60, runningTimeInSec % 60));

                // max duration reached, stop now
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                uiStateObservable.notifyObservers(UiState.IDLE);
            } else {
                long runningTimeInSec = runningTimeInMs / 1000;
                recordTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d",
                        runningTimeInSec / 60, runningTimeInSec % 60));
                mainHandler.postDelayed(levelUpdater, DELAY_MS);
            }

            // 把 40~80 的音量映射到 0~10000 的 level
            double volume = Math.max(AudioRecordView.this.volume - 40, 0);
            // E.g. volume 60 gives 20, then 20 × 10000 / 40 = 5000, half a bar; 30 clamps to 0 and
            // 95 clamps to 10000.
            volume = Math.min(volume, 40) * 10000 / 40;
            int level = (int) volume;
            MLog.d(TAG, String.format("onAudioFrames %f %d", AudioRecordView.this.volume, level));
            leftLevel.setLevel(level);
            rightLevel.setLevel(level);
        }
    };

    /**
     * Second pair of observers: UI changes drive the recorder, and record changes reach the state
     * listener.
     */
    void bindStateHandlers() {
        uiStateObservable.addObserver((o, arg) -> handleUiStateChange(o, arg));
        recordStateObservable.addObserver((o, arg) -> notifyRecordState(o, arg));
    }

    /**
     * IDLE after RECORDING_NORMAL stops the recorder and waits for onEncodeAudioCaptured to report
     * the result. IDLE after RECORDING_REMOVE discards the recording. Leaving IDLE for either
     * recording state starts a new one. Switching between the two recording states does nothing
     * here.
     */
    private void handleUiStateChange(Observable observable, Object arg) {
        final UiState uiState = (UiState) arg;
        if (uiState != null) {
            switch (uiState) {
                case IDLE:
                    if (previousUiState == UiState.RECORDING_NORMAL) {
                        // The recorder keeps its listener, so the encoded result still comes
                        // through captureListener, and the instance is reused by the next press.
                        if (recorder != null) {
                            // 停止录音
                            MLog.d(TAG, "stopRecord: ");
                            recorder.stop();
                        }
                    } else if (previousUiState == UiState.RECORDING_REMOVE) {
                        // With the listener removed and the reference dropped, the next press
                        // builds a new recorder. The record state is set to IDLE here directly,
                        // and INFO_CANCELED is sent even when no recorder existed.
                        if (recorder != null) {
                            // 取消录音
                            MLog.d(TAG, "cancelRecord: ");
                            recorder.stop();
                            recorder.setAudioRecordListener(null);
                            recorder = null;
                            recordedPath = null;
                            recordedDuration = 0;
                        }
                        recordStateObservable.notifyObservers(RecordState.IDLE);
                        if (infoListener != null) {
                            infoListener.onInfo(INFO_CANCELED, null);
                        }
                    }
                    break;

                case RECORDING_NORMAL:
                case RECORDING_REMOVE:
                    // Only a press that starts from IDLE begins recording, and the results of the
                    // previous one are cleared first. The record state becomes RECORDING only when
                    // the recorder calls onAudioInit.
                    if (previousUiState == UiState.IDLE) {
                        recordedPath = null;
                        recordedDuration = 0;
                        error = null;
                        if (recorder == null) {
                            MLog.d(TAG, "initRecord: ");
                            AudioUtil.checkDir(recordDir);
                            recorder = new RAAudioRecorder();
                            recorder.setAudioRecordListener(captureListener);
                        }
                        try {
                            // 开始录音
                            MLog.d(TAG, "startRecord: ");
                            File dir = new File(recordDir);
                            if (!dir.exists()) {
                                if (!dir.mkdirs()) {
                                    MLog.e(TAG, "error creating directory: " + dir);
                                    throw new IOException();
                                }
                            }
                            // createTempFile picks a name not yet used in the folder, so earlier
                            // recordings are not overwritten.
                            File file = File.createTempFile("record_", ".silk", dir);
                            recorder.setEncodedAudioFileDestPath(file.getAbsolutePath());
                            recorder.start();
                        } catch (IOException e) {
                            // A failed start, including the mkdirs failure turned into an
                            // IOException above, is reported as ERROR then IDLE, so the listener
                            // gets onError followed by onIdle.
                            MLog.w(TAG, "startRecord: failed" + e);
                            error = e;
                            recordStateObservable.notifyObservers(RecordState.ERROR);
                            recordStateObservable.notifyObservers(RecordState.IDLE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Maps each record state to one listener call; FINISH passes the path and duration that
     * onEncodeAudioCaptured stored just before.
     */
    private void notifyRecordState(Observable observable, Object arg) {
        RecordState recordState = (RecordState) arg;
        if (recordState != null && stateListener != null) {
            switch (recordState) {
                case IDLE:
                    stateListener.onIdle();
                    break;

                case RECORDING:
                    stateListener.onRecording();
                    break;

                case FINISH:
                    stateListener.onFinish(recordedPath, recordedDuration);
                    break;

                case ERROR:
                    stateListener.onError(error);
                    break;
            }
        }
    }

    /**
     * Recorder callbacks. State changes go through recordStateObservable, which moves them to the
     * main thread; onAudioFrames only stores the volume.
     */
    private AudioRecorder.AudioCaptureListener captureListener = new AudioRecorder.AudioCaptureListener() {
        @Override
        public void onAudioInit() {
            MLog.d(TAG, "onAudioInit: ");
            recordStateObservable.notifyObservers(RecordState.RECORDING);
        }

        @Override
        public void onAudioUnInit() {
            MLog.d(TAG, "onAudioUnInit: ");
        }

        @Override
        public void onAudioFrames(byte[] data, int len, int offset) {
            volume = AudioUtil.getFrameVolume(data);
        }

        @Override
        public void onEncodeAudioCaptured(String path, long timeLength) {
            MLog.d(TAG, "onEncodeAudioCaptured: " + path + " (" + timeLength + ")");
            // E.g. with minDuration 1000 and timeLength 800, no result is reported: the state goes
            // from RECORDING to IDLE, recordedPath stays null and INFO_TOO_SHORT is sent.
            if (timeLength < minDuration) {
                MLog.w(TAG, "onEncodeAudioCaptured: too short, minDuration = " + minDuration);
                recordStateObservable.notifyObservers(RecordState.IDLE);
                if (infoListener != null) {
                    infoListener.onInfo(INFO_TOO_SHORT, null);
                }
            } else {
                // Path and duration are stored before FINISH so onFinish can read them; IDLE
                // follows, so the listener sees onFinish then onIdle.
                recordedPath = path;
                recordedDuration = timeLength;
                recordStateObservable.notifyObservers(RecordState.FINISH);
                recordStateObservable.notifyObservers(RecordState.IDLE);
            }
        }

        @Override
        public void onAudioCaptured(String path) {
            MLog.i(TAG, "onAudioCaptured: " + path);
        }

        @Override
        public void onAudioError(int error) {
            // The integer code is kept only in the exception message.
            AudioRecordView.this.error = new Exception("onAudioError:" + error);
            recordStateObservable.notifyObservers(RecordState.ERROR);
            recordStateObservable.notifyObservers(RecordState.IDLE);
        }
    };

    /**
     * Compares against the view's bounds in its parent's coordinates, while event coordinates are
     * relative to this layout, so they line up for a button placed directly inside it.
     * Rect.contains excludes the right and bottom edges.
     */
    private static boolean isPointInView(int px, int py, View view) {
        Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        MLog.d(TAG, "pointInView: " + rect + " px,py=(" + px + ", " + py + ")");
        return rect.contains(px, py);
    }

    /**
     * Tracks one pointer at a time. A press inside the button starts recording; moving out and
     * back switches between the remove and normal states; lifting returns the UI to IDLE, which
     * keeps or discards the recording.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A second finger is ignored while one finger owns the press.
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    int newPointerIndex = ev.getActionIndex();
                    float x = ev.getX(newPointerIndex);
                    float y = ev.getY(newPointerIndex);

                    // 是否已经在按钮的区域内
                    if (isPointInView((int) x, (int) y, recordButton)) {
                        if (recordEnabled) {
                            activePointerId = ev.getPointerId(newPointerIndex);
                            uiStateObservable.notifyObservers(UiState.RECORDING_NORMAL);
                        } else {
                            MLog.d(TAG, "DownEvent ignore, record disable");
                            if (infoListener != null) {
                                infoListener.onInfo(INFO_DISABLED, null);
                            }
                        }
                    } else {
                        MLog.d(TAG, "DownEvent ignore, not touch record button");
                    }
                } else {
                    MLog.d(TAG, "DownEvent ignore, activePointerId exist");
                }
                // Always consumed, even outside the button, so the rest of the gesture is still
                // delivered here.
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    MLog.d(TAG, "MoveEvent ignore, pointer id invalid");
                    break;
                }

                // findPointerIndex gives -1 when the active pointer is not in this event; the
                // event then falls through to super.
                int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex >= 0) {
                    float x = ev.getX(pointerIndex);
                    float y = ev.getY(pointerIndex);
                    if (!isPointInView((int) x, (int) y, recordButton)) {
                        uiStateObservable.notifyObservers(UiState.RECORDING_REMOVE);
                    } else {
                        uiStateObservable.notifyObservers(UiState.RECORDING_NORMAL);
                    }
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP: {
                // ACTION_CANCEL carries no lifted pointer, so it counts as the active pointer
                // lifting. From RECORDING_NORMAL it therefore stops and keeps the recording rather
                // than canceling it.
                int upPointerId = ev.getActionMasked() == MotionEvent.ACTION_CANCEL
                        ? activePointerId : ev.getPointerId(ev.getActionIndex());
                if (activePointerId != MotionEvent.INVALID_POINTER_ID && activePointerId == upPointerId) {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    uiStateObservable.notifyObservers(UiState.IDLE);
                    return true;
                } else {
                    MLog.d(TAG, "UpEvent ignore, pointer id invalid");
                }
                break;
            }
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the pointer makes stray events after reattaching be ignored. Going through
        // RECORDING_REMOVE before IDLE makes handleUiStateChange take the cancel path, so no
        // recording is reported.
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (uiState != UiState.IDLE) {
            uiStateObservable.notifyObservers(UiState.RECORDING_REMOVE);
            uiStateObservable.notifyObservers(UiState.IDLE);
        }
        super.onDetachedFromWindow();
    }

    /**
     * @return 录音最后一次的错误；当前不是错误状态时抛出 IllegalStateException
     */
    @MainThread
    public Throwable getError() {
        // Each ERROR notification in this class is immediately followed by an IDLE one, so this
        // works only while ERROR is current, e.g. inside onError.
        if (recordState != RecordState.ERROR) {
            throw new IllegalStateException("current state is " + recordState);
        }
        return error;
    }

    /**
     * 设置录音最小、最大录制时长
     * @param minDuration 最小时长，单位秒
     * @param maxDuration 最大时长，单位秒
     */
    public void setDurationRange(long minDuration, long maxDuration) {
        // Converted to ms before checking: (1, 60) gives 1000 and 60000 ms, while (5, 5) or a
        // negative minimum throws; a minimum of 0 is allowed.
        minDuration *= 1000;
        maxDuration *= 1000;
        if (maxDuration <= minDuration || minDuration < 0) {
            throw new IllegalArgumentException("minDuration=" + minDuration + ", maxDuration=" + maxDuration);
        }
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
    }

    /**
     * 空闲时设置录音使能；录音中只允许设置为当前值
     */
    public void setRecordEnable(boolean enable) {
        // While a press or a recording is active, the call succeeds only if it leaves the value
        // unchanged; otherwise it throws IllegalStateException.
        if (uiState != UiState.IDLE || recordState == RecordState.RECORDING) {
            if (recordEnabled != enable) {
                throw new IllegalStateException("can not disable/enable because I'm recording now");
            }
        } else {
            recordEnabled = enable;
        }
    }

    /**
     * Used by data binding for app:recordStateChange. A different listener gets the current state
     * replayed at once; passing the same listener again does nothing, and null just removes it.
     */
    public void setOnRecordStateChangeListener(OnRecordStateChangeListener listener) {
        if (stateListener == listener) {
            return;
        }
        stateListener = listener;
        if (listener != null) {
            switch (recordState) {
                case IDLE:
                    listener.onIdle();
                    break;

                case RECORDING:
                    listener.onRecording();
                    break;

                case FINISH:
                    listener.onFinish(recordedPath, recordedDuration);
                    break;

                case ERROR:
                    listener.onError(error);
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; null stops info reports.
     */
    public void setOnRecordInfoListener(OnRecordInfoListener listener) {
        infoListener = listener;
    }
}
