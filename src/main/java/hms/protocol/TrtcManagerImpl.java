/*
 * Implements the RTC manager on the TRTC SDK. The constructor takes the SDK's shared instance and
 * installs an inner dispatcher that passes SDK callbacks on to each registered RtcEventAdapter.
 * Entering a room first leaves any current room, then requests a user signature from the room API
 * and enters the SDK room when it arrives; a failure is reported through the same dispatcher.
 * Local mic, camera, video and audio flags are kept here, and camera and mic changes can be sent
 * to the peer as JSON custom command messages. onReset detaches and destroys the SDK instance,
 * after which the null checks make the SDK calls do nothing.
 */
package hms.protocol;

import android.os.Bundle;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.rtc.base.BaseRtcManagerImpl;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.rtc.base.RtcStatusController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrtcManagerImpl extends BaseRtcManagerImpl<TRTCCloudDef.TRTCVideoFrame> {
    public static final String LOG_TAG = "[RTC].TRTCManagerImpl";
    /**
     * Bit flags tested by sendRemoteStatus; one flags value can carry either bit or both.
     */
    public static final int FLAG_CAMERA = 0x4;
    public static final int FLAG_MIC = 0x10;

    private String userId;

    /**
     * Both start true. micOpened changes only through muteLocalAudio, and cameraOpened only
     * through setLocalCameraOpened.
     */
    private boolean cameraOpened = true;
    private boolean micOpened = true;

    private boolean videoEnabled = true;
    private boolean audioEnabled = true;


    /**
     * Set to null by onReset; every SDK call after construction checks for null, so calls made
     * after a reset do nothing.
     */
    private TRTCCloud trtcCloud;
    /**
     * Inner dispatcher registered with the SDK; it also reports user-signature failures to
     * listeners as onError events.
     */
    private EventDispatcher listener;
    /**
     * Receives encoder parameters and, during STATE_CHATTING, SDK statistics; it is reset when the
     * state returns to STATE_NONE.
     */
    private RtcStatusController statsReporter;

    public TrtcManagerImpl() {
        trtcCloud = TRTCCloud.sharedInstance(Global.getContext());
        listener = new EventDispatcher();
        trtcCloud.setListener(listener);
        statsReporter = new RtcStatusController();
    }

    @Override
    public void setRoomOption(boolean isAnchor, int room) {
        MLog.d("Communication.SDK.EnterRoom", "enter RTC room! roomId = " + room);
        if (trtcCloud != null) {
            // Leaves any current SDK room before the new one is entered.
            trtcCloud.exitRoom();
        }

        // roomId is inherited from the base class; sendRequest compares against it later.
        roomId = room;


        // Entry is asynchronous: the SDK room is entered only when the signature arrives. On
        // failure, listeners get onError with the network error's code cast to int, its message
        // and a null Bundle.
        roomApi.getUserSig(LoginBusinessHelper.getActiveAccountId(), new RoomApi.Callback<GetUserSigRsp>() {
            @Override
            public void onSuccess(GetUserSigRsp rsp) {
                MLog.d("Communication.SDK.EnterRoom", "getUserSig success");

                TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
                trtcParams.sdkAppId = TrtcConfig.SDK_APP_ID;
                trtcParams.userId = LoginBusinessHelper.getActiveAccountId();
                trtcParams.userSig = rsp.userSig;
                trtcParams.roomId = room;

                if (trtcCloud != null) {
                    trtcCloud.enterRoom(trtcParams, 0);
                }
                MLog.d("Communication.SDK.EnterRoom", "enter RTC room " + room + " success! " + trtcCloud);
            }

            @Override
            public void onError(RANetworkError error) {
                if (listener != null) {
                    listener.onError((int) error.mErrorCode, error.mErrorMsg, null);
                }
            }
        });

    }

    @Override
    public void exitRoom(int room) {
        MLog.d("Communication.SDK.ExitRoom", "exit RTC room!");
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
        // Local audio capture is stopped in addition to leaving the SDK room.
        stopLocalAudio();
    }

    @Override
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (trtcCloud != null) {
            trtcCloud.setVideoEncoderParam(param);
        }
        // The reporter records the encoder parameters even when the SDK instance is gone.
        statsReporter.applyEncParam(param);
    }

    @Override
    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        if (trtcCloud != null) {
            trtcCloud.setNetworkQosParam(param);
        }
    }

    @Override
    public void setState(CallState callState) {
        super.setState(callState);
        // Returning to STATE_NONE clears the collected statistics, so the next call starts from
        // zero.
        if (callState == CallState.STATE_NONE) {
            statsReporter.reset();
        }
    }

    @Override
    public void enableCustomVideoCapture(boolean enable) {
        if (trtcCloud != null) {
            trtcCloud.enableCustomVideoCapture(enable);
        }
    }

    @Override
    public void sendCustomVideoFrame(TRTCCloudDef.TRTCVideoFrame frame) {
        if (trtcCloud != null) {
            trtcCloud.sendCustomVideoData(frame);
        }
    }


    @Override
    public void startLocalAudio(BaseCallViewModel.CallType userType) {
        MLog.d(LOG_TAG, "startLocalAudio, mode:" + userType + ", mLocalMicOpened=" + micOpened);
        // For FRIEND calls, capture starts only if the mic was not muted earlier through
        // muteLocalAudio; other call types start it regardless of the mic flag.
        if (userType == BaseCallViewModel.CallType.FRIEND) {
            if (micOpened && trtcCloud != null) {
                trtcCloud.startLocalAudio();
            }
        } else {
            if (trtcCloud != null) {
                trtcCloud.startLocalAudio();
            }
        }
    }


    @Override
    public void stopLocalAudio() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        if (trtcCloud != null) {
            trtcCloud.muteLocalAudio(mute);
        }
        // The flag is updated even without an SDK instance, so isLocalMicOpened reflects the last
        // mute request.
        micOpened = !mute;
    }

    @Override
    public void setLocalCameraOpened(boolean opened) {
        cameraOpened = opened;
    }

    @Override
    public boolean isLocalMicOpened() {
        return micOpened;
    }

    @Override
    public boolean isLocalCameraOpened() {
        return cameraOpened;
    }



    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public void setAudioRoute(int route) {
        // Only routes 0 and 1 are passed to the SDK; any other value is ignored.
        if (route == 0) {
            if (trtcCloud != null) {
                trtcCloud.setAudioRoute(0);
            }
        } else if (route == 1) {
            if (trtcCloud != null) {
                trtcCloud.setAudioRoute(1);
            }
        }
    }


    @Override
    public void setRemoteViewFillMode(String uid, int mode) {
        // Only fill modes 0 and 1 are passed to the SDK; any other value is ignored.
        if (mode == 0) {
            if (trtcCloud != null) {
                trtcCloud.setRemoteViewFillMode(uid, 0);
            }
        } else if (1 == mode) {
            if (trtcCloud != null) {
                trtcCloud.setRemoteViewFillMode(uid, 1);
            }
        }
    }

    @Override
    public void startRemoteView(String uid, VideoView2 remoteView) {
        if (trtcCloud != null) {
            // The cast throws ClassCastException unless the view is a CloudVideoView.
            trtcCloud.startRemoteView(uid, (CloudVideoView) remoteView);
        }
    }

    @Override
    public void stopRemoteView(String uid) {
        if (trtcCloud != null) {
            trtcCloud.stopRemoteView(uid);
        }
    }


    @Override
    public void addListener(RtcEventAdapter adapter) {
        // After onReset the dispatcher is null, so adapters added then are dropped.
        if (listener != null) {
            listener.addListener(adapter);
        }
    }

    @Override
    public void removeListener(RtcEventAdapter adapter) {
        if (listener != null) {
            listener.removeListener(adapter);
        }
    }


    @Override
    public boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean highPriority) {
        if (trtcCloud != null) {
            MLog.d(LOG_TAG, "sendCustomCmdMsg cmdId = " + cmdId);
            // Returns the SDK's send result; returns false when there is no SDK instance.
            return trtcCloud.sendCustomCmdMsg(cmdId, data, reliable, highPriority);
        } else {
            return false;
        }
    }

    //发送对方摄像头，麦克风状态
    @Override
    public boolean sendRemoteCameraState(boolean cameraOpened) {
        JSONObject json = new JSONObject();
        boolean success;
        try {
            json.put("friend_id", LoginBusinessHelper.getActiveAccountId());
            json.put("remote_camera_opened", cameraOpened);
            // Command id 2 carries the active account id and the camera or mic state as JSON, sent
            // reliably and with high priority, for example friend_id plus remote_camera_opened
            // false.
            success = sendCustomCmdMsg(2, json.toString().getBytes(), true, true);
        } catch (JSONException e) {
            MLog.e(".friend_action_tips", e.toString());
            success = false;
        }
        return success;
    }

    @Override
    public boolean sendRemoteMicState(boolean micOpened) {
        JSONObject json = new JSONObject();
        boolean success;
        try {
            json.put("friend_id", LoginBusinessHelper.getActiveAccountId());
            json.put("remote_mic_opened", micOpened);
            success = sendCustomCmdMsg(2, json.toString().getBytes(), true, true);
        } catch (JSONException e) {
            MLog.e(".friend_action_tips", e.toString());
            success = false;
        }
        return success;
    }

    @Override
    public void sendRemoteStatus(int flags, boolean opened) {
        int flagCamera = flags & FLAG_CAMERA;
        // Flags 0x14 has both bits, so one message carries both keys with the same value. Flags
        // 0x4 sends only camera state, 0x10 sends only mic state, and flags with neither bit send
        // nothing.
        if (flagCamera == FLAG_CAMERA && (flags & FLAG_MIC) == FLAG_MIC) {
            JSONObject json = new JSONObject();
            try {
                json.put("friend_id", LoginBusinessHelper.getActiveAccountId());
                json.put("remote_camera_opened", opened);
                json.put("remote_mic_opened", opened);
                sendCustomCmdMsg(2, json.toString().getBytes(), true, true);
            } catch (JSONException e) {
                MLog.e(".friend_action_tips", e.toString());
            }
        } else if (flagCamera == FLAG_CAMERA) {
            sendRemoteCameraState(opened);
        } else if ((flags & FLAG_MIC) == FLAG_MIC) {
            sendRemoteMicState(opened);
        }
    }


    @Override
    public void sendRequest(int requestType, CallEndReason endReason, final RoomApi.Callback<ExitRoomRsp> callback) {
        // The backend exit request is sent first, and the SDK room is left below without waiting
        // for its reply; a null callback simply drops the result.
        roomApi.exitRoom(LoginBusinessHelper.getActiveAccountId(), requestType, endReason,
                new RoomApi.Callback<ExitRoomRsp>() {
                    @Override
                    public void onSuccess(ExitRoomRsp rsp) {
                        if (callback != null) {
                            callback.onSuccess(rsp);
                        }
                    }

                    @Override
                    public void onError(RANetworkError error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
        if (requestType == roomId) {// also leave the SDK room when the request targets the current room
            exitRoom(requestType);
        }
    }

    @Override
    public void onReset() {
        if (trtcCloud != null) {
            // Detaching the SDK listener first stops callbacks into a dispatcher that is about to
            // be cleared.
            trtcCloud.setListener(null);
        }
        trtcCloud = null;
        if (listener != null) {
            listener.clearListeners();
            listener = null;
        }
        // Destroys the SDK's process-wide shared instance, so a new manager's constructor obtains
        // a fresh one through sharedInstance.
        TRTCCloud.destroySharedInstance();
        userId = null;
    }

    @Override
    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    @Override
    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    @Override
    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    /**
     * Forwards SDK callbacks to adapters in registration order; adding the same adapter twice
     * keeps a single entry.
     */
    final class EventDispatcher extends TRTCCloudListener {

        private List<RtcEventAdapter> listeners;

        EventDispatcher() {
            listeners = new ArrayList<>();
        }

        /**
         * Registration, removal and clearing synchronize on the dispatcher, as do the enter-room,
         * exit-room and user-enter callbacks.
         */
        public synchronized void addListener(RtcEventAdapter listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public synchronized void removeListener(RtcEventAdapter listener) {
            listeners.remove(listener);
        }

        public synchronized void clearListeners() {
            listeners.clear();
        }

        @Override
        public synchronized void onEnterRoom(long result) {

            for (RtcEventAdapter listener : listeners) {
                listener.onEnterRoom(result);
            }
            MLog.d("Communication.SDK.EnterRoom", "onEnterRoom");
        }

        @Override
        public synchronized void onExitRoom(int reason) {
            // Clears the manager's user id when the SDK reports leaving the room, before any
            // listener runs.
            TrtcManagerImpl.this.userId = null;

            for (RtcEventAdapter listener : listeners) {
                listener.onExitRoom(reason);
            }
            MLog.d("Communication.SDK.ExitRoom", "onExitRoom");
        }

        @Override
        public synchronized void onUserEnter(String userId) {
            for (RtcEventAdapter listener : listeners) {
                listener.onUserEnter(userId);
            }
            MLog.d("Communication.SDK.UserEnterRoom", "onUserEnter userId = " + userId);

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (RtcEventAdapter listener : listeners) {
                listener.onUserVideoAvailable(userId, available);
            }
            MLog.d("Communication.SDK.Connected", "onUserVideoAvailable userId = " + userId + " available = " + available);
        }

        @Override
        public void onUserExit(String userId, int reason) {
            for (RtcEventAdapter listener : listeners) {
                listener.onUserExit(userId, reason);
            }
            MLog.d("Communication.SDK.UserExitRoom", "onUserExit room! uid = " + userId);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            for (RtcEventAdapter listener : listeners) {
                listener.onFirstVideoFrame(userId, streamType, width, height);
            }
            MLog.d("Communication.SDK.Connected", "onFirstVideoFrame uid = " + userId);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            for (RtcEventAdapter listener : listeners) {
                listener.onError(errCode, errMsg, extraInfo);
            }
            MLog.e("Communication.SDK.Error", "errCode:" + errCode + ", errMsg:" + errMsg);
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) {
            for (RtcEventAdapter listener : listeners) {
                listener.onRecvCustomCmdMsg(userId, cmdID, seq, msg);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            super.onNetworkQuality(localQuality, remoteQuality);
            if (getState() == RtcManager.CallState.STATE_CHATTING) {

            }
        }

        @Override
        public void onStatistics(TRTCStatistics trtcStatistics) {
            super.onStatistics(trtcStatistics);
            // Statistics reach the reporter only while the enclosing manager's state is
            // STATE_CHATTING.
            if (CallState.STATE_CHATTING == getState()) {
                statsReporter.onStatistics(trtcStatistics);
            }
        }
    }
}
