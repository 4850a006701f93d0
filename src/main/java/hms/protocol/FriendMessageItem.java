/*
 * List item built from a MessageInfo: the id and read state come from the message, and profile,
 * timestamp and operation type come from a MessageExtension decoded out of busiBuf. Only the
 * selected flag can change after building, through setSelected; equality and hashing go by
 * contactId.
 */
package hms.protocol;

import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FriendMessageItem {
    private static final String LOG_TAG = "FriendContactMsgEntity";
    private String contactId;
    private MessageStatus readStatus;
    private boolean selected;
    private LiveProfileInfo profileInfo;
    private long timestamp;
    private StrangerBizMsgOperType operationType;

    public String getContactId() {
        return contactId;
    }

    public MessageStatus getReadStatus() {
        return readStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public LiveProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public StrangerBizMsgOperType getOperationType() {
        return operationType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Ignore
    @NonNull
    public static List<FriendMessageItem> fromMessageInfoList(List<MessageInfo> messageInfos) {
        // Never returns null; null or empty input gives an empty list, otherwise one item per
        // message in order.
        List<FriendMessageItem> contactMsgEntities = new ArrayList<>();
        if (messageInfos == null || messageInfos.isEmpty()) {
            return contactMsgEntities;
        }

        for (MessageInfo messageInfo : messageInfos) {
            contactMsgEntities.add(FriendMessageItem.fromMessageInfo(messageInfo));
        }

        return contactMsgEntities;
    }

    /**
     * Only an IOException from decoding is caught and logged, leaving profile null, timestamp 0
     * and operation type null; other exceptions reach the caller. Any flag other than Unread
     * becomes Readed.
     */
    @Ignore
    public static FriendMessageItem fromMessageInfo(MessageInfo messageInfo) {
        FriendMessageItem recentContact = new FriendMessageItem();
        recentContact.contactId = messageInfo.id;
        recentContact.readStatus = (messageInfo.flag == MessageStatus.Unread ? MessageStatus.Unread : MessageStatus.Readed);
        try {
            final MessageExtension extInfo = MessageExtension.ADAPTER.decode(messageInfo.busiBuf);
            recentContact.applyExtInfo(extInfo);
        } catch (IOException e) {
            e.printStackTrace();
            MLog.printErrStackTrace(LOG_TAG, "FriendContactMsgEntity convertFrom MessageInfo", e);
        }
        return recentContact;
    }

    /**
     * Missing fields get fixed fallbacks: no profile stays null, no timestamp becomes 0, and no
     * operation type becomes StrangerBizMsgOperTypeCall.
     */
    @Ignore
    public void applyExtInfo(MessageExtension extInfo) {
        profileInfo = extInfo.profileInfo != null ? LiveProfileInfo.convertFrom(extInfo.profileInfo) : null;
        timestamp = extInfo.timestamp != null ? extInfo.timestamp : 0L;
        operationType = (extInfo.operType == null ? StrangerBizMsgOperType.StrangerBizMsgOperTypeCall : extInfo.operType);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof FriendMessageItem) {
            return contactId.equals(((FriendMessageItem) obj).contactId);
        }
        return false;
    }

    /**
     * A null contactId hashes to 0.
     */
    @Override
    public int hashCode() {
        return contactId != null ? contactId.hashCode() : 0;
    }
}
