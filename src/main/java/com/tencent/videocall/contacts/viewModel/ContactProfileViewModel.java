/*
 * Builds a contact profile screen's observable state from one user record and one friend-status
 * stream. The constructor reads user info with getUserInfo for SOURCE_SEARCH_RESULT and with
 * getUserInfoFresh for other sources. Unless the source is SOURCE_SELF, it feeds both the user
 * LiveData and the friend-status LiveData into friendStatusMediator, where mergeFriendStatus folds
 * the pair into one code from 0 to 4. The observe* flag methods map that code to booleans, or
 * return a shared LiveData holding false for the user's own profile and for some sources.
 * addFriend sends a request tagged with a search-source ordinal and shows UI only when it fails.
 */
package com.tencent.videocall.contacts.viewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DialogUtils2;

import hms.protocol.ContactInfo;
import hms.protocol.ContactsRepository;
import hms.protocol.ContactsRepository2;
import hms.protocol.FriendRequestRepository;
import hms.protocol.LoginStatus;
import hms.protocol.LoginType;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;
import hms.protocol.UserOnlineState;

public class ContactProfileViewModel {
    public static final int SOURCE_DEFAULT = 0;
    public static final int SOURCE_SELF = 1;
    public static final int SOURCE_OTHER = 2;
    public static final int SOURCE_SEARCH = 3;
    public static final int SOURCE_QRCODE = 4;
    /**
     * This has the same value 3 as SOURCE_SEARCH, so every comparison against one matches the
     * other too, and the switch in getSearchSourceType can list only one of them.
     */
    public static final int SOURCE_SEARCH_RESULT = 3;
    @Deprecated
    private static final int LEGACY_SELF = 1;
    @Deprecated
    private static final int LEGACY_OTHER = 2;
    @Deprecated
    private static final int LEGACY_QRCODE = 4;
    @Deprecated
    private static final int LEGACY_ADDABLE = 5;
    private static final String TAG = "f";
    public LiveData<UserEntity> userInfo;
    public String userId;
    private int sourceType;
    private String remark;
    /**
     * Computed once in the constructor, so it does not change if the active account changes later.
     */
    private boolean isMe;
    // 0 默认，1 已是好友，2 非好友，3 申请中，4 微信账号
    public MediatorLiveData<Integer> friendStatusMediator;
    /**
     * Set for every source, including SOURCE_SELF, from contactService.observeMsgCount for the
     * same userId.
     */
    public LiveData<Integer> relationStatus;
    /**
     * Each flag is made once per profile: a binding handed a new LiveData on every pass rebinds
     * forever.
     */
    private LiveData<Boolean> onlineIfFriend, offlineIfFriend, wechatAccount, canAddFriend, friendApplying, alreadyFriend, friendOrApplying;
    private FriendRequestRepository friendService;
    private ContactsRepository contactService;

    /**
     * One instance is shared by every view model. postValue delivers false on the main thread
     * later, so an observer that attaches before that post runs sees no value until it does.
     */
    private static final LiveData<Boolean> FALSE_LIVE_DATA;

    static {
        MutableLiveData<Boolean> falseData = new MutableLiveData<>();
        falseData.postValue(false);
        FALSE_LIVE_DATA = falseData;
    }

    public ContactProfileViewModel(int sourceType, String userId) {
        // The empty remark makes hasRemark return false for profiles built this way.
        this(sourceType, userId, "");
    }

    public ContactProfileViewModel(int sourceType, String userId, String remark) {
        this.sourceType = sourceType;
        this.userId = userId;
        this.remark = remark;
        // userId must not be null, since equals is called on it.
        this.isMe = userId.equals(LoginBusinessHelper.getActiveAccountId());
        if (sourceType == SOURCE_SEARCH_RESULT)
            this.userInfo = UserRepository.getInstance().getUserInfo(userId);
        else
            this.userInfo = UserRepository.getInstance().getUserInfoFresh(userId);
        this.friendService = FriendRequestRepository.getInstance();
        this.contactService = ContactsRepository.getInstance();
        this.friendStatusMediator = new MediatorLiveData<>();
        // For SOURCE_SELF no sources are added and the mediator never gets a value. Every flag
        // builder checks SOURCE_SELF first and returns FALSE_LIVE_DATA, so nothing waits on that
        // empty mediator.
        if (this.sourceType != SOURCE_SELF) {
            LiveData<Integer> status = ContactsRepository2.getInstance().observeFriendStatus(userId, true);
            // Each callback reads the other source's current value. The merge therefore always
            // uses the latest pair whichever side changed, and it yields 0 until both sides hold
            // values.
            friendStatusMediator.addSource(this.userInfo, userEntity -> updateStatusFromEntity(status, userEntity));
            friendStatusMediator.addSource(status, this::onStatusChanged);
        }
        this.relationStatus = contactService.observeMsgCount(userId);
    }

    private void updateStatusFromEntity(LiveData<Integer> status, UserEntity userEntity) {
        mergeFriendStatus(userEntity, status.getValue(), friendStatusMediator);
    }

    private void onStatusChanged(Integer status){
        mergeFriendStatus(userInfo.getValue(), status, friendStatusMediator);
    }
    /**
     * The user's own login status is checked before the friend status. Only a user equal to
     * HasLogin reaches the friend codes: AlreadyFriend gives 1, FriendApplying gives 3 and any
     * other status gives 2. A user who is not logged in yields 4 for a WX account type and 0
     * otherwise, even if the friend status says AlreadyFriend.
     */
    private static void mergeFriendStatus(UserEntity userEntity, Integer status, MediatorLiveData<Integer> mediator) {
        int mediatorStatus;
        if (userEntity == null || status == null ||
                userEntity.getStatus() == null) {
            // 登出或出错状态下，默认为陌生人
            mediator.setValue(0);
            return;
        }
        if (userEntity.getStatus() == LoginStatus.HasLogin.getValue()) {
            if(status == ContactInfo.ContactUserStatus.AlreadyFriend.getValue()){
                mediatorStatus = 1;
            }else if(status == ContactInfo.ContactUserStatus.FriendApplying.getValue()){
                mediatorStatus = 3;
            }else{
                mediatorStatus = 2;
            }
        }else {
            Integer accountType = userEntity.getAccountType();
            // The null check comes first because comparing a null Integer with an int would throw
            // while unboxing.
            if (null != accountType && accountType == LoginType.WXtype.getValue()) {
                mediatorStatus = 4;
            } else {
                mediatorStatus = 0;
            }
        }
        mediator.setValue(mediatorStatus);
    }

    public LiveData<Boolean> observeOnlineIfFriend() {
        if (onlineIfFriend == null) {
            onlineIfFriend = makeOnlineIfFriend();
        }
        return onlineIfFriend;
    }

    /**
     * The result is false for the user's own id, for SOURCE_SELF and for source 5, which is the
     * value of LEGACY_ADDABLE. Otherwise switchMap follows userInfo only while the mediator code
     * is 1. A friend with a null online state counts as online, and one with a known state uses
     * isOnline().
     */
    private LiveData<Boolean> makeOnlineIfFriend() {
        if (isMe || sourceType == SOURCE_SELF || sourceType == 5) {
            return FALSE_LIVE_DATA;
        }
        LiveData<Boolean> isFriend = Transformations.map(friendStatusMediator,
                (Integer status) -> status != null && 1 == status);
        return Transformations.switchMap(isFriend, isFriend1 -> {
            if (!isFriend1) {
                return FALSE_LIVE_DATA;
            }
            return Transformations.map(userInfo, (UserEntity user) -> user != null && (user.getOnlineState() == null || user.isOnline()));
        });
    }

    public LiveData<Boolean> observeOfflineIfFriend() {
        if (offlineIfFriend == null) {
            offlineIfFriend = makeOfflineIfFriend();
        }
        return offlineIfFriend;
    }

    /**
     * Same gating as makeOnlineIfFriend, but true only when the online state is known and equals
     * Offline. A friend with a null state therefore shows online true and offline false.
     */
    private LiveData<Boolean> makeOfflineIfFriend() {
        if (isMe || sourceType == SOURCE_SELF || sourceType == 5) {
            return FALSE_LIVE_DATA;
        }
        LiveData<Boolean> isFriend = Transformations.map(friendStatusMediator,
                (Integer status) -> status != null && 1 == status);
        return Transformations.switchMap(isFriend, isFriend1 -> {
            if (!isFriend1) {
                return FALSE_LIVE_DATA;
            }
            return Transformations.map(userInfo, (UserEntity user) ->
                    user != null && user.getOnlineState() != null && user.getOnlineState() == UserOnlineState.Offline.getValue());
        });
    }

    public LiveData<Boolean> observeOnlineState() {
        // Not cached: each call returns a new LiveData, and it applies no friend or source check.
        // A null user gives false.
        return Transformations.map(userInfo, (UserEntity user) -> user != null && user.isOnline());
    }

    public LiveData<Boolean> observeWechatAccount() {
        if (wechatAccount == null) {
            // This also excludes SOURCE_SEARCH_RESULT, which observeCanAddFriend and
            // observeFriendApplying do not. It is true only for mediator code 4.
            wechatAccount = (isMe || sourceType == SOURCE_SELF || sourceType == SOURCE_SEARCH_RESULT || sourceType == 5) ? FALSE_LIVE_DATA :
                    Transformations.map(friendStatusMediator,
                            (Integer status) -> status != null && status == 4);
        }
        return wechatAccount;
    }

    public LiveData<Boolean> observeCanAddFriend() {
        if (canAddFriend == null) {
            // Only the user's own profile and SOURCE_SELF are excluded, so search results and
            // source 5 still track code 2.
            canAddFriend = (isMe || sourceType == SOURCE_SELF) ? FALSE_LIVE_DATA :
                    Transformations.map(friendStatusMediator,
                            (Integer status) -> status != null && status == 2);
        }
        return canAddFriend;
    }

    public LiveData<Boolean> observeFriendApplying() {
        if (friendApplying == null) {
            friendApplying = (isMe || sourceType == SOURCE_SELF) ? FALSE_LIVE_DATA :
                    Transformations.map(friendStatusMediator,
                            (Integer status) -> status != null && status == 3);
        }
        return friendApplying;
    }

    public LiveData<Boolean> observeAlreadyFriend() {
        if (alreadyFriend == null) {
            // This uses the same exclusions as observeWechatAccount and is true only for mediator
            // code 1.
            alreadyFriend = (isMe || sourceType == SOURCE_SELF || sourceType == SOURCE_SEARCH_RESULT || sourceType == 5) ? FALSE_LIVE_DATA :
                    Transformations.map(friendStatusMediator, status -> status != null && status == 1);
        }
        return alreadyFriend;
    }

    /**
     * Status 2 (non-friend) is not counted. The flag is true for 1 and 3 and false for 0, 2,
     * 4 and null.
     */
    public LiveData<Boolean> observeFriendOrApplying() {
        if (friendOrApplying == null) {
            // This uses the same exclusions as observeAlreadyFriend.
            friendOrApplying = (isMe || sourceType == SOURCE_SELF || sourceType == SOURCE_SEARCH_RESULT || sourceType == 5) ? FALSE_LIVE_DATA :
                    Transformations.map(friendStatusMediator, status -> status != null && (status == 1 || status == 3));
        }
        return friendOrApplying;
    }

    public boolean isSelfContact() {
        // Neither this nor isSelfProfile consults isMe, so opening the user's own id through
        // another source returns false here.
        return sourceType == SOURCE_SELF;
    }

    public boolean isSelfProfile() {
        return sourceType == SOURCE_SELF;
    }

    public boolean isAddableSource() {
        // True only for SOURCE_OTHER or SOURCE_QRCODE on someone else's profile, so search
        // results, SOURCE_DEFAULT and source 5 are not addable by this test.
        return !isMe && (sourceType == SOURCE_OTHER || sourceType == SOURCE_QRCODE);
    }

    /**
     * Whether the profile can be called: any profile but the user's own.
     */
    public boolean hasCallableMedia() {
        return !isMe;
    }

    public boolean hasRemark() {
        // TextUtils.isEmpty treats null and "" alike. A null remark passed to the three-argument
        // constructor gives false here, while getRemark returns null.
        return !TextUtils.isEmpty(remark);
    }

    public String getRemark() {
        return remark;
    }

    public int getSearchSourceType() {
        // The value sent is an enum ordinal, so reordering FriendSearchSource changes the number.
        // SOURCE_SEARCH also lands on SEARCH because it equals SOURCE_SEARCH_RESULT, while
        // SOURCE_DEFAULT, SOURCE_SELF, SOURCE_OTHER and 5 all map to NULL.
        switch (sourceType) {
            case SOURCE_SEARCH_RESULT:
                return ContactsRepository2.FriendSearchSource.SEARCH.ordinal();
            case SOURCE_QRCODE:
                return ContactsRepository2.FriendSearchSource.QRCODE.ordinal();
            default:
                return ContactsRepository2.FriendSearchSource.NULL.ordinal();
        }
    }

    /**
     * Code 0 returns with no UI action, and the profile flags change only when the observed friend
     * status emits.
     */
    public void addFriend() {
        ContactsRepository2.getInstance().addFriend(userId, getSearchSourceType(), new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String message, Void data) {
                MLog.d(TAG, "add result: " + code);
                if (code == 0L) {
                    return;
                }
                // 加好友频率受限时显示业务弹窗
                if (code == -12729L) {
                    // 业务弹窗
                    DialogUtils2.showConfirmDialogOnTop("你的操作过于频繁，请稍后再试");
                    // 弹窗信息上报
                    ReportManager.newBeaconReport().setAction("exposure").setTarget("popovers_frequency").setModule("add_friend").report();
                } else {
                    // The string resource takes the result code as its format argument, so the
                    // toast shows the failing code.
                    ToastUtil.showToast(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                }
            }
        });
    }

}
