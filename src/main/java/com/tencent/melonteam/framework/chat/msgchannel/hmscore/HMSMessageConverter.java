/*
 * Turns HMS SDK messages into the app's IMMessage objects. Custom messages have their payload of
 * typed byte blobs decoded into element objects by MessageElemFactory, enriched from an optional
 * extension, and wrapped by MessageFactory; anything that yields no message becomes a text
 * placeholder. Control messages become IMControlMessage with a type and data object chosen by
 * element class. Every result then gets common fields such as sid, timestamps, status and locator
 * copied from the source.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import com.tencent.melonteam.framework.chat.IBaseElem;
import com.tencent.melonteam.framework.chat.ICustomMessageDelegate;
import com.tencent.melonteam.framework.chat.IMMessageStruct;
import com.tencent.melonteam.framework.chat.elems.MessageElemFactory;
import com.tencent.melonteam.framework.chat.elems.TextElem;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.message.MessageFactory;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.HMSMessageIndexWrapper;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.msgchannel.IMessageConverter;
import com.tencent.melonteam.framework.chat.pb.im.ChatMessageExtension;
import com.tencent.melonteam.framework.chat.pb.im.CustomDataArray;
import com.tencent.melonteam.framework.chat.pb.im.IMPBCustomData;
import com.tencent.melonteam.log.MLog;

import java.util.ArrayList;

import hms.protocol.HMSBannedChangedElement;
import hms.protocol.HMSControlElement;
import hms.protocol.HMSControlMessage;
import hms.protocol.HMSCustomMessage;
import hms.protocol.HMSDeleteFromSessionElement;
import hms.protocol.HMSDestroySessionElement;
import hms.protocol.HMSExitSessionElement;
import hms.protocol.HMSJoinSessionElement;
import hms.protocol.HMSMessage;
import hms.protocol.HMSRoleChangeElement;
import hms.protocol.HMSSessionInfoChangeElement;
import hms.protocol.HMSTransferSessionOwnerElement;
import hms.protocol.StringUtils;

// 用户消息的Convert
public class HMSMessageConverter implements IMessageConverter<HMSMessage> {
    private static final String TAG = "ra.im.HMSMessageConverter";

    private MessageElemFactory mElemFactory;
    private MessageFactory mMessageFactory;

    /**
     * Both factories receive the same delegate.
     */
    public HMSMessageConverter(ICustomMessageDelegate delegate) {
        mElemFactory = new MessageElemFactory(delegate);
        mMessageFactory = new MessageFactory(delegate);
    }


    @Override
    public IMMessage convert2IMMsg(HMSMessage source) {
        IMMessage tempMsg = null;
        if (source instanceof HMSCustomMessage) {
            HMSCustomMessage tempSource = (HMSCustomMessage) source;
            CustomDataArray payload = (CustomDataArray) tempSource.getPayload();
            ArrayList<IBaseElem> datas = parsePayload2Elems(payload);
            // An empty element list, from a null payload or from every entry being skipped, goes
            // straight to the placeholder below without calling MessageFactory.
            if (datas == null || datas.isEmpty()) {
                MLog.w(TAG, "convert2IMMsg check payload " + source.toString()
                        + " payload " + (payload == null ? "" : payload.toString()));

            } else {

                // Extension data is applied before the message is built, so MessageFactory
                // receives elements that are already enriched.
                if (tempSource.getExtension() != null) {
                    ChatMessageExtension extension = (ChatMessageExtension) tempSource.getExtension();
                    if (extension != null
                            && extension.msgExtension != null) {
                        parseExtension2Elems(datas, extension.msgExtension);
                    }
                }
                tempMsg = mMessageFactory.createMessage(tempSource.getType(), datas);
            }

            // tempMsg is null here when no elements parsed or MessageFactory returned null; the
            // placeholder uses the payload's downVersionText, with the fixed text passed to
            // StringUtils.orDefault as the fallback.
            if (tempMsg == null) {
                MLog.w(TAG, "can't parse message " + tempSource.toString() + ", payload: " + payload);
                String downVersionText = payload == null
                        ? "[\u6765\u81ea\u732b\u547c\u6700\u65b0\u7248\u672c\uff0c\u8bf7\u5347\u7ea7\u7248\u672c\u540e\u67e5\u770b]"
                        : StringUtils.orDefault(payload.downVersionText,
                        "[\u6765\u81ea\u732b\u547c\u6700\u65b0\u7248\u672c\uff0c\u8bf7\u5347\u7ea7\u7248\u672c\u540e\u67e5\u770b]");
                TextElem unsupportElem = new TextElem(downVersionText);
                tempMsg = new TextMessage(unsupportElem);
            }
            // Sender fields are copied for placeholders too, so an unreadable message still
            // carries who sent it.
            tempMsg.mRemindUidList = tempSource.getRemindUidList();
            tempMsg.mSenderUid = tempSource.getSenderUid();
            tempMsg.mSenderNickName = tempSource.getSender().getInfo().getNickName();
            tempMsg.mSenderAvatarUrl = tempSource.getSender().getInfo().getAvatarUrl();
            if (tempSource.getExtension() != null) {
                ChatMessageExtension extension = (ChatMessageExtension) tempSource.getExtension();
                // Upload task id and state come from the extension whether or not element parsing
                // succeeded.
                tempMsg.mUploadTaskId = extension.taskId != null ? extension.taskId.utf8() : null;
                if (extension.uploadState != null) {
                    tempMsg.mUploadState = IMMessage.MsgUploadState.fromValue(extension.uploadState.getValue());
                }
            }
        } else if (source instanceof HMSControlMessage) {
            // Control messages get a fresh IMMessageStruct because the common fields set at the
            // end are written into mMsg.
            tempMsg = new IMControlMessage();
            initControlMessage((HMSControlMessage) source, (IMControlMessage) tempMsg);
            tempMsg.mMsg = new IMMessageStruct(-1000, 0L, null, source.getTimestamp());
        } else {
            tempMsg = new IMMessage();
            MLog.e(TAG, "I do not know what's this?");
        }
        // Common fields for the branches above; status is stored as the enum's ordinal, so its
        // meaning follows the SDK enum's declaration order.
        tempMsg.mSid = source.getSid();
        tempMsg.mIsMine = source.isMine();
        tempMsg.mIsReverted = source.isReverted();
        tempMsg.mMsg.mTimeStamp = source.getTimestamp();
        tempMsg.mMsg.mUpdateTimeStamp = source.getUpdateTimestamp();
        tempMsg.setMsgStatus(source.getStatus().ordinal());
        tempMsg.mMsg.mMsgLocator = new HMSMessageIndexWrapper(source.getLocator());
        tempMsg.mText = source.getText();
        return tempMsg;
    }

    /**
     * Maps each of eight element classes to a control type and a data wrapper; any other element,
     * such as a system alert, leaves both fields at IMControlMessage's defaults.
     */
    private void initControlMessage(HMSControlMessage source, IMControlMessage out) {
        HMSControlElement ele = source.getElement();
        if (ele instanceof HMSJoinSessionElement) {
            out.mControlMessageType = IMControlMessage.ControlMessageType.JOIN_SESSION;
            out.mData = new IMControlMessage.JoinSessionControlData((HMSJoinSessionElement) ele);
        } else if (ele instanceof HMSExitSessionElement) {
            out.mControlMessageType = IMControlMessage.ControlMessageType.EXIT_SESSION;
            out.mData = new IMControlMessage.ExitSessionData((HMSExitSessionElement) ele);
        } else if (ele instanceof HMSBannedChangedElement) {
            out.mControlMessageType = IMControlMessage.ControlMessageType.BANNED_CHANGED;
            out.mData = new IMControlMessage.BannedChangedData((HMSBannedChangedElement) ele);
        } else if (ele instanceof HMSRoleChangeElement) {
            out.mControlMessageType = IMControlMessage.ControlMessageType.ROLE_CHANGE;
            out.mData = new IMControlMessage.RoleChangeData((HMSRoleChangeElement) ele);
        } else if (ele instanceof HMSDeleteFromSessionElement) {
            out.mControlMessageType = IMControlMessage.ControlMessageType.DELETE_FROM_SESSION;
            out.mData = new IMControlMessage.DeleteFromSessionData((HMSDeleteFromSessionElement) ele);
        } else if (ele instanceof HMSSessionInfoChangeElement) {
            out.mControlMessageType = IMControlMessage.ControlMessageType.SESSION_INFO_CHANGE;
            out.mData = new IMControlMessage.SessionInfoChangeData((HMSSessionInfoChangeElement) ele);
        } else if (ele instanceof HMSTransferSessionOwnerElement) {
            out.mControlMessageType = IMControlMessage.ControlMessageType.TRANSFER_SESSION_OWNER;
            out.mData = new IMControlMessage.TransferSessionOwnerData((HMSTransferSessionOwnerElement) ele);
        } else if (ele instanceof HMSDestroySessionElement) {
            out.mControlMessageType = IMControlMessage.ControlMessageType.DESTROY_SESSION;
            out.mData = new IMControlMessage.DestroySessionData((HMSDestroySessionElement) ele);
        }
    }

    /**
     * Returns an empty list, never null, for a null payload. Entries with no bytes or an elem_type
     * the factory can't create are logged and skipped, so the result keeps data_list order minus
     * skipped entries, and these positions are what parseExtension2Elems indexes.
     */
    private ArrayList<IBaseElem> parsePayload2Elems(CustomDataArray payload) {
        ArrayList<IBaseElem> result = new ArrayList<IBaseElem>();
        if (payload == null) {
            return result;
        }
        for (IMPBCustomData customData : payload.data_list) {
            byte[] elemData = customData.elem_data == null ? null : customData.elem_data.toByteArray();
            if (elemData == null || elemData.length <= 0) {
                MLog.e(TAG, "parsePayload2Elems no elemData here " + payload.toString());
                continue;
            }
            IBaseElem elem = mElemFactory.createElem(customData.elem_type);
            if (elem != null) {
                elem.parseFromByteArray(elemData);
                result.add(elem);
            } else {
                MLog.w(TAG, "create elem failed with type:" + customData.elem_type);
            }
        }
        return result;
    }

    /**
     * Here elem_type is read as a position in result, not a type: with two parsed elements, an
     * entry with elem_type 1 feeds the second element, while 2 or -1 is ignored.
     */
    private void parseExtension2Elems(ArrayList<IBaseElem> result, CustomDataArray extension) {
        for (IMPBCustomData customData : extension.data_list) {
            int index = customData.elem_type;
            if (index >= 0 && index < result.size()) {
                byte[] elemData = customData.elem_data.toByteArray();
                result.get(index).parseExtensionBytes(elemData);
            }
        }
    }


    @Override
    public HMSMessage convert2SDKMsg(IMMessage source) {
        return null;
    }
}
