/*
 * Wraps the delete-message network request in an Observable. Each subscription encodes a DelMsgReq
 * and sends it through the communication module, then turns the callback into a single true value
 * or an error.
 */
package com.tencent.videocall.business.message;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.List;

import hms.protocol.DelMsgReq;
import hms.protocol.MessageType2;
import hms.protocol.NetworkErrorException;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 删除消息
 */
public class MessageDeleter {
    private static final String COMMAND = "BeautyVideoService.DelMsg";

    /**
     * Nothing is sent until subscription, and each subscriber triggers its own request.
     */
    public static Observable<Boolean> deleteMessages(final MessageType2 msgType, final List<String> conversationIds, final int deleteType) {
        return Observable.create(emitter -> sendDeleteRequest(msgType, deleteType, conversationIds, emitter));
    }

    private static void sendDeleteRequest(MessageType2 type, int deleteType, List conversationIds, final ObservableEmitter<Boolean> emitter) throws Exception {
        // Looks the module up by name in the RAF registry on every call.
        final IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        final IRANetworkLogic logic = communicationModule.getNetworkLogic();

        // deleteType goes out as the delete-all flag and also decides below whether
        // conversationIds is attached, so the list may be null when it is 1.
        DelMsgReq.Builder builder = new DelMsgReq.Builder()
                .setMsgType(type)
                .setDelAllFlag(deleteType);

        // 类型为 1 时不需要携带 id 列表
        if (deleteType != 1) {
            builder.setMsgList(conversationIds);
        }

        DelMsgReq request = builder.buildMessage();

        // Times out after 5000 ms; the response body is ignored, so success carries only true.
        logic.sendPackage(COMMAND, DelMsgReq.ADAPTER.encode(request), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmd, byte[] bodyData) {
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onError(long reqId, String cmd, RANetworkError error) {
                // Network failures reach the subscriber wrapped in NetworkErrorException.
                emitter.onError(new NetworkErrorException(error));
                emitter.onComplete();
            }
        });
    }
}
