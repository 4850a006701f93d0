/*
 * Supplies display values for one live-message row from a FriendMessageItem that setProfile
 * stores. Name, live URL, profile and online state fall back to a default, null or false when the
 * item or its profile info is missing. getUid, getRecentOperText, getRecentOperIcon and isUnread
 * read the item without that guard, so setProfile must come first.
 */
package com.tencent.videocall.contacts.viewModel;

import android.graphics.drawable.Drawable;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.utils.DateTimeUtils;

import hms.protocol.FriendMessageItem;
import hms.protocol.MessageStatus;
import hms.protocol.StrangerBizMsgOperType;

public class LiveContactViewModel {
    /**
     * Loaded from Global's context when the class initializes, and used as the name when no
     * profile is available.
     */
    private static final String defaultName = Global.getContext().getString(R.string.apply_friend_user);
    private FriendMessageItem contactProfile;

    public void setProfile(FriendMessageItem profile) {
        this.contactProfile = profile;
    }

    // uid
    public String getUid() {
        // There is no null guard here, unlike the other getters; a missing item or profile info
        // fails.
        return contactProfile.getProfileInfo().uid;
    }

    // 显示昵称
    public String getDisplayName() {
        return contactProfile == null || contactProfile.getProfileInfo() == null ?
                defaultName : contactProfile.getProfileInfo().nickname;
    }


    public String getLiveUrl() {
        return contactProfile == null || contactProfile.getProfileInfo() == null ?
                null : contactProfile.getProfileInfo().liveInfo.url;
    }

    public LiveProfileInfo getProfileInfo() {
        return contactProfile == null ? null : contactProfile.getProfileInfo();
    }

    public boolean isOnline() {
        return contactProfile == null || contactProfile.getProfileInfo() == null ?
                false
                : contactProfile.getProfileInfo().userOnlineStatus == LiveProfileInfo.USER_STATUS_ONLINE;
    }

    public String getRecentOperText() {
        StrangerBizMsgOperType type = contactProfile.getOperationType();
        // The long literal makes the multiply run in long arithmetic, so a timestamp of 90 becomes
        // 90000.
        String sourceTimeText = DateTimeUtils.formatTimeAgo(contactProfile.getTimestamp()*1000L);
        // Only the call and miss operation types produce text; every other type returns an empty
        // string.
        if (type == StrangerBizMsgOperType.StrangerBizMsgOperTypeCall) {
            return sourceTimeText + Global.getContext().getString(R.string.contact_live_unanswer);
        } else if (type == StrangerBizMsgOperType.StrangerBizMsgOperTypeMiss) {
            return sourceTimeText + Global.getContext().getString(R.string.contact_live_poke);
        } else {
            return "";
        }
    }

    /**
     * recent oper icon
     */
    public Drawable getRecentOperIcon() {
        Drawable icon = null;
        StrangerBizMsgOperType type = contactProfile.getOperationType();
        if (type == StrangerBizMsgOperType.StrangerBizMsgOperTypeCall) {
            icon = Global.getContext().getResources().getDrawable(R.drawable.call_in_unanswer_red);
        }

        // Separate ifs work here because an operation has only one type, so at most one icon is
        // picked; any other type returns null.
        if (type == StrangerBizMsgOperType.StrangerBizMsgOperTypeMiss) {
            icon = Global.getContext().getResources().getDrawable(R.drawable.icon_live_poke);
        }

        if (icon != null) {
            // Sets bounds to the intrinsic size so the drawable can be drawn without a view sizing
            // it.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        return icon;
    }

    public boolean isUnread() {
        return contactProfile.getReadStatus() != MessageStatus.Unread;
    }
}
