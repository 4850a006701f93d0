/*
 * Builds every field of a live profile card for one user, choosing data sources by scene.
 * setUserId records the id and whether it is the signed-in account, and asks asynchronously
 * whether the user is a friend. setScene must come before observeProfile, which picks either the
 * repository profile or a user entity mapped to profile info. In non-friend scenes, observeProfile
 * also builds a MediatorLiveData that combines the entity with friend status into a relation code.
 * Each profile or relation change reruns applyProfileInfo, which fills avatar, photo, detail,
 * status, action and hint fields and can chain into remain-count and call-price lookups.
 */
package com.tencent.videocall.live.profile.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.business.config.RTCConfigManager;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.profile.model.LiveConnectInfo;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.utils.BirthdayUtils;
import com.tencent.videocall.utils.DateTimeUtils;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.utils.RelationUtils;
import com.tencent.videocall.wallet.model.WalletHelper;

import hms.protocol.ContactInfo;
import hms.protocol.ContactsRepository;
import hms.protocol.ContactsRepository2;
import hms.protocol.LiveStatus;
import hms.protocol.LoginStatus;
import hms.protocol.LoginType;
import hms.protocol.MasqueradeUtils;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;
import hms.protocol.UserConnStatus;

public class LiveProfileViewModelV2 extends AndroidViewModel {

    private static final String TAG = LiveProfileViewModelV2.class.getSimpleName();

    /**
     * Scene codes held in scene. isFriendScene covers 6, 7 and 8, isNearbyScene covers only 9, and
     * 4 only changes the add-friend source.
     */
    public static final int SCENE_NEARBY = 2;
    public static final int SCENE_QRCODE = 4;
    @Deprecated
    public static final int SCENE_LEGACY = 5;
    public static final int SCENE_STRANGER_RECOMMEND = 6;
    public static final int SCENE_RECENT_CONTACTS = 7;
    public static final int SCENE_SEARCH = 8;
    public static final int SCENE_RANDOM_MATCH = 9;
    public static final int SCENE_ROOM = 10;
    private String userId;
    /**
     * True when userId equals the active account id. It hides the friend and not-friend entries
     * and blocks canAddFriend on one's own profile.
     */
    private boolean isSelf;

    private int scene;

    private LiveProfileRepository repository;

    private ContactsRepository connectionManager;
    /**
     * Fresh user-entity stream. It is set in observeProfile for non-friend scenes, and also by
     * setUserId's callback when the user is a friend, so whichever runs last wins.
     */
    @Nullable
    private LiveData<UserEntity> userEntityData;
    /**
     * Relation code from computeRelation, created only in non-friend scenes. It stays null
     * elsewhere, and applyProfileInfo reads it only outside the friend-scene branch.
     */
    @Nullable
    private MediatorLiveData<Integer> relationState;
    /**
     * The same LiveData userEntityData held when observeProfile ran. onRelationChanged reads this
     * one, so a later reassignment of userEntityData does not move the relation source.
     */
    @Nullable
    private LiveData<UserEntity> relationEntityData;
    /**
     * The remain-count stream currently observed, kept so its observers can be removed before a
     * newer stream is attached.
     */
    @Nullable
    private LiveData<Integer> remainCountData;

    public MutableLiveData<CharSequence> hintText = new MutableLiveData<>();
    public int onlineStatus;

    /**
     * Raw friend flag posted by setUserId, forced false in friend scenes. It is read only through
     * getFriendVisible and getNotFriendVisible.
     */
    private MutableLiveData<Boolean> isFriend = new MutableLiveData<>();

    private MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    private MutableLiveData<String> thumbUrl = new MutableLiveData<>();
    private MutableLiveData<String> shootTimeText = new MutableLiveData<>();
    private MutableLiveData<Boolean> showPhoto = new MutableLiveData<>();
    private MutableLiveData<Boolean> newerBadge = new MutableLiveData<>();

    private MutableLiveData<Integer> statusColor = new MutableLiveData<>();
    private MutableLiveData<String> statusText = new MutableLiveData<>();

    private MutableLiveData<Integer> genderValue = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasInfo = new MutableLiveData<>();

    private MutableLiveData<String> detailText = new MutableLiveData<>();

    private MutableLiveData<String> actionText = new MutableLiveData<>();
    private MutableLiveData<Drawable> actionIcon = new MutableLiveData<>();

    private MutableLiveData<Boolean> actionVisible = new MutableLiveData<>();

    public LiveProfileViewModelV2(@NonNull Application application) {
        super(application);
    }

    /**
     * These colours and texts are resolved once, at class load, from the global context, so that
     * context must exist before the class loads; later resource changes are not seen.
     */
    private final static int COLOR_AWAY = Global.getContext().getResources().getColor(R.color.status_color_away);
    private final static int COLOR_CONNECTIBLE = Global.getContext().getResources().getColor(R.color.status_color_connectible);
    private final static int COLOR_BUSY = Global.getContext().getResources().getColor(R.color.status_color_busy);
    private final static int COLOR_OFFLINE = Global.getContext().getResources().getColor(R.color.status_color_offline);
    private final static String TEXT_AWAY = Global.getContext().getResources().getString(R.string.live_status_away);
    private final static String TEXT_CONNECTIBLE = Global.getContext().getResources().getString(R.string.live_status_connectible);
    private final static String TEXT_BUSY= Global.getContext().getResources().getString(R.string.live_status_busy);
    private final static String TEXT_OFFLINE = Global.getContext().getResources().getString(R.string.live_status_offline);

    /**
     * The id must be non-null, since it is compared with the active account id right away. The
     * friend lookup answers asynchronously and reads isFriendScene at that moment, so setScene
     * should already be done. Example: a friend in scene 7 posts false, while a friend in scene 4
     * posts true and swaps userEntityData for a fresh stream.
     */
    public void setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            MLog.e(TAG, "mUid null!");
        }
        this.userId = userId;
        this.isSelf = userId.equals(LoginBusinessHelper.getActiveAccountId());

        UserRepository.getInstance().isFriend(this.userId, new DataCallback<Boolean>() {
            @Override
            public void onResult(Boolean isFriend) {
                if (isFriend != null) {
                    LiveProfileViewModelV2.this.isFriend.postValue(isFriend && !isFriendScene());
                    if (isFriend) {
                        userEntityData = UserRepository.getInstance().getUserInfoFresh(LiveProfileViewModelV2.this.userId);
                    }
                } else {
                    LiveProfileViewModelV2.this.isFriend.postValue(false);
                }
            }
        });
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Call once, after setUserId and setScene. This assigns the repositories that later calls
     * need, and the message-count stream is observed only with a no-op.
     */
    public void observeProfile(LifecycleOwner owner) {
        connectionManager = ContactsRepository.getInstance();
        repository = LiveProfileRepository.getInstance();

        connectStatus = connectionManager.observeMsgCount(userId);
        connectStatus.observe(owner, LiveProfileViewModelV2::onStatusIgnored);

        // Friend scenes (6, 7, 8) read profile info straight from the repository. Other scenes
        // load a fresh user entity. Scene 9 still takes profile info from the repository, while
        // the rest map the entity through LiveProfileInfo.convertFrom.
        if (isFriendScene()) {
            profileData = repository.getProfileInfo(userId, isPhotoEnabled());
        } else {
            userEntityData = UserRepository.getInstance().getUserInfoFresh(userId);
            profileData = isNearbyScene() ? repository.getProfileInfo(userId, isPhotoEnabled()) :
                    Transformations.map(userEntityData, LiveProfileInfo::convertFrom);
            relationState = new MediatorLiveData<>();
            // Friend-status stream, captured by the entity lambda so the entity source can read
            // its latest value.
            LiveData<Integer> status = ContactsRepository2.getInstance().observeFriendStatus(userId, true);
            relationEntityData = userEntityData;
            // Each source recomputes from its own new value plus the other's current value. The
            // first to arrive sees the other as null and yields 0 until both are present.
            relationState.addSource(userEntityData, entity -> onEntityLoaded(status, entity));
            relationState.addSource(status, this::onRelationChanged);
            // The mediator pulls from its sources only while observed. Each new code reapplies the
            // current profile value instead of waiting for a profile change.
            relationState.observe(owner, relation -> onRelationUpdated(owner, relation));
        }

        // Every profile emission, whether from the repository or the mapped entity, goes through
        // the same renderer as relation changes.
        profileData.observe(owner, info -> onProfileUpdated(owner, info));
    }

    /**
     * Seeds a default only while unset: true in friend scenes, false otherwise, until
     * applyProfileInfo decides.
     */
    public LiveData<Boolean> getActionVisible() {
        if (actionVisible.getValue() == null) {
            actionVisible.setValue(isFriendScene());
        }
        return actionVisible;
    }

    private void onEntityLoaded(LiveData<Integer> status, UserEntity userEntity) {
        computeRelation(userEntity, status.getValue(), relationState);
    }

    private void onRelationChanged(Integer relation) {
        computeRelation(relationEntityData.getValue(), relation, relationState);
    }

    private void onRelationUpdated(LifecycleOwner owner, Integer value) {
        applyProfileInfo(owner, profileData.getValue());
    }

    private void onProfileUpdated(LifecycleOwner owner, LiveProfileInfo info) {
        applyProfileInfo(owner, info);
    }

    private static void onStatusIgnored(Integer integer) {
        // Status updates are ignored.
    }

    // 0: stranger, 1: friend, 2: not a friend yet, 3: friend request pending, 4: WeChat account
    private static void computeRelation(UserEntity userEntity, Integer status, MediatorLiveData<Integer> target) {
        // Examples: a logged-in user whose status is FriendApplying yields 3, and an account that
        // is not logged in and has the WX type yields 4. A null entity, null status or null login
        // status yields 0. setValue means this must run on the main thread, where MediatorLiveData
        // sources deliver.
        if (userEntity == null || status == null) {
            target.setValue(0);
            return;
        }
        Integer loginStatus = userEntity.getStatus();
        if (loginStatus == null) {
            target.setValue(0);
        } else if (loginStatus == LoginStatus.HasLogin.getValue()) {
            if (status == ContactInfo.ContactUserStatus.AlreadyFriend.getValue()) {
                target.setValue(1);
            } else if (status == ContactInfo.ContactUserStatus.FriendApplying.getValue()) {
                target.setValue(3);
            } else {
                target.setValue(2);
            }
        } else {
            Integer type = userEntity.getAccountType();
            if (type != null && type == LoginType.WXtype.getValue()) {
                target.setValue(4);
            } else {
                target.setValue(0);
            }
        }
    }

    /**
     * Null info leaves every field untouched. setValue throughout means this must run on the main
     * thread. The owner is needed only to attach remain-count observers.
     */
    private void applyProfileInfo(LifecycleOwner owner, LiveProfileInfo info) {
        MLog.d(TAG, "refreshInfo: " + info);
        if (info != null) {
            // A live photo counts only when the live info status is Success. Then the avatar
            // becomes the live url, high-end devices get liveThumb and others liveStatic, and
            // shoot-time text appears only for a positive time.
            if (info.liveInfo != null && info.liveInfo.status == LiveStatus.Success.getValue()) {
                avatarUrl.setValue(info.liveInfo.url);
                String thumb;
                if (RTCConfigManager.getInstance().isHighEnd()) {
                    thumb = info.liveInfo.liveThumb;
                } else {
                    thumb = info.liveInfo.liveStatic;
                }
                thumbUrl.setValue(thumb);
                showPhoto.setValue(true);
                shootTimeText.setValue(info.liveShootTime > 0 ? Global.getContext().getString(R.string.shoot_time_hint, DateTimeUtils.formatDateOrYear(info.liveShootTime)) : "");
            } else {
                avatarUrl.setValue(info.avator);
                thumbUrl.setValue(null);
                showPhoto.setValue(false);
                shootTimeText.setValue(Global.getContext().getString(R.string.shoot_time_invalid));
            }

            // The badge is only ever set true, never cleared, so once shown it stays for the life
            // of this ViewModel.
            if (scene == SCENE_STRANGER_RECOMMEND && info.isNewer) {
                newerBadge.setValue(true);
            }

            // Example: a valid birthday with a visible distance gives a leading space, the age
            // text, a full-width bar, the zodiac, another bar and then the distance. With no
            // birthday but a distance, the text starts with the bar.
            StringBuilder detailBuilder = new StringBuilder();
            long birthday = BirthdayUtils.parseLongSafe(info.birthday);
            if (birthday > 0) {
                detailBuilder.append(' ').append(BirthdayUtils.getAgeText(birthday)).append(
                        '\uff5c').append(BirthdayUtils.getZodiacText(birthday));
            }
            if (isDistanceVisible() && !TextUtils.isEmpty(info.distance)) {
                detailBuilder.append('\uff5c').append(info.distance);
            }
            detailText.setValue(detailBuilder.toString());
            // True for gender 1 or 2, or any detail text. An unparsable birthday, a hidden
            // distance and another gender value leave it false.
            hasInfo.setValue(info.gender == 1 || info.gender == 2 || detailBuilder.length() > 0);
            genderValue.setValue(info.gender);

            onlineStatus = info.userOnlineStatus;
            int relation;
            // Friend scenes ignore relationState and always show the action. Offline users get the
            // poke action, and online users get the call action.
            if (isFriendScene()) {
                actionVisible.setValue(true);
                if (info.userOnlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE) {
                    if (info.connStatus == UserConnStatus.Away.getValue()) {
                        statusColor.setValue(COLOR_AWAY);
                        statusText.setValue(TEXT_AWAY);
                    } else {
                        statusColor.setValue(COLOR_OFFLINE);
                        if (info.lastHeartBeatTime > 0) {
                            // lastHeartBeatTime is in seconds and converted to milliseconds.
                            // Example: a heartbeat 90 seconds ago passes 90000 to
                            // formatOnlineStatus.
                            long time = System.currentTimeMillis() - info.lastHeartBeatTime * 1000L;
                            statusText.setValue(DateTimeUtils.formatOnlineStatus(time));
                        } else {
                            statusText.setValue(TEXT_OFFLINE);
                        }
                    }
                    actionText.setValue(Global.getContext().getString(R.string.poke_live));
                    actionIcon.setValue(Global.getContext().getDrawable(R.drawable.icon_profile_poke));
                    hintText.setValue(Global.getContext().getString(R.string.poke_tips));
                } else {
                    if (info.connStatus == UserConnStatus.Away.getValue()) {
                        statusColor.setValue(COLOR_AWAY);
                        statusText.setValue(TEXT_AWAY);
                    } else if (info.connStatus == UserConnStatus.Connectible.getValue()) {
                        statusColor.setValue(COLOR_CONNECTIBLE);
                        statusText.setValue(TEXT_CONNECTIBLE);
                    } else {
                        statusColor.setValue(COLOR_BUSY);
                        statusText.setValue(TEXT_BUSY);
                    }
                    actionText.setValue(Global.getContext().getString(R.string.call_live));
                    actionIcon.setValue(Global.getContext().getDrawable(R.drawable.btn_call));

                    // Each call replaces the observed remain-count LiveData, so the hint is filled
                    // asynchronously by applyRemainCount.
                    if (WalletHelper.isEnabled()) {
                        // Removing the previous stream's observers first keeps earlier repository
                        // results from also writing hintText.
                        if (remainCountData != null) {
                            remainCountData.removeObservers(owner);
                        }
                        remainCountData = repository.getHostRemainCount();
                        remainCountData.observe(owner, remainCount -> applyRemainCount(owner, remainCount));
                    } else {
                        hintText.setValue(Global.getContext().getString(R.string.prepare_tip));
                    }
                }
            } else if ((relation = RelationUtils.toInt(relationState.getValue())) == 1) {
                // Scene 9 hides the action even for friends, and it also shows no status text for
                // online friends.
                actionVisible.setValue(!isNearbyScene());
                if (info.userOnlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE) {
                    statusColor.setValue(0);
                    statusText.setValue("");
                    actionText.setValue(Global.getContext().getString(R.string.profile_miss));
                    actionIcon.setValue(Global.getContext().getDrawable(R.drawable.btn_miss));
                } else {
                    if (isNearbyScene()) {
                        statusColor.setValue(0);
                        statusText.setValue("");
                    } else {
                        statusColor.setValue(COLOR_CONNECTIBLE);
                        statusText.setValue(TEXT_CONNECTIBLE);
                    }
                    actionText.setValue(Global.getContext().getString(R.string.profile_call));
                    actionIcon.setValue(Global.getContext().getDrawable(R.drawable.card_icon_call));
                }
            } else if (relation == 2) {
                actionVisible.setValue(true);
                statusColor.setValue(0);
                statusText.setValue("");
                actionText.setValue(Global.getContext().getString(R.string.profile_add));
                actionIcon.setValue(null);
            } else if (relation == 3) {
                actionVisible.setValue(false);
                statusColor.setValue(0);
                statusText.setValue("");
                actionText.setValue(Global.getContext().getString(R.string.profile_applying));
                actionIcon.setValue(null);
            } else if (relation == 4) {
                actionVisible.setValue(true);
                statusColor.setValue(0);
                statusText.setValue("");
                actionText.setValue(Global.getContext().getString(R.string.profile_call));
                actionIcon.setValue(Global.getContext().getDrawable(R.drawable.ic_wechat_white));
            }
        }
    }

    /**
     * Three cases: a positive count shows a highlighted count hint, -1 falls back to the prepare
     * tip, and 0 or other negatives fetch the stranger call price. Example: remainCount 12 formats
     * the text, finds the first "12" in it, and colours those two characters with a fixed colour.
     */
    private void applyRemainCount(LifecycleOwner owner, Integer remainCount) {
        if (remainCount > 0) {
            SpannableString string = new SpannableString(String.format("今日剩余%d次免费机会", remainCount));
            String numberTxt = String.valueOf(remainCount);
            int start = string.toString().indexOf(numberTxt);
            int end = start + numberTxt.length();
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4076")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setValue(string);
        } else if (remainCount == -1) {
            hintText.setValue(Global.getContext().getString(R.string.prepare_tip));
        } else {
            // Clears this owner's earlier observer in case the repository returns the same
            // instance, so one price result is not applied twice.
            LiveData<GiftBalance> price = repository.getStrangerCallPrice(true);
            price.removeObservers(owner);
            price.observe(owner, this::applyStrangerCallPrice);
        }
    }

    /**
     * A null price leaves the previous hint. Otherwise the balance amount goes into the
     * no-free-calls hint, which is passed through MasqueradeUtils.withFishIcon.
     */
    private void applyStrangerCallPrice(GiftBalance price) {
        if (price != null) {
            String hint = Global.getContext().getString(R.string.stranger_no_times_tips_profile, price.balanceAmount);
            hintText.setValue(MasqueradeUtils.withFishIcon(hint));
        }
    }

    /**
     * Requires observeProfile to have assigned repository.
     */
    public LiveData<LiveConnectInfo> getConnectInfo(String roomId) {
        return repository.getConnectInfo(roomId);
    }


    public LiveData<CharSequence> getHintText() {
        return hintText;
    }

    /**
     * Null until observeProfile or the setUserId friend callback assigns it. In friend scenes it
     * stays null unless that callback finds a friend.
     */
    @Nullable
    public LiveData<UserEntity> getUserEntity() {
        return userEntityData;
    }

    /**
     * Message-count stream assigned in observeProfile; its values are ignored.
     */
    public LiveData<Integer> connectStatus;

    /**
     * Repository or entity-mapped profile stream chosen in observeProfile; null before that call.
     */
    public LiveData<LiveProfileInfo> profileData;

    public LiveData<LiveProfileInfo> getProfileData() {
        return profileData;
    }

    public LiveData<String> getActionText() {
        return actionText;
    }

    public LiveData<Drawable> getActionIcon() {
        return actionIcon;
    }

    public LiveData<String> getAvatarUrl() {
        return avatarUrl;
    }

    public LiveData<String> getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Seeds the friend-scene flag only while unset. After applyProfileInfo runs, the live-photo
     * status check decides.
     */
    public LiveData<Boolean> getShowPhoto() {
        if (showPhoto.getValue() == null) {
            showPhoto.setValue(isFriendScene());
        }
        return showPhoto;
    }

    public LiveData<Boolean> getNewerBadge() {
        return newerBadge;
    }

    public LiveData<String> getShootTimeText() {
        return shootTimeText;
    }

    /**
     * False in scene 6, in scene 9 and on one's own profile; true otherwise, including scenes 7
     * and 8.
     */
    public boolean canAddFriend() {
        return scene != SCENE_STRANGER_RECOMMEND && !isNearbyScene() && !isSelf;
    }

    /**
     * Defaults to 0 while unset. 0 is also what applyProfileInfo writes to clear the status
     * colour.
     */
    public LiveData<Integer> getStatusColor() {
        if (statusColor.getValue() == null) {
            statusColor.setValue(0);
        }
        return statusColor;
    }

    public LiveData<String> getStatusText() {
        return statusText;
    }

    public LiveData<Boolean> getHasInfo() {
        return hasInfo;
    }

    /**
     * Defaults to 0 while unset. Only 1 and 2 count as a gender for hasInfo.
     */
    public LiveData<Integer> getGenderValue() {
        if (genderValue.getValue() == null) {
            genderValue.setValue(0);
        }
        return genderValue;
    }

    /**
     * True for any scene outside 6 to 9, including 0 when setScene was never called.
     */
    public boolean isStrangerScene() {
        return !isFriendScene() && !isNearbyScene();
    }

    public String getUserId() {
        return userId;
    }

    public LiveData<String> getDetailText() {
        return detailText;
    }

    public boolean isFriendOrNearby() {
        return isFriendScene() || isNearbyScene();
    }

    /**
     * Null in friend scenes, because observeProfile creates the mediator only for other scenes.
     */
    public LiveData<Integer> getRelationState() {
        return relationState;
    }

    /**
     * The result is only logged, and a non-zero code shows a network-failure toast with that code.
     * Requires observeProfile for connectionManager.
     */
    public void blockUser() {
        connectionManager.blockFriend(userId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                MLog.d(TAG, "block result: " + code);
                if (code != 0) {
                    ToastUtil.show(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                }
            }
        });
    }

    public void unblockUser() {
        connectionManager.unblockFriend(userId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                MLog.d(TAG, "unblock result: " + code);
                if (code != 0) {
                    ToastUtil.show(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                }
            }
        });
    }

    /**
     * Only scene 4 reports the QR-code source; every other scene sends NULL. Because ordinals are
     * sent, the order of FriendSearchSource is part of the request.
     */
    private int getSourceOrdinal() {
        if (scene == SCENE_QRCODE) {
            return ContactsRepository2.FriendSearchSource.QRCODE.ordinal();
        }
        return ContactsRepository2.FriendSearchSource.NULL.ordinal();
    }

    /**
     * One specific error code shows a top-level confirm dialog and a beacon exposure report
     * instead of the generic toast, and other non-zero codes toast with the code. Success changes
     * no field here; relationState moves only if the observed friend-status stream does.
     */
    public void addFriend() {
        ContactsRepository2.getInstance().addFriend(userId, getSourceOrdinal(), new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                MLog.d(TAG, "add result: " + code);
                if (code != 0) {
                    if (code == -12729L) {
                        DialogUtils2.showConfirmDialogOnTop("你的操作过于频繁，请稍后再试");
                        ReportManager.newBeaconReport().setAction("exposure").setSubject("popovers_frequency").setSource("add_friend").report();
                    } else {
                        ToastUtil.show(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                    }
                }
            }
        });
    }

    /**
     * Only after a successful deletion is the one-to-one conversation for userId looked up and
     * deleted, each step only logging its outcome. A failed deletion leaves the conversation in
     * place.
     */
    public void deleteFriend() {
        ContactsRepository2.getInstance().deleteFriend(userId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                MLog.d(TAG, "del result: " + code);
                if (code != 0) {
                    ToastUtil.show(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                } else {
                    final IChatService chatService = (IChatService) RAF.getModule("IChatService");
                    chatService.getIMConversationService().getC2CConversationWithUin(userId, new IBaseCallback<IChatConversation>() {
                        @Override
                        public void onSuccess(IChatConversation conversation) {
                            chatService.getIMConversationService().deleteConversation(conversation.getSid(), new IBaseCallback() {
                                @Override
                                public void onSuccess(Object success) {
                                    MLog.d(TAG, "deleteConversation success " + conversation.getSid());
                                }

                                @Override
                                public void onFailed(int errCode, String errMsg) {
                                    MLog.e(TAG, "deleteConversation " + errCode);
                                }
                            });
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg) {
                            MLog.e(TAG, "get conversation error " + errCode);
                        }
                    });
                }
            }
        });
    }

    private boolean isPhotoEnabled() {
        return true;
    }

    /**
     * Scenes 6, 7 and 8. The default scene 0 is not a friend scene.
     */
    private boolean isFriendScene() {
        return scene == SCENE_STRANGER_RECOMMEND || scene == SCENE_RECENT_CONTACTS || scene == SCENE_SEARCH;
    }

    private boolean isNearbyScene() {
        return scene == SCENE_RANDOM_MATCH;
    }

    private boolean isDistanceVisible() {
        return isFriendScene() || isNearbyScene();
    }

    public boolean isFriendProfile() {
        return isFriendScene();
    }

    /**
     * Builds a new mapped LiveData on each call, so callers should keep the returned instance.
     * Example: a friend viewed in scene 2 maps to true, while the same friend in scene 9, or one's
     * own profile, maps to false.
     */
    public LiveData<Boolean> getFriendVisible() {
        return Transformations.map(isFriend, b -> b == Boolean.TRUE && !this.isSelf && !isNearbyScene());
    }

    /**
     * Since friend scenes post false, this maps to true in scenes 6, 7 and 8 unless the profile is
     * one's own.
     */
    public LiveData<Boolean> getNotFriendVisible() {
        return Transformations.map(isFriend, b -> b != Boolean.TRUE && !this.isSelf);
    }

    /**
     * Same mapping as the first view model: only 7 gives recent_contacts.
     */
    public static String getSceneName(int scene) {
        return scene == SCENE_RECENT_CONTACTS ? "recent_contacts" : "stranger_recommendation";
    }
}
