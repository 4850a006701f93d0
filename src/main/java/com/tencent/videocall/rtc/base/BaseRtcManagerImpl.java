/*
 * Manages one call's room lifecycle and state on top of a RoomApi, which starts as a
 * BeautyRoomRemoteApiImpl. Create, join and exit requests go to the server through roomApi. On
 * success the room id is stored in roomId and subclasses are told through setRoomOption. Leaving
 * calls the subclass's exitRoom before any server request. Call state is kept in a volatile field
 * and mirrored into a LiveData, and entering STATE_CHATTING schedules a permission check on a
 * private background thread; release returns to STATE_NONE and room id -1, then lets subclasses
 * reset through onReset.
 */
package com.tencent.videocall.rtc.base;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.AddRoomRsp;
import hms.protocol.AddVideoRoomSuccessRsp;
import hms.protocol.AssertUtils;
import hms.protocol.BizHeartbeatRsp;
import hms.protocol.CallEndReason;
import hms.protocol.CallEventListener;
import hms.protocol.EnterRoomRsp;
import hms.protocol.ExitRoomRsp;
import hms.protocol.GetCurRoomRsp;
import hms.protocol.GetRoomRsp;
import hms.protocol.RtcManager;
import hms.protocol.RtcManager.CallState;

public abstract class BaseRtcManagerImpl<T> implements RtcManager<T> {

    private static final String TAG = "[RTC].BaseRTCManagerImpl";

    /**
     * Mirror of state for observers. dispatchState writes it with setValue on the main thread and
     * postValue elsewhere, so a background update arrives later and several quick posts may
     * collapse into the last one.
     */
    private MutableLiveData<CallState> stateLiveData = new MutableLiveData<>();

    /**
     * 房间号
     */
    protected int roomId = -1;

    /**
     * Server side of every room request and the registry of push-event listeners. Its constructor
     * registers a push receiver, so each manager instance creates one.
     */
    protected RoomApi roomApi = new BeautyRoomRemoteApiImpl();

    /**
     * 通话状态
     */
    protected volatile CallState state = CallState.STATE_NONE;

    /**
     * Bound to a HandlerThread started in the constructor; used only for the delayed permission
     * check in setState.
     */
    private Handler handler;

    public BaseRtcManagerImpl() {
        // Publishes the initial STATE_NONE before the handler exists, which is fine because
        // dispatchState never touches the handler.
        dispatchState(state);

        HandlerThread handlerThread = new HandlerThread("BaseRTCManagerImpl_Task");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Creates a room that names userId as the one invited user. On success the server's room id is
     * stored before setRoomOption(true, ...) and before the caller's callback runs, so both see
     * it. On error only the callback is told and roomId keeps its old value.
     */
    @Override
    public final void requestRemoteInfo(String userId, final RoomApi.Callback<AddRoomRsp> callback) {
        AssertUtils.assertTrue( !TextUtils.isEmpty(userId));
        roomApi.createRoomWithUid(userId, new RoomApi.Callback<AddRoomRsp>() {
            @Override
            public void onSuccess(AddRoomRsp result) {
                roomId = result.roomId;
                setRoomOption(true,result.roomId);
                if (null != callback) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(RANetworkError error) {
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Same as requestRemoteInfo, but the room invites nobody and the method can be overridden.
     */
    @Override
    public void requestCallInfo(final RoomApi.Callback<AddRoomRsp> callback) {
        roomApi.createRoom(new RoomApi.Callback<AddRoomRsp>() {
            @Override
            public void onSuccess(AddRoomRsp result) {
                roomId = result.roomId;
                setRoomOption(true, result.roomId);
                if (null != callback) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(RANetworkError error) {
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Joins an existing room as the active account. The id stored on success is the roomId
     * argument, not a value from the response, and setRoomOption gets false to mark a joined
     * rather than a created room.
     */
    @Override
    public final void requestRoomInfo(final int roomId, final RoomApi.Callback<EnterRoomRsp> callback) {
        roomApi.enterRoom(LoginBusinessHelper.getActiveAccountId(), roomId, new RoomApi.Callback<EnterRoomRsp>() {
            @Override
            public void onSuccess(EnterRoomRsp result) {
                BaseRtcManagerImpl.this.roomId = roomId;
                setRoomOption(false,roomId);
                if (null != callback) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(RANetworkError error) {
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    @Override
    public void requestProfile(int roomId, RoomApi.Callback<AddVideoRoomSuccessRsp> callback) {
        roomApi.notifyEnterRoom(roomId, callback);
    }

    @Override
    public final void requestUserList(String userId, final RoomApi.Callback<GetCurRoomRsp> callback) {
        roomApi.getCurRoom(userId, callback);
    }

    /**
     * Passes account as the room id of a GetRoom request; requestUserStatus sends the same request
     * through fetchRoom.
     */
    @Override
    public void requestUserInfo(int account, RoomApi.Callback<GetRoomRsp> callback) {
        roomApi.getRoom(account, callback);
    }

    @Override
    public final void requestUserStatus(final int account, final RoomApi.Callback<GetRoomRsp> callback) {
        roomApi.fetchRoom(account, callback);
    }

    @Override
    public final void requestAccountInfo(RoomApi.Callback<BizHeartbeatRsp> roomApiCallback) {
        roomApi.heartbeat(getUserId(), roomApiCallback);
    }

    /**
     * Leaves the current room. With no room (roomId 0 or less, as initially or after release),
     * nothing is sent and the callback gets an error with the message "not in room". Otherwise the
     * subclass's exitRoom runs first, then the server is told, except for PlaceHold, where the
     * callback is never called. roomId is not reset here.
     */
    @Override
    public final void sendRequestAsync(CallEndReason userStatus, final RoomApi.Callback<ExitRoomRsp> callback) {
        MLog.d(TAG+".masquerade", "exitRoom, mRoomId:" + roomId + ", UserCallStatus:" + userStatus);
        if (roomId > 0) {
            exitRoom(roomId);
            if (userStatus == CallEndReason.PlaceHold) {
                // PlaceHold 不向服务端发送退出请求
                return;
            }
            RoomApi.Callback<ExitRoomRsp> apiCallback = new RoomApi.Callback<ExitRoomRsp>() {
                @Override
                public void onSuccess(ExitRoomRsp result) {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }

                @Override
                public void onError(RANetworkError error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            };
            roomApi.exitRoom(LoginBusinessHelper.getActiveAccountId(), roomId, userStatus, apiCallback);
        } else {
            if (callback != null) {
                callback.onError(new RANetworkError(0, -1L, "not in room", null));
            }
        }
    }

    @Override
    public void addEventListener(CallEventListener eventListener) {
        roomApi.addEventListener(eventListener);
    }

    @Override
    public void removeEventListener(CallEventListener eventListener) {
        roomApi.removeEventListener(eventListener);
    }

    @Override
    public void setState(CallState state) {
        // Captured before the write so the change test compares the old state with the new one.
        CallState preState = this.state;
        this.state = state;
        dispatchState(this.state);
        // State is stored and published on every call, but the permission check is scheduled only
        // on a real change into STATE_CHATTING.
        if (preState != this.state) {
            switch (state) {
                case STATE_CHATTING: {
                    // 进入通话 500ms 后检查权限，缺少的再申请
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Re-read after the 500 ms delay: if the call has already left
                            // chatting, nothing is requested.
                            if (BaseRtcManagerImpl.this.state != CallState.STATE_CHATTING) {
                                return;
                            }
                            if (Global.getTopActivity() instanceof FragmentActivity) {
                                boolean cameraGranted = isCameraPermissionGranted();
                                // 20 is 4 | 16 and asks for camera and microphone together; 4 asks
                                // for the camera only, 16 for the microphone only; with both
                                // granted nothing is requested.
                                if (!cameraGranted && !isMicrophonePermissionGranted()) {
                                    requestPermissions(20, false);
                                } else if (!cameraGranted) {
                                    requestPermissions(4, false);
                                } else if (!isMicrophonePermissionGranted()) {
                                    requestPermissions(16, false);
                                }
                            }
                        }
                    }, 500L);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public CallState getState() {
        return state;
    }

    @Override
    public LiveData<CallState> getStateLiveData() {
        return stateLiveData;
    }

    /**
     * Returns the room id field: -1 before any room and after release.
     */
    @Override
    public int getNetworkQuality() {
        return roomId;
    }

    /**
     * Sends no exit request, so sendRequestAsync must come before release; afterwards roomId is -1
     * and sendRequestAsync only reports "not in room".
     */
    @Override
    public final void release() {
        roomId = -1;

        state = CallState.STATE_NONE;
        dispatchState(state);

        roomApi.clearListeners();

        onReset();
    }

    /**
     * LiveData.setValue may only be called on the main thread, so other threads use postValue.
     */
    private void dispatchState(CallState callState) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(callState);
        } else {
            stateLiveData.postValue(callState);
        }
    }


    /**
     * Both checks use the application context from Global, not the activity that will show the
     * request.
     */
    private boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(Global.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isMicrophonePermissionGranted() {
        return ContextCompat.checkSelfPermission(Global.getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the top activity for the permissions named by flags: 4 is the camera and 16 the
     * microphone. With showGuide false the system dialog is shown without the app's guide first.
     */
    private void requestPermissions(int flags, boolean showGuide) {
        List<String> permissions = new ArrayList<>();
        if ((flags & 4) != 0) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if ((flags & 16) != 0) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        Activity activity = Global.getTopActivity();
        if (activity != null && !permissions.isEmpty()) {
            // flags doubles as the request code, so the permission result carries 4, 16 or 20.
            // Nothing happens without a top activity or a matched permission.
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), flags);
        }
    }

    /**
     * Called last in release, after state, room id and listeners have been reset.
     */
    protected abstract void onReset();

    /**
     * Called after a room is created (isCreate true) or joined (false), with roomId already
     * stored.
     */
    @Override
    public abstract void setRoomOption(boolean isCreate,int roomId);

    /**
     * Called by sendRequestAsync before the server exit request, and also for PlaceHold, which
     * sends none.
     */
    @Override
    public abstract  void exitRoom(int mRoomId);

}
