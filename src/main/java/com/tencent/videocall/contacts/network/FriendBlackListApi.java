/*
 * Fetches the friend blacklist. getFriendBlackList encodes a GetFriendBlackListReq built with no
 * fields set, sends it through sendRequest, and decodes the reply as a ContactListResponse for the
 * NetFetchCallback. A decode failure is reported as code -1 with the message "parse error". A
 * transport error passes its own code and message, and on any failure the data argument is null.
 */
package com.tencent.videocall.contacts.network;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;

import java.io.IOException;

import hms.protocol.ContactListResponse;
import hms.protocol.GetFriendBlackListReq;

public class FriendBlackListApi {

    private static final String logTag = "a";

    /**
     * Command ID the server routes on, passed as cmd to sendPackage.
     */
    private static final String blackListCmd = "BeautyVideoService.GetFriendBlackList";

    public static void getFriendBlackList(final NetFetchCallback<ContactListResponse> callback) {
        MLog.i(logTag, "call", "BlackListRequest", "getFriendBlackList");

        GetFriendBlackListReq.Builder
                builder = new GetFriendBlackListReq.Builder();

        sendRequest(blackListCmd, builder.build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                MLog.i(logTag, "onSuccess", "BlackListRequest", "getFriendBlackList");
                try {
                    ContactListResponse
                            rsp = ContactListResponse.ADAPTER.decode(bytes);
                    // The callback is called inside the try block, so it runs only after the whole
                    // reply has decoded.
                    callback.onResult(rsp);
                } catch (IOException e) {
                    MLog.printErrStackTrace(logTag, "parse GetFriendBlackListRsp error", e);
                    // The decode failure is logged with its stack trace, but the caller gets only
                    // the fixed "parse error" message, not the exception text.
                    callback.onResult(-1L, "parse error", null);
                }
            }

            @Override
            public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                MLog.i(logTag, "onError " + raNetworkError, "BlackListRequest", "getFriendBlackList");
                // The network error's code and message go to the caller unchanged.
                callback.onResult(raNetworkError.mErrorCode, raNetworkError.mErrorMsg, null);
            }
        });
    }

    /**
     * Looks up the communication module from RAF on each call and sends the body with a fixed 5000
     * argument; onSuccess or onError on the callback delivers the outcome.
     */
    private static void sendRequest(String cmd, byte[] body, IRASendPackageCallback callback) {
        IRACommunicationModule netModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        netModule.getNetworkLogic().sendPackage(cmd, body, 5000, callback);
    }
}
