/*
 * Models a gray notice-bar message made of GrayElem entries, each with display text and an
 * mDisplayUrls list that is checked against the logged-in user's uid. The entries are added to the
 * underlying message's element list. needMeShow, getGrayElem and getDesc all select the first
 * entry whose list is empty or contains that uid. These messages never need upload, and whether
 * they notify depends on their type and on that same check.
 */
package com.tencent.melonteam.framework.chat.message;

import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.elems.GrayElem;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.pb.im.IMMessageType;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.ArrayList;
import java.util.List;

/**
 * GrayMessage<br>
 * 灰条消息
 */
public class GrayMessage extends IMMessage {
    /**
     * The constructor replaces this with the caller's list itself, not a copy.
     */
    public List<GrayElem> mGrayElemList = new ArrayList<>();

    public GrayMessage(List<GrayElem> elemList) {
        mGrayElemList = elemList;
        mMsg.mType = ChatConstants.MessageType.GRAY;
        mMsg.mElems.addAll(mGrayElemList);
    }

    @Override
    public boolean needUpload() {
        return false;
    }


    /**
     * 检查当前消息是否需要“我”展示<br>
     * 如果消息带的要展示的人为空，表示所有人都要展示
     */
    @Override
    public boolean needMeShow() {
        // Looks up the active account's uid on every call. An entry with an empty mDisplayUrls is
        // shown to everyone, and the scan stops at the first matching entry in list order.
        String myUid = ((IRACommunicationModule)RAF.getModule("IRACommunicationModule"))
                .getLoginLogic().getActiveAccountInfo().getUid();

        for (GrayElem grayElem: mGrayElemList) {
            if (grayElem.mDisplayUrls.isEmpty()) {
                return true;
            }

            if (grayElem.mDisplayUrls.contains(myUid)) {
                return true;
            }
        }
        // Also reached when the message has no entries at all.
        return false;
    }

    /**
     * Uses the same rule as needMeShow but returns the matching entry, or null when no entry
     * applies to this user.
     */
    public GrayElem getGrayElem() {
        String myUid = ((IRACommunicationModule)RAF.getModule("IRACommunicationModule"))
                .getLoginLogic().getActiveAccountInfo().getUid();
        for (GrayElem grayElem: mGrayElemList) {
            if (grayElem.mDisplayUrls.isEmpty()) {
                return grayElem;
            }

            if (grayElem.mDisplayUrls.contains(myUid)) {
                return grayElem;
            }
        }
        return null;
    }

    @Override
    public String getDesc() {
        GrayElem grayElem = getGrayElem();
        if (grayElem != null && !TextUtils.isEmpty(grayElem.mContent) ) {
            // Strips the {$url} token, so "Tap {$url} to view" becomes "Tap  to view".
            String desc = grayElem.mContent.replace("{$url}", "");
            return desc;
        } else {
            return "";
        }
    }

    @Override
    public boolean needShowNotify() {
        // A message whose type equals the plain GRAY protobuf type never notifies; any other type
        // notifies only if needMeShow holds for this user.
        if (getMsg().getType() == IMMessageType.IM_Message_Type_GRAY.getValue()) {
            return false;
        } else {
            if (!needMeShow()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("GrayMessage{");
        sb.append("mGrayElemList=").append(mGrayElemList);
        sb.append(", mSenderUid='").append(mSenderUid).append('\'');
        sb.append(", mSenderNickName='").append(mSenderNickName).append('\'');
        sb.append(", mSenderAvatarUrl='").append(mSenderAvatarUrl).append('\'');
        sb.append(", mSid='").append(mSid).append('\'');
        sb.append(", mMsg=").append(mMsg);
        sb.append(", mRemindUidList=").append(mRemindUidList);
        sb.append(", mIsMine=").append(mIsMine);
        sb.append(", mIsReverted=").append(mIsReverted);
        sb.append(", mUploadTaskId='").append(mUploadTaskId).append('\'');
        sb.append(", mText='").append(mText).append('\'');
        sb.append(", mUploadState=").append(mUploadState);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GrayMessage that = (GrayMessage) o;

        // List equality compares the GrayElem entries pairwise and in order, using their equals.
        return mGrayElemList != null ? mGrayElemList.equals(that.mGrayElemList) : that.mGrayElemList == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mGrayElemList != null ? mGrayElemList.hashCode() : 0);
        return result;
    }
}
