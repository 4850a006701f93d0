/*
 * Bridges the app's chat layer to the HMS core messaging SDK. Incoming new, revoked and system
 * messages from HMSSDKManager are converted with the injected IMessageConverter and handed to the
 * IIMMsgListener. Outgoing messages take one of two paths. Messages with nothing to upload are
 * sent directly. Messages with uploads are first stored locally, which yields an HMSMessageIndex
 * kept in mMsgLocator; they are then uploaded, their state is saved with updateLocalMessage, and
 * finally they are sent from the local store by that index. The two static helpers serialize
 * elements and upload metadata into protobuf payloads.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IBaseElem;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.IIMMsgListener;
import com.tencent.melonteam.framework.chat.model.HMSMessageIndexWrapper;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.msgchannel.IIMSendMsgCallBack;
import com.tencent.melonteam.framework.chat.msgchannel.IMessageConverter;
import com.tencent.melonteam.framework.chat.msgchannel.IMsgChannel;
import com.tencent.melonteam.framework.chat.pb.im.ChatMessageExtension;
import com.tencent.melonteam.framework.chat.pb.im.CustomDataArray;
import com.tencent.melonteam.framework.chat.pb.im.IMPBCustomData;
import com.tencent.melonteam.framework.chat.pb.im.UploadState;
import com.tencent.melonteam.log.MLog;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.HMSCustomMessage;
import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSMessage;
import hms.protocol.HMSMessageIndex;
import hms.protocol.HMSResult;
import hms.protocol.HmsCore;
import hms.protocol.SchemePlaceholders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okio.ByteString;

public class MsgChannelHMSImpl implements IMsgChannel {


    private static final String TAG =  "ra.im.MsgChannelHMSImpl";

    /**
     * Receives converted incoming messages; it may be null, in which case incoming messages are
     * dropped.
     */
    private IIMMsgListener mMsgListener;
    /**
     * Has no default, so setMessageConverter must run before the SDK delivers any message or the
     * inbound callbacks throw a NullPointerException.
     */
    private IMessageConverter mMessageConverter;
    private HMSSDKManager mSdkManager;

    public MsgChannelHMSImpl(HMSSDKManager HMSSDKManager) {

        mSdkManager = HMSSDKManager;

        // The listeners are registered once, here, so every message arriving after construction
        // reaches this instance's converter and listener fields as they are at delivery time.
        mSdkManager.setNewMsgListener(new  HMSSDKManager.IHMSNewMessageListener() {
            @Override
            public void onNewMessage(List<HMSCustomMessage> list) {
                ArrayList<IChatMessage> msgs = new ArrayList<>(list.size() );
                for(HMSCustomMessage msg : list)
                {
                    // Conversion happens before the listener check, so the converter is needed
                    // even when no listener is set.
                    msgs.add(mMessageConverter.convert2IMMsg(msg));
                }
                if (mMsgListener != null) {
                    mMsgListener.onNewMsg(msgs);
                }
            }

            @Override
            public void onMessageRevered(List<HMSMessage> list) {
                // Unlike new messages, revoked ones are only converted when a listener exists, and
                // each one is reported with its own call rather than as a list.
                if (mMsgListener != null) {
                    for(HMSMessage msg : list)
                    {
                        mMsgListener.onMsgRevoked(mMessageConverter.convert2IMMsg(msg));
                    }
                }
            }
        });

        // System alerts are passed to the same onNewMsg callback as chat messages, so the listener
        // cannot tell the two apart by the callback alone.
        mSdkManager.setNewSystemAlertListener(new HMSSDKManager.IHMSNewSystemMessageListener() {
            @Override
            public void onSystemAlert(List<HMSMessage> list) {
                ArrayList<IChatMessage> msgs = new ArrayList<>(list.size());
                for(HMSMessage msg : list)
                {
                    msgs.add(mMessageConverter.convert2IMMsg(msg));
                }
                if (mMsgListener != null) {
                    mMsgListener.onNewMsg(msgs);
                }
            }
        });
    }

    @Override
    public void sendMsg(IMMessage msg, IIMSendMsgCallBack callBack) {

        // needUpload decides the path: the direct send needs no local record, while messages that
        // need an upload must be stored first so their upload state can be saved and retried.
        if (!msg.needUpload()) {
            this.sendMessage(msg, callBack);
        } else {
            this.sendMessageAsync(msg, callBack);
        }
    }

    /**
     * A retry reuses the mMsgLocator stored by the first attempt, so it assumes the message
     * already went through addLocalMessage when the local-send branches run.
     */
    @Override
    public void retrySendMsg(IMMessage msg, IIMSendMsgCallBack callBack){
        HmsCore hmsCore = this.mSdkManager.getHMSCore();
        if (hmsCore == null) {
            callBack.onSendFailed(700000, "hms core error");
            return;
        }

        // 无需上传或已上传成功，直接发送
        if (!msg.needUpload() || msg.mUploadState ==  IMMessage.MsgUploadState.UPLOAD_SUCCESS) {
            // Skips re-uploading when the upload already succeeded, so only the final network send
            // is repeated.
            this.sendLocalMessage(hmsCore, msg, callBack);
            return;
        }
        // Any other upload state, such as UPLOADING or a failure, starts the upload again from
        // scratch.
        this.uploadAndSendMessage(hmsCore, msg, callBack);
    }

    /**
     * Overwrites the stored local record found by mMsgLocator with freshly serialized elements and
     * extension data, including mUploadState and mUploadTaskId, so they survive for a later retry.
     */
    @Override
    public void updateLocalMessage(IMMessage msg, IBaseCallback callBack){
        MLog.i(TAG,"start updateLocalMessage msg " + msg.getClientKey());
        HmsCore hmsCore = this.mSdkManager.getHMSCore();
        if (hmsCore == null) {
            callBack.onFailed(700000, "hms core error");
            return;
        }

        CustomDataArray customMsg = MsgChannelHMSImpl.SerializationPayload(msg.getMsg().mElems);
        ChatMessageExtension params = MsgChannelHMSImpl.SerializationExtension(msg);

        // The two strings and the list are filled with SchemePlaceholders values instead of the
        // message's push text and remind list, which are passed only when the message is first
        // added or sent.
        hmsCore.updateLocalMessage((HMSMessageIndex) msg.mMsg.mMsgLocator.getIndex(),
                msg.getMsg().getType(),
                SchemePlaceholders.getStringPlaceholder(),
                SchemePlaceholders.getStringPlaceholder(),
                customMsg,
                SchemePlaceholders.getListPlaceholder(),
                params,
                new HMSDisposableCallback<HMSResult<HMSMessageIndex>>(new Function1<HMSResult<HMSMessageIndex>, Unit>() {
                    @Override
                    public Unit invoke(HMSResult<HMSMessageIndex> result) {

                        if ((result instanceof  HMSResult.Success)) {
                            MLog.i(TAG, "updateLocalMessage success " + msg.getClientKey());
                            callBack.onSuccess(null);

                        } else {
                            MLog.e(TAG, "updateLocalMessage failed " + msg.getClientKey());
                            // Every result that is not a Success is cast to Failure here, with no
                            // separate check.
                            HMSResult.Failure failure = (HMSResult.Failure) result;
                            callBack.onFailed(failure.getError().getCode(), failure.getError().getMessage());

                        }
                        return null;
                    }
                }));
    }

    private void sendMessageAsync(IMMessage msg, IIMSendMsgCallBack callBack) {
        HmsCore hmsCore = mSdkManager.getHMSCore();
        if (hmsCore == null) {
            callBack.onSendFailed(700000, "hms core error");
            return;
        }

        // The state is set before serializing, so the local record is created with UPLOADING
        // already in its extension.
        msg.mUploadState =  IMMessage.MsgUploadState.UPLOADING;
        CustomDataArray customMsg = MsgChannelHMSImpl.SerializationPayload(msg.getMsg().getElems());
        ChatMessageExtension ext = MsgChannelHMSImpl.SerializationExtension(msg);
        MLog.i(TAG, "start sendMessageAsync " + msg.toString());


        // Stores the message locally without sending it; the returned index is what
        // sendLocalMessage and updateLocalMessage later use to find it.
        hmsCore.addLocalMessage(msg.mSid, msg.mMsg.mType, msg.getPushText(), "", customMsg,
                msg.mRemindUidList, ext, new HMSDisposableCallback<HMSResult<HMSMessageIndex>>(new Function1<HMSResult<HMSMessageIndex>, Unit>() {
                    @Override
                    public Unit invoke(HMSResult<HMSMessageIndex> result) {

                        if ((result instanceof  HMSResult.Success)) {
                            HMSMessageIndex msgLocator = (HMSMessageIndex) ((HMSResult.Success) result).getData();
                            // The wrapper replaces any previous locator, so every later step for
                            // this message works on the new local record.
                            msg.getMsg().mMsgLocator =  new HMSMessageIndexWrapper(msgLocator);
                            MLog.i(TAG, "addLocalMessage success " + msg.toString());
                            // The upload only starts once the local record exists; if
                            // addLocalMessage fails, the callback gets the failure and nothing is
                            // uploaded.
                            uploadAndSendMessage(hmsCore, msg, callBack);

                        } else {
                            MLog.e(TAG, "addLocalMessage failed " + msg.toString());
                            HMSResult.Failure failure = (HMSResult.Failure) result;
                            callBack.onSendFailed(failure.getError().getCode(), failure.getError().getMessage());
                        }
                        return null;
                    }
                }));
    }

    private void sendMessage(IMMessage msg, IIMSendMsgCallBack callBack) {
        CustomDataArray customMsg = MsgChannelHMSImpl.SerializationPayload(msg.getMsg().mElems);
        MLog.i(TAG, "start sendMessage " + msg.hashCode() + " " + msg.toString());

        HmsCore hmsCore = this.mSdkManager.getHMSCore();
        if (hmsCore != null) {
            // No extension is passed (null), because a message sent this way has no upload state
            // to record.
            hmsCore.sendMessage(msg.mSid, msg.mMsg.mType, msg.getPushText(), "", customMsg, msg.mRemindUidList,
                    null,
                    new HMSDisposableCallback<HMSResult<HMSMessageIndex>>(new Function1<HMSResult<HMSMessageIndex>, Unit>() {
                        @Override
                        public Unit invoke( HMSResult<HMSMessageIndex> result) {

                            if ((result instanceof  HMSResult.Success)) {
                                HMSMessageIndex msgLocator = (HMSMessageIndex) ((HMSResult.Success) result).getData();
                                msg.getMsg().mMsgLocator =  new HMSMessageIndexWrapper(msgLocator);
                                MLog.d(TAG, "sendMessage success " + msg.hashCode());
                                callBack.onSendSuc(msg);

                            } else if ((result instanceof  HMSResult.Failure)) {
                                MLog.e(TAG, "sendMessage failed " + msg.hashCode());
                                HMSResult.Failure failure = (HMSResult.Failure) result;
                                callBack.onSendFailed(failure.getError().getCode(), failure.getError().getMessage());
                            }
                            return null;
                        }
                    }));

        } else {
            MLog.e(TAG, "sendMessage failed " + msg.hashCode());
            callBack.onSendFailed(700000, "hms core error");
        }


    }

    /**
     * Requires msg to already have an mMsgLocator, because every updateLocalMessage call below
     * looks the record up by it.
     */
    private void uploadAndSendMessage(@NonNull HmsCore hmsCore,  IMMessage msg, IIMSendMsgCallBack callBack) {
        MLog.i(TAG, "start uploadAndSendMessage " + msg.getClientKey());

        msg.upload(new IChatMessage.IMessageUploadListener<String>() {
            @Override
            public void onSuccess(String s) {
                MLog.i(TAG, "uploadAndSendMessage success "  + msg.getClientKey() + " start save state");

                // After a successful upload, the new state is saved first and the message is sent
                // only if that save succeeds; a failed save is reported as a send failure.
                updateLocalMessage(msg, new IBaseCallback() {

                    @Override
                    public void onSuccess(Object o) {
                        MsgChannelHMSImpl.this.sendLocalMessage(hmsCore, msg, callBack);
                    }

                    @Override
                    public void onFailed(int errorCode, String desc) {
                        callBack.onSendFailed(errorCode, desc);
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String desc) {
                MLog.e(TAG, "uploadAndSendMessage upload failed" + errorCode + " desc:" + desc);

                // After a failed upload, the state is still saved so a retry can see it. The
                // callback then gets the upload's own error code and text whether the save worked
                // or not.
                updateLocalMessage(msg, new IBaseCallback() {

                    @Override
                    public void onSuccess(Object o) {
                        callBack.onSendFailed(errorCode, desc);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        callBack.onSendFailed(errorCode, desc);
                    }
                });
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        // This runs as soon as the upload is started, without waiting for it, and saves the
        // message's current state. A failure is only logged here; the upload callbacks report the
        // result.
        updateLocalMessage(msg, new IBaseCallback() {

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailed(int errorCode, String desc) {
                MLog.e(TAG, "uploadAndSendMessage save state failed " + errorCode + " desc:" + desc);
            }

        });
    }


    /**
     * Sends a message that was already stored locally, found by its index, so it needs a locator
     * from addLocalMessage or an earlier send.
     */
    private void sendLocalMessage(@NonNull HmsCore hmsCore,  IMMessage msg, IIMSendMsgCallBack callBack) {

        MLog.i(TAG, "start sendLocalMessage " + msg.getClientKey());

        hmsCore.sendLocalMessage((HMSMessageIndex) msg.mMsg.mMsgLocator.getIndex(), new HMSDisposableCallback<HMSResult<HMSMessageIndex>>(new Function1<HMSResult<HMSMessageIndex>, Unit>() {
            @Override
            public Unit invoke(HMSResult<HMSMessageIndex> result) {
                if (result instanceof  HMSResult.Success) {
                    MLog.i(TAG, "sendLocalMessage success " + msg.getClientKey());

                    HMSMessageIndex msgLocator = (HMSMessageIndex) ((HMSResult.Success) result).getData();
                    // The server result can return a different index from the local one, so the
                    // locator is replaced before onSendSuc hands the message back.
                    msg.getMsg().mMsgLocator =  new HMSMessageIndexWrapper(msgLocator);

                    callBack.onSendSuc(msg);
                } else if (result instanceof  HMSResult.Failure) {

                    HMSResult.Failure failureResult = (HMSResult.Failure) result;
                    MLog.e(TAG, "sendLocalMessage failed " + failureResult.getError().toString() + " clientKey:"+msg.getClientKey());

                    callBack.onSendFailed(failureResult.getError().getCode(), failureResult.getError().getMessage());
                }

                return null;
            }
        }));
    }




    /**
     * 设置消息监听器
     *
     * @param listLis 消息监听器
     */
    @Override
    public void setMsgListener(IIMMsgListener listLis) {
        mMsgListener = listLis;
    }


    @Override
    public void setMessageConverter(IMessageConverter messageConverter) {
        // Must be called before any message arrives; see mMessageConverter.
        mMessageConverter = messageConverter;
    }


    /**
     * Builds one IMPBCustomData per element, in list order, with the element's type and its
     * toByteArray bytes. An empty list gives an empty CustomDataArray, and a null list throws at
     * the log call.
     */
    static public CustomDataArray SerializationPayload(ArrayList<IBaseElem> elemList) {

        MLog.v(TAG, "SerializationPayload " + elemList.toString());

        CustomDataArray.Builder payload = new CustomDataArray.Builder();
        for (IBaseElem elem : elemList) {

            IMPBCustomData.Builder temp = new IMPBCustomData.Builder();
            temp.elem_type(elem.getType());
            temp.elem_data(ByteString.of(elem.toByteArray()));
            payload.data_list.add(temp.build());
        }

        return payload.build();
    }

    /**
     * The extension carries the upload task id, the upload state and each element's extension
     * bytes. updateLocalMessage and sendMessageAsync store it with the local record.
     */
    static public ChatMessageExtension SerializationExtension(IMMessage msg) {

        ChatMessageExtension.Builder ext = new ChatMessageExtension.Builder();
        // The task id is left unset when it is null or empty, so no empty value is written.
        if (!TextUtils.isEmpty(msg.mUploadTaskId)) {
            ext.taskId(ByteString.encodeUtf8(msg.mUploadTaskId));
        }

        // The state is mapped by its numeric value, so IMMessage.MsgUploadState and the protobuf
        // UploadState must use the same numbers.
        ext.uploadState(UploadState.fromValue(msg.mUploadState.getValue()));

        MLog.v(TAG, "SerializationExtension " + msg.getMsg().getElems().toString());

        CustomDataArray.Builder payload = new CustomDataArray.Builder();
        // Only elements with non-empty extension bytes get an entry, so the list can be shorter
        // than the element list.
        for (int index = 0; index < msg.getMsg().getElems().size(); index++) {

            byte[] extensionBytes = msg.getMsg().getElems().get(index).getExtensionBytes();
            if (extensionBytes != null && extensionBytes.length > 0) {
                IMPBCustomData.Builder temp = new IMPBCustomData.Builder();
                // elem_type here holds the element's position, not its type. For example, with
                // elements [text with no extension, image with 3 extension bytes], the result has
                // one entry, with elem_type 1 and the image's 3 bytes.
                temp.elem_type(index);
                temp.elem_data(ByteString.of(extensionBytes));
                payload.data_list.add(temp.build());
            }

        }
        ext.msgExtension = payload.build();
        return ext.build();
    }
}
