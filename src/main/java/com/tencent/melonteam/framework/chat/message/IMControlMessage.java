/*
 * Models group-session control events (joins, exits, member removals, owner transfer, role change,
 * info change, ban change and dissolution) as one chat message type. Each nested ControlData
 * subclass copies the fields it needs out of the matching hms.protocol element in its constructor.
 * The message holds one of these in mData next to a ControlMessageType tag. Both fields are public
 * and left for the caller to fill in, since the constructor leaves mData null and the tag at
 * JOIN_SESSION. Push text is delegated to mData, falling back to the base description when no
 * payload is attached.
 */
package com.tencent.melonteam.framework.chat.message;

import com.tencent.melonteam.framework.chat.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.GroupRole;
import hms.protocol.HMSBannedChangedElement;
import hms.protocol.HMSDeleteFromSessionElement;
import hms.protocol.HMSDestroySessionElement;
import hms.protocol.HMSExitSessionElement;
import hms.protocol.HMSJoinSessionElement;
import hms.protocol.HMSRoleChangeElement;
import hms.protocol.HMSSessionInfoChangeElement;
import hms.protocol.HMSTransferSessionOwnerElement;
import hms.protocol.SessionMember;
import hms.protocol.UserInfo;

public class IMControlMessage extends IMMessage {

    /**
     * Tells which ControlData subclass mData is meant to hold; nothing here checks that the tag
     * and the payload agree.
     */
    public ControlMessageType mControlMessageType;
    public ControlData mData;

    public IMControlMessage() {
        // Marks the wrapped message with the fixed type value -1000 rather than one of the
        // ChatConstants types the other messages use.
        mMsg.mType     = -1000;
        mControlMessageType = ControlMessageType.JOIN_SESSION;
    }

    public static class JoinSessionControlData extends ControlData {
        public List<UserInfo> joinUsers = new ArrayList<>();
        public String         inviterUid;

        /**
         * The inviter is optional, and without one inviterUid stays null. Each member's UserInfo
         * goes into this instance's own list in the element's order, so the list is separate from
         * the element's even though the UserInfo objects are shared. notify.getUsers() must not be
         * null.
         */
        public JoinSessionControlData(HMSJoinSessionElement notify) {
            if (notify.getInviter() != null) {
                inviterUid = notify.getInviter().getUserInfo().getUid();
            }

            for (SessionMember sm : notify.getUsers()) {
                joinUsers.add(sm.getUserInfo());
            }
        }

        @Override
        public String getPushText() {
            return null;
        }
    }

    public static class ExitSessionData extends ControlData {
        public String exitUid;
        public String exitNickName;
        public String exitAvatar;

        /**
         * Reads uid, nickname and avatar from the same exit member's UserInfo. The element must
         * carry an exit member with user info, because none of these getters are null-checked.
         */
        public ExitSessionData(HMSExitSessionElement notify) {
            exitUid = notify.getExit().getUserInfo().getUid();
            exitNickName = notify.getExit().getUserInfo().getNickName();
            exitAvatar = notify.getExit().getUserInfo().getAvatar();
        }

        @Override
        public String getPushText() {
            // Exit is the only event type here that has push text: the leaving user's nickname,
            // taken at construction.
            return exitNickName;
        }
    }

    public static class DeleteFromSessionData extends ControlData {
        public List<SessionMember> users = new ArrayList<>();
        public SessionMember       operator;

        /**
         * Keeps the operator and the removed members as whole SessionMember objects rather than
         * just uids, copying the members into a list owned by this instance.
         */
        public DeleteFromSessionData(HMSDeleteFromSessionElement notify) {
            operator = notify.getOperator();
            for (SessionMember sm : notify.getUsers()) {
                users.add(sm);
            }
        }

        @Override
        public String getPushText() {
            return null;
        }
    }

    public static class TransferSessionOwnerData extends ControlData {
        public String oldOwnerUid;
        public String newOwnerUid;

        /**
         * Both the old and the new owner must be present in the element, and only their uids are
         * kept.
         */
        public TransferSessionOwnerData(HMSTransferSessionOwnerElement notify) {
            oldOwnerUid = notify.getOldOwner().getUserInfo().getUid();
            newOwnerUid = notify.getNewOwner().getUserInfo().getUid();
        }

        @Override
        public String getPushText() {
            return null;
        }
    }

    public static class RoleChangeData extends ControlData {
        public String operatorUid;
        public String userUid;
        public GroupRole newRole;

        /**
         * The operator uid comes from UserInfo, while the target's uid and new role both come from
         * the target's member record.
         */
        public RoleChangeData(HMSRoleChangeElement notify) {
            operatorUid = notify.getOperator().getUserInfo().getUid();
            userUid = notify.getTarget().getMember().getUid();
            newRole = notify.getTarget().getMember().getRole();
        }

        @Override
        public String getPushText() {
            return null;
        }
    }

    public static class SessionInfoChangeData extends ControlData {
        public String operatorUid;
        public boolean isNameChanged;
        public boolean avatarChanged;

        /*
         * 业务自定义的一些数据
         */
        public byte[] bizBuffer;

        /*
         * 业务自定义的数据是否发生了变化
         */

        public boolean isBufferChanged;

        /**
         * Flags start false, and only the fields named in getChangedFields() set theirs. Any
         * ChangeField other than AVATAR, BUSINESS_BUFFER and NAME passes through the switch with
         * no effect. bizBuffer is assigned in every case, even when BUSINESS_BUFFER is not among
         * the changes, so check isBufferChanged before acting on it. The buffer object must be a
         * byte[] or the cast throws. Example: changes [NAME, AVATAR] give isNameChanged and
         * avatarChanged true and isBufferChanged false.
         */
        public SessionInfoChangeData(HMSSessionInfoChangeElement notify) {
            operatorUid = notify.getOperator().getMember().getUid();
            bizBuffer = (byte[]) notify.getBusinessInfo().getBuffer();
            for (HMSSessionInfoChangeElement.ChangeField changedField : notify.getChangedFields()) {
                switch (changedField) {
                    case AVATAR:
                        avatarChanged = true;
                        break;
                    case BUSINESS_BUFFER:
                        isBufferChanged = true;
                        break;
                    case NAME:
                        isNameChanged = true;
                        break;
                }
            }
        }

        @Override
        public String getPushText() {
            return null;
        }

    }

    /*
    * 封禁状态
    *
    * */

    public static class BannedChangedData extends ControlData {
        public String operatorUid;
        public String userUid;

        /**
         * Records who changed the ban state and whose state changed; the new state itself is not
         * kept.
         */
        public BannedChangedData(HMSBannedChangedElement notify) {
            operatorUid = notify.getOperator().getMember().getUid();
            userUid = notify.getUser().getMember().getUid();
        }

        @Override
        public String getPushText() {
            return null;
        }

    }

    public static class DestroySessionData extends ControlData {

        public SessionMember executor;

        /**
         * Keeps the whole SessionMember that dissolved the session, not just its uid.
         */
        public DestroySessionData(HMSDestroySessionElement notify) {
            executor = notify.getExecutor();
        }

        @Override
        public String getPushText() {
            return null;
        }
    }

    /**
     * One value per ControlData subclass above, in the same order.
     */
    public enum ControlMessageType {
        JOIN_SESSION,           //加群
        EXIT_SESSION,           //退群
        DELETE_FROM_SESSION,    //踢成员
        TRANSFER_SESSION_OWNER, //转让群主
        ROLE_CHANGE,            //角色变更
        SESSION_INFO_CHANGE,    //群信息变更
        BANNED_CHANGED, //封禁状态变化
        DESTROY_SESSION    //群解散
    }

    /**
     * Base for the per-event payloads. Each subclass supplies its own push text, and none of them
     * override equals or hashCode.
     */
    public static abstract class ControlData {
        public abstract String getPushText();
    }

    /**
     * Returns the base description unchanged; getPushText relies on it when no payload is set.
     */
    @Override
    public String getDesc() {
        return super.getDesc();
    }

    @Override
    public String getPushText() {
        // Without a payload this falls back to the description. Once mData is set the payload
        // decides, so every event type except exit yields null.
        if (mData == null) {
            return getDesc();
        }

        return mData.getPushText();
    }

    @Override
    public String toString() {
        return "IMControlMessage{" +
                "mControlMessageType=" + mControlMessageType +
                ", mData=" + mData +
                ", mSenderUid='" + mSenderUid + '\'' +
                ", mSenderNickName='" + mSenderNickName + '\'' +
                ", mSenderAvatarUrl='" + mSenderAvatarUrl + '\'' +
                ", mSid='" + mSid + '\'' +
                ", mMsg=" + mMsg +
                ", mRemindUidList=" + mRemindUidList +
                ", mIsMine=" + mIsMine +
                ", mIsReverted=" + mIsReverted +
                ", mUploadTaskId='" + mUploadTaskId + '\'' +
                ", mText='" + mText + '\'' +
                ", mUploadState=" + mUploadState +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        IMControlMessage that = (IMControlMessage) o;

        // No ControlData subclass overrides equals, so payloads compare by identity: two messages
        // match only if they share one payload instance or both have none.
        if (mControlMessageType != that.mControlMessageType) return false;
        return mData != null ? mData.equals(that.mData) : that.mData == null;
    }

    @Override
    public int hashCode() {
        // Combines the base hash with the tag and the payload by multiplying by 31, counting null
        // as 0. Payloads hash by identity, which matches equals.
        int result = super.hashCode();
        result = 31 * result + (mControlMessageType != null ? mControlMessageType.hashCode() : 0);
        result = 31 * result + (mData != null ? mData.hashCode() : 0);
        return result;
    }
}
