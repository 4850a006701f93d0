/*
 * Sends friend-relation commands through the communication module and reports each outcome on a
 * NetFetchCallback. The commands are a friendship check, the apply, pass, ignore, delete, shield
 * and unshield operations, and a friend-list fetch. Every request is encoded with a Wire adapter
 * and sent with sendPackage. Replies are decoded in onSuccess, and network failures are forwarded
 * from onError. The six relation operations all route through friendReq and differ only in the op
 * type and, for addFriend, the source. getMyFriendList reads the friends sequence stored by
 * UserUtils and writes back the new one.
 */
package com.tencent.melonteam.userframework.model.network;

import android.support.annotation.IntRange;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.UserUtils;

import java.io.IOException;
import java.util.List;

import hms.protocol.CheckIsFriendReq;
import hms.protocol.CheckIsFriendRsp;
import hms.protocol.DdlFriendRelationReq;
import hms.protocol.GetFriendListReq;
import hms.protocol.GetFriendListRsp;
import com.squareup.wire.Wire;

public class UserRelationRequestRemote {
    private static final String TAG = "UserRelationRequestRemote";

    public static final String CMD_GetFriendList = "BeautyVideoService.GetFriendList";
    public static final String CMD_CheckIsFriend = "BeautyVideoService.CheckIsFriend";
    public static final String CMD_DdlFriendRelation = "BeautyVideoService.DdlFriendRelation";


    public static void fetchIsFriend(String uid, final NetFetchCallback<Boolean> callback) {
        // TextUtils.isEmpty also covers null, so a null or empty uid sends nothing and the
        // callback is never invoked.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        CheckIsFriendReq req = new CheckIsFriendReq(uid);
        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        module.getNetworkLogic().sendPackage(CMD_CheckIsFriend, CheckIsFriendReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] body) {
                CheckIsFriendRsp rsp;
                try {
                    rsp = CheckIsFriendRsp.ADAPTER.decode(body);
                    // Reports true only for the IsFriend type; every other friend type is reported
                    // as false with error code 0.
                    callback.onResult(rsp.friendType == CheckIsFriendRsp.FriendType.IsFriend);
                } catch (IOException e) {
                    // On a decode failure the error is logged and callback receives -1.
                    MLog.d(TAG, "CMD_CheckIsFriend exception: " + e.toString());
                    callback.onResult(-1, "parse error", null);
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                // The error object's own code and message are forwarded, not the seq and
                // cmd arguments.
                callback.onResult(error.mErrorCode, error.mErrorMsg, null);
            }
        });
    }

    public static void acceptFriend(String uid,final NetFetchCallback<Void> callback){
        // Accepting maps to OpPass, and rejecting, in the next method, maps to OpIgnore; both pass
        // 0 as the source.
        friendReq(uid,callback,DdlFriendRelationReq.OpType.OpPass.getValue(),0);
    }

    public static void rejectFriend(String uid,final NetFetchCallback<Void> callback){
        friendReq(uid,callback,DdlFriendRelationReq.OpType.OpIgnore.getValue(),0);
    }


    /**
     * opType is an OpType numeric value in 0..5, turned back into the enum by fromValue, and the
     * third request field is left null. Unlike the other senders here, a null callback is allowed.
     * The reply body is never read, so success is reported as onResult(null), meaning code 0 with
     * a null Void.
     */
    private static void friendReq(String uid, final NetFetchCallback<Void> callback, @IntRange(from = 0, to = 5) int opType, int opSource){
      DdlFriendRelationReq req = new DdlFriendRelationReq(DdlFriendRelationReq.OpType.fromValue(opType),uid,null,opSource);
      IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
      module.getNetworkLogic().sendPackage(CMD_DdlFriendRelation, DdlFriendRelationReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
          @Override
          public void onSuccess(long seq, String cmd, byte[] data) {
              if (callback != null) {
                  callback.onResult(null);
              }
          }

          @Override
          public void onError(long seq, String cmd, RANetworkError error) {
              if (callback != null) {
                  callback.onResult(error.mErrorCode, error.mErrorMsg, null);
              }

          }
      });
  }


    /**
     * This is the only operation that forwards a caller-supplied source as opSource; the others
     * pass 0.
     */
    public static void addFriend(String uid, int source,final NetFetchCallback<Void> callback){
        friendReq(uid,callback,DdlFriendRelationReq.OpType.OpApply.getValue(),source);
    }

    public static void deleteFriend(String uid, NetFetchCallback<Void> callback){
        friendReq(uid,callback,DdlFriendRelationReq.OpType.OpDel.getValue(),0);
    }

    public static void blockFriend(String uid, NetFetchCallback<Void> callback){
        friendReq(uid,callback,DdlFriendRelationReq.OpType.OpShield.getValue(),0);
    }

    public static void unblockFriend(String uid, NetFetchCallback<Void> callback){
        friendReq(uid,callback,DdlFriendRelationReq.OpType.OpUnShield.getValue(),0);
    }


    public static void getMyFriendList(NetFetchCallback<List<String>> callback) {
        // The request carries the sequence saved after the last successful fetch below, so
        // consecutive calls form a read-then-store cycle on UserUtils.
        GetFriendListReq req = new GetFriendListReq(UserUtils.getFriendsSequence());

        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        module.getNetworkLogic().sendPackage(CMD_GetFriendList, GetFriendListReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] data) {
                GetFriendListRsp rsp;
                try {
                    rsp = GetFriendListRsp.ADAPTER.decode(data);
                    // Wire.get treats an absent success field as false. In that case the callback
                    // gets code 0 with a null list, so callers must check the list as well as the
                    // code.
                    if (Wire.get(rsp.success, false)) {
                        callback.onResult(rsp.friendList);
                        // The new sequence is stored only when success is true, and only after the
                        // callback has returned.
                        UserUtils.saveFriendsSequence(rsp.friendsSequence);
                    } else {
                        callback.onResult(null);
                    }
                } catch (IOException e) {
                    MLog.printErrStackTrace(TAG, "parse error", e);
                    callback.onResult(-1, "parse error", null);
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                callback.onResult(error.mErrorCode, error.mErrorMsg, null);
            }
        });
    }

}
