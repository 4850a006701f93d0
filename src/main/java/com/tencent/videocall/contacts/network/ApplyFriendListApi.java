/*
 * Fetches the friend-application list. getApplyFriendList encodes a GetApplyFriendListReq built
 * with no fields set and sends it through sendRequest, which hands it to the communication
 * module's network logic. The reply is decoded into a GetApplyFriendListRsp and passed to
 * ApplyFriendListCallback. A transport error and a reply that fails to decode both reach
 * onFailure, so each request ends in one callback.
 */
package com.tencent.videocall.contacts.network;

import android.support.annotation.WorkerThread;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.io.IOException;

import hms.protocol.GetApplyFriendListRsp;
import hms.protocol.GetApplyFriendListReq;

public class ApplyFriendListApi {

    private static final String logTag = "d";

    /**
     * Command ID passed as the cmd argument of sendPackage; the server routes on this string.
     */
    private static final String applyFriendListCmd = "BeautyVideoService.GetApplyFriendList";

    public static void getApplyFriendList(final ApplyFriendListCallback callback) {
        MLog.w(logTag, "call", "FriendRequestApiService", "getApplyFriendList");

        GetApplyFriendListReq.Builder builder = new GetApplyFriendListReq.Builder();

        sendRequest(applyFriendListCmd, builder.build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                // rsp starts as null so it can be read after the try block; the catch returns, so
                // onSuccess only sees a decoded value.
                GetApplyFriendListRsp rsp = null;
                try {
                    rsp = GetApplyFriendListRsp.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    MLog.e(logTag, e.getMessage());
                    // A decode failure becomes a business-type RANetworkError with code -1 and the
                    // exception message, so callers handle it the same way as a server error.
                    callback.onFailure(new RANetworkError(RANetworkError.TYPE_BIZ, -1, e.getMessage(), null));
                    return;
                }
                MLog.d(logTag, "onSuccess", "FriendRequestApiService", "getApplyFriendList");
                callback.onSuccess(rsp);
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                MLog.w(logTag, cmdID + " onError " + raNetworkError, "FriendRequestApiService",
                        "getApplyFriendList");
                // The transport error object is forwarded unchanged, keeping its code and message
                // for the caller.
                callback.onFailure(raNetworkError);
            }
        });
    }

    /**
     * Looks up the communication module from RAF by name on each call and passes the command, the
     * encoded body, a fixed 5000 argument and the callback to sendPackage; the reply arrives
     * through the callback's onSuccess or onError.
     */
    private static void sendRequest(String cmd, byte[] body, IRASendPackageCallback callback) {
        IRACommunicationModule netModule = (IRACommunicationModule) RAF.getModule(
                "IRACommunicationModule");
        netModule.getNetworkLogic().sendPackage(cmd, body, 5000, callback);
    }

    public interface ApplyFriendListCallback {
        @WorkerThread
        void onSuccess(GetApplyFriendListRsp rsp);

        @WorkerThread
        void onFailure(RANetworkError raNetworkError);
    }
}
