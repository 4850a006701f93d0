/*
 * Supplies display values for one recent-contact row from a FriendContactMsgEntity. setContactItem
 * stores the entity and asks UserRepository for the user LiveData keyed by the entity's content,
 * which also serves as the uid. The display name is mapped from that LiveData, while the operation
 * text and icon are computed directly from the entity's message type, call subtype and call type
 * each time they are requested.
 */
package com.tencent.videocall.contacts.viewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.graphics.drawable.Drawable;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DateTimeUtils;

import hms.protocol.FriendContactMsgEntity;
import hms.protocol.ContactInfo;
import hms.protocol.UserRecentOperType;

public class RecentContactViewModel {
    /**
     * Both strings are resolved from Global's context when the class initializes.
     */
    private static final String defaultName = Global.getContext().getString(R.string.apply_friend_user);
    private static final String newFriendText = Global.getContext().getString(R.string.contact_new_friend);
    /**
     * Set only by setContactItem; before that call, getUserEntityLiveData returns null and
     * getDisplayNameLiveData has no source to map.
     */
    private LiveData<UserEntity> userLiveData;

    private FriendContactMsgEntity contactItem;

    public void setContactItem(FriendContactMsgEntity contactItem) {
        this.contactItem = contactItem;
        // The entity's content is used as the uid for the repository lookup, matching getUid.
        this.userLiveData = UserRepository.getInstance().getUserInfo(contactItem.getContent());
    }

    // uid
    public String getUid() {
        return contactItem.getContent();
    }

    // 聚合用户信息
    public LiveData<UserEntity> getUserEntityLiveData() {
        return userLiveData;
    }

    // 显示昵称
    public LiveData<String> getDisplayNameLiveData() {
        return Transformations.map(userLiveData, RecentContactViewModel::nicknameOf);
    }


    private static String nicknameOf(UserEntity user) {
        if (user == null) {
            return defaultName;
        } else {
            // Unlike the contact row, this returns the nickname in full, with no width truncation.
            return user.getNickname();
        }
    }

    // 最近操作文字
    public String getRecentOperText() {
        int type = contactItem.getMsgType();
        // The long literal makes the multiply run in long arithmetic, so a timestamp of 90 becomes
        // 90000 with no int overflow.
        String sourceTimeText = DateTimeUtils.formatTimeAgo(contactItem.getTimestamp()*1000L);

        if (type == UserRecentOperType.UserRecentOperTypeFriend.getValue()) {
            return sourceTimeText + newFriendText;

        } else if (type == UserRecentOperType.UserRecentOperTypeCall.getValue()) {
            // The call subtype decides between answered and not answered; after that, call type 0
            // picks the friend-unanswered text and any other value picks the missed-call text.
            if (contactItem.getCallSubType() == ContactInfo.ContactStatus.Answered.getValue()) {
                return sourceTimeText + Global.getContext().getString(R.string.contact_together);

            } else {
                return sourceTimeText +
                        (contactItem.getCallType() == 0 ?
                                Global.getContext().getString(R.string.contact_friend_unanswer)
                                : Global.getContext().getString(R.string.contact_miss_call));
            }

        } else if (type == UserRecentOperType.UserRecentOperTypeMiss.getValue()) {
            // Call type 0 gives the missed-friend text; any other value gives the missed-you text.
            return sourceTimeText + (
                    contactItem.getCallType() == 0 ?
                            Global.getContext().getString(R.string.contact_missed_friend)
                            : Global.getContext().getString(R.string.contact_missed_you));

        } else if (type == UserRecentOperType.UserRecentOperTypeStatus.getValue()) {
            // The status type returns the status text alone, with no time-ago prefix, unlike the
            // contact row.
            return contactItem.getStatusText();
        } else {
            return "";
        }
    }

    /**
     * recent oper icon
     */
    public Drawable getRecentOperIcon() {
        Drawable icon = null;
        int type = contactItem.getMsgType();
        if (type == UserRecentOperType.UserRecentOperTypeFriend.getValue()) {
            icon = Global.getContext().getResources().getDrawable(R.drawable.friends);
        }

        // An answered call gets the together icon; otherwise call type 0 gives
        // call_out_unanswer_red and any other value gives call_in_unanswer_red.
        if (type == UserRecentOperType.UserRecentOperTypeCall.getValue()) {
            if (contactItem.getCallSubType() == ContactInfo.ContactStatus.Answered.getValue()) {
                icon = Global.getContext().getResources().getDrawable(R.drawable.call_together);

            } else {
                icon = contactItem.getCallType() == 0 ?
                        Global.getContext().getResources().getDrawable(R.drawable.call_out_unanswer_red)
                        : Global.getContext().getResources().getDrawable(R.drawable.call_in_unanswer_red);
            }
        }

        // Call type 0 gives miss_ta_icon and any other value gives miss_u_icon; types not matched
        // by any branch leave icon null.
        if (type == UserRecentOperType.UserRecentOperTypeMiss.getValue()) {
            icon = contactItem.getCallType() == 0 ?
                    Global.getContext().getResources().getDrawable(R.drawable.miss_ta_icon) :
                    Global.getContext().getResources().getDrawable(R.drawable.miss_u_icon);
        }

        if (icon != null) {
            // Sets bounds to the intrinsic size so the drawable can be drawn directly.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        return icon;
    }

    public boolean isPinned() {
        return contactItem.isUnread();
    }
}
