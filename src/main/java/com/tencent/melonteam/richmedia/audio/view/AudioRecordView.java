/*
 * Implements a hold-to-talk voice recording button. Presses and drags on the record child become
 * UiState changes: RECORDING_NORMAL while the finger stays on the button, RECORDING_REMOVE once it
 * slides off, and IDLE on release. Observers of those changes redraw the widgets and start, stop
 * or cancel an RAAudioRecorder. The recorder's callbacks in turn drive RecordState (RECORDING,
 * FINISH, ERROR, IDLE), whose observers run the elapsed-time and volume timer and pass events on
 * to OnRecordStateChangeListener. Both observables move notifications onto the main thread, reject
 * illegal transitions through each enum's changeTo, and replay the current state to every newly
 * added observer.
 */
package com.tencent.melonteam.richmedia.audio.view;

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
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.RAAudioRecorder;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * 语音消息录制view
 */
@BindingMethods({
        // Maps the data-binding attribute app:recordStateChange to setOnRecordStateChangeListener,
        // so a layout can bind the state listener directly.
        @BindingMethod(type = AudioRecordView.class,
                attribute = "app:recordStateChange",
                method = "setOnRecordStateChangeListener"
        )
})
public class AudioRecordView extends RelativeLayout  {

    // Codes passed to OnRecordInfoListener.onInfo: FORBID when a press is refused because
    // recording is disabled, TOO_SHORT when a finished clip is under minDuration, USER_CANCEL when
    // the finger is released off the button.
    public static final int INFO_RECORD_FORBID = 1;
    public static final int INFO_TOO_SHORT = 2;
    public static final int INFO_USER_CANCEL = 3;


    private static final String TAG = "AudioRecordView";
    // Period in milliseconds of updateTimeAndVolumeRunnable, which reposts itself at this interval
    // while recording.
    private static final long TIME_VOLUME_UPDATE_DELAY = 300;

    private OnRecordStateChangeListener onRecordStateChangeListener;
    private OnRecordInfoListener onRecordInfoListener;

    private View record;
    private TextView prompt;
    private TextView recordTime;
    private ImageView volumnLeft;
    private ImageView volumnRight;
    // Clip drawables whose level, 0 to 10000, sets how much of each volume bar is shown; the cast
    // in initView requires the layout images to be ClipDrawables.
    private ClipDrawable volumeDrawableLeft;
    private ClipDrawable volumeDrawableRight;

    // Bound to the main looper; used both to re-post notifications made from other threads and to
    // schedule the timer runnable.
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    // state checker & notify
    private UiState uiLastState = UiState.IDLE;
    // uiLastState keeps the state before the latest change; initRecord reads it to tell a fresh
    // press from a drag, and a normal release from a cancelling one.
    private UiState uiCurrentState = UiState.IDLE;
    // Observable for UiState; its override of notifyObservers is the only place uiCurrentState and
    // uiLastState are assigned.
    private Observable uiStateObservable = new Observable() {

        @Override
        public synchronized void addObserver(Observer o) {
            // Replaying the current state means each observer sets up its widgets at once, without
            // waiting for the next change.
            super.addObserver(o);
            if (o != null) {
                o.update(this, uiCurrentState);
            }
        }

        @Override
        public void notifyObservers(Object arg) {
            // Calls made off the main thread are re-posted to mainHandler, so the state check,
            // field updates and observer calls here all run on the main thread.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                final Observable self = this;
                mainHandler.post(() -> self.notifyObservers(arg));
                return;
            }
            UiState newState = (UiState) arg;
            // A repeated state is dropped, so a drag that stays inside the button does not
            // re-notify. setChanged is needed because Observable only notifies when its changed
            // flag is set.
            if (newState != uiCurrentState) {
                this.setChanged();
                uiLastState = uiCurrentState;
                // changeTo throws IllegalStateException on a disallowed move, for example IDLE to
                // RECORDING_REMOVE, and the exception propagates to the caller.
                uiCurrentState = uiCurrentState.changeTo(newState);
                MLog.d(TAG, "ui changed : " + uiLastState + " => " + uiCurrentState);
                super.notifyObservers(arg);
            }
        }
    };

    // state checker & notify
    private RecordState recordCurrentState = RecordState.IDLE;
    // Same pattern as uiStateObservable, but it keeps no previous state.
    private Observable recordStateObservable = new Observable(){
        @Override
        public synchronized void addObserver(Observer o) {
            super.addObserver(o);
            if (o != null) {
                o.update(this, recordCurrentState);
            }
        }

        @Override
        public void notifyObservers(Object arg) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                final Observable self = this;
                mainHandler.post(() -> self.notifyObservers(arg));
                return;
            }
            RecordState newState = (RecordState) arg;
            if (newState != recordCurrentState) {
                this.setChanged();
                recordCurrentState = recordCurrentState.changeTo(newState);
                MLog.d(TAG, "record changed : " + uiLastState + " => " + uiCurrentState);
                super.notifyObservers(arg);
            }
        }
    };

    // Default folder for the encoded temp files; it is created on demand before each recording.
    private static final String RECORD_DIR = AudioRecorder.DEFAULT_AUDIO_DIR + "encoded/";
    private String recordDir = RECORD_DIR;

    private RAAudioRecorder recorder;
    private String recordFile;

    // Zero means no recording is running; otherwise it holds the uptimeMillis value set when
    // RECORDING began.
    private long recordStartTime = 0;
    private long recordDuration;
    private Throwable recordError;
    // Latest per-frame volume from onAudioFrames; the timer turns it into a bar level.
    private double currentFrameVolume = 0;

    // Pointer that owns the current gesture; down events from other fingers are ignored while it
    // is set.
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    // maxDuration (30 s by default) ends recording automatically; clips shorter than minDuration
    // (3 s) are dropped and reported as INFO_TOO_SHORT.
    private long maxDuration = 30 * 1000;
    private long minDuration = 3 * 1000; //millisecond
    private boolean recordEnable = true;

    // Both states already start at IDLE, so on the main thread the two notifications change
    // nothing. The layout must be inflated before initView looks up its children, and initView's
    // observers are registered before initRecord's.
    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        uiStateObservable.notifyObservers(UiState.IDLE);
        recordStateObservable.notifyObservers(RecordState.IDLE);
        LayoutInflater.from(context).inflate(R.layout.audio_record_view, this, true);
        initView();
        initRecord();
    }

    public AudioRecordView(Context context) {
        this(context, null, 0);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        this (context, attrs, 0);
    }

    // Binds the child views and registers the observers that redraw the widgets and run the timer.
    private void initView() {
        record = findViewById(R.id.record);

        prompt = findViewById(R.id.prompt);
        recordTime = findViewById(R.id.record_time);
        volumnLeft = findViewById(R.id.volumn_left);
        volumeDrawableLeft = (ClipDrawable) volumnLeft.getDrawable();
        volumnRight = findViewById(R.id.volumn_right);
        volumeDrawableRight = (ClipDrawable) volumnRight.getDrawable();

        AudioRecordView view = this;

        // Runs once at registration with IDLE, which sets the initial look: prompt shown with the
        // text meaning "hold to talk", timer and volume bars hidden.
        uiStateObservable.addObserver((o, arg) -> {
            UiState state = (UiState) arg;
            if (null == state) {
                return;
            }

            switch (state) {
                case IDLE: {
                    view.record.setPressed(false);
                    view.prompt.setVisibility(VISIBLE);
                    view.prompt.setText("按住说话");
                    view.recordTime.setVisibility(INVISIBLE);
                    view.volumnLeft.setVisibility(INVISIBLE);
                    view.volumnRight.setVisibility(INVISIBLE);
                } break;
                case RECORDING_NORMAL: {
                    view.record.setPressed(true);
                    view.prompt.setVisibility(INVISIBLE);

                    // Shows whole elapsed seconds as mm:ss, for example 75 s as "01:15". On a
                    // fresh press recordStartTime is still 0, so "00:00" is shown; when dragging
                    // back from RECORDING_REMOVE the current elapsed time is shown.
                    long curTime = 0;
                    if (recordStartTime != 0) {
                        curTime = (SystemClock.uptimeMillis() - view.recordStartTime) / 1000;
                    }
                    view.recordTime.setVisibility(VISIBLE);
                    view.recordTime.setText(String.format(
                            Locale.getDefault(), "%02d:%02d", curTime / 60, curTime % 60));
                    view.volumnLeft.setVisibility(VISIBLE);
                    view.volumeDrawableLeft.setLevel(0);
                    view.volumnRight.setVisibility(VISIBLE);
                    view.volumeDrawableRight.setLevel(0);
                } break;
                // Prompt text means "release to cancel sending".
                case RECORDING_REMOVE: {
                    view.record.setPressed(true);
                    view.prompt.setVisibility(VISIBLE);
                    view.prompt.setText("松手取消发送");
                    view.recordTime.setVisibility(INVISIBLE);
                    view.volumnLeft.setVisibility(INVISIBLE);
                    view.volumnRight.setVisibility(INVISIBLE);
                } break;
                default:break;
            }
        });

        // The timer runs only while RecordState is RECORDING; every other state clears the start
        // time and removes any pending tick.
        recordStateObservable.addObserver((o, arg) -> {
            RecordState state = (RecordState) arg;
            if (null == state) {
                return;
            }
            switch (state) {
                case RECORDING: {
                    view.recordStartTime = SystemClock.uptimeMillis();
                    // The first tick comes 300 ms after recording starts, and each tick schedules
                    // the next.
                    view.mainHandler.postDelayed(view.updateTimeAndVolumeRunnable,
                            TIME_VOLUME_UPDATE_DELAY);
                } break;
                default: {
                    view.recordStartTime = 0L;
                    view.mainHandler.removeCallbacks(view.updateTimeAndVolumeRunnable);
                } break;
            }
        });

    }

    /**
     * 初始化录音数据断的数据变化
     */
    void initRecord() {
        // Registers the observers that tie UI changes to the recorder and relay record states to
        // the external listener.
        AudioRecordView view = this;

        uiStateObservable.addObserver((o, arg) -> {
            UiState state = (UiState) arg;
            if (null == state) {
                return;
            }
            switch (state) {
                case RECORDING_NORMAL:
                case RECORDING_REMOVE: {
                    // The recorder starts only on the move out of IDLE, so moving between NORMAL
                    // and REMOVE while pressed does not restart it. Results from the previous clip
                    // are cleared first.
                    if (view.uiLastState == UiState.IDLE) {
                        view.recordFile = null;
                        view.recordDuration = 0;
                        view.recordError = null;

                        // Created lazily and reused across clips; the cancel path discards it, so
                        // the next press builds a new one.
                        if (view.recorder == null) {
                            MLog.d(TAG, "initRecord: ");
                            AudioUtil.checkDir(recordDir);
                            view.recorder = new RAAudioRecorder();
                            view.recorder.setAudioRecordListener(view.listener);
                        }

                        // 开始录音
                        try {
                            MLog.d(TAG, "startRecord: ");
                            File dirFile = new File(recordDir);
                            if (!dirFile.exists() && !dirFile.mkdirs()) {
                                MLog.e(TAG, "error creating directory: " + dirFile);
                                throw new IOException();
                            }
                            // A unique record_*.silk file in recordDir becomes the recorder's
                            // encoded destination.
                            File tmpDest = File.createTempFile("record_", ".silk", dirFile);
                            view.recorder.setEncodedAudioFileDestPath(tmpDest.getAbsolutePath());
                            view.recorder.start();
                        } catch (IOException e) {
                            MLog.w(TAG, "startRecord: failed" + e);
                            view.recordError = e;
                            view.recordStateObservable.notifyObservers(RecordState.ERROR);
                            view.recordStateObservable.notifyObservers(RecordState.IDLE);
                        }
                    }
                } break;
                case IDLE: {
                    // Normal release: stop only. The result arrives later through
                    // onEncodeAudioCaptured, which decides between FINISH and too-short.
                    if (view.uiLastState == UiState.RECORDING_NORMAL) {
                        // 正常结束录音
                        if (view.recorder != null) {
                            MLog.d(TAG, "stopRecord: ");
                            view.recorder.stop();
                        }
                    } else if (view.uiLastState == UiState.RECORDING_REMOVE) {
                        // 取消本次录音
                        if (view.recorder != null) {
                            MLog.d(TAG, "cancelRecord: ");
                            view.recorder.stop();
                            view.recorder.setAudioRecordListener(null);
                            view.recorder = null;
                            view.recordFile = null;
                            view.recordDuration = 0;
                        }
                        // Forces RecordState back to IDLE, which also stops the timer, before
                        // USER_CANCEL is reported.
                        view.recordStateObservable.notifyObservers(RecordState.IDLE);
                        if (null != view.onRecordInfoListener) {
                            view.onRecordInfoListener.onInfo(INFO_USER_CANCEL, null);
                        }
                    }
                } break;
                default: break;
            }
        });

        // Forwards each record state to the external listener. At registration during construction
        // no listener is set yet, so the replay does nothing; setOnRecordStateChangeListener does
        // its own replay.
        recordStateObservable.addObserver((o, arg) -> {
            RecordState newState = (RecordState) arg;
            if (newState != null) {
                if(view.onRecordStateChangeListener != null) {
                    switch (newState) {
                        case IDLE: {
                            view.onRecordStateChangeListener.onReady();
                        } break;
                        case RECORDING: {
                            view.onRecordStateChangeListener.onStart();
                        } break;
                        case FINISH: {
                            view.onRecordStateChangeListener.onFinish(
                                    view.recordFile,
                                    view.recordDuration);
                        } break;
                        case ERROR: {
                            view.onRecordStateChangeListener.onError(view.recordError);
                        } break;
                        default:break;
                    }
                }
            }
        });
    }

    // Timer tick: updates the elapsed-time text, enforces maxDuration and refreshes the volume
    // bars.
    private Runnable updateTimeAndVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            long duration = 0;
            if (recordStartTime != 0) {
                duration = SystemClock.uptimeMillis() - recordStartTime;
            }
            // On reaching the limit the time is clamped, for example showing "00:30" for 30 s. The
            // pointer is cleared and IDLE is notified, which stops the recorder like a normal
            // release; the later finger lift is then ignored because its id no longer matches.
            if (duration >= maxDuration) {
                duration = maxDuration;
                recordTime.setText(String.format(Locale.getDefault(),
                        "%02d:%02d",
                        (duration / 1000) / 60,
                        (duration / 1000) % 60));
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                uiStateObservable.notifyObservers(UiState.IDLE);
            } else {
                recordTime.setText(String.format(Locale.getDefault(),
                        "%02d:%02d",
                        (duration / 1000) / 60,
                        (duration / 1000) % 60));
                mainHandler.postDelayed(updateTimeAndVolumeRunnable, TIME_VOLUME_UPDATE_DELAY);
            }

            // Volume minus 40, clamped to 0..40, scaled to 0..10000. For example 60 gives 20 *
            // 10000 / 40 = 5000 (half a bar); 30 gives 0; 90 gives the full 10000.
            final int thrVolume = 40;
            int level = (int) (Math.min(Math.max(currentFrameVolume - thrVolume, 0), thrVolume) * 10000 / thrVolume);
            MLog.d(TAG, String.format("onAudioFrames %f %d", currentFrameVolume, level));

            volumeDrawableLeft.setLevel(level);
            volumeDrawableRight.setLevel(level);
        }
    };

    // Recorder callbacks; these turn recorder progress into RecordState changes.
    private AudioRecorder.AudioCaptureListener listener = new AudioRecorder.AudioCaptureListener() {
        @Override
        public void onAudioCaptured(String audioFile) {
            MLog.i(TAG, "onAudioCaptured: " + audioFile);
        }

        @Override
        public void onAudioFrames(byte[] buffer, int start, int end) {
            currentFrameVolume = AudioUtil.getFrameVolume(buffer);
        }

        @Override
        public void onAudioInit() {
            MLog.d(TAG, "onAudioInit: ");
            // RECORDING is reported only once the recorder signals init, so onStart and the timer
            // begin then rather than at the press.
            recordStateObservable.notifyObservers(RecordState.RECORDING);
        }

        @Override
        public void onAudioUnInit() {
            MLog.d(TAG, "onAudioUnInit: ");
        }

        @Override
        public void onAudioError(int error) {
            // The numeric error code is wrapped so getError and onError can expose it; ERROR is
            // followed at once by IDLE.
            recordError = new Exception("onAudioError:" + error);
            recordStateObservable.notifyObservers(RecordState.ERROR);
            recordStateObservable.notifyObservers(RecordState.IDLE);
        }

        @Override
        public void onEncodeAudioCaptured(String encodedFile, long millisecond) {
            MLog.d(TAG, "onEncodeAudioCaptured: " + encodedFile + " (" + millisecond + ")");
            // For example a 2500 ms clip under the default 3000 ms minimum goes straight to IDLE
            // with INFO_TOO_SHORT, and no file is reported through onFinish.
            if (millisecond < minDuration) {
                MLog.w(TAG, "onEncodeAudioCaptured: too short, minDuration = " + minDuration);
                recordStateObservable.notifyObservers(RecordState.IDLE);
                final OnRecordInfoListener listener = onRecordInfoListener;
                if (null != listener) {
                    listener.onInfo(INFO_TOO_SHORT, null);
                }
                return;
            }
            // The fields are set before FINISH because the FINISH observer reads them; IDLE
            // follows, so the listener gets onFinish then onReady.
            recordFile = encodedFile;
            recordDuration = millisecond;
            recordStateObservable.notifyObservers(RecordState.FINISH);
            recordStateObservable.notifyObservers(RecordState.IDLE);
        }
    };


    /**
     * 点是否在view内
     *
     * @param x 点的x坐标
     * @param y 点的y坐标
     * @param v 目标view
     * @return 点在view范围内时为true
     */
    private static boolean pointInView(int x, int y, View v) {
        // The rectangle is in this view's coordinates because getLeft and related methods are
        // relative to the parent, which matches event coordinates when record is a direct child.
        Rect rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        MLog.d(TAG, "pointInView: " + rect + " px,py=(" + x + ", " + y + ")");
        return rect.contains(x, y);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handles a single owning pointer: the first down on the button starts recording, moves
        // toggle between NORMAL and REMOVE, and the owner's up or cancel ends it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN: {
                // Returning true even for ignored downs keeps this view receiving the rest of the
                // gesture.
                if (activePointerId != MotionEvent.INVALID_POINTER_ID) {
                    MLog.d(TAG, "DownEvent ignore, activePointerId exist");
                } else {
                    int pIndex = event.getActionIndex();
                    int px = (int)event.getX(pIndex);
                    int py = (int)event.getY(pIndex);
                    if (!pointInView(px, py, record)) {
                        MLog.d(TAG, "DownEvent ignore, not touch record button");
                    } else {
                        if (recordEnable) {
                            // The pointer id, unlike its index, stays stable for the whole
                            // gesture, so later events are matched by id.
                            activePointerId = event.getPointerId(pIndex);
                            uiStateObservable.notifyObservers(UiState.RECORDING_NORMAL);
                        } else {
                            MLog.d(TAG, "DownEvent ignore, record disable");
                            if (null != onRecordInfoListener) {
                                onRecordInfoListener.onInfo(INFO_RECORD_FORBID, null);
                            }
                        }
                    }
                }
            } return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int actionId = event.getPointerId(event.getActionIndex());
                // Lifts of non-owning fingers are ignored, and so is the owner's lift after the
                // max-duration timer has already cleared the id.
                if (activePointerId != actionId) {
                    MLog.d(TAG, "UpEvent ignore, pointer id invalid");
                } else {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    uiStateObservable.notifyObservers(UiState.IDLE);
                    return true;
                }
            } break;
            case MotionEvent.ACTION_MOVE: {
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    MLog.d(TAG, "MoveEvent ignore, pointer id invalid");
                } else {
                    // findPointerIndex returns -1 when the owning pointer is missing from this
                    // event; such moves fall through to the superclass.
                    int pIndex = event.findPointerIndex(activePointerId);
                    if (pIndex >= 0) {
                        int px = (int) event.getX(pIndex);
                        int py = (int) event.getY(pIndex);
                        // Sliding off the button arms cancellation; sliding back restores normal
                        // recording.
                        boolean inMicphone = pointInView(px, py, record);
                        if (!inMicphone) {
                            uiStateObservable.notifyObservers(UiState.RECORDING_REMOVE);
                        } else {
                            uiStateObservable.notifyObservers(UiState.RECORDING_NORMAL);
                        }
                        return true;
                    }
                }
            } break;
            default: {
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    @MainThread
    public Throwable getError() {
        // Each ERROR in this class is followed at once by IDLE, so in practice this succeeds only
        // while ERROR observers such as onError are running.
        if (recordCurrentState != RecordState.ERROR) {
            throw new IllegalStateException("current state is " + recordCurrentState);
        }
        return recordError;
    }

    // Takes seconds and stores milliseconds; for example (3, 30) gives 3000 and 30000. Rejects a
    // negative minimum and a maximum that is not above the minimum.
    public void  setDurationLimitation(long minSeconds, long maxSeconds) {
        long mMinDuration = minSeconds *1000;
        long mMaxDuration = maxSeconds * 1000;
        if (mMaxDuration <= mMinDuration || mMinDuration < 0) {
            throw new IllegalArgumentException("minDuration=" + mMinDuration + ", maxDuration="
                    + mMaxDuration);
        }
        this.minDuration = mMinDuration;
        this.maxDuration = mMaxDuration;
    }

    public void setRecordEnable(boolean enable) {
        // The flag cannot change while the button is pressed or a recording runs; setting the same
        // value is a silent no-op.
        if ((uiCurrentState != UiState.IDLE) || (recordCurrentState == RecordState.RECORDING)) {
            if (this.recordEnable != enable) {
                throw new IllegalStateException("can not disable/enable because I'm recording now");
            }
            return;
        }
        this.recordEnable = enable;
    }

    // A new listener immediately receives the current state, for example onReady when IDLE.
    // Passing the same listener again does nothing.
    public void setOnRecordStateChangeListener(OnRecordStateChangeListener listener) {
        if (onRecordStateChangeListener != listener) {
            onRecordStateChangeListener = listener;
            if (null != listener) {
                switch (recordCurrentState) {
                    case IDLE: {
                        listener.onReady();
                    } break;
                    case RECORDING: {
                        listener.onStart();
                    } break;
                    case FINISH: {
                        listener.onFinish(recordFile, recordDuration);
                    } break;
                    case ERROR: {
                        listener.onError(recordError);
                    } break;
                    default:break;
                }
            }
        }
    }

    public void setOnRecordInfoListener(OnRecordInfoListener onRecordInfoListener) {
        this.onRecordInfoListener = onRecordInfoListener;
    }

    /**
     * 状态回调
     */
    public interface OnRecordStateChangeListener {
        /**
         * 录音回调开始
         */
        void onStart();

        /**
         * 录音错误回调
         */
        void onError(Throwable exception);

        /**
         * 录音完成回调
         */
        void onFinish(String audioFilePath, long millisecond);

        /**
         * 录音就绪回调
         */
        void onReady();
    }

    // Receives the INFO_* codes; this class always passes null as extra.
    public interface OnRecordInfoListener {
        /**
         * 录音提示性回调
         */
        void onInfo(int what, Object extra);
    }


    /**
     * 完全的消息录制状态
     */
    private enum RecordState {
        /**
         * Allowed RecordState transitions are checked here; IDLE may not go directly to FINISH.
         */
        IDLE {
            @Override
            public RecordState changeTo(RecordState state) {
                if (state == RECORDING || state == IDLE || state == ERROR) {
                    return state;
                }
                throw new IllegalStateException("IDLE => " + state);
            }
        },
        RECORDING {
            @Override
            public RecordState changeTo(RecordState state) {
                if (state == FINISH || state == ERROR || state == IDLE) {
                    return state;
                }
                throw new IllegalStateException("RECORDING => " + state);
            }
        },
        /**
         * After FINISH or ERROR, the only allowed next states are IDLE or a new RECORDING.
         */
        FINISH {
            @Override
            public RecordState changeTo(RecordState state) {
                if (state == IDLE || state == RECORDING) {
                    return state;
                }
                throw new IllegalStateException("FINISH => " + state);
            }
        },
        ERROR{
            @Override
            public RecordState changeTo(RecordState state) {
                if (state == IDLE || state == RECORDING) {
                    return state;
                }
                throw new IllegalStateException("ERROR => " + state);
            }
        };
        public abstract RecordState changeTo(RecordState newState);
    }

    // UI transitions: IDLE can only enter RECORDING_NORMAL, so every press must start in NORMAL
    // before it can become REMOVE.
    private enum UiState {
        IDLE {
            @Override
            public UiState changeTo(UiState state) {
                if (state == RECORDING_NORMAL || state == IDLE) {
                    return state;
                }
                throw new IllegalStateException("IDLE => " + state);
            }
        },
        RECORDING_NORMAL {
            @Override
            public UiState changeTo(UiState state) {
                if (state == RECORDING_NORMAL || state == RECORDING_REMOVE || state == IDLE) {
                    return state;
                }
                throw new IllegalStateException("RECORDING_NORMAL => " + state);            }
        },
        RECORDING_REMOVE {
            @Override
            public UiState changeTo(UiState state) {
                if (state == RECORDING_NORMAL || state == RECORDING_REMOVE || state == IDLE) {
                    return state;
                }
                throw new IllegalStateException("RECORDING_REMOVE => " + state);            }
        };
        /**
         * Returns the requested state when the move is allowed and throws IllegalStateException
         * when it is not.
         */
        public abstract UiState changeTo(UiState state);
    }
}
