/*
 * A hold-to-talk voice recording widget: pressing the record button starts a recorder writing an
 * encoded temp file, dragging the finger off the button arms cancellation, releasing on the button
 * finishes the clip, and a finished clip is replayed by tapping again. Two Observables hold the UI
 * state and the recording state, and each checks its moves against an enum transition table and
 * delivers changes on the main thread. Observers added in initView drive the widgets and the
 * elapsed-time/volume timer. Those added in initRecord start, stop or drop the recorder and
 * forward record states to the external listener. Recorder callbacks feed record-state changes
 * back in, and duration and enable settings bound what a gesture may do.
 */
package com.tencent.melonteam.richmedia.audio.view;

import android.content.Context;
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
import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.RAAudioRecorder;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.RAAudioPlayer;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Touch events move uiStateObservable, and its observers then move recordStateObservable. Every
 * change goes through the enum changeTo tables, so an illegal order of events throws
 * IllegalStateException instead of leaving the widgets and the recorder out of step.
 */
public class AudioRecordViewEx extends RelativeLayout {
    /**
     * Codes passed to OnRecordInfoListener.onInfo, always with a null info object in the shown
     * calls.
     */
    public static final int INFO_RECORD_FORBID = 1;
    public static final int INFO_TOO_SHORT = 2;
    public static final int INFO_USER_CANCEL = 3;
    /**
     * Default directory for the encoded temp files; initRecord creates it on demand before each
     * recording.
     */
    private static final String RECORD_DIR = AudioRecorder.DEFAULT_AUDIO_DIR + "encoded/";

    private static final String TAG = "AudioRecordViewEx";
    /**
     * Period in milliseconds of updateTimeAndVolumeRunnable, which both refreshes the clock and
     * samples the meter.
     */
    private static final long TIME_VOLUME_UPDATE_DELAY = 300;

    private RAAudioPlayer mRAAudioPlayer;

    /**
     * UI-side state machine. changeTo returns the requested state when the table allows it and
     * otherwise throws. Same-state requests never reach changeTo, because the observable drops
     * them first.
     */
    private enum UiState {
        IDLE {
            @Override
            public UiState changeTo(UiState changeTo) {
                switch (changeTo) {
                    case RECORDING:
                    case IDLE:
                        return changeTo;
                    default:
                        throw new IllegalStateException(this + " => " + changeTo);
                }
            }
        },
        RECORDING {
            @Override
            public UiState changeTo(UiState next) {
                switch (next) {
                    case RECORDING:
                    case RECORDING_REMOVE:
                    case RECORDING_FINISH:
                    case IDLE:
                        return next;
                    default:
                        throw new IllegalStateException(this + " => " + next);
                }
            }
        },
        RECORDING_REMOVE {
            @Override
            public UiState changeTo(UiState next) {
                switch (next) {
                    case RECORDING:
                    case RECORDING_REMOVE:
                    case IDLE:
                        return next;
                    default:
                        throw new IllegalStateException(this + " => " + next);
                }
            }
        },
        RECORDING_SUCCESS {
            @Override
            public UiState changeTo(UiState next) {
                switch (next) {
                    case IDLE:
                        return next;
                    default:
                        throw new IllegalStateException(this + " => " + next);
                }
            }
        },
        RECORDING_FINISH {
            @Override
            public UiState changeTo(UiState next) {
                switch (next) {
                    case RECORDING_SUCCESS:
                    case IDLE:
                        return next;
                    default:
                        throw new IllegalStateException(this + " => " + next);
                }
            }
        };

        /**
         * Each constant returns next when the move is legal, else throws IllegalStateException
         * naming both states.
         */
        public abstract UiState changeTo(UiState next);
    }

    /**
     * Recorder-side state machine: IDLE to RECORDING (on recorder init) to FINISH (stop requested)
     * to SUCCESS (encoded file delivered). ERROR is reachable from IDLE and RECORDING, and any
     * state can return to IDLE except ERROR->FINISH paths that the table forbids.
     */
    private enum RecordState {
        IDLE {
            @Override
            public RecordState changeTo(RecordState changeTo) {
                switch (changeTo) {
                    case RECORDING:
                    case IDLE:
                    case ERROR:
                        return changeTo;
                    default:
                        throw new IllegalStateException(this + " => " + changeTo);
                }
            }
        },

        RECORDING {
            @Override
            public RecordState changeTo(RecordState next) {
                switch (next) {
                    case IDLE:
                    case FINISH:
                    case ERROR:
                        return next;
                    default:
                        throw new IllegalStateException(this + " => " + next);
                }
            }
        },

        SUCCESS {
            @Override
            public RecordState changeTo(RecordState next) {
                switch (next) {
                    case IDLE:
                        return next;
                    default:
                        throw new IllegalStateException(this + " => " + next);
                }
            }
        },

        FINISH {
            @Override
            public RecordState changeTo(RecordState next) {
                switch (next) {
                    case SUCCESS:
                    case IDLE:
                        return next;
                    default:
                        throw new IllegalStateException(this + " => " + next);
                }
            }
        },

        ERROR {
            @Override
            public RecordState changeTo(RecordState next) {
                switch (next) {
                    case IDLE:
                    case RECORDING:
                        return next;
                    default:
                        throw new IllegalStateException(this + " => " + next);
                }
            }
        };

        /**
         * Same contract as UiState.changeTo: return next if allowed, throw otherwise.
         */
        public abstract RecordState changeTo(RecordState next);
    }

    /**
     * Used to move state notifications and deferred resets onto the main thread, where every view
     * and observer here is touched.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageView record;
    private TextView prompt;
    private TextView recordTime;
    private ImageView volumnLeft;
    private ImageView volumnRight;
    private ClipDrawable volumeDrawableLeft;
    private ClipDrawable volumeDrawableRight;

    /**
     * uiLastState holds the state before the latest change. initRecord reads it to tell whether
     * IDLE means stop, cancel or discard.
     */
    private UiState uiLastState = UiState.IDLE;
    private UiState uiCurrentState = UiState.IDLE;
    /**
     * Holds uiCurrentState and notifies observers with the new UiState as arg. Observers run
     * before notifyObservers returns, so an observer that posts a new state nests a second
     * notification inside the first.
     */
    private Observable uiStateObservable = new Observable() {
        @Override
        public synchronized void addObserver(Observer o) {
            super.addObserver(o);
            if (o != null) {
                o.update(this, uiCurrentState);
            }
        }

        @Override
        public void notifyObservers(final Object arg) {
            // Calls from a background thread, such as recorder callbacks, are re-posted to the
            // main looper and handled later in post order.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                final Observable self = this;
                mainHandler.post(() -> {
                    self.notifyObservers(arg);
                });
                return;
            }

            UiState changeTo = (UiState) arg;
            // Same-state requests are dropped here, so repeated MOVE events inside or outside the
            // button cause no work.
            if (changeTo == uiCurrentState) {
                return;
            }

            // setChanged must come before super.notifyObservers, or java.util.Observable delivers
            // nothing.
            setChanged();
            // uiLastState is written before changeTo runs, so observers see the pair (last,
            // current) for this change.
            uiLastState = uiCurrentState;
            uiCurrentState = uiCurrentState.changeTo(changeTo);

            MLog.d(TAG, "ui changed : " + uiLastState + " => " + uiCurrentState);
            super.notifyObservers(arg);
        }
    };

    private RecordState recordCurrentState = RecordState.IDLE;
    /**
     * Same scheme as uiStateObservable for RecordState, without keeping the previous state.
     */
    private Observable recordStateObservable = new Observable() {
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
                mainHandler.post(() -> {
                    self.notifyObservers(arg);
                });
                return;
            }

            RecordState changeTo = (RecordState) arg;
            // Dropping duplicates also means IDLE sent twice, for example by both the error path
            // and a cancel, calls onReady only once.
            if (changeTo == recordCurrentState) {
                return;
            }

            setChanged();

            MLog.d(TAG, "record changed : " + recordCurrentState + " => " + changeTo);
            // An illegal move throws here, after setChanged, and observers are not called.
            recordCurrentState = recordCurrentState.changeTo(changeTo);
            super.notifyObservers(arg);
        }
    };

    private RAAudioRecorder recorder;
    private String recordDir = RECORD_DIR;
    private String recordFile;
    private long recordDuration;
    private long recordStartTime;
    private Throwable recordError;
    /**
     * Written by onAudioFrames on whatever thread the recorder uses and read by the timer on the
     * main thread.
     */
    private double currentFrameVolume = 0.0;
    /**
     * Pointer id of the finger that owns the gesture, or -1 when none. Only that pointer's UP and
     * MOVE events are acted on.
     */
    private int activePointerId = -1;
    /**
     * Limits in milliseconds. The setters take seconds and keep maxDuration strictly greater than
     * minDuration.
     */
    private long maxDuration = 30000;
    private long minDuration = 3000;

    private boolean recordEnable = true;

    /**
     * Runs every TIME_VOLUME_UPDATE_DELAY ms while RecordState is RECORDING, started and stopped
     * by the record-state observer in initView. It shows elapsed time, ends the recording at
     * maxDuration and updates the two volume meters.
     */
    private Runnable updateTimeAndVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            long duration = 0;
            // recordStartTime stays 0 until the first RecordState.RECORDING, and the clock then
            // reads 00:00.
            if (recordStartTime != 0) {
                duration = SystemClock.uptimeMillis() - recordStartTime;
            }

            // Example: 75400 ms elapsed shows 75400/60000 = 1 minute and (75400/1000)%60 = 15
            // seconds, "01:15". Once maxDuration is reached the time is clamped and the runnable
            // is not posted again.
            if (duration >= maxDuration) {
                duration = maxDuration;
                recordTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60000, (duration / 1000) % 60));
                // Releasing the gesture pointer makes the finger still on screen inert, so its
                // later UP does not finish or cancel a second time.
                activePointerId = -1;
                // A finger outside the button at the limit discards the clip (RECORDING_REMOVE to
                // IDLE); otherwise the clip is finished as if released on the button.
                uiStateObservable.notifyObservers(uiCurrentState == UiState.RECORDING_REMOVE ? UiState.IDLE : UiState.RECORDING_FINISH);
            } else {
                recordTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60000, (duration / 1000) % 60));
                postDelayed(this, TIME_VOLUME_UPDATE_DELAY);
            }

            // map the 40..80 volume range onto the 0..10000 drawable level range
            double volume = Math.min(Math.max(currentFrameVolume - 40, 0), 40);
            // Worked values: frame volume 60 gives 20 and level 5000, 35 clamps to 0 and level 0,
            // 95 clamps to 40 and level 10000.
            int level = (int) (volume * 10000 / 40);
            MLog.d(TAG, String.format("onAudioFrames %f %d", currentFrameVolume, level));
            volumeDrawableLeft.setLevel(level);
            volumeDrawableRight.setLevel(level);
        }
    };

    private AudioRecorder.AudioCaptureListener listener = new AudioRecorder.AudioCaptureListener() {
        @Override
        public void onAudioCaptured(String filePath) {
            MLog.i(TAG, "onAudioCaptured: " + filePath);
        }

        @Override
        public void onAudioFrames(byte[] data, int offset, int size) {
            // Only the latest frame's volume is kept; the timer samples it every 300 ms.
            currentFrameVolume = AudioUtil.getFrameVolume(data);
        }

        @Override
        public void onAudioInit() {
            MLog.d(TAG, "onAudioInit: ");
            // Marks the real start of capture: the record-state observer stamps recordStartTime
            // and starts the timer from here, not from the touch.
            recordStateObservable.notifyObservers(RecordState.RECORDING);
        }

        @Override
        public void onAudioUnInit() {
            MLog.d(TAG, "onAudioUnInit: ");
        }

        @Override
        public void onAudioError(int what) {
            // Reports ERROR and then IDLE, so the listener gets onError followed by onReady. The
            // UI reset is posted so it runs after these notifications rather than inside them.
            recordError = new Exception("onAudioError:" + what);
            recordStateObservable.notifyObservers(RecordState.ERROR);
            recordStateObservable.notifyObservers(RecordState.IDLE);
            mainHandler.post(AudioRecordViewEx.this::returnToIdleIfRecording);
        }

        @Override
        public void onEncodeAudioCaptured(String filePath, long duration) {
            MLog.d(TAG, "onEncodeAudioCaptured: " + filePath + " (" + duration + ")");
            // The length check runs before the cancel check, so a short clip reports
            // INFO_TOO_SHORT even when the UI has already returned to IDLE. Example: with the
            // default minDuration 3000, a 2500 ms clip is rejected and recordFile stays unset.
            if (duration < minDuration) {
                MLog.w(TAG, "onEncodeAudioCaptured: too short, minDuration = " + minDuration);

                uiStateObservable.notifyObservers(UiState.IDLE);
                recordStateObservable.notifyObservers(RecordState.IDLE);

                OnRecordInfoListener callback = onRecordInfoListener;
                if (callback != null) {
                    callback.onInfo(INFO_TOO_SHORT, null);
                }
                return;
            }

            // UI already IDLE here means the user released or was cancelled while the UI was in
            // RECORDING, which stops the recorder but keeps it. The delivered file is then
            // ignored.
            if (uiCurrentState == UiState.IDLE) {
                MLog.w(TAG, "onEncodeAudioCaptured: user cancel recording ");
                recordStateObservable.notifyObservers(RecordState.IDLE);
                return;
            }

            // These must be set before SUCCESS is notified, because the initRecord observer passes
            // them to onFinish.
            recordFile = filePath;
            recordDuration = duration;

            MLog.d(TAG, "onEncodeAudioCaptured: notifyObservers recordStateObservable RecordState.FINISH " + filePath + " (" + duration + ")");
            // RecordState goes FINISH to SUCCESS and UI goes RECORDING_FINISH to
            // RECORDING_SUCCESS, which are the only legal moves into those states.
            recordStateObservable.notifyObservers(RecordState.SUCCESS);
            uiStateObservable.notifyObservers(UiState.RECORDING_SUCCESS);
        }
    };

    /**
     * Resets an active gesture after an error, a failed start or a detach. States after recording,
     * such as RECORDING_SUCCESS, are left alone so a finished clip survives.
     */
    private void returnToIdleIfRecording() {
        if (uiCurrentState == UiState.RECORDING || uiCurrentState == UiState.RECORDING_REMOVE) {
            activePointerId = -1;
            uiStateObservable.notifyObservers(UiState.IDLE);
        }
    }

    /**
     * Compares against the view's bounds in its parent's coordinates. These match the event
     * coordinates when that parent is this layout.
     */
    private static boolean pointInView(int x, int y, View view) {
        Rect viewRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return viewRect.contains(x, y);
    }

    public AudioRecordViewEx(Context context) {
        this(context, null, 0);
    }

    public AudioRecordViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordViewEx(final Context context,
                             final AttributeSet attrs,
                             final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both states already start as IDLE, so these calls change nothing; the observers
        // registered below get the current state through addObserver.
        uiStateObservable.notifyObservers(UiState.IDLE);
        recordStateObservable.notifyObservers(RecordState.IDLE);

        // Inflation must come before initView, which looks up the child views and casts their
        // drawables to ClipDrawable.
        LayoutInflater.from(context).inflate(R.layout.audio_record_view_ex, this, true);

        initView();
        initRecord();
        initPlayer();
    }

    /**
     * The player's callbacks are empty; it is used only by playAudio and stopped in
     * onDetachedFromWindow.
     */
    private void initPlayer() {
        mRAAudioPlayer = new LVAudioPlayer();
        mRAAudioPlayer.setPlayListener(new AudioPlayer.PlayStatusListener() {
            @Override
            public void onStartPlay(String path) {

            }

            @Override
            public void onFramePlay(byte[] frame) {

            }

            @Override
            public void onStopPlay(String path) {

            }

            @Override
            public void onPlayError(int error) {

            }
        });
    }

    /**
     * A click on the given view moves the UI to IDLE. From RECORDING_SUCCESS that drops the
     * recorder and the finished clip's path, and during recording it stops or cancels as in
     * initRecord.
     */
    public void setupDeleteView(View deleteView) {
        deleteView.setOnClickListener(v -> uiStateObservable.notifyObservers(UiState.IDLE));
    }

    private void initView() {
        record = findViewById(R.id.record);
        prompt = findViewById(R.id.prompt);
        recordTime = findViewById(R.id.record_time);
        volumnLeft = findViewById(R.id.volumn_left);
        // The volume images must hold ClipDrawables; setLevel from 0 to 10000 then reveals that
        // share of each image.
        volumeDrawableLeft = (ClipDrawable) volumnLeft.getDrawable();
        volumnRight = findViewById(R.id.volumn_right);
        volumeDrawableRight = (ClipDrawable) volumnRight.getDrawable();

        // Widget-side observer: it shows or hides the button image, prompt, clock and meters for
        // each UI state. RECORDING_FINISH keeps the current look until success or reset.
        uiStateObservable.addObserver((o, arg) -> {
            UiState uiState = (UiState) arg;
            if (uiState == null) {
                return;
            }

            switch (uiState) {
                case IDLE:
                    record.setImageResource(R.drawable.record_button_selector);
                    record.setPressed(false);
                    prompt.setVisibility(VISIBLE);
                    prompt.setText("按住说话");
                    recordTime.setVisibility(INVISIBLE);
                    volumnLeft.setVisibility(INVISIBLE);
                    volumnRight.setVisibility(INVISIBLE);
                    break;

                case RECORDING:
                    record.setPressed(true);
                    prompt.setVisibility(INVISIBLE);
                    // Shows the time since the last recorder start in minutes:seconds, for example
                    // 125 s as "02:05". The meters restart at level 0.
                    long duration = 0;
                    if (recordStartTime != 0) {
                        duration = (SystemClock.uptimeMillis() - recordStartTime) / 1000;
                    }
                    recordTime.setVisibility(VISIBLE);
                    recordTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
                    volumnLeft.setVisibility(VISIBLE);
                    volumeDrawableLeft.setLevel(0);
                    volumnRight.setVisibility(VISIBLE);
                    volumeDrawableRight.setLevel(0);
                    break;

                case RECORDING_REMOVE:
                    record.setPressed(true);
                    prompt.setVisibility(VISIBLE);
                    prompt.setText("松手取消发送");
                    recordTime.setVisibility(INVISIBLE);
                    volumnLeft.setVisibility(INVISIBLE);
                    volumnRight.setVisibility(INVISIBLE);
                    break;

                case RECORDING_FINISH:
                    break;

                // The button switches to a play icon, and a later tap on it plays the clip instead
                // of recording.
                case RECORDING_SUCCESS:
                    record.setPressed(true);
                    record.setImageResource(R.drawable.normal_play4);
                    prompt.setVisibility(INVISIBLE);
                    recordTime.setVisibility(VISIBLE);

                    duration = 0;
                    if (recordStartTime != 0) {
                        duration = (SystemClock.uptimeMillis() - recordStartTime) / 1000;
                    }
                    recordTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
                    volumnLeft.setVisibility(INVISIBLE);
                    volumnRight.setVisibility(INVISIBLE);
                    break;
            }
        });

        // Starts the periodic timer when capture really begins. Every other record state,
        // including FINISH and ERROR, removes it, so the clock stops once stop is requested.
        recordStateObservable.addObserver((o, arg) -> {
            RecordState recordState = (RecordState) arg;
            if (recordState == null) {
                return;
            }

            switch (recordState) {
                case RECORDING:
                    recordStartTime = SystemClock.uptimeMillis();
                    postDelayed(updateTimeAndVolumeRunnable, TIME_VOLUME_UPDATE_DELAY);
                    break;

                default:
                    removeCallbacks(updateTimeAndVolumeRunnable);
                    break;
            }
        });
    }

    /**
     * Registers the observers that connect UI changes to the recorder and record changes to the
     * external listener. It runs after initView, so both sets of observers see every change.
     */
    void initRecord() {
        // Recorder-side observer. The meaning of IDLE depends on uiLastState: from RECORDING it
        // only stops, from RECORDING_REMOVE it cancels, and from RECORDING_SUCCESS it discards.
        uiStateObservable.addObserver((o, arg) -> {
            final UiState state = (UiState) arg;
            if (state == null) {
                return;
            }

            switch (state) {
                case IDLE:
                    // Released or cancelled while recording: the recorder is stopped but kept with
                    // its listener, so onEncodeAudioCaptured still arrives and, seeing the UI
                    // IDLE, moves RecordState to IDLE.
                    if (uiLastState == UiState.RECORDING) {
                        if (recorder != null) {
                            MLog.d(TAG, "stopRecord: ");
                            recorder.stop();
                        }
                    } else if (uiLastState == UiState.RECORDING_REMOVE) {
                        if (recorder != null) {
                            MLog.d(TAG, "cancelRecord: ");
                            recorder.stop();
                            recorder.setAudioRecordListener(null);
                            recorder = null;
                            recordFile = null;
                            recordDuration = 0;
                        }

                        recordStateObservable.notifyObservers(RecordState.IDLE);

                        OnRecordInfoListener callback = onRecordInfoListener;
                        if (callback != null) {
                            callback.onInfo(INFO_USER_CANCEL, null);
                        }
                    } else if (uiLastState == UiState.RECORDING_SUCCESS) {
                        if (recorder != null) {
                            MLog.d(TAG, "deleteFile: " + recordFile);
                            recorder.stop();
                            recorder.setAudioRecordListener(null);
                            recorder = null;
                            recordFile = null;
                            recordDuration = 0;
                        }

                        recordStateObservable.notifyObservers(RecordState.IDLE);
                    }
                    break;

                case RECORDING_REMOVE:
                case RECORDING:
                    // A recording starts only on leaving IDLE. Moves between RECORDING and
                    // RECORDING_REMOVE during a gesture do nothing here.
                    if (uiLastState == UiState.IDLE) {
                        recordFile = null;
                        recordDuration = 0;
                        recordError = null;

                        // The recorder is created lazily and reused across recordings until a
                        // cancel or discard sets it to null.
                        if (recorder == null) {
                            MLog.d(TAG, "initRecord: ");
                            AudioUtil.checkDir(recordDir);
                            recorder = new RAAudioRecorder();
                            recorder.setAudioRecordListener(listener);
                        }

                        try {
                            MLog.d(TAG, "startRecord: ");
                            // If the directory cannot be created the reset is only posted, and
                            // RecordState is left as it was without an ERROR report.
                            File dir = new File(recordDir);
                            if (!dir.exists()) {
                                boolean success = dir.mkdirs();
                                if (!success) {
                                    MLog.e(TAG, "error creating directory: " + dir);
                                    mainHandler.post(this::returnToIdleIfRecording);
                                    return;
                                }
                            }
                            // Each recording gets a fresh uniquely named file in recordDir. The
                            // path reported by onEncodeAudioCaptured is what ends up in
                            // recordFile.
                            File tmpFile = File.createTempFile("record_", ".silk", dir);
                            recorder.setEncodedAudioFileDestPath(tmpFile.getAbsolutePath());
                            recorder.start();
                        } catch (IOException e) {
                            MLog.w(TAG, "startRecord: failed" + e);
                            recordError = e;
                            recordStateObservable.notifyObservers(RecordState.ERROR);
                            recordStateObservable.notifyObservers(RecordState.IDLE);
                            mainHandler.post(this::returnToIdleIfRecording);
                        }
                    }
                    break;

                // Stop is requested and RecordState becomes FINISH. SUCCESS or IDLE follows only
                // when the recorder delivers onEncodeAudioCaptured.
                case RECORDING_FINISH:
                    if (recorder != null) {
                        recorder.stop();
                    }

                    recordStateObservable.notifyObservers(RecordState.FINISH);
                    break;

                case RECORDING_SUCCESS:
                    break;
            }
        });

        // Forwards record states to OnRecordStateChangeListener; FINISH has no callback. The field
        // is read once into a local, so a listener swapped during dispatch takes effect on the
        // next change.
        recordStateObservable.addObserver((observable, o) -> {
            final RecordState state = (RecordState) o;
            if (state == null) {
                return;
            }

            OnRecordStateChangeListener listener = onRecordStateChangeListener;
            if (listener != null) {
                switch (state) {
                    case IDLE:
                        listener.onReady();
                        break;

                    case RECORDING:
                        listener.onStart();
                        break;

                    case SUCCESS:
                        listener.onFinish(recordFile, recordDuration);
                        break;

                    case ERROR:
                        listener.onError(recordError);
                        break;
                }
            }
        });
    }

    /**
     * Gesture rules: DOWN on the button claims the pointer and starts recording, MOVE toggles
     * between recording and remove-armed by finger position, and UP finishes, cancels or plays.
     * Handled DOWN, UP and MOVE events return true so this view keeps getting the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only one finger drives the gesture; extra fingers are ignored until the owning
                // pointer is released.
                if (activePointerId == -1) {
                    int pointerIndex = event.getActionIndex();
                    int x = (int) event.getX(pointerIndex);
                    int y = (int) event.getY(pointerIndex);

                    if (pointInView(x, y, record)) {
                        // With a finished clip, the pointer is claimed but no state changes, so
                        // the matching UP can trigger playback.
                        if (uiCurrentState == UiState.RECORDING_SUCCESS) {
                            activePointerId = event.getPointerId(pointerIndex);
                            MLog.d(TAG, "DownEvent detected, has already record");
                        } else if (recordEnable) {
                            activePointerId = event.getPointerId(pointerIndex);
                            uiStateObservable.notifyObservers(UiState.RECORDING);
                        } else {
                            MLog.d(TAG, "DownEvent ignore, record disable");
                            OnRecordInfoListener callback = onRecordInfoListener;
                            if (callback != null) {
                                callback.onInfo(INFO_RECORD_FORBID, null);
                            }
                        }
                    } else {
                        MLog.d(TAG, "DownEvent ignore, not touch record button");
                    }
                } else {
                    MLog.d(TAG, "DownEvent ignore, activePointerId exist");
                }
                // Returning true for every DOWN, even ignored ones, keeps later events of the
                // gesture coming to this view.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                int pointerId = event.getPointerId(event.getActionIndex());
                // UP of any other pointer is passed to the superclass.
                if (activePointerId == pointerId) {
                    if (pointInView((int) event.getX(event.getActionIndex()), (int) event.getY(event.getActionIndex()), record)) {
                        if (uiCurrentState == UiState.RECORDING_SUCCESS) {
                            playAudio();
                        } else if (uiCurrentState == UiState.RECORDING_REMOVE) {
                            uiStateObservable.notifyObservers(UiState.IDLE);
                        } else {
                            uiStateObservable.notifyObservers(UiState.RECORDING_FINISH);
                        }
                    } else {
                        if (uiCurrentState == UiState.RECORDING_REMOVE) {
                            uiStateObservable.notifyObservers(UiState.IDLE);
                        }
                        MLog.d(TAG, "UpEvent not in record view");
                    }

                    activePointerId = -1;
                    return true;
                } else {
                    MLog.d(TAG, "UpEvent ignore, pointer id invalid");
                }
                break;

            // MOVE events always report every pointer, so the owning pointer is located by id
            // instead of by action index.
            case MotionEvent.ACTION_MOVE:
                if (uiCurrentState == UiState.RECORDING_SUCCESS) {
                    MLog.d(TAG, "MoveEvent detected, has already record");
                    break;
                }

                if (activePointerId == -1) {
                    MLog.d(TAG, "MoveEvent ignore, pointer id invalid");
                    break;
                }

                // A negative index means the tracked pointer is not in this event; the event then
                // goes to the superclass.
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    break;
                }

                int x = (int) event.getX(pointerIndex);
                int y = (int) event.getY(pointerIndex);

                // Each move re-decides the state, so dragging out and back in arms and disarms
                // cancellation; repeats of the same state are dropped by the observable.
                if (!pointInView(x, y, record)) {
                    uiStateObservable.notifyObservers(UiState.RECORDING_REMOVE);
                } else {
                    uiStateObservable.notifyObservers(UiState.RECORDING);
                }
                return true;

            // A cancel from RECORDING_SUCCESS also moves to IDLE, which discards the finished
            // clip.
            case MotionEvent.ACTION_CANCEL:
                MLog.d(TAG, "CANCEL event triggered");
                activePointerId = -1;
                uiStateObservable.notifyObservers(UiState.IDLE);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void playAudio() {
        MLog.d(TAG, "start playing audio");
        mRAAudioPlayer.play(recordFile);
    }

    /**
     * Throws unless RecordState is ERROR right now. Both places that report ERROR report IDLE
     * right after, so call this from within onError.
     */
    @MainThread
    public Throwable getError() {
        if (recordCurrentState != RecordState.ERROR) {
            throw new IllegalStateException("current state is " + recordCurrentState);
        }
        return recordError;
    }

    /**
     * Takes seconds. Example: 60 becomes 60000 ms and is accepted against the default minDuration
     * 3000, while 3 becomes 3000 and is rejected because it is not above minDuration.
     */
    public void setMaxDuration(long maxDuration) {
        // convert to ms
        maxDuration *= 1000;
        if (maxDuration <= minDuration || maxDuration <= 0) {
            throw new IllegalArgumentException("maxDuration=" + maxDuration
                    + ", minDuration=" + minDuration);
        }

        this.maxDuration = maxDuration;
    }


    /**
     * Takes seconds and may be 0, but must stay below maxDuration. Example: with the default 30000
     * ms maximum, 30 is rejected and 29 becomes 29000.
     */
    public void setMinDuration(long minDuration) {
        // convert to ms
        minDuration *= 1000;
        if (maxDuration <= minDuration || minDuration < 0) {
            throw new IllegalArgumentException("minDuration=" + minDuration
                    + ", maxDuration=" + maxDuration);
        }

        this.minDuration = minDuration;
    }

    /**
     * The flag can change only while the UI is IDLE and the recorder is not capturing. Otherwise
     * passing the current value is a no-op and a different value throws.
     */
    public void setRecordEnable(boolean recordEnable) {
        if (uiCurrentState == UiState.IDLE && recordCurrentState != RecordState.RECORDING) {
            this.recordEnable = recordEnable;
        } else {
            if (this.recordEnable != recordEnable) {
                throw new IllegalStateException("can not disable/enable because I'm recording now");
            }
        }
    }

    /**
     * Record-state callbacks, all on the main thread: onReady for IDLE, onStart for RECORDING,
     * onFinish for SUCCESS with the file and its duration from onEncodeAudioCaptured, and onError
     * for ERROR.
     */
    public interface OnRecordStateChangeListener {
        void onReady();

        void onStart();

        void onFinish(String file, long duration);

        void onError(Throwable e);
    }

    private OnRecordStateChangeListener onRecordStateChangeListener;

    /**
     * Setting the same listener again does nothing. A new non-null listener is told the current
     * state at once, except FINISH, which has no callback.
     */
    public void setOnRecordStateChangeListener(OnRecordStateChangeListener listener) {
        if (onRecordStateChangeListener != listener) {
            onRecordStateChangeListener = listener;

            if (listener != null) {
                switch (recordCurrentState) {
                    case IDLE:
                        listener.onReady();
                        break;

                    case RECORDING:
                        listener.onStart();
                        break;

                    case SUCCESS:
                        listener.onFinish(recordFile, recordDuration);
                        break;

                    case ERROR:
                        listener.onError(recordError);
                        break;
                }
            }
        }
    }

    /**
     * Receives the INFO_* codes for forbidden, too-short and cancelled recordings.
     */
    public interface OnRecordInfoListener {
        void onInfo(int code, Object info);
    }

    private OnRecordInfoListener onRecordInfoListener;

    public void setOnRecordInfoListener(OnRecordInfoListener listener) {
        onRecordInfoListener = listener;
    }

    /**
     * Stops any playback. An active gesture is reset as a release would be: a clip being recorded
     * is stopped, one armed for removal is cancelled, and a finished clip is kept.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.d(TAG, "onDetachedFromWindow called, stop playing audio if needed");
        mRAAudioPlayer.stop();
        returnToIdleIfRecording();
    }
}
