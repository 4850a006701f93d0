/*
 * Loads and removes recommended friends for the active account. Both public methods read the
 * account ID from LoginBusinessHelper when called, put it into their request, and send it through
 * sendRequest. Results go to a NetFetchCallback. Loading decodes a GetRecFriendRsp. Deleting
 * ignores the reply body, and on network failure both methods forward the error's code and message
 * with null data.
 */
package com.tencent.videocall.contacts.network;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;

import java.io.IOException;
import java.util.List;

import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import hms.protocol.DelRecFriendReq;
import hms.protocol.GetRecFriendReq;
import hms.protocol.GetRecFriendRsp;
import hms.protocol.PageInfo;

public class RecommendFriendApi {

    private static final String logTag = "e";

    private static final String getRecFriendCmd = "BeautyVideoService.GetRecFriend";

    private static final String delRecFriendCmd = "BeautyVideoService.DelRecFriend";

    public static void getRecommendFriendList(final NetFetchCallback<GetRecFriendRsp> callback) {
        MLog.i(logTag, "call getRecommendFriendList");

        // Always asks for the first page: an empty offset with the refresh flag set. No later page
        // is ever requested from here, so each call reloads the list from the start.
        PageInfo pageInfo = new PageInfo.PageInfoBuilder()
                .setOffset("")
                .setIsRefresh(true)
                .buildPageInfo();

        // Read on every call rather than cached, so the request uses whichever account is active
        // at that moment.
        String userId = LoginBusinessHelper.getActiveAccountId();

        GetRecFriendReq req = new GetRecFriendReq(pageInfo, userId);

        sendRequest(getRecFriendCmd, req.encode(),
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                        MLog.i(logTag, "onSuccess getRecommendFriendList");
                        // response starts as null so it can be used after the try block; the catch
                        // returns first, so onResult only receives a decoded value.
                        GetRecFriendRsp response = null;
                        try {
                            response = GetRecFriendRsp.ADAPTER.decode(bytes);
                        } catch (IOException e) {
                            MLog.printErrStackTrace(logTag, "parse GetRecFriendRsp error", e);
                            // A decode failure reports code -1 with the fixed message "parse
                            // error" and null data.
                            callback.onResult(-1L, "parse error", null);
                            return;
                        }
                        callback.onResult(response);
                    }

                    @Override
                    public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                        MLog.i(logTag, "onError getRecommendFriendList");

                        callback.onResult(raNetworkError.mErrorCode, raNetworkError.mErrorMsg, null);
                    }
                });
    }

    public static void delRecommendFriend(List<String> recUserIds, NetFetchCallback<Void> uiCallback) {
        MLog.i(logTag, "call delRecommendFriend");

        // The owner's ID and the recommended user IDs to remove travel in the same request.
        String userId = LoginBusinessHelper.getActiveAccountId();

        DelRecFriendReq.Builder reqBuilder = new DelRecFriendReq.Builder()
                .setUserId(userId)
                .setRecUserIds(recUserIds);

        // This builder produces the message through buildMessage rather than build before
        // encoding.
        sendRequest(delRecFriendCmd, reqBuilder.buildMessage().encode(),
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                        MLog.i(logTag, "onSuccess delRecommendFriend");
                        // The reply bytes are not decoded; any server reply counts as success and
                        // the caller gets null data.
                        uiCallback.onResult(null);
                    }

                    @Override
                    public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                        MLog.i(logTag, "onError delRecommendFriend");
                        // The network error's code and message are forwarded with null data.
                        uiCallback.onResult(raNetworkError.mErrorCode, raNetworkError.mErrorMsg, null);
                    }
                });
    }

    /**
     * Sends the encoded body under cmd through the RAF communication module's network logic with a
     * fixed 5000 argument; the callback receives the reply or the error.
     */
    private static void sendRequest(String cmd, byte[] body, IRASendPackageCallback callback) {
        IRACommunicationModule netModule = (IRACommunicationModule) RAF.getModule(
                "IRACommunicationModule");
        netModule.getNetworkLogic().sendPackage(cmd, body, 5000, callback);
    }

}
