/*
 * Row model of the recent contact list, built from a stored MessageInfo by fromRecord. The
 * record's busiBuf is parsed as ConnMsg for the answer status, the time and the contact's profile.
 * The profile is saved in LiveProfileRepository and kept as LiveData, so the row follows later
 * profile updates. equals and hashCode depend only on conversationId, which the adapter uses for
 * stable ids.
 */
package com.tencent.videocall.live.recent;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;

import hms.protocol.ConnMsg;
import hms.protocol.ContactInfo;
import hms.protocol.MessageInfo;
import hms.protocol.MessageStatus;

/**
 * 最近联系人列表项.
 */

public class LiveRecentContactListItem {

    private static final String TAG = "LiveRecentContactListItem";

    public String conversationId;
    // can be used to get the profile info
    public LiveData<LiveProfileInfo> profileInfo;

    public int msgType;
    public int readStatus;
    public int answerStatus;
    public long time;

    String nickname;

    public static LiveRecentContactListItem fromRecord(MessageInfo item) {
        LiveRecentContactListItem data = new LiveRecentContactListItem();
        data.conversationId = item.id;
        data.msgType = item.msgType.getValue();
        // A missing flag counts as Readed.
        data.readStatus = (item.flag == null ? MessageStatus.Readed : item.flag).getValue();
        // If decoding or conversion throws, the exception is only logged. Fields not yet set at
        // that point keep their defaults (0 or null), while id, type and read status stay filled.
        try {
            ConnMsg msg = ConnMsg.ADAPTER.decode(item.busiBuf);
            // A missing status counts as Answered.
            data.answerStatus = (msg.status == null
                    ? ContactInfo.ContactStatus.Answered : msg.status).getValue();
            // A missing timestamp becomes 0.
            data.time = msg.timestamp == null ? 0 : msg.timestamp;
            LiveProfileInfo profile = LiveProfileInfo.convertFrom(msg.profileInfo);
            data.profileInfo = LiveProfileRepository.getInstance()
                    .saveProfileInfo(profile);
            // The row's calls, pokes and checks take this as the stranger's uid.
            data.nickname = msg.profileInfo.uid;
        } catch (Exception e) {
            MLog.d(TAG , "decode busiBuf exception: " + e);
        }

        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LiveRecentContactListItem that = (LiveRecentContactListItem) o;

        // Two items with null conversation ids are equal.
        return this.conversationId != null
                ? this.conversationId.equals(that.conversationId)
                : that.conversationId == null;
    }

    @Override
    public int hashCode() {
        return LiveRecentContactListItem.combineHash(1, conversationId);
    }

    public static int combineHash(int type, String s) {
        // Example: combineHash(1, null) = 31 and combineHash(2, null) = 62; with a string the
        // result is type*31 + s.hashCode(), and int overflow wraps.
        return type * 31 + (s != null ? s.hashCode() : 0);
    }
}
