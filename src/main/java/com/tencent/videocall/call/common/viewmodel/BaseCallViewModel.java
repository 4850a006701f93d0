package com.tencent.videocall.call.common.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.videocall.rtc.base.RoomApi;

import hms.protocol.AddRoomRsp;
import hms.protocol.CallEndReason;
import hms.protocol.EnterRoomRsp;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;

/**
 * Base of the call view models: starts, answers and ends calls through the current RtcManager.
 * While a timeout listener is set, a call that no one joins within CALL_TIMEOUT_MS is reported
 * to it; a remote user leaving the room is reported to the offline listener.
 */
public class BaseCallViewModel extends AndroidViewModel {

    public static final long CALL_TIMEOUT_MS = 60 * 1000L;

    public enum CallType {
        STRANGER,
        MASQUERADE,
        FRIEND
    }

    public interface CallCallback {
        void onSuccess();

        void onError(long code, String msg);
    }

    public interface OnCallTimeoutListener {
        void onCallTimeout();
    }

    public interface OnUserOfflineListener {
        void onUserOffline();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCallTimeoutListener callTimeoutListener;
    private OnUserOfflineListener userOfflineListener;

    private final Runnable callTimeout = () -> {
        if (callTimeoutListener != null) {
            callTimeoutListener.onCallTimeout();
        }
    };

    private final RtcEventAdapter roomListener = new RtcEventAdapter() {
        @Override
        public void onUserEnter(String uid) {
            handler.removeCallbacks(callTimeout);
        }

        @Override
        public void onUserExit(String uid, int reason) {
            if (userOfflineListener != null) {
                userOfflineListener.onUserOffline();
            }
        }
    };

    public BaseCallViewModel(@NonNull Application application) {
        super(application);
        getRtcManager().addListener(roomListener);
    }

    public CallType getCallType() {
        return CallType.FRIEND;
    }

    public RtcManager getRtcManager() {
        return RtcEngineFactory.getRtcManager();
    }

    public RtcManager getRoomManager() {
        return getRtcManager();
    }

    public RtcManager getCallSession() {
        return getRtcManager();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Creates a room for uid on the server and joins it; the callee is rung by the server.
     */
    public void callSomeone(String uid, final CallCallback callback) {
        getRtcManager().requestRemoteInfo(uid, new RoomApi.Callback<AddRoomRsp>() {
            @Override
            public void onSuccess(AddRoomRsp rsp) {
                callback.onSuccess();
            }

            @Override
            public void onError(RANetworkError error) {
                callback.onError(error.getErrorCode(), error.getErrorMsg());
            }
        });
    }

    public void enterRoom(int roomId, RoomApi.Callback<EnterRoomRsp> callback) {
        getRtcManager().requestRoomInfo(roomId, callback);
    }

    public void answerCall(int roomId, RoomApi.Callback<EnterRoomRsp> callback) {
        enterRoom(roomId, callback);
    }

    public void exitRoom(int roomId, CallEndReason reason) {
        getRtcManager().sendRequest(roomId, reason, null);
    }

    public void refuseCall(int roomId, CallEndReason reason) {
        exitRoom(roomId, reason);
    }

    public void endCall(int roomId, CallEndReason reason) {
        exitRoom(roomId, reason);
    }

    public void setOnCallTimeoutListener(OnCallTimeoutListener listener) {
        callTimeoutListener = listener;
        handler.removeCallbacks(callTimeout);
        if (listener != null) {
            handler.postDelayed(callTimeout, CALL_TIMEOUT_MS);
        }
    }

    public void setOnUserOfflineListener(OnUserOfflineListener listener) {
        userOfflineListener = listener;
    }

    /**
     * Overridden by view models that tune the encoder once their room is entered.
     */
    protected void applyVideoConfig() {
    }

    /**
     * The call is over: a pending timeout is no longer reported.
     */
    protected void onCallFinished() {
        handler.removeCallbacks(callTimeout);
    }

    public void release() {
        handler.removeCallbacks(callTimeout);
        callTimeoutListener = null;
        userOfflineListener = null;
        getRtcManager().removeListener(roomListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        release();
    }
}
