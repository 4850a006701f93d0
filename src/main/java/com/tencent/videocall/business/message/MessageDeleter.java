package com.tencent.videocall.business.message;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.List;

import hms.protocol.DelMsgRequest;
import hms.protocol.MessageType;
import hms.protocol.NetworkErrorException;
import hms.protocol.RxEmitter;
import hms.protocol.RxSingle;

/**
 * 删除消息
 */
public class MessageDeleter {
    private static final String COMMAND = "BeautyVideoService.DelMsg";

    /**
     * The request is sent on subscription. Success emits true once, and failure arrives as a
     * NetworkErrorException.
     */
    public static RxSingle<Boolean> deleteMessages(final MessageType msgType, final List<String> conversationIds, final int deleteType) {
        return RxSingle.create(emitter -> sendDeleteRequest(msgType, deleteType, conversationIds, emitter));
    }

    private static void sendDeleteRequest(MessageType type, int deleteType, List conversationIds, final RxEmitter<Boolean> emitter) throws Exception {
        // The module is looked up by its name string and cast, so the name must match the
        // registered module.
        final IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        final IRANetworkLogic logic = communicationModule.getNetworkLogic();

        DelMsgRequest.Builder builder = new DelMsgRequest.Builder()
                .msgType(type)
                .deleteType(deleteType);

        // 类型为 1 时不需要携带 id 列表
        if (deleteType != 1) {
            // conversationIds is only read here, so for deleteType 1 it is never used.
            builder.msgIds(conversationIds);
        }

        DelMsgRequest request = builder.build();

        // Timeout is 5000 ms. The response body is not read, so any success reply counts as
        // deleted.
        logic.sendPackage(COMMAND, DelMsgRequest.ADAPTER.encode(request), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmd, byte[] bodyData) {
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onError(long reqId, String cmd, RANetworkError error) {
                emitter.onError(new NetworkErrorException(error));
                emitter.onComplete();
            }
        });
    }
}
