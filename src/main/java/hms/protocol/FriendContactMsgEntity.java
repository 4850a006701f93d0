/*
 * Room entity for friend_contact_msg_list, holding one row per contact keyed by contactId.
 * fromMessageInfo and fromMessageInfoList build rows from MessageInfo: the id and read flag come
 * straight from the message, and the rest is filled by applyExpandInfo from the BizMsg decoded out
 * of busiBuf. A second set of accessors exposes the same fields under the table's column names.
 * Equality and hashing use contactId alone, matching the primary key.
 */
package hms.protocol;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "friend_contact_msg_list")
public class FriendContactMsgEntity {

    @Ignore
    private static final String LOG_TAG = "FriendContactMsgEntity";
    @PrimaryKey
    @NonNull
    private String contactId;

    @NonNull
    private String content;

    private long timestamp;

    /**
     * msgType holds a UserRecentOperType value and stays 0 until an operation type is applied.
     */
    private int msgType = 0;

    private int callType = 0;

    private int callSubType = 0;

    private String statusText;

    /**
     * flag is 1 when set and 0 otherwise; isFlagSet treats any other value as not set.
     */
    private int flag = 0;

    /**
     * readStatus 1 means read and 0 unread, as isUnread and setUnread use it, so a new row starts
     * as read.
     */
    private int readStatus = 1;

    public FriendContactMsgEntity() {
        this.contactId = "";
        this.content = "";
    }

    @NonNull
    public String getContactId() {
        return contactId;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getCallType() {
        return callType;
    }

    public int getCallSubType() {
        return callSubType;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getFlag() {
        return flag;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setContent(@NonNull String content) {
        this.content = content;
    }

    public void setContactId(@NonNull String contactId) {
        this.contactId = contactId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCallSubType(int callSubType) {
        this.callSubType = callSubType;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * Soft delete mark of the friend_contact_msg_list row: 1 hides it from getAll.
     */
    private int deleted = 0;

    // The table's columns under their names in friend_contact_msg_list: one row per contact, so
    // msgId and uid are both the contact id; the operation type, call direction and call status
    // are msgType, callType and callSubType; read is readStatus.
    public String getMsgId() {
        return contactId;
    }

    public void setMsgId(@NonNull String msgId) {
        this.contactId = msgId;
    }

    public String getUid() {
        return contactId;
    }

    public void setUid(@NonNull String uid) {
        this.contactId = uid;
    }

    public int getMsgOperType() {
        return msgType;
    }

    public void setMsgOperType(int msgOperType) {
        this.msgType = msgOperType;
    }

    public int getDirection() {
        return callType;
    }

    public void setDirection(int direction) {
        this.callType = direction;
    }

    public int getRead() {
        return readStatus;
    }

    public void setRead(int read) {
        this.readStatus = read;
    }

    public int getContactStatus() {
        return callSubType;
    }

    public void setContactStatus(int contactStatus) {
        this.callSubType = contactStatus;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    @Ignore
    public boolean isFlagSet() {
        return flag == 1;
    }

    @Ignore
    public void setFlagSet(boolean isSet) {
        flag = (isSet ? 1 : 0);
    }

    @Ignore
    public boolean isUnread() {
        return readStatus == 0;
    }

    @Ignore
    public void setUnread(boolean isUnread) {
        readStatus = (isUnread ? 0 : 1);
    }

    /**
     * Returns a new list that is never null: empty for null or empty input, otherwise one entity
     * per message in the same order.
     */
    @Ignore
    @NonNull
    public static List<FriendContactMsgEntity> fromMessageInfoList(List<MessageInfo> messageInfos) {
        List<FriendContactMsgEntity> contactMsgEntities = new ArrayList<>();
        if (messageInfos == null || messageInfos.isEmpty()) {
            return contactMsgEntities;
        }

        for (MessageInfo messageInfo : messageInfos) {
            contactMsgEntities.add(FriendContactMsgEntity.fromMessageInfo(messageInfo));
        }

        return contactMsgEntities;
    }

    /**
     * Decoding or applying failures are logged and swallowed, so the entity is still returned with
     * its id and read status plus whatever applyExpandInfo set before the failure.
     */
    @Ignore
    public static FriendContactMsgEntity fromMessageInfo(MessageInfo messageInfo) {
        FriendContactMsgEntity recentContact = new FriendContactMsgEntity();
        recentContact.contactId = messageInfo.id;
        // Any flag other than MessageStatus.Unread is stored as Readed's value, so unknown
        // statuses count as read.
        recentContact.readStatus = (messageInfo.flag == MessageStatus.Unread ? MessageStatus.Unread : MessageStatus.Readed).getValue();
        try {
            BizMsg expandUserInfo = BizMsg.ADAPTER.decode(messageInfo.busiBuf);
            recentContact.applyExpandInfo(expandUserInfo.expandUserInfo);
        } catch (IOException e) {
            e.printStackTrace();
            MLog.printErrStackTrace(LOG_TAG, "FriendContactMsgEntity convertFrom MessageInfo", e);
        } catch (Exception e) {
            // Also catches the debug-mode RuntimeException thrown by applyExpandInfo and any
            // NullPointerException from an absent expandUserInfo, so neither leaves this method.
            MLog.printErrStackTrace(LOG_TAG, "FriendContactMsgEntity convertFrom MessageInfo", e);
        }
        return recentContact;
    }

    /**
     * Changes this entity only when both validity flags are true and both userInfo and
     * userRecentOper are present; otherwise every field keeps its value.
     */
    @Ignore
    public void applyExpandInfo(ExpandUserInfo2 expandUserInfo2) {
        if (expandUserInfo2.isUserInfoValid == null || !expandUserInfo2.isUserInfoValid
                || expandUserInfo2.isUserRecentOperValid == null || !expandUserInfo2.isUserRecentOperValid) {
            return;
        }

        if (expandUserInfo2.userInfo == null || expandUserInfo2.userRecentOper == null) {
            return;
        }

        ExpandUserState expandUserState = expandUserInfo2.userRecentOper;
        UserInfo2 expandContent = expandUserInfo2.userInfo;
        // content is set to userInfo.uid, not to any text.
        content = expandContent.uid;
        // A missing timestamp throws in debug mode; otherwise the old value is kept, which is 0
        // for a new entity.
        if (expandUserState.timestamp == null) {
            if (Global.getApp().isDebugMode()) {
                throw new RuntimeException("ExpandUserInfo timestamp is null");
            }
        } else {
            timestamp = expandUserState.timestamp;
        }
        UserRecentOperType type = expandUserState.operType;
        // With no operation type, content and timestamp are already set but msgType and the call
        // fields keep their previous values.
        if (type == null) {
            return;
        }
        msgType = type.getValue();
        // Each branch fills only its own fields: status text for Status, empty when absent;
        // direction for Miss; direction and status for Call, using the class defaults for missing
        // parts. Other types set only msgType.
        switch (type) {
            case UserRecentOperTypeStatus:
                UserRecentOperStatus recentOperStatus = expandUserState.operStatus;
                if (recentOperStatus == null) {
                    statusText = "";
                    return;
                } else {
                    statusText = recentOperStatus.text;
                }
                break;
            case UserRecentOperTypeMiss:
                UserRecentOperMiss userRecentOperMiss = expandUserState.operMiss;
                if (userRecentOperMiss == null) {
                    callType = UserRecentOperMiss.DEFAULT_DIRECTION.getValue();
                    return;
                }
                MissDirection missDirectionType = userRecentOperMiss.direction;
                if (missDirectionType == null) {
                    missDirectionType = UserRecentOperMiss.DEFAULT_DIRECTION;
                }
                callType = missDirectionType.getValue();
                break;
            case UserRecentOperTypeCall:
                UserRecentOperCall userRecentOperCall = expandUserState.operCall;
                if (userRecentOperCall == null) {
                    callType = UserRecentOperCall.DEFAULT_DIRECTION.getValue();
                    callSubType = UserRecentOperCall.DEFAULT_STATUS.getValue();
                    return;
                }

                CallDirection callDirectionType = userRecentOperCall.direction;
                if (callDirectionType == null) {
                    callDirectionType = UserRecentOperCall.DEFAULT_DIRECTION;
                }
                callType = callDirectionType.getValue();

                ContactInfo.ContactStatus callStatusType = userRecentOperCall.status;
                if (callStatusType == null) {
                    callStatusType = UserRecentOperCall.DEFAULT_STATUS;
                }
                callSubType = callStatusType.getValue();
                break;
        }
    }

    /**
     * Two entities for one contact are equal even if their content differs, in line with contactId
     * being the primary key.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof FriendContactMsgEntity) {
            return contactId.equals(((FriendContactMsgEntity) obj).contactId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return contactId.hashCode();
    }
}
