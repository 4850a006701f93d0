/*
 * Message model that the chat layer shows and sends, mostly as public fields for sender, session
 * id, structured content, status and upload tracking. getMsgStatus combines the stored HMS status
 * ordinal with the upload state into a display code from 0 to 3, and it may ask the task manager
 * whether an upload task is still queued. equals and hashCode identify a message only by session
 * id, type and client key. areContentsTheSame compares the remaining fields, so callers can tell
 * the same message with changed content from a different message. In this class needUpload is
 * false and upload reports success at once, so no upload ever runs here.
 */
package com.tencent.melonteam.framework.chat.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.IMMessageStruct;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.common.TaskManager;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.HMSMessageStatus;

/**
 * 消息体,业务层收发消息所面对的数据结构
 */
public class IMMessage implements IChatMessage {
    private static final String TAG = "ra.im.aio..IMMessage";
    // 常量定义 需要@全部使用此Id
    public static final String REMIND_ALL_ID = "all";
    // 发送者uid
    public String mSenderUid;
    // 发送者昵称
    public String mSenderNickName;
    // 发送着头像
    public String mSenderAvatarUrl;
    // 会话ID
    public String mSid;
    // 消息内容 拆解组成
    public IMMessageStruct mMsg;
    // 消息状态
    private int mMsgStatus;
    // 消息@列表
    public List<String> mRemindUidList = new ArrayList<>();
    // 是否是自己发出的消息
    public boolean mIsMine;
    // 是否是撤销消息
    public boolean mIsReverted;
    // 上传的taskid
    public String mUploadTaskId;
    // 上传消息的状态
    public MsgUploadState mUploadState = MsgUploadState.IDL;
    // 消息文本
    public String mText;

    /**
     * mMsg ends up non-null from either constructor, which getMsgType, equals and hashCode rely on
     * when they read mMsg.mType directly; here it gets an empty list and
     * System.currentTimeMillis() as the struct's last argument, and mMsgStatus stays 0.
     */
    public IMMessage() {
        mMsg = new IMMessageStruct (0, 0L, new ArrayList<>(), System.currentTimeMillis());
    }

    public IMMessage(String senderUid, String sid, @NonNull IMMessageStruct msg, int msgStatus) {
        mSenderUid = senderUid;
        mSid = sid;
        mMsg = msg;
        mMsgStatus = msgStatus;
    }

    @Override
    public String getSenderUid() {
        return mSenderUid;
    }


    @Override
    public int getMsgType() {
        return mMsg.mType;
    }

    @Override
    public String getSid() {
        return mSid;
    }

    @Override
    public @NonNull IMMessageStruct getMsg() {
        return mMsg;
    }

    /**
     * The stored value is compared with HMSMessageStatus ordinals in getMsgStatus, so callers pass
     * an ordinal, not a display code.
     */
    @Override
    public void setMsgStatus(int msgStatus) {
        mMsgStatus = msgStatus;
    }

    @Override
    public int getMsgStatus() {
        // Logged at verbose level on every call, including the two calls made by each
        // areContentsTheSame comparison.
        MLog.v(TAG, String.format("%s msgStatus:%s uploadState:%s mUploadTaskId=%s", getClientKey(), mMsgStatus, mUploadState, mUploadTaskId));
        // 0:成功 1:发送中 2:失败 3:其他
        if (!needUpload()) {
            if (mMsgStatus == HMSMessageStatus.SUCCESS.ordinal()) {
                return 0;
            } else if (mMsgStatus == HMSMessageStatus.SENDING.ordinal()) {
                return 1;
            } else if (mMsgStatus == HMSMessageStatus.SEND_FAILED.ordinal()) {
                return 2;
            } else {
                return 3;
            }

        }

        // On the upload path, a finished or in-progress send outranks the upload state, and code 3
        // is never returned.
        if (mMsgStatus == HMSMessageStatus.SUCCESS.ordinal()) {
            return 0;
        } else if (mMsgStatus == HMSMessageStatus.SENDING.ordinal()) {
            return 1;
        }

        // Example: SEND_FAILED with UPLOADING and task id "42" absent from the queue gives 2; the
        // same state with an empty task id gives 1 because liveness cannot be checked;
        // UPLOAD_SUCCESS gives 2 only when sending failed, and IDL falls to the default 1.
        switch (mUploadState) {
            case UPLOADING:
                 if (!TextUtils.isEmpty(mUploadTaskId) && !checkTaskAlive(mUploadTaskId)) {
                     return 2;
                 } else {
                     return 1;
                 }
            case UPLOAD_FAILED:
                return 2;
            case UPLOAD_SUCCESS:
                if (mMsgStatus == HMSMessageStatus.SEND_FAILED.ordinal()) {
                    return 2;
                }else {
                    return 1;
                }
            default:
                return 1;
        }
    }

    /**
     * Scans the queue of the module registered as "ITaskManger" for a task whose numeric id
     * matches; Integer.valueOf throws NumberFormatException for a non-numeric id.
     */
    private boolean checkTaskAlive(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return false;
        }
        int id = Integer.valueOf(taskId);
        TaskManager mgr = (TaskManager) RAF.getModule("ITaskManger");
        for (IRATask task: mgr.getTaskQueue()) {
            if (task.getTaskId() == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean getIsMine() {
        return mIsMine;
    }

    @Override
    public String getClientKey() {
        // Returns "" rather than null when there is no locator, so two locator-less messages with
        // equal sid and type compare equal.
        return mMsg.mMsgLocator != null ? mMsg.mMsgLocator.getClientKey() : "";
    }

    @Override
    public String toString() {
        return "IMMessage{" +
                "mSenderUid='" + mSenderUid + '\'' +
                ", mSenderNickName='" + mSenderNickName + '\'' +
                ", mSenderAvatarUrl='" + mSenderAvatarUrl + '\'' +
                ", mSid='" + mSid + '\'' +
                ", mMsg=" + mMsg +
                ", mMsgStatus=" + mMsgStatus +
                ", mRemindUidList=" + mRemindUidList +
                ", mIsMine=" + mIsMine +
                ", mIsReverted=" + mIsReverted +
                ", mUploadTaskId='" + mUploadTaskId + '\'' +
                ", mText='" + mText + '\'' +
                ", mUploadState=" + mUploadState +
                '}';
    }

    @Override
    public int hashCode() {
        // Covers the fields equals compares, and only those.
        int result = mSid != null ? mSid.hashCode() : 0;
        result = 31 * result + mMsg.mType;
        result = 31 * result + (getClientKey() != null ? getClientKey().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two nulls as equal, so messages with a null sid can still match.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IMMessage imMessage = (IMMessage) o;

        if (!TextUtils.equals(mSid, imMessage.getSid())) {
            return false;
        }

        if (mMsg.mType != imMessage.mMsg.mType) {
            return false;
        }

        if (!TextUtils.equals(getClientKey(), imMessage.getClientKey())) {
            return false;
        }

        return true;
    }

    /**
     * 判断是同一条消息且内容没有变化
     */

    public boolean areContentsTheSame(IMMessage message) {
        // Equals 判断是同一个消息对象
        if (!equals(message)) {
            // A null argument fails equals and returns false here, so the field reads on message
            // below never see null.
            return false;
        }
        // 判断发送者属性
        if (!TextUtils.equals(mSenderUid, message.mSenderUid)) {
            return false;
        }

        if (mIsMine != message.mIsMine) {
            return false;
        }

        if (mIsReverted != message.mIsReverted) {
            return false;
        }

        // 判断消息是不是需要刷新
        if (getMsgStatus() != message.getMsgStatus()) {
            // Compared through display codes, not raw mMsgStatus, so two raw statuses mapping to
            // the same code count as unchanged.
            return false;
        }
        // 判断消息内容有没有变化
        if (!mMsg.areContentsTheSame(message.mMsg)) {
            return false;
        }

        if (mUploadState != message.mUploadState) {
            return false;
        }
        return TextUtils.equals(mUploadTaskId, message.mUploadTaskId);
    }

    /**
     * Calls onSuccess(null) at once on the caller's thread without uploading anything.
     */
    @Override
    public void upload(IMessageUploadListener<String> listener) {
        listener.onSuccess(null);
    }

    @Override
    public boolean needUpload() {
        return false;
    }

    @Override
    public String getDesc() {
        // Only a reverted message has a description, worded differently for your own message and
        // another sender's; any other message yields "", and getPushText returns the same text.
        if (mIsReverted) {
            if (mIsMine) {
                return "你撤回了一条消息";
            } else {
                return mSenderNickName + " 撤回了一条消息";
            }
        }
        return "";
    }

    @Override
    public String getPushText() {
        return getDesc();
    }

    @Override
    public List<String> getRemindList() {
        // Returns the live list, so edits through it change this message's remind list.
        return mRemindUidList;
    }

    public boolean needMeShow() {
        return true;
    }

    @Override
    public boolean needShowNotify() {
        return true;
    }

    /**
     * Each constant's value equals its ordinal; fromValue maps 0 to 3 back and returns null for
     * any other number, which callers must handle.
     */
    public enum MsgUploadState {
        /**
         * init
         */
        IDL(0),

        /**
         * 上传中
         */
        UPLOADING(1),

        /**
         * 上传成功
         */
        UPLOAD_SUCCESS(2),
        /**
         * 上传失败
         */
        UPLOAD_FAILED(3);

        private final int value;

        private MsgUploadState(int value) {
            this.value = value;
        }

        public static MsgUploadState fromValue(int value) {
            switch (value) {
                case 0:
                    return IDL;
                case 1:
                    return UPLOADING;
                case 2:
                    return UPLOAD_SUCCESS;
                case 3:
                    return UPLOAD_FAILED;
                default:
                    return null;
            }
        }

        public int getValue() {
            return value;
        }
    }
}
