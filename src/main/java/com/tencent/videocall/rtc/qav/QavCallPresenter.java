/*
 * Implements the RTC manager interface on top of the QAV SDK singleton. The constructor registers
 * the push receiver, initializes the SDK with the channel's self id and the channel itself, and
 * caches the renderer and audio controller that other methods delegate to. setRoomOption enters a
 * room and remembers the mode so exitRoom leaves the same room. Each RtcEventAdapter added gets
 * one RemoteVideoListener that turns SDK callbacks into adapter events. onReset detaches all
 * listeners and releases the SDK; afterwards the cached references are null and the instance
 * cannot be used again.
 */
package com.tencent.videocall.rtc.qav;

import com.tencent.melonteam.util.app.Global;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.rtc.base.BaseRtcManagerImpl;
import com.tencent.videocall.rtc.base.RoomApi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import hms.protocol.CallEndReason;
import hms.protocol.ExitRoomRsp;
import hms.protocol.GlVideoView;
import hms.protocol.QavAudioController;
import hms.protocol.QavIdUtil;
import hms.protocol.QavRenderer;
import hms.protocol.QavRoomState;
import hms.protocol.QavSdkListener;
import hms.protocol.QavSdkManager;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcEventCallbacks;
import hms.protocol.VideoView2;

public class QavCallPresenter extends BaseRtcManagerImpl<RtcEventCallbacks.VideoFrame> {
    private QavSdkManager sdkManager;
    private QavRenderer renderer;
    private QavAudioController audioController;
    /**
     * Maps each caller's adapter to the wrapper registered with the SDK, so removal finds the same
     * wrapper.
     */
    private Map<RtcEventAdapter, RemoteVideoListener> renderListeners;
    private boolean twoPlayMode;

    public QavCallPresenter() {
        // Runs on every construction, before the SDK is initialized with the channel.
        QavPushRegistrar.register();
        renderListeners = new HashMap<>();
        sdkManager = QavSdkManager.getInstance();
        sdkManager.init(Global.getContext(), String.valueOf(QavVideoChannel.getInstance().getSelfId()), QavVideoChannel.getInstance());
        renderer = sdkManager.getRenderer();
        audioController = sdkManager.getAudioController();
    }

    @Override
    public void setRoomOption(boolean isTwoPlayMode, int flag) {
        twoPlayMode = isTwoPlayMode;
        // Two-person mode uses a fixed room id; otherwise flag is used as the group room id.
        if (isTwoPlayMode) {
            sdkManager.enterRoom("577410822", false);
        } else {
            sdkManager.enterGroupRoom(String.valueOf(flag), false);
        }
    }

    @Override
    public void exitRoom(int flag) {
        // Leaves the room that setRoomOption entered: the fixed two-person room id, or flag as the
        // group room id.
        sdkManager.leaveRoom(twoPlayMode ? "577410822" : String.valueOf(flag), 0);
    }

    @Override
    public void enableCustomVideoCapture(boolean enable) {
        // Custom capture and video sending are switched together.
        renderer.enableCustomCapture(enable);
        renderer.enableVideoSend(enable);
    }

    @Override
    public void sendCustomVideoFrame(RtcEventCallbacks.VideoFrame frame) {
        renderer.sendCustomVideoFrame(frame);
    }

    @Override
    public void startLocalAudio(BaseCallViewModel.CallType config) {
        audioController.enableMic(true);
    }

    @Override
    public void stopLocalAudio() {
        audioController.enableMic(false);
    }

    @Override
    public void muteLocalAudio(boolean mute) {

    }

    @Override
    public boolean isLocalMicOpened() {
        return true;
    }

    @Override
    public void setLocalCameraOpened(boolean on) {

    }

    @Override
    public boolean isLocalCameraOpened() {
        return true;
    }

    @Override
    public void setAudioRoute(int audioRoute) {
        // Route 0 selects output mode 1 and route 1 selects mode 0; any other route leaves the
        // output unchanged.
        if (audioRoute == 0) {
            audioController.setOutputMode(1);
        } else if (audioRoute == 1) {
            audioController.setOutputMode(0);
        }
    }

    @Override
    public void startRemoteView(String userId, VideoView2 videoView) {
        // videoView must be a QavVideoView, otherwise the cast throws ClassCastException.
        GlVideoView glVideoView = ((QavVideoView)videoView).getGLVideoView();
        glVideoView.setRenderEnabled(true);
        // The user id is converted with the same call as in stopRemoteView, so bind and unbind use
        // one key.
        String qavRoomId = QavIdUtil.toQavId(userId, 1);
        renderer.bindView(qavRoomId, glVideoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        String qavRoomId = QavIdUtil.toQavId(userId, 1);
        renderer.unbindView(qavRoomId);
    }

    @Override
    public void setRemoteViewFillMode(String userId, int fillMode) {

    }

    @Override
    public void addListener(RtcEventAdapter listener) {
        // Adding the same adapter twice registers only one wrapper with the SDK.
        RemoteVideoListener remoteVideoListener = renderListeners.get(listener);

        if (remoteVideoListener == null) {
            remoteVideoListener = new RemoteVideoListener(listener);
            renderListeners.put(listener, remoteVideoListener);
            sdkManager.addListener(remoteVideoListener);
        }
    }

    @Override
    public void removeListener(RtcEventAdapter listener) {
        // Adapters that were never added are ignored.
        RemoteVideoListener qavRendererListener = renderListeners.remove(listener);

        if (qavRendererListener != null) {
            sdkManager.removeListener(qavRendererListener);
        }
    }

    @Override
    public void setUserId(String userId) {

    }

    @Override
    public boolean sendRemoteCameraState(boolean on) {
        return false;
    }

    @Override
    public boolean sendRemoteMicState(boolean on) {
        return false;
    }

    @Override
    public void sendRequest(int flag, CallEndReason reason, RoomApi.Callback<ExitRoomRsp> callback) {

    }

    @Override
    public void sendRemoteStatus(int feature, boolean enabled) {

    }

    @Override
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return false;
    }

    @Override
    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {

    }

    @Override
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {

    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public void onReset() {
        // Removes through the iterator so the map can shrink while it is walked, without
        // ConcurrentModificationException.
        for (Iterator<Map.Entry<RtcEventAdapter, RemoteVideoListener>> iterator = renderListeners.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<RtcEventAdapter, RemoteVideoListener> entry = iterator.next();
            sdkManager.removeListener(entry.getValue());
            iterator.remove();
        }
        // Release happens after all wrappers are detached. Nulling the fields means any later call
        // that goes through them throws NullPointerException.
        sdkManager.release();
        sdkManager = null;
        renderer = null;
        audioController = null;
    }

    @Override
    public boolean isAudioEnabled() {
        return false;
    }

    @Override
    public boolean isVideoEnabled() {
        return false;
    }

    @Override
    public void setAudioEnabled(boolean enabled) {

    }

    @Override
    public void setVideoEnabled(boolean enabled) {

    }

    /**
     * Forwards SDK events to one RtcEventAdapter and keeps the room's video-opened flag in step
     * with remote video.
     */
    private class RemoteVideoListener extends QavSdkListener {
        private RtcEventAdapter videoSlot;

        RemoteVideoListener(RtcEventAdapter videoSlot) {
            this.videoSlot = videoSlot;
        }

        @Override
        public void onRemoteVideoOpened(String userId) {
            // enable AvSdkRoom micVideo
            QavRoomState roomState = sdkManager.getSession().getRoomState();
            // Sets the flag only on a change, before telling the adapter that video is available.
            if (!roomState.videoOpened) {
                roomState.setVideoOpened(true);
            }

            videoSlot.onUserVideoAvailable(userId, true);
        }

        @Override
        public void onRemoteScreenOpened(String userId) {

        }

        @Override
        public void onFirstFrameRendered(String userId) {
            // Only the user id is available here, so the remaining arguments are passed as zero.
            videoSlot.onFirstVideoFrame(userId, 0, 0, 0);
        }

        @Override
        public void onRemoteVideoClosed(String userId) {
            // disable AvSdkRoom micVideo
            QavRoomState roomState = QavSdkManager.getInstance().getSession().getRoomState();
            // Reads the session through QavSdkManager.getInstance() rather than the cached field,
            // and clears the flag only if it is set.
            if (roomState.videoOpened) {
                roomState.setVideoOpened(false);
            }

            videoSlot.onUserVideoAvailable(userId, false);
        }

        @Override
        public void onRemoteAudioOpened(String userId) {

        }

        @Override
        public void onUserEntered(String userId) {
            videoSlot.onUserEnter(userId);
        }

        @Override
        public void onRemoteAudioClosed(String userId) {
        }

        @Override
        public void onUserExited(String userId, int reason, long errorInfo) {
            // Calls leaveRoom with the exiting user's id and reason before the adapter hears of
            // the exit.
            sdkManager.leaveRoom(userId, reason);
            videoSlot.onUserExit(userId, reason);
        }
    }
}
