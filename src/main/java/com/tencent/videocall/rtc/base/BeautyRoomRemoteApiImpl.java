/*
 * Sends each room operation to the server as an encoded package through the framework's
 * communication module and turns the replies into typed callbacks. Every request method builds a
 * request message, encodes it with that message's ADAPTER and sends it under a fixed command name
 * with the value 5000. On success it decodes the reply bytes into the matching response type. At
 * construction it also registers a push receiver that decodes room-status pushes into call
 * sessions and hands them to the registered CallEventListeners. The listener list is shared
 * between callers and the push callback, so it is synchronized.
 */
package com.tencent.videocall.rtc.base;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.base.push.WnsPushCenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hms.protocol.AddRoomReq;
import hms.protocol.AddRoomRsp;
import hms.protocol.AddVideoRoomSuccessReq;
import hms.protocol.AddVideoRoomSuccessRsp;
import hms.protocol.AssertUtils;
import hms.protocol.BizHeartbeatReq;
import hms.protocol.BizHeartbeatRsp;
import hms.protocol.CallEndReason;
import hms.protocol.CallEventListener;
import hms.protocol.EnterRoomReq;
import hms.protocol.EnterRoomRsp;
import hms.protocol.ExitRoomReq;
import hms.protocol.ExitRoomRsp;
import hms.protocol.GetCurRoomReq;
import hms.protocol.GetCurRoomRsp;
import hms.protocol.GetRoomReq;
import hms.protocol.GetRoomRsp;
import hms.protocol.GetUserSigReq;
import hms.protocol.GetUserSigRsp;
import hms.protocol.HeartbeatType;
import hms.protocol.ProfileRequest;
import hms.protocol.PushPayload;
import hms.protocol.RoomStatusPush;
import hms.protocol.VideoCallSession;
import hms.protocol.VoiceCallSession;

public class BeautyRoomRemoteApiImpl implements RoomApi {

    private static final String TAG = "TRTCSupportRemoteApiImpl";

    private static final String ADD_ROOM_CMD = "BeautyVideoService.AddRoom";

    private static final String ENTER_ROOM_CMD = "BeautyVideoService.EnterRoom";

    private static final String EXIT_ROOM_CMD = "BeautyVideoService.ExitRoom";

    private static final String GET_CUR_ROOM_CMD = "BeautyVideoService.GetCurRoom";

    private static final String GET_ROOM_CMD = "BeautyVideoService.GetRoom";

    private static final String BIZ_HEARTBEAT_CMD = "BeautyVideoService.BizHeartbeat";

    private static final String GET_USER_SIG_CMD = "BeautyVideoService.GetUserSig";

    private static final String ADD_VIDEO_ROOM_SUCCESS_CMD = "BeautyVideoService.AddVideoRoomSuccessCallback";

    /**
     * Synchronized so that add, remove and clear from callers do not race the push callback;
     * iteration still works on a copy.
     */
    private List<CallEventListener> listeners = Collections.synchronizedList(new ArrayList<CallEventListener>());

    /**
     * Each new instance registers its own receiver, so every instance decodes and dispatches every
     * matching push.
     */
    public BeautyRoomRemoteApiImpl() {
        registerPushReceiver();
    }

    private void registerPushReceiver() {
        // The string argument is the key the push center routes by. content is a PushPayload whose
        // busibuff entry holds a Base64-encoded RoomStatusPush.
        WnsPushCenter.getInstance().addPushReceiver("1000592001", new IRAPackagePushReceiver() {
            @Override
            public void onPushReceived(long seq, byte[] content) {
                PushPayload playload = new PushPayload();
                playload.setEncodeName("utf-8");
                playload.decode(content);
                String busiBuffBase64 = (String)playload.get("busibuff");
                RoomStatusPush roomPush = null;
                ProfileRequest session = null;
                try {
                    // Flag 0 is Base64.DEFAULT, the standard alphabet with padding.
                    roomPush = RoomStatusPush.ADAPTER.decode(Base64.decode(busiBuffBase64, 0));
                    int roomId = roomPush.roomId;
                    RoomStatusPush.RoomStatus status = roomPush.status;
                    // 状态为空时按 Open 处理
                    if (status == null || status == RoomStatusPush.RoomStatus.Open) {
                        // A missing or Open status yields a VoiceCallSession and Close yields a
                        // VideoCallSession; any other status leaves session null, which is what
                        // listeners then receive.
                        session = new VoiceCallSession(roomId, roomPush.fromUserId, roomPush.toUserIds, roomPush.createTime, roomPush.beginTime, roomPush.endTime, roomPush.extInfo);
                    } else if (status == RoomStatusPush.RoomStatus.Close) {
                        session = new VideoCallSession(roomId, roomPush.fromUserId, roomPush.toUserIds, roomPush.createTime, roomPush.beginTime, roomPush.endTime, roomPush.extInfo);
                    }
                } catch (IOException e) {
                    // A push that fails to decode is logged and dropped, and no listener is
                    // called.
                    MLog.printErrStackTrace(TAG, "decodeRoomPush", e);
                    return;
                }

                // Iterates over a copy, so a listener may add or remove listeners inside onEvent
                // without a ConcurrentModificationException.
                for (CallEventListener listener : new ArrayList<>(listeners)) {
                    listener.onEvent(session);
                }
            }
        });
    }


    @Override
    public void addEventListener(CallEventListener listener) {
        // A listener that is already present (by equals) is ignored, so adding it twice needs only
        // one remove.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Creates a room owned by the active account with an empty accept list, so no user is invited.
     */
    @Override
    public void createRoom(final Callback<AddRoomRsp> callback) {
        // 当前登录的用户 id
        String userId = LoginBusinessHelper.getActiveAccountId();
        // 不指定接收者
        List<String> acceptUserIds = new ArrayList<>();
        AddRoomReq req = new AddRoomReq.Builder()
                .setUserId(userId)
                .setAcceptUserIds(acceptUserIds)
                .buildRequest();
        // Looked up by name on every request rather than cached; each request method repeats this
        // step.
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(ADD_ROOM_CMD, AddRoomReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                // With a null callback the reply is not decoded at all.
                if (null != callback) {
                    try {
                        AddRoomRsp result = AddRoomRsp.ADAPTER.decode(content);
                        MLog.d("Communication.Op.AddRoom", "createRoom success. roomId = " + result.roomId);
                        callback.onSuccess(result);
                    } catch (IOException ex) {
                        MLog.e(TAG, ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e("Communication.Op.AddRoom", "createRoom fail. code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Same as createRoom, except that the accept list holds just userid; the sender is still the
     * active account, not userid.
     */
    @Override
    public void createRoomWithUid(String userid,final Callback<AddRoomRsp> callback) {
        AssertUtils.assertTrue(!TextUtils.isEmpty(userid));
        // 当前登录的用户 id
        String userId = LoginBusinessHelper.getActiveAccountId();
        List<String> acceptUserIds = new ArrayList<>();
        acceptUserIds.add(userid);
        AddRoomReq req = new AddRoomReq.Builder()
                .setUserId(userId)
                .setAcceptUserIds(acceptUserIds)
                .buildRequest();
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(ADD_ROOM_CMD, AddRoomReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                if (null != callback) {
                    try {
                        AddRoomRsp result = AddRoomRsp.ADAPTER.decode(content);
                        MLog.i("Communication.Op.AddRoom", "createRoomWithUid success. roomId = " + result.roomId);
                        callback.onSuccess(result);
                    } catch (IOException ex) {
                        MLog.e(TAG, ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e("Communication.Op.AddRoom", "createRoomWithUid fail. code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }
    /**
     * Joins roomId as roomCaller. The captured roomId is used only in the reply logs, and a decode
     * failure again ends in no callback.
     */
    @Override
    public void enterRoom(@NonNull String roomCaller, final int roomId, final Callback<EnterRoomRsp> callback) {
        EnterRoomReq req = new EnterRoomReq.Builder()
                .setUserId(roomCaller)
                .setRoomId(roomId)
                .buildMessage();
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(ENTER_ROOM_CMD, EnterRoomReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                MLog.d("Communication.Op.EnterRoom", "enter room success. roomId=" + roomId);
                if (null != callback) {
                    try {
                        EnterRoomRsp response = EnterRoomRsp.ADAPTER.decode(content);
                        callback.onSuccess(response);
                    } catch (IOException ex) {
                        MLog.e(TAG, ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e("Communication.Op.EnterRoom", "enter room fail. code=" + error.getErrorCode() + ", roomId=" + roomId);
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Tells the server that entry into roomId succeeded; the request carries only the room id,
     * with no user.
     */
    @Override
    public void notifyEnterRoom(final int roomId, final Callback<AddVideoRoomSuccessRsp> callback) {
        AddVideoRoomSuccessReq req = new AddVideoRoomSuccessReq.Builder()
                .setRoomId(roomId)
                .buildMessage();
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(ADD_VIDEO_ROOM_SUCCESS_CMD, AddVideoRoomSuccessReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                MLog.d("Communication.Op.ExitRoom", "notifyEnterRoom success. roomId=" + roomId);
                if (null != callback) {
                    try {
                        AddVideoRoomSuccessRsp response = AddVideoRoomSuccessRsp.ADAPTER.decode(content);
                        callback.onSuccess(response);
                    } catch (IOException ex) {
                        MLog.e(TAG, ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e("Communication.Op.ExitRoom", "notifyEnterRoom fail. code=" + error.getErrorCode() + ", roomId=" + roomId);
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * userStatus travels in the request as the end reason. BaseRtcManagerImpl sends every reason
     * here except PlaceHold.
     */
    @Override
    public void exitRoom(@NonNull String roomCaller, final int roomId, CallEndReason userStatus, final Callback<ExitRoomRsp> callback) {
        ExitRoomReq req = new ExitRoomReq.Builder()
                .setRoomId(roomId)
                .setUserId(roomCaller)
                .setUserStatus(userStatus)
                .buildMessage();
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(EXIT_ROOM_CMD, ExitRoomReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                MLog.d("Communication.Op.ExitRoom", "exit room success. roomId=" + roomId);
                if (null != callback) {
                    try {
                        ExitRoomRsp response = ExitRoomRsp.ADAPTER.decode(content);
                        callback.onSuccess(response);
                    } catch (IOException ex) {
                        MLog.e(TAG, ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e("Communication.Op.ExitRoom", "exit room fail. code=" + error.getErrorCode() + ", roomId=" + roomId);
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Asks which room userId is currently in; both error logs put the command name first.
     */
    @Override
    public void getCurRoom(@NonNull String userId, final Callback<GetCurRoomRsp> callback) {
        GetCurRoomReq req = new GetCurRoomReq.GetCurRoomReqBuilder()
                .setUserId(userId)
                .buildMessage();
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(GET_CUR_ROOM_CMD, GetCurRoomReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                if (null != callback) {
                    try {
                        GetCurRoomRsp response = GetCurRoomRsp.ADAPTER.decode(content);
                        callback.onSuccess(response);
                    } catch (IOException ex) {
                        MLog.e(TAG, cmd + ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e(TAG, cmd + " errorcode:" + error.getErrorCode() + ", msg:" + error.getErrorMsg());
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Unlike fetchRoom, decodes and logs the reply even when callback is null, and its catch also
     * covers exceptions thrown by the callback.
     */
    @Override
    public void getRoom(final int roomId,final Callback<GetRoomRsp> callback) {
        GetRoomReq req = new GetRoomReq.Builder()
                .setRoomId(roomId)
                .buildMessage();
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(GET_ROOM_CMD, GetRoomReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                try {
                    GetRoomRsp response = GetRoomRsp.ADAPTER.decode(content);
                    // The response status may be absent, so it is logged as the text null instead
                    // of being dereferenced; e.g. "...success:42,status:null".
                    String status = response.status == null ? "null" : String.valueOf(response.status.getValue());
                    MLog.d(TAG,cmd + " success:" + roomId + ",status:" + status);
                    if(null != callback) {
                        callback.onSuccess(response);

                    }
                } catch (Exception ex) {
                    // Catches Exception, not just IOException, so any failure while handling the
                    // reply is logged here.
                    MLog.printErrStackTrace(TAG,cmd + ex.toString(),ex);
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.d(TAG, cmd + " errorcode:" + error.getErrorCode() + ", msg:" + error.getErrorMsg());
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Sends the same GetRoom request as getRoom, but skips decoding when callback is null, logs
     * nothing on success and catches only IOException, so an exception from the callback
     * propagates out of onSuccess.
     */
    @Override
    public void fetchRoom(int roomId,final Callback<GetRoomRsp> callback) {
        GetRoomReq req = new GetRoomReq.Builder()
                .setRoomId(roomId)
                .buildMessage();
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(GET_ROOM_CMD, GetRoomReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                if (null != callback) {
                    try {
                        GetRoomRsp response = GetRoomRsp.ADAPTER.decode(content);
                        callback.onSuccess(response);
                    } catch (IOException ex) {
                        MLog.e(TAG, cmd + ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e(TAG, cmd + " errorcode:" + error.getErrorCode() + ", msg:" + error.getErrorMsg());
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    @Override
    public void heartbeat(@NonNull String userId, final Callback<BizHeartbeatRsp> callback) {
        ArrayList<String> uids = new ArrayList<>();
        // An empty or null userId sends an empty uid list rather than a list holding an empty
        // string; the heartbeat type is always Call.
        if (!TextUtils.isEmpty(userId)) {
            uids.add(userId);
        }
        BizHeartbeatReq req = new BizHeartbeatReq.Builder().setUids(uids).setHeartbeatType(HeartbeatType.Call).buildBizHeartbeatReq();
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(BIZ_HEARTBEAT_CMD, BizHeartbeatReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                MLog.d("TRTCSupportRemoteApiImpl.heart_beat", "heart beat suc");
                if (null != callback) {
                    try {
                        BizHeartbeatRsp response = BizHeartbeatRsp.ADAPTER.decode(content);
                        callback.onSuccess(response);
                    } catch (IOException ex) {
                        MLog.e(TAG, cmd + ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e("TRTCSupportRemoteApiImpl.heart_beat", cmd + " errorcode:" + error.getErrorCode() + ", msg:" + error.getErrorMsg());
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    @Override
    public void getUserSig(@NonNull String userId, final Callback<GetUserSigRsp> callback) {
        // Built with a constructor rather than a builder; the signature comes back in the decoded
        // GetUserSigRsp.
        GetUserSigReq req = new GetUserSigReq(userId);
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage(GET_USER_SIG_CMD, GetUserSigReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                if (null != callback) {
                    try {
                        GetUserSigRsp response = GetUserSigRsp.ADAPTER.decode(content);
                        callback.onSuccess(response);
                    } catch (IOException ex) {
                        MLog.e(TAG, cmd + ex.toString());
                    }
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                MLog.e(TAG, cmd + " errorcode:" + error.getErrorCode() + ", msg:" + error.getErrorMsg());
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    @Override
    public void removeEventListener(CallEventListener listener) {
        // Removes one occurrence; addEventListener keeps duplicates out, so one call is enough.
        listeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        // Called from BaseRtcManagerImpl.release; it drops every listener on this instance, not
        // just those one caller added.
        listeners.clear();
    }
}
