package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

import hms.protocol.CallEndReason;
import hms.protocol.RtcEventAdapter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class StrangerChattingViewModel extends BaseStrangerCallViewModel {
    public static final String TAG = "StrangerChattingViewModel";

    public static final long SESSION_TIMEOUT_MS = 5 * 60 * 1000;
    private static final long FACE_TIMEOUT_MS = 15 * 1000;
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<Boolean> showWarning = new MutableLiveData<>();
    private MutableLiveData<String> warningTitle = new MutableLiveData<>();
    private MutableLiveData<String> warningTip = new MutableLiveData<>();

    private MutableLiveData<Boolean> localFace = new MutableLiveData<>();
    private MutableLiveData<Boolean> remoteFace = new MutableLiveData<>();

    private Handler handler = new Handler(Looper.getMainLooper());
    private MutableLiveData<Boolean> pendingFlag = new MutableLiveData<>();
    private MutableLiveData<Boolean> timeoutExit = new MutableLiveData<>();

    @MainThread
    public StrangerChattingViewModel(@NonNull Application application) {
        super(application);
        initObservers();
    }

    public void initObservers() {
        message.setValue("");
        timeoutExit.setValue(false);
        localFace.setValue(true);
        remoteFace.setValue(true);
        remoteFace.observeForever(faceObserver);
        localFace.observeForever(faceObserver);
        getRoomManager().addListener(roomListener);

        sendFaceState(true);
    }

    private Observer<Boolean> faceObserver = (face) -> {
        onFaceChanged(face);
    };

    private void onFaceChanged(@Nullable Boolean face) {
        checkRunning();
        dealFaceStatus();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        release();
    }

    public void release() {
        remoteFace.removeObserver(faceObserver);
        localFace.removeObserver(faceObserver);
        checkStartTime = 0;
        handler.removeCallbacks(faceChecker);
        EventBus.getDefault().unregister(this);

        getRoomManager().removeListener(roomListener);
    }

    private RtcEventAdapter roomListener = new RtcEventAdapter() {
        @Override
        public void onRecvCustomCmdMsg(String uid, int cmdID, int seq, byte[] msgBuf) {
            try {
                String s = new String(msgBuf, "utf-8");
                JSONObject obj = new JSONObject(s);
                // command 1 carries the peer's face state
                if (cmdID == 1) {
                    boolean face = obj.optInt("faceState") == 0;
                    if (face) {
                        onRemoteFaceLost();
                    } else {
                        onRemoteFaceFound();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);

            checkStartTime = 0;
            handler.removeCallbacks(faceChecker);
        }

        @Override
        public void onUserExit(String uid, int reason) {
            MLog.d(TAG, "onUserExit room uid = " + uid);
            super.onUserExit(uid, reason);
            checkStartTime = 0;
            handler.removeCallbacks(faceChecker);
        }

        @Override
        public void onUserEnter(String uid) {
            MLog.d(TAG, "userEnter room uid = " + uid);
            super.onUserEnter(uid);
            sendFaceState(localFace.getValue());
        }
    };

    public void onFaceOut() {
        if (localFace.getValue() == null || !localFace.getValue()) {
            return;
        }
        MLog.d(TAG, "onFaceOut");
        localFace.postValue(false);
        sendFaceState(false);
        checkRunning();
    }

    public void onFaceIn() {
        if (localFace.getValue() == null || localFace.getValue()) {
            return;
        }
        MLog.d(TAG, "onFaceIn");
        localFace.postValue(true);
        sendFaceState(true);
        checkRunning();
    }

    private long checkStartTime = 0;
    private long lastSendTime = 0;
    // Polls while a face is missing and leaves the room once FACE_TIMEOUT_MS has passed
    private Runnable faceChecker = new Runnable() {
        @Override
        public void run() {
            if (!localFace.getValue() || !remoteFace.getValue()) {
                if (checkStartTime != 0) {
                    long delt = (System.currentTimeMillis() - checkStartTime);
                    if (delt < FACE_TIMEOUT_MS) {
                        handler.postDelayed(this, 500);
                    } else {
                        timeoutExit.postValue(true);
                        getRoomManager().sendRequestAsync(CallEndReason.WillFree, null);
                    }
                    MLog.d(TAG, "checker time left = " + (delt / 1000) + "s");
                    dealFaceStatus();
                } else {
                    handler.postDelayed(this, 500);
                }
            } else {
                checkStartTime = 0;
                handler.removeCallbacks(this);
            }
        }
    };

    private Boolean lastFaceState = null;

    // Sends the local face state to the peer; an unchanged state is sent at most every 500 ms
    private void sendFaceState(boolean in) {
        if (System.currentTimeMillis() - lastSendTime > 500 || (lastFaceState == null || lastFaceState != in)) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("faceState", in ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                byte[] bytes = obj.toString().getBytes("utf-8");
                getRoomManager().sendCustomCmdMsg(1, bytes, true, true);
                MLog.d(TAG, "sendFaceMessage msg = " + obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastSendTime = System.currentTimeMillis();
            lastFaceState = in;
        }
    }

    private void checkRunning() {
        MLog.d(TAG, "check running: local = " + localFace.getValue() + " remote = " + remoteFace.getValue());
        if (!localFace.getValue() || !remoteFace.getValue()) {
            if (checkStartTime == 0) {
                checkStartTime = System.currentTimeMillis();
            }
            handler.removeCallbacks(faceChecker);
            handler.post(faceChecker);
        } else {
            checkStartTime = 0;
        }
    }

    private void onRemoteFaceLost() {
        remoteFace.postValue(false);
    }

    private void onRemoteFaceFound() {
        remoteFace.postValue(true);
    }

    public LiveData<Boolean> getTimeoutExit() {
        return timeoutExit;
    }

    public LiveData<Boolean> getShowWarning() {
        return showWarning;
    }

    public LiveData<String> getWarningTitle() {
        return warningTitle;
    }

    public LiveData<String> getWarningTip() {
        return warningTip;
    }

    public MutableLiveData<Boolean> getRemoteFace() {
        return remoteFace;
    }

    public MutableLiveData<Boolean> getLocalFace() {
        return localFace;
    }

    public void dealFaceStatus() {
        MLog.d(TAG, "dealFaceStatus: local = " + localFace.getValue() + " remote = " + remoteFace.getValue());
        // 本地离脸
        if (localFace.getValue() != null && !localFace.getValue()) {
            showWarning.postValue(true);
            warningTitle.postValue(Global.getContext().getString(R.string.self_face_not_find));
            long delt = (System.currentTimeMillis() - checkStartTime);
            long sec = (FACE_TIMEOUT_MS - delt) / 1000;
            warningTip.postValue(Global.getContext().getString(R.string.self_face_not_found_tips, sec));
        } else if (remoteFace.getValue() != null && !remoteFace.getValue()) {

            showWarning.postValue(true);
            warningTitle.postValue(Global.getContext().getString(R.string.stranger_face_not_found));
            long delt = (System.currentTimeMillis() - checkStartTime);
            long sec = (FACE_TIMEOUT_MS - delt) / 1000;
            warningTip.postValue(Global.getContext().getString(R.string.stranger_face_not_found_tips, sec));
        } else {
            showWarning.postValue(false);
        }
    }
}
