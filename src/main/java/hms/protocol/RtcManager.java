/*
 * Contract an RTC engine manager fulfils for a call. It covers room entry and exit, local mic and
 * camera state, remote video views, custom video frames of type T and custom command messages. It
 * also covers listener registration and backend room requests, which answer through RoomApi
 * callbacks. RtcEngineFactory returns one implementation per selected engine.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.rtc.base.RoomApi;

public interface RtcManager<T> {


    /**
     * Mic and camera status values share the same encoding: 1 means open and 0 means closed.
     */
    int MIC_OPENED = 1;
    int MIC_CLOSED = 0;
    int CAMERA_OPENED = 1;
    int CAMERA_CLOSED = 0;

    /**
     * Call lifecycle states. The TRTC implementation clears its statistics on STATE_NONE and
     * forwards SDK statistics only during STATE_CHATTING.
     */
    enum CallState {
        STATE_NONE,
        STATE_CALLING,
        STATE_CALLED,
        STATE_CHATTING,
    }

    String getUserId();

    void setUserId(String userId);

    void release();

    void setRoomOption(boolean isAnchor, int roomId);

    /**
     * The frame must not be null; the TRTC implementation passes it straight to the SDK's custom
     * video input.
     */
    void sendCustomVideoFrame(@NonNull T frame);

    void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param);

    void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param);

    void startLocalAudio(BaseCallViewModel.CallType userType);

    void stopLocalAudio();

    void muteLocalAudio(boolean mute);

    void exitRoom(int roomId);

    int getNetworkQuality();

    void setAudioRoute(int route);

    void addListener(RtcEventAdapter listener);

    void removeListener(RtcEventAdapter listener);

    void setRemoteViewFillMode(@NonNull String uid, int mode);

    void startRemoteView(@NonNull String uid, @NonNull VideoView2 remoteView);

    void stopRemoteView(@NonNull String uid);

    void requestAccountInfo(@NonNull RoomApi.Callback<BizHeartbeatRsp> callback);

    void requestRemoteInfo(@NonNull String remoteUid, RoomApi.Callback<AddRoomRsp> callback);

    void enableCustomVideoCapture(boolean enabled);

    //发送对方摄像头，麦克风状态
    boolean sendRemoteCameraState(boolean cameraOpened);

    boolean sendRemoteMicState(boolean micOpened);

    /**
     * flags is a bit mask. The TRTC implementation tests a camera bit and a mic bit, and sends one
     * combined message when both are set.
     */
    void sendRemoteStatus(int flags, boolean opened);

    /**
     * In the TRTC implementation, the int argument is compared with the current room id, and the
     * SDK room is also left when the two are equal.
     */
    void sendRequest(int roomId, CallEndReason reason, RoomApi.Callback<ExitRoomRsp> callback);

    void requestUserStatus(int uid, final RoomApi.Callback<GetRoomRsp> callback);

    void requestUserInfo(int uid, final RoomApi.Callback<GetRoomRsp> callback);

    void setState(CallState callState);

    void requestCallInfo(RoomApi.Callback<AddRoomRsp> callback);

    void requestProfile(int uid, RoomApi.Callback<AddVideoRoomSuccessRsp> callback);

    void requestRoomInfo(int roomId, final RoomApi.Callback<EnterRoomRsp> callback);

    void requestUserList(@NonNull String action, final RoomApi.Callback<GetCurRoomRsp> callback);

    void sendRequestAsync(CallEndReason endReason, RoomApi.Callback<ExitRoomRsp> callback);

    boolean sendCustomCmdMsg(int cmdId, byte[] data, boolean reliable, boolean ordered);

    void addEventListener(CallEventListener listener);

    void removeEventListener(CallEventListener listener);

    boolean isLocalMicOpened();

    boolean isLocalCameraOpened();

    void setLocalCameraOpened(boolean opened);

    CallState getState();

    LiveData<CallState> getStateLiveData();

    boolean isVideoEnabled();

    void setVideoEnabled(boolean enabled);

    boolean isAudioEnabled();

    void setAudioEnabled(boolean enabled);

}
