/*
 * Backs the contact list screen. It joins the repository's user list with its uid list, tracks the
 * signed-in user's avatar, turns three red-point badge streams into two count LiveData, and relays
 * one-shot UI events. loadUserInfo and observeBadges build LiveData for the active account and
 * attach observers with observeForever. reload runs both again, each detaching its observer from
 * the old source first, and onCleared detaches everything. The friend red-point stream feeds
 * friendCountLiveData through liveBadgeObserver, while the live and stranger streams both feed
 * liveCountLiveData through friendBadgeObserver as a sum.
 */
package com.tencent.videocall.contacts.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.IUserRepository;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.base.redpoint.RedPointEntity;
import com.tencent.videocall.business.notification.GreetRedPoint;
import com.tencent.videocall.business.notification.RenlevexMsgRedPoint;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.AioUtils;
import hms.protocol.ContactSortItem;
import hms.protocol.ContactsRepository2;
import hms.protocol.MissGuideFragment;
import hms.protocol.RedPointType;
import hms.protocol.SingleLiveEvent;
import hms.protocol.ToastUtil;
import hms.protocol.UserGuideManager;

public class ContactsListViewModel extends AndroidViewModel {
    private static final String TAG = ContactsListViewModel.class.getSimpleName();

    private LiveData<Integer> friendBadgeLiveData;
    private LiveData<Integer> liveBadgeLiveData;
    private LiveData<Integer> strangerBadgeLiveData;
    private LiveData<UserEntity> userInfoLiveData;
    public MutableLiveData<Integer> friendCountLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> liveCountLiveData = new MutableLiveData<>();

    private int refreshCount = 0;

    /**
     * userRepository and avatarLiveData have no field initializers and are assigned here before
     * loadUserInfo, which uses both, so this order must stay. userObserver is a field initializer
     * and is already set when the body runs.
     */
    public ContactsListViewModel(@NonNull Application application) {
        super(application);

        userRepository = UserRepository.getInstance();
        avatarLiveData = new MutableLiveData<>();
        loadUserInfo();
        observeBadges();
        searchTextLiveData = new SingleLiveEvent<>();
        messageTextLiveData = new SingleLiveEvent<>();
        showGuideEvent = new SingleLiveEvent<>();
        hidingLiveData = LiveProfileRepository.getInstance().isHiding(true);
    }

    /**
     * Each call builds a new mediator. A change in either source filters again, using the other
     * source's current value.
     */
    public LiveData<List<UserEntity>> getUserList() {
        MediatorLiveData<List<UserEntity>> ret = new MediatorLiveData<>();
        ret.addSource(ContactsRepository2.getInstance().getUserListLiveData2(), userList -> {
            onUserListChanged(ret, userList);
        });
        ret.addSource(ContactsRepository2.getInstance().getContactsLiveData().uidList, uidList -> {
            onUidListChanged(ret, uidList);
        });

        return ret;
    }

    private void onUserListChanged(MediatorLiveData<List<UserEntity>> out, List<UserEntity> userList) {
        List<String> uidList = ContactsRepository2.getInstance().getContactsLiveData().uidList.getValue();
        filterUsers(userList, uidList, out);
    }

    private void onUidListChanged(MediatorLiveData<List<UserEntity>> out, List<String> uidList) {
        List<UserEntity> userList = ContactsRepository2.getInstance().getUserListLiveData2().getValue();
        filterUsers(userList, uidList, out);
    }

    /**
     * Posts nothing until both lists are non-null. An empty uid list posts an empty list.
     * Otherwise it keeps the users whose uid is in uidList, in userList order; users [A, B, C]
     * with uids [C, A] give [A, C].
     */
    private void filterUsers(List<UserEntity> userList,
                             List<String> uidList,
                             MediatorLiveData<List<UserEntity>> out) {
        if (userList == null || uidList == null) {
            return;
        }

        List<UserEntity> id = new ArrayList<>(uidList.size());
        if (uidList.isEmpty()) {
            out.postValue(id);
            return;
        }
        for (UserEntity user : userList) {
            if (uidList.contains(user.getUid())) {
                id.add(user);
            }
        }

        out.postValue(id);
        return;

    }

    public LiveData<Integer> getFriendCount() {
        return ContactsRepository2.getInstance().getContactsLiveData().friendCount;
    }

    public LiveData<List<ContactSortItem>> getFriendRequestList() {
        return ContactsRepository2.getInstance().getContactsLiveData().sortedContacts;

    }

    /**
     * Shows the guide at most once, because the flag is cleared right after showing it. The top
     * activity must be a FragmentActivity for the cast to succeed.
     */
    public void showMissedGuide() {
        if (UserGuideManager.shouldShowGuide("sence_missed_guide")) {
            FragmentActivity topFragment = (FragmentActivity) Global.getTopActivity();
            FragmentManager fragmentManager =  topFragment.getSupportFragmentManager();
            MissGuideFragment fragment = MissGuideFragment.newInstance();
            fragment.show(fragmentManager, "MissGuide");
            UserGuideManager.updateGuideFlag("sence_missed_guide", false);
        }
    }

    /**
     * With true, the repository is marked dirty first, so refreshIfNeeded reloads; with false, it
     * reloads only if something else already marked it. refreshFriends below only marks and does
     * not fetch.
     */
    public void refreshTabs(boolean refreshFriends) {
        if (refreshFriends) {
            ContactsRepository2.getInstance().markNeedUpdate();
        }
        ContactsRepository2.getInstance().refreshIfNeeded();

    }

    public void updateFriendOnlineState(String uid, boolean isOnline) {
        MLog.d(TAG, "updateFriendOnlineState, uid:" + uid + ", isOnline:" + isOnline);
        ContactsRepository2.getInstance().updateOnlineState(uid, isOnline);
    }

    public void refreshFriends() {
        ContactsRepository2.getInstance().markNeedUpdate();
    }

    public void reload() {
        refreshCount++;
        loadUserInfo();
        observeBadges();
    }

    /**
     * An empty account id leaves no source and posts a null avatar. The observer is detached from
     * the old source only when the new source is a different instance, before the new one is
     * observed.
     */
    private void loadUserInfo() {
        LiveData<UserEntity> oldUserInfo = userInfoLiveData;
        String uid = LoginBusinessHelper.getActiveAccountId();
        userInfoLiveData = TextUtils.isEmpty(uid) ? null : userRepository.getUserInfo(uid);
        if (oldUserInfo != null && userInfoLiveData != oldUserInfo) {
            oldUserInfo.removeObserver(userObserver);
        }

        if (userInfoLiveData == null) {
            avatarLiveData.postValue(null);
        } else {
            userInfoLiveData.observeForever(userObserver);
        }
    }

    /**
     * Registered with observeForever, so it must be removed explicitly; loadUserInfo and onCleared
     * do this.
     */
    private Observer<UserEntity> userObserver = this::updateAvatar;

    private void updateAvatar(UserEntity entity) {
        if (entity != null) {
            avatarLiveData.postValue(entity.getAvator());
        } else {
            avatarLiveData.postValue(null);
        }
    }

    /**
     * Ignores its argument and sums the latest live and stranger badge values, counting nulls as
     * 0; live 2 plus stranger 3 posts 5. Both streams call this observer, so a change in either
     * recomputes the sum.
     */
    Observer<Integer> friendBadgeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            updateLiveCount(integer);
        }

        public void updateLiveCount(@Nullable Integer integer) {
            if (liveBadgeLiveData == null || strangerBadgeLiveData == null || liveCountLiveData == null) {
                return;
            }

            int cl = liveBadgeLiveData.getValue() == null ? 0 : liveBadgeLiveData.getValue();
            int tl = strangerBadgeLiveData.getValue() == null ? 0 : strangerBadgeLiveData.getValue();
            liveCountLiveData.postValue(cl + tl);
        }
    };

    /**
     * Registered on the friend badge stream, and forwards that value unchanged to
     * friendCountLiveData.
     */
    Observer<Integer> liveBadgeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            updateFriendCount(integer);
        }

        public void updateFriendCount(@Nullable Integer integer) {
            if (friendCountLiveData != null) {
                friendCountLiveData.postValue(integer);
            }

        }
    };

    /**
     * The observeForever registrations have no lifecycle, and the observers reference this view
     * model. They must be removed here, or they stay registered on repository-backed sources that
     * outlive it.
     */
    @Override
    protected void onCleared() {

        if (userInfoLiveData != null) {
            userInfoLiveData.removeObserver(userObserver);
        }
        if (liveBadgeLiveData != null) {
            liveBadgeLiveData.removeObserver(friendBadgeObserver);
        }
        if (strangerBadgeLiveData != null) {
            strangerBadgeLiveData.removeObserver(friendBadgeObserver);
        }
        if (friendBadgeLiveData != null) {
            friendBadgeLiveData.removeObserver(liveBadgeObserver);
        }
        super.onCleared();
    }

    /**
     * For each of the three red-point keys, it detaches the observer from the previous mapped
     * LiveData, builds a new one (null when no account is active) and attaches again. Both the
     * live and stranger fields are assigned before either is observed, so an immediate callback
     * sums the new pair. The stranger key is the RedPointType value converted to a string.
     */
    private void observeBadges() {
        String uid = LoginBusinessHelper.getActiveAccountId();

        if (friendBadgeLiveData != null) {
            friendBadgeLiveData.removeObserver(liveBadgeObserver);
        }
        friendBadgeLiveData = TextUtils.isEmpty(uid) ? null :
                Transformations.map(
                        RedPointBadgeManager.getInstance().getRedPoints(GreetRedPoint.REDPOINT_KEY),
                        list -> friendBadgeCount(list));
        if (friendBadgeLiveData != null) {
            friendBadgeLiveData.observeForever(liveBadgeObserver);
        }

        if (liveBadgeLiveData != null) {
            liveBadgeLiveData.removeObserver(friendBadgeObserver);
        }
        liveBadgeLiveData = TextUtils.isEmpty(uid) ? null :
                Transformations.map(
                        RedPointBadgeManager.getInstance().getRedPoints(RenlevexMsgRedPoint.REDPOINT_KEY),
                        list -> liveBadgeCount(list));

        if (strangerBadgeLiveData != null) {
            strangerBadgeLiveData.removeObserver(friendBadgeObserver);
        }

        strangerBadgeLiveData = TextUtils.isEmpty(uid) ? null :
                Transformations.map(
                        RedPointBadgeManager.getInstance().getRedPoints(String.valueOf(RedPointType.RenlevexStrangerMsg.getValue())),
                        list -> strangerBadgeCount(list));


        if (liveBadgeLiveData != null) {
            liveBadgeLiveData.observeForever(friendBadgeObserver);
        }

        if (strangerBadgeLiveData != null) {
            strangerBadgeLiveData.observeForever(friendBadgeObserver);
        }
    }

    /**
     * The three counters behave the same way: the first entity's count, or 0 for a null or empty
     * list.
     */
    private static Integer friendBadgeCount(List<RedPointEntity> list) {
        if (list == null || list.size() < 1) {
            return 0;
        } else {
            return list.get(0).count;
        }
    }

    private static Integer liveBadgeCount(List<RedPointEntity> list) {
        if (list == null || list.size() < 1) {
            return 0;
        } else {
            return list.get(0).count;
        }
    }

    private static Integer strangerBadgeCount(List<RedPointEntity> list) {
        if (list == null || list.size() < 1) {
            return 0;
        } else {
            return list.get(0).count;
        }
    }

    public void setSearchText(String text) {
        // Search text, message text and the guide request go through SingleLiveEvent, so each
        // posted value reaches observers once.
        searchTextLiveData.postValue(text);
    }

    public LiveData<String> getSearchTextLiveData() {
        return searchTextLiveData;
    }

    public void setMessageText(String text) {
        messageTextLiveData.postValue(text);
    }

    public LiveData<String> getMessageTextLiveData() {
        return messageTextLiveData;
    }



    public void showGuide() {
        showGuideEvent.postValue(true);
    }

    public LiveData<Boolean> getShowGuideLiveData() {
        return showGuideEvent;
    }

    public LiveData<Boolean> getHidingLiveData() {
        return hidingLiveData;
    }

    /**
     * Only a failure is surfaced, as an error toast with the error code formatted into the
     * message; success is just logged.
     */
    public void deleteRecent(String uid) {
        ContactsRepository2.getInstance().deleteRecentContact(uid, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorMessage, Void result) {
                MLog.d(TAG, "del recent: " + errorCode);
                if (errorCode != 0) {
                    ToastUtil.showError(Global.getContext(),
                            Global.getContext().getString(R.string.error_message_network_failed, errorCode));
                }
            }
        });
    }

    public void addFriendEntity(String uid, UserEntity data) {
        // uid is not used; the chat is opened from the entity alone.
        AioUtils.openAioChat(data, 0);
    }

    private IUserRepository userRepository;
    private MutableLiveData<String> avatarLiveData;
    private LiveData<Boolean> hidingLiveData;
    private SingleLiveEvent<String> searchTextLiveData;
    private SingleLiveEvent<String> messageTextLiveData;
    private SingleLiveEvent<Boolean> showGuideEvent;

    public LiveData<Integer> getFriendCountLiveData() {
        return friendCountLiveData;
    }

    public LiveData<Integer> getLiveCountLiveData() {
        return liveCountLiveData;
    }

    /**
     * Returns TAB_LIVE only when the live badge is not positive and the stranger badge is
     * positive; every other case gives TAB_FRIEND. For example, live 0 with stranger 4 gives
     * TAB_LIVE, and live 1 with stranger 4 gives TAB_FRIEND.
     */
    public ContactsMsgListViewModel.TabType getCurrentTab() {
        ContactsMsgListViewModel.TabType type = ContactsMsgListViewModel.TabType.TAB_FRIEND;
        if (liveBadgeLiveData != null && liveBadgeLiveData.getValue() != null && liveBadgeLiveData.getValue() > 0) {
            type = ContactsMsgListViewModel.TabType.TAB_FRIEND;
        } else if (strangerBadgeLiveData != null && strangerBadgeLiveData.getValue() != null && strangerBadgeLiveData.getValue() > 0) {
            type = ContactsMsgListViewModel.TabType.TAB_LIVE;
        }
        return type;
    }
}
