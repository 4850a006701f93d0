/*
 * Connects the shared RtcManager from RtcEngineFactory to a UI SessionListener. The sdkListener
 * adapter records the remote user on enter and exit. It turns command 2 JSON into video and audio
 * enable calls and start/stop callbacks for friends, and it forwards video availability and exit
 * events. register and unregister switch the listening flag and attach or detach both sdkListener
 * and the EventBus subscription, and a login event while listening re-attaches sdkListener.
 * sendVideoFrame pushes GL texture frames to the engine in the form its engine type takes.
 */
package com.tencent.videocall.widget.camera;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.trtc.TRTCCloudDef;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

import hms.protocol.ContactInfo;
import hms.protocol.ContactsRepository2;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcEventCallbacks;
import hms.protocol.RtcManager;
import hms.protocol.SessionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraChatViewModel extends AndroidViewModel {

    private static final String TAG = "CameraChatViewModel";
    /**
     * onUserEnter sets this and onUserExit clears it to an empty string. Custom commands prefer
     * it, and onExitRoom stops this user if it is still set.
     */
    private String pendingUserId;

    public CameraChatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * callback is null until setCallback and again after clearCallback, so every use checks it.
     * listening gates only onUserVideoAvailable and onUserExit.
     */
    private SessionListener callback;
    private boolean listening;

    public void setCallback(SessionListener listener) {
        this.callback = listener;
        // Adds sdkListener without removing it first, unlike register.
        getCallSession().addListener(sdkListener);
    }

    /**
     * The manager is looked up on every call rather than stored, so listeners go to whatever
     * manager the factory returns at that moment.
     */
    public RtcManager getCallSession() {
        return RtcEngineFactory.getRtcManager();
    }

    public void clearCallback() {
        this.callback = null;
        getCallSession().removeListener(sdkListener);
    }

    public void register() {
        listening = true;
        // Removing before adding re-attaches sdkListener whether or not setCallback or an earlier
        // register already added it.
        getCallSession().removeListener(sdkListener);
        getCallSession().addListener(sdkListener);
        // EventBus throws when a subscriber registers twice, so repeated register calls are
        // guarded here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        listening = false;
        getCallSession().removeListener(sdkListener);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Frames are sent only while calling or chatting, and dropped otherwise. textureWithPx is the
     * width.
     */
    public void sendVideoFrame(int texId, int textureWithPx, int textureHeightPx) {
        RtcManager.CallState state = getCallSession().getState();
        if (state == RtcManager.CallState.STATE_CHATTING || state == RtcManager.CallState.STATE_CALLING) {
            // For engine type 2, the texture's pixels are read back through CameraManager2 into a
            // byte buffer and sent with the fixed format and buffer codes below.
            if (RtcEngineFactory.getEngineType() == 2) {
                RtcEventCallbacks.VideoFrame videoFrame = new RtcEventCallbacks.VideoFrame();
                videoFrame.data = CameraManager2.readTextureData(texId, textureWithPx, textureHeightPx);
                videoFrame.width = textureWithPx;
                videoFrame.height = textureHeightPx;
                videoFrame.pixelFormat = 0x11;
                videoFrame.timestamp = System.currentTimeMillis();
                videoFrame.valid = true;
                videoFrame.bufferType = 0x03;
                getCallSession().sendCustomVideoFrame(videoFrame);

            } else {
                // Other engines get the texture id plus the EGL context current on the calling
                // thread. This must therefore run on a thread whose current context owns texId.
                TRTCCloudDef.TRTCVideoFrame videoFrame = new TRTCCloudDef.TRTCVideoFrame();
                videoFrame.height = textureHeightPx;
                videoFrame.width = textureWithPx;
                videoFrame.texture = new TRTCCloudDef.TRTCTexture();
                videoFrame.texture.textureId = texId;
                EGL10 egl = (EGL10) EGLContext.getEGL();
                videoFrame.texture.eglContext10 = egl.eglGetCurrentContext();
                videoFrame.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D;
                videoFrame.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE;
                getCallSession().sendCustomVideoFrame(videoFrame);
            }

        }
    }

    RtcEventAdapter sdkListener = new RtcEventAdapter() {

        @Override
        public void onRecvCustomCmdMsg(String strRoomID, int cmdId, int cmdSeq, byte[] bufMsg) {
            MLog.d("CameraChatViewModel.friend_action_tips", "userId = " + strRoomID + ", cmdID: " + cmdId + ", seq:" + cmdSeq);
            // Only command 2 is parsed. Every command, unparseable ones included, reaches the
            // super call at the end, except when no user id is found.
            if (cmdId == 2) {
                try {
                    // The bytes are decoded with the platform default charset.
                    JSONObject dataJson = new JSONObject(new String(bufMsg));
                    String userId;
                    // The user id is taken in this order: the user recorded by onUserEnter, then
                    // the session's user id, then friend_id from the message.
                    if (TextUtils.isEmpty(pendingUserId)) {
                        userId = getCallSession().getUserId();
                    } else {
                        userId = pendingUserId;
                    }

                    if (TextUtils.isEmpty(userId) && dataJson.has("friend_id")) {
                        userId = dataJson.optString("friend_id");
                    }
                    if (TextUtils.isEmpty(userId)) {
                        MLog.d("CameraChatViewModel.friend_action_tips", "onRecvCustomCmdMsg userId = null");
                        // Debug builds throw a RuntimeException, which the JSONException handler
                        // does not catch. Release builds return without calling super.
                        if (Global.getApp().isDebugMode()) {
                            throw new RuntimeException("onRecvCustomCmdMsg userId = null");
                        }
                        return;
                    }
                    // getValue reads the status held now, without subscribing. A null status, or
                    // any value other than AlreadyFriend, treats the sender as a stranger and
                    // ignores the toggles.
                    Integer status = (Integer) ContactsRepository2.getInstance().observeFriendStatus(userId, false).getValue();

                    if (status != null && status == ContactInfo.ContactUserStatus.AlreadyFriend.getValue()) {
                        // The two keys are handled independently, so one message can toggle both.
                        // Enabling or disabling applies in any state, but the callbacks fire only
                        // while chatting.
                        if (dataJson.has("remote_camera_opened")) {
                            boolean value = dataJson.optBoolean("remote_camera_opened");
                            getCallSession().setVideoEnabled(value);
                            if (callback != null && getCallSession().getState() == RtcManager.CallState.STATE_CHATTING) {
                                callback.start(userId, value);
                            }
                        }
                        if (dataJson.has("remote_mic_opened")) {
                            boolean value = dataJson.optBoolean("remote_mic_opened");
                            getCallSession().setAudioEnabled(value);
                            if (callback != null && getCallSession().getState() == RtcManager.CallState.STATE_CHATTING) {
                                // The mic state goes out through stop with the new value, while
                                // the camera state goes through start.
                                callback.stop(userId, value);
                            }
                        }
                    } else {
                        MLog.e("CameraChatViewModel.friend_action_tips", "stranger\uff1a" + userId);
                    }
                    MLog.d("CameraChatViewModel.friend_action_tips", "data = " + dataJson.toString());
                } catch (JSONException e) {
                    // A malformed payload is only logged, and nothing is enabled or disabled.
                    MLog.e("CameraChatViewModel.friend_action_tips", e.toString());
                }

            }
            super.onRecvCustomCmdMsg(strRoomID, cmdId, cmdSeq, bufMsg);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            MLog.d(TAG, "onUserVideoAvailable " + userId + "," + isVideoAvailable);
            // Only video becoming available is forwarded; false is logged and dropped.
            if (isVideoAvailable) {
                if (callback != null && listening) {
                    callback.start(userId);
                }
            }
        }

        @Override
        public void onUserEnter(String userId) {
            pendingUserId = userId;
        }

        @Override
        public void onUserExit(String userId, int reason) {
            MLog.d(TAG, "onUserExist:" + userId);
            // Clearing it stops onExitRoom and later commands from using this user.
            pendingUserId = "";
            if (callback != null && listening) {
                callback.stop(userId);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            // Stops the recorded user when the room is left with no onUserExit first. Unlike
            // onUserExit, this ignores listening, and it leaves pendingUserId unchanged.
            if (!TextUtils.isEmpty(pendingUserId) && callback != null) {
                callback.stop(pendingUserId);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId, int width, int height, int streamType) {
            MLog.d(TAG, "onFirstVideoFrame:" + userId);
        }
    };

    /**
     * This runs on the main thread. On login while listening, sdkListener is re-attached to the
     * manager the factory returns now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent status) {
        if (status.status == LoginBusinessHelper.LoginStatus.STATUS_LOGIN && listening) {
            getCallSession().removeListener(sdkListener);
            getCallSession().addListener(sdkListener);
        }
    }
}
