/*
 * Wraps the GetConnMsgList request in an RxJava Observable. getConnMsgList passes the work to
 * Observable.create, so no request is sent until something subscribes. Each subscription builds a
 * GetConnMsgListReq from the message type's numeric value, the list flag and the page info, sends
 * it through sendRequest, and pushes the decoded GetConnMsgListRsp or an error into the emitter
 * from the network callback. The emitter is driven from the network thread, so subscribers that
 * update the UI need their own observeOn.
 */
package com.tencent.videocall.contacts.network;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import hms.protocol.MsgListType;
import hms.protocol.ContactMsgType;
import hms.protocol.GetConnMsgListReq;
import hms.protocol.GetConnMsgListRsp;
import hms.protocol.NetworkErrorException;
import hms.protocol.PageInfo;

public class ConnMsgListApi {

    private static final String logTag = "b";

    private static final String connMsgListCmd = "BeautyVideoService.GetConnMsgList";

    /**
     * Returns an Observable whose emitter receives either the decoded response or an error for one
     * GetConnMsgList request.
     */
    public static Observable<GetConnMsgListRsp> getConnMsgList(ContactMsgType msgType, PageInfo pageInfo,
            MsgListType flag) {
        // The lambda runs once per subscriber, so subscribing twice sends two separate requests.
        return Observable.create(emitter -> requestConnMsgList(msgType, pageInfo, flag, emitter));
    }

    private static void requestConnMsgList(ContactMsgType msgType, PageInfo pageInfo,
            MsgListType flag, ObservableEmitter<GetConnMsgListRsp> emitter) throws Exception {
        // msgType is reduced to its int value; a null msgType throws here, and Observable.create
        // routes that exception to the subscriber's onError.
        GetConnMsgListReq req = new GetConnMsgListReq(msgType.getValue(), flag, pageInfo);
        sendRequest(connMsgListCmd, GetConnMsgListReq.ADAPTER.encode(req),
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                        try {
                            GetConnMsgListRsp
                                    rsp = GetConnMsgListRsp.ADAPTER.decode(bytes);
                            // One response yields exactly one onNext before completion.
                            emitter.onNext(rsp);
                        } catch (IOException e) {
                            MLog.printErrStackTrace(logTag, "CMD_GET_CONN_MSG_LIST parse error", e);
                            // After onError the emitter is already terminated, so RxJava ignores
                            // the following onComplete and the subscriber sees only the error.
                            emitter.onError(e);
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                        // The transport error is wrapped in NetworkErrorException because the
                        // emitter accepts only a Throwable.
                        emitter.onError(new NetworkErrorException(raNetworkError));
                        emitter.onComplete();
                    }
                });
    }

    /**
     * Sends the encoded body under cmd through the RAF communication module with a fixed 5000
     * argument; the result returns through the callback.
     */
    private static void sendRequest(String cmd, byte[] body, IRASendPackageCallback callback) {
        IRACommunicationModule netModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        netModule.getNetworkLogic().sendPackage(cmd, body, 5000, callback);
    }
}
