/*
 * Turns one contact-list row into display values and click actions. setContactInfo must be called
 * before anything else, because every getter and handler reads the stored ContactsListShowItem.
 * Name, online state, relationship flags and recent-operation text are derived as LiveData, either
 * through Transformations.map or through MediatorLiveData objects that merge the row's user
 * LiveData with its onlineStatus LiveData. The call, clear-missed, WeChat and add-friend handlers
 * all go through checkBlockedThen, which waits for one non-null count and then either shows a
 * blocked toast or runs the action.
 */
package com.tencent.videocall.contacts.viewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.missed.MissedCallManager;
import com.tencent.videocall.utils.StringWidthUtils;
import com.tencent.videocall.utils.DateTimeUtils;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.utils.FastClickUtils;

import hms.protocol.ReportManager;
import hms.protocol.MergedConversationItem;
import hms.protocol.ContactsListShowItem;
import hms.protocol.ContactsRepository;
import hms.protocol.ContactsRepository2;
import hms.protocol.ContactUtils;
import hms.protocol.ProfileSource;
import hms.protocol.ToastUtil;
import hms.protocol.ContactInfo;
import hms.protocol.UserRecentOperType;
import hms.protocol.LoginType;
import hms.protocol.LoginStatus;
import hms.protocol.UserOnlineState;

public class ContactViewModel {
    static final String TAG = "c";

    /**
     * These strings are resolved once, when the class initializes, so Global's context must
     * already be set before the class is first touched.
     */
    private static final String defaultName = Global.getContext().getString(R.string.apply_friend_user);
    private static final String newFriendText = Global.getContext().getString(R.string.contact_new_friend);
    private static final String missedFriendText = Global.getContext().getString(R.string.contact_missed_friend);
    private static final String missedYouText = Global.getContext().getString(R.string.contact_missed_you);
    private static final String togetherText = Global.getContext().getString(R.string.contact_together);
    private static final String unansweredText = Global.getContext().getString(R.string.contact_friend_unanswer);
    private static final String missCallText = Global.getContext().getString(R.string.contact_miss_call);
    /**
     * Created lazily by the first checkBlockedThen call and reused by later calls, so every action
     * waits on the same LiveData.
     */
    private LiveData<Integer> blockStatusLiveData;

    private ContactsListShowItem contactInfo;

    public void setContactInfo(ContactsListShowItem contactInfo) {
        this.contactInfo = contactInfo;
    }

    // uid
    public String getUserId() {
        return contactInfo.uid;
    }

    // 聚合用户信息
    public LiveData<UserEntity> getUserEntityLiveData() {
        return contactInfo.userLiveData;
    }

    // 会话信息
    public ChatConversation getConversation() {
        return contactInfo.conversationItem.getConversation();
    }

    // 显示昵称
    public LiveData<String> getDisplayNameLiveData() {
        // Transformations.map re-runs truncateNickname every time the user LiveData emits,
        // including when it emits null.
        return Transformations.map(contactInfo.userLiveData, ContactViewModel::truncateNickname);
    }


    private static String truncateNickname(UserEntity user) {
        if (user == null) {
            return defaultName;
        } else {
            // The width helper gets a start of 0, a limit of 18 and a "..." suffix, so long
            // nicknames come back shortened with an ellipsis.
            return StringWidthUtils.substringByBytesWithSuffix(user.getNickname(), 0, 18, "...");
        }
    }

    public LiveData<Boolean> getOnlineLiveData() {
        return Transformations.map(contactInfo.userLiveData, ContactViewModel::toOnlineState);
    }

    private static Boolean toOnlineState(UserEntity user) {
        // The null check on the state comes before the comparison, so a user whose online state is
        // missing reads as offline instead of reaching the comparison with null.
        return user != null &&
                user.getOnlineState() != null &&
                user.getOnlineState() == UserOnlineState.Online.getValue();
    }



    // 最近操作文字
    public LiveData<String> getRecentOperTextLiveData() {
        // This is mapped from mergedItemLiveData, not from the user LiveData, so the text
        // refreshes only when the merged item emits; a change to the user alone does not re-run
        // it.
        return Transformations.map(contactInfo.mergedItemLiveData, ContactViewModel::formatRecentOper);
    }

    private static String formatRecentOper(MergedConversationItem mergedItem) {
        // The user is read as a snapshot with getValue(); if it hasn't loaded yet, the text is
        // empty.
        UserEntity user = mergedItem.getUserLiveData().getValue();
        if (user == null) {
            return "";
        } else {
            int type = user.getUserOperType();
            // The long literal makes the multiply run in long arithmetic, so a timestamp of 90
            // becomes 90000 with no int overflow.
            String sourceTimeText = DateTimeUtils.formatTimeAgo(user.getUserOperTimestamp()*1000L);

            if (type == UserRecentOperType.UserRecentOperTypeFriend.getValue()) {
                return sourceTimeText + newFriendText;
            } else if (type == UserRecentOperType.UserRecentOperTypeCall.getValue()) {
                // An answered call shows the together text; any other status falls through to a
                // direction check.
                if (user.getUserContactStatus() == ContactInfo.ContactStatus.Answered.getValue()) {
                    return sourceTimeText + togetherText;
                } else {
                    // Direction 0 picks the unanswered text and any other direction picks the
                    // missed-call text, e.g. direction 1 appends missCallText.
                    return sourceTimeText +
                            (user.getUserOperDirection() == 0 ?
                                    unansweredText : missCallText);
                }
            } else if (type == UserRecentOperType.UserRecentOperTypeMiss.getValue()) {
                // Same direction rule as calls: 0 gives missedFriendText, anything else gives
                // missedYouText.
                return sourceTimeText +
                        (user.getUserOperDirection() == 0 ?
                                missedFriendText : missedYouText);
            } else if (type == UserRecentOperType.UserRecentOperTypeStatus.getValue()){
                // For the status type the user's status-info text follows the relative time.
                return sourceTimeText + user.getUserStatusInfo().getText();
            } else {
                return "";
            }

        }
    }



    public LiveData<Integer> getRecentOperColorLiveData() {
        return Transformations.map(contactInfo.userLiveData, ContactViewModel::pickOperColor);
    }

    // ARGB 颜色值
    private static Integer pickOperColor(UserEntity user) {
        if (user == null) {
            return -7038800;
        } else if (user.getUserOperType().intValue() == UserRecentOperType.UserRecentOperTypeCall.getValue() &&
                user.getUserContactStatus() == ContactInfo.ContactStatus.Unanswered.getValue()) {
            return -2152356;
        } else {
            return -7038800;
        }
    }

    /**
     * recent oper icon
     */
    public Drawable getRecentOperIcon() {
        Drawable icon = null;
        // Reads the current user once without observing it, so the caller must ask for the icon
        // again after the user changes.
        UserEntity user = contactInfo.userLiveData.getValue();
        if (user == null) {
            return null;
        } else {
            int type = user.getUserOperType();
            if (type == UserRecentOperType.UserRecentOperTypeCall.getValue()) {
                // An unanswered call picks its icon from the direction (0 gives unanswer_out) and
                // sets bounds right away because it returns early, before the shared bounds step
                // at the end.
                if (user.getUserContactStatus() == ContactInfo.ContactStatus.Unanswered.getValue()) {
                    icon = user.getUserOperDirection() == 0 ?
                            Global.getContext().getResources().getDrawable(R.drawable.unanswer_out)
                            : Global.getContext().getResources().getDrawable(R.drawable.unanswer);
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    return icon;
                } else {
                    // Any call status other than Unanswered, including Answered, shows the
                    // together icon.
                    icon = Global.getContext().getResources().getDrawable(R.drawable.call_together);
                }
            }

            if (type == UserRecentOperType.UserRecentOperTypeMiss.getValue()) {
            icon = user.getUserOperDirection() == 0 ?
                    Global.getContext().getResources().getDrawable(R.drawable.miss_ta_icon) :
                    Global.getContext().getResources().getDrawable(R.drawable.miss_u_icon);
            }
        }
        // Drawables from getDrawable have no bounds until they are set; using the intrinsic size
        // lets callers draw them directly. Any other operation type leaves icon null.
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        return icon;
    }

    // 联系人是否在线
    public LiveData<Boolean> getOnlineStatusLiveData() {
        // A new mediator is built on each call; it recomputes from whichever source fired plus the
        // other source's current value, and it only updates while something observes it.
        final MediatorLiveData<Boolean> onlineValue = new MediatorLiveData<>();
        onlineValue.addSource(contactInfo.userLiveData, user -> onUserOnlineChanged(onlineValue, user));
        onlineValue.addSource(contactInfo.onlineStatus, status -> onRelationOnlineChanged(onlineValue, status));
        return onlineValue;
    }

    private void onUserOnlineChanged(MediatorLiveData<Boolean> onlineValue, UserEntity user) {
        // When the user changes, this pairs the new user with the relation status as it stands
        // now.
        setOnlineValue(user, contactInfo.onlineStatus.getValue(), onlineValue);
    }

    private void onRelationOnlineChanged(MediatorLiveData<Boolean> onlineValue, Integer status) {
        // When the relation status changes, this pairs the new status with the user as it stands
        // now.
        setOnlineValue(contactInfo.userLiveData.getValue(), status, onlineValue);
    }

    /**
     * 判断是否离线 Bool
     */
    public LiveData<Boolean> getOfflineLiveData() {
        /**
         * UserEntity 或好友状态变化时触发
         */
        final MediatorLiveData<Boolean> addable = new MediatorLiveData<>();
        // The offline flag uses the same two sources and the same pairing as the online flag; only
        // the condition differs.
        addable.addSource(contactInfo.userLiveData, user -> onUserOfflineChanged(addable, user));
        addable.addSource(contactInfo.onlineStatus, status -> onRelationOfflineChanged(addable, status));

        return addable;
    }

    private void onUserOfflineChanged(MediatorLiveData<Boolean> offlineData, UserEntity user) {
        setOfflineValue(user, contactInfo.onlineStatus.getValue(), offlineData);
    }

    private void onRelationOfflineChanged(MediatorLiveData<Boolean> offlineData, Integer status) {
        setOfflineValue(contactInfo.userLiveData.getValue(), status, offlineData);
    }

    private static void setOnlineValue(
            UserEntity userValue,
            Integer contactStatus,
            MediatorLiveData<Boolean> onlineData) {

        // The result comes from the user's isOnline() alone; a null user gives false.
        if (userValue != null && userValue.isOnline()) {
            onlineData.setValue(true);

        } else {
            onlineData.setValue(false);
        }
    }

    private static void setOfflineValue(
            UserEntity userValue,
            Integer contactStatus,
            MediatorLiveData<Boolean> offlineData) {

        // True only for a loaded user that is not online, so a null user gives false here too;
        // offline is not simply the inverse of online.
        if (userValue != null && !userValue.isOnline()) {
            offlineData.setValue(true);

        } else {
            offlineData.setValue(false);
        }
    }


    /**
     * 判断是否【未添加好友】 Bool
     */
    public LiveData<Boolean> getAddableLiveData() {
        /**
         * UserEntity 或好友状态变化时触发
         */
        final MediatorLiveData<Boolean> addable = new MediatorLiveData<>();
        // Both sources feed setAddableValue, so the flag follows changes to either the user or the
        // relation status.
        addable.addSource(contactInfo.userLiveData, user -> onUserAddableChanged(addable, user));
        addable.addSource(contactInfo.onlineStatus, status -> onRelationAddableChanged(addable, status));

        return addable;
    }

    private void onUserAddableChanged(MediatorLiveData<Boolean> addable, UserEntity user) {
        setAddableValue(user, contactInfo.onlineStatus.getValue(), addable);
    }

    private void onRelationAddableChanged(MediatorLiveData<Boolean> addable, Integer status) {
        setAddableValue(contactInfo.userLiveData.getValue(), status, addable);
    }

    private static void setAddableValue (
            UserEntity userValue,
            Integer contactStatus,
            MediatorLiveData<Boolean> addable) {

        // 没有userValue 或 不是微信用户 --> 不可添加
        if (userValue == null || userValue.getAccountType() == null ||
                userValue.getAccountType() != LoginType.WXtype.getValue()) {
            addable.setValue(false);

        } else if (userValue.getStatus() == null || contactStatus == null ||
                userValue.getStatus() != LoginStatus.HasLogin.getValue() ||
                contactStatus != ContactInfo.ContactUserStatus.AlreadyFriend.getValue()) {
            addable.setValue(true);

        } else {
            // Reached only when the user is a logged-in WeChat user and already a friend.
            addable.setValue(false);
        }
    }

    // 已登录 & 非好友
    private static void setNoFriendValue (
            UserEntity userValue,
            Integer contactStatus,
            MediatorLiveData<Boolean> noFriendLiveData) {
        if (userValue == null || userValue.getStatus() == null || contactStatus == null ||
                userValue.getStatus() != LoginStatus.HasLogin.getValue() ||
                contactStatus != ContactInfo.ContactUserStatus.NoFriend.getValue()) {

            noFriendLiveData.setValue(false);

        } else {
            noFriendLiveData.setValue(true);
        }
    }

    /**
     * 判断是否被【申请】添加好友
     */
    public LiveData<Boolean> getApplyingLiveData() {
        /**
         * UserEntity 或好友状态变化时触发
         */
        final MediatorLiveData<Boolean> applyingLiveData = new MediatorLiveData<>();
        // Same two-source pattern as above, feeding setApplyingValue.
        applyingLiveData.addSource(contactInfo.userLiveData, user -> onUserApplyingChanged(applyingLiveData, user));
        applyingLiveData.addSource(contactInfo.onlineStatus,
                status -> onRelationApplyingChanged(applyingLiveData, status));

        return applyingLiveData;
    }

    private void onUserApplyingChanged(MediatorLiveData<Boolean> applyingLiveData, UserEntity user) {
        setApplyingValue(user, contactInfo.onlineStatus.getValue(), applyingLiveData);
    }

    private void onRelationApplyingChanged(MediatorLiveData<Boolean> applyingLiveData, Integer status) {
        setApplyingValue(contactInfo.userLiveData.getValue(), status, applyingLiveData);
    }

    // 已登录 & 申请添加中
    private static void setApplyingValue (
            UserEntity userValue,
            Integer contactStatus,
            MediatorLiveData<Boolean> applyingLiveData) {
        // True only when the user is logged in and the relation status equals FriendApplying; any
        // null part gives false.
        if (userValue == null || userValue.getStatus() == null || contactStatus == null ||
                userValue.getStatus() != LoginStatus.HasLogin.getValue() ||
                contactStatus != ContactInfo.ContactUserStatus.FriendApplying.getValue()) {

            applyingLiveData.setValue(false);

        } else {
            applyingLiveData.setValue(true);
        }
    }

    public void onCallClick(View v) {
        if (FastClickUtils.isFastClick()) {
            // 防止快速重复点击
            return;
        }

        // Only the call itself waits for the block check, so the fast-click guard still drops
        // repeated taps before any observer is registered.
        checkBlockedThen(() -> startCall(v));
    }

    private void startCall(View v) {
        UserEntity user = contactInfo.userLiveData.getValue();
        if (user != null) {
            // Nothing happens when the user hasn't loaded; otherwise the call starts first and is
            // then reported to both report channels.
            ContactUtils.callUser(v.getContext(), user.getUid(), ProfileSource.CONTACTS);

            ReportManager.newBeaconReport()
                .setActionType("click")
                .setPageId("contact_list")
                .setElementId("call_APP_friend")
                .setTargetUid(user.getUid())
                .report();
            ReportManager.newDcReport()
                    .setBizId("25")
                    .setActionName("click")
                    .setSourceId("3")
                    .setPageName("contact_list")
                    .setSubType("2")
                    .setElementName("call_APP_friend")
                    .setUid(user.getUid())
                    .send();
        }
    }

    /**
     * This handler has no fast-click guard; each tap goes straight to the block check.
     */
    public void onClearMissedClick(View v) { checkBlockedThen(this::clearMissedCall); }

    private void clearMissedCall() {
        UserEntity user = contactInfo.userLiveData.getValue();
        if (user != null) {
            // The user's uid is passed to MissedCallManager's onClick with a second argument of 0.
            MissedCallManager.getInstance().onClick(user.getUid(), 0);
        }
    }


    public void onWechatClick(View v) {
        if (FastClickUtils.isFastClick()) {
            // 防止快速重复点击
            return;
        }

        checkBlockedThen(() -> openWechatChat(v));
    }

    private void openWechatChat(View v) {
        // Uses the row's uid field directly, so this path works even when the user LiveData is
        // still empty.
        ContactUtils.inviteWechat(v.getContext());
        ReportManager.newBeaconReport()
            .setActionType("click")
            .setPageId("contact_list")
            .setElementId("call_wechat_friend")
            .setTargetUid(contactInfo.uid)
            .report();
    }

    public void onAddFriendClick(View v) {
        if (FastClickUtils.isFastClick()) {
            // 防止快速重复点击
            return;
        }

        checkBlockedThen(this::addFriend);
    }

    private void addFriend() {
        // The search source is sent as the ordinal of FriendSearchSource.NULL, so it depends on
        // where that constant sits in the enum.
        ContactsRepository2.getInstance().addFriend(contactInfo.uid, ContactsRepository2.FriendSearchSource.NULL.ordinal(), new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String error, Void result) {
                MLog.d(TAG, "add result: " + code);
                // This one result code shows a confirm dialog and logs an exposure event; any
                // other non-zero code shows a network-failure toast that includes the code, and 0
                // shows nothing.
                if (code == -12729L) {
                    DialogUtils2.showConfirmDialogOnTop("你的操作过于频繁，请稍后再试");
                    ReportManager.newBeaconReport().setActionType("exposure").setPageId("popovers_frequency").setElementId("add_friend").report();
                } else if (code != 0) {
                    /**
                     * 请求失败
                     */
                    ToastUtil.showToast(Global.getContext(),
                            Global.getContext().getString(R.string.error_message_network_failed, code));
                }

                // The click report is sent for every result, whether the add succeeded or failed.
                ReportManager.newBeaconReport().setActionType("click").setPageId("contact_list").setElementId("add_friends").setTargetUid(contactInfo.uid).report();
            }
        });
    }

    // 检测是否对应的会话是否屏蔽
    public void checkBlockedThen(Runnable then) {
        if (blockStatusLiveData == null) {
            // Keyed on the uid stored at the moment of the first call.
            blockStatusLiveData = ContactsRepository.getInstance().observeMsgCount(contactInfo.uid);
        }

        // A new observer is added on each call; observeForever delivers right away if a value is
        // already present, otherwise on the first emission.
        blockStatusLiveData.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer unreadCount) {
                // Null emissions are ignored and leave the observer attached, so it keeps waiting
                // for a real count.
                if (unreadCount != null) {
                    // 确保只接受一次更新消息
                    blockStatusLiveData.removeObserver(this);
                    // A non-zero count is treated as blocked and only shows the toast; `then` runs
                    // only when the count is 0.
                    if (unreadCount != 0) {
                        // 已屏蔽
                        ToastUtil.showToast(Global.getContext(),
                                Global.getContext().getString(R.string.profile_blocked_tips));
                    } else {
                        then.run();
                    }
                }
            }
        });
    }
}
