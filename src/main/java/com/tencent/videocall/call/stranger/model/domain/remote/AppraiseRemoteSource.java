/*
 * Sends one call-appraisal request. appraise builds a ConnAppraiseReq from the room id, the
 * appraised user and the appraisal type, then sends its encoded bytes under the ConnAppraise
 * command through NetworkSender. A decoded response goes to the one-argument onResult. A network
 * error or an undecodable reply goes to the three-argument onResult with a code, a message and
 * null data.
 */
package com.tencent.videocall.call.stranger.model.domain.remote;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.videocall.utils.NetworkSender;

import java.io.IOException;

import hms.protocol.AppraiseType;
import hms.protocol.ConnAppraiseReq;
import hms.protocol.ConnAppraiseRsp;

/**
 * Sends the like or dislike given to the other side after a call (BeautyVideoService.ConnAppraise).
 */
public class AppraiseRemoteSource {
    private static final String TAG = "AppraiseRemoteSource";
    private static final String CMD_CONN_APPRAISE = "BeautyVideoService.ConnAppraise";

    public static void appraise(int roomId, String appraiseUserId, AppraiseType type,
            final NetFetchCallback<ConnAppraiseRsp> callback) {
        ConnAppraiseReq req = new ConnAppraiseReq.Builder()
                .setRoomId(roomId)
                .setAppraiseUserId(appraiseUserId)
                .setAppraiseType(type)
                .build();
        NetworkSender.sendPackage(CMD_CONN_APPRAISE, req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] content) {
                try {
                    // ADAPTER.decode parses the reply bytes; an IOException means they do not form
                    // a ConnAppraiseRsp.
                    callback.onResult(ConnAppraiseRsp.ADAPTER.decode(content));
                } catch (IOException e) {
                    MLog.e(TAG, "decode " + cmd + " failed: " + e);
                    // Reports -1, with the exception text as the message, for a reply that could
                    // not be decoded.
                    callback.onResult(-1, e.toString(), null);
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                // Passes on the network layer's error code and message unchanged, with no
                // response.
                callback.onResult(error.getErrorCode(), error.getErrorMsg(), null);
            }
        });
    }
}
