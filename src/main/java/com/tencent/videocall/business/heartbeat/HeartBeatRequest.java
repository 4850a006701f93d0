/*
 * Builds and sends one heartbeat request over the communication module and turns the outcome into
 * a NetFetchCallback result. The request always uses the Always heartbeat type, with a foreground
 * or background app status taken from the flag. The reply bytes are decoded into BizHeartbeatRsp.
 * Network errors and decode failures both reach the callback with a null response. A null callback
 * is accepted, and the outcome then goes nowhere except the error log.
 */
package com.tencent.videocall.business.heartbeat;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;

import hms.protocol.BizHeartbeatReq;
import hms.protocol.BizHeartbeatRsp;
import hms.protocol.HeartbeatType;
import hms.protocol.UserAppStatus;

public class HeartBeatRequest {
    public static final String TAG = "HeartBeat";

    private static final String SERVICE_NAME = "BeautyVideoService.BizHeartbeat";

    public static void sendHeartbeat(boolean isForegroud, final NetFetchCallback<BizHeartbeatRsp> callback) {
        final BizHeartbeatReq req = new BizHeartbeatReq.Builder()
                .setHeartbeatType(HeartbeatType.Always)
                .setAppStatus(isForegroud ? UserAppStatus.AppForeGround : UserAppStatus.AppBackGround)
                .buildBizHeartbeatReq();

        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        // The module is looked up by name on each call, and 5000 is passed as the send timeout.
        communicationModule.getNetworkLogic().sendPackage(SERVICE_NAME, BizHeartbeatReq.ADAPTER.encode(req), 5000,
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String businessCmdName, byte[] bytes) {
                        if (callback != null) {
                            // The try covers the callback as well as the decoding. An exception
                            // thrown inside callback.onResult(rsp) therefore also produces the -1
                            // "response decode error!" result, so the callback can be invoked
                            // twice.
                            try {
                                BizHeartbeatRsp rsp = BizHeartbeatRsp.ADAPTER.decode(bytes);
                                callback.onResult(rsp);
                            } catch (Throwable throwable) {
                                MLog.e(TAG, businessCmdName + throwable.toString());
                                callback.onResult(-1, "response decode error!", null);
                            }
                        }
                    }

                    @Override
                    public void onError(long reqId, String businessCmdName, RANetworkError raNetworkError) {
                        MLog.e(TAG, businessCmdName + " errorcode:" + raNetworkError.getErrorCode() + ", msg:" + raNetworkError.getErrorMsg());
                        if (callback != null) {
                            // The network error code is widened to long so it travels in the same
                            // code argument as the -1 decode failure.
                            callback.onResult((long) raNetworkError.getErrorCode(), raNetworkError.getErrorMsg(), null);
                        }
                    }
                });
    }
}
