/*
 * Declares the server room operations a call manager needs, plus a registry for call events pushed
 * from the server. Each operation returns nothing and reports through a Callback, with the typed
 * reply on success and an RANetworkError on failure.
 */
package com.tencent.videocall.rtc.base;

import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RANetworkError;

import hms.protocol.AddRoomRsp;
import hms.protocol.AddVideoRoomSuccessRsp;
import hms.protocol.BizHeartbeatRsp;
import hms.protocol.CallEndReason;
import hms.protocol.CallEventListener;
import hms.protocol.EnterRoomRsp;
import hms.protocol.ExitRoomRsp;
import hms.protocol.GetCurRoomRsp;
import hms.protocol.GetRoomRsp;
import hms.protocol.GetUserSigRsp;

public interface RoomApi {

    /**
     * BeautyRoomRemoteApiImpl calls at most one of these per request and neither when a reply
     * fails to decode.
     */
    interface Callback<T> {
        void onSuccess(T t);

        void onError(RANetworkError error);
    }

    /**
     * Listeners are handed the call sessions built from room-status pushes.
     */
    void addEventListener(CallEventListener listener);

    void removeEventListener(CallEventListener listener);

    void clearListeners();

    /**
     * 创建房间
     */
    void createRoom(Callback<AddRoomRsp> callback);
    /**
     * 创建房间
     * @param userid 加入房间的用户
     */
    void createRoomWithUid(@NonNull String userid,Callback<AddRoomRsp> callback);

    /**
     * 进入房间
     */
    void enterRoom(@NonNull String roomCaller, int roomId,Callback<EnterRoomRsp> callback);

    /**
     * 通知进入房间
     */
    void notifyEnterRoom(int roomId,Callback<AddVideoRoomSuccessRsp> callback);

    /**
     * 离开房间
     * @param roomCaller 发起离开者
     * @param roomId 房间号
     */
    void exitRoom(@NonNull String roomCaller, int roomId, CallEndReason userStatus,Callback<ExitRoomRsp> callback);

    /**
     * 获取当前房间
     */
    void getCurRoom(@NonNull String userProfile,Callback<GetCurRoomRsp> callback);

    /**
     * 获取房间通话状态
     */
    void getRoom(int roomId,Callback<GetRoomRsp> callback);

    /**
     * 获取房间通话状态
     */
    void fetchRoom(int roomId,Callback<GetRoomRsp> callback);

    /**
     * 心跳上报
     * @param userId 自己的id
     */
    void heartbeat(@NonNull String userId, Callback<BizHeartbeatRsp> callback);

    /**
     * 获取用户签名
     * @param userId 自己的id
     */
    void getUserSig(@NonNull String userId, Callback<GetUserSigRsp> callback);

}
