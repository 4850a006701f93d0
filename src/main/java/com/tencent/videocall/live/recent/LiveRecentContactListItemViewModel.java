/*
 * Backs one row of the recent-contact list. bind attaches a LiveRecentContactListItem, starts
 * observing its blocked message count and asks UserRepository whether the contact is a friend; the
 * getters turn the item's profile LiveData into nickname, status text, status drawable and online
 * flags. Both click handlers drop fast repeat taps, send a beacon report and refuse with a toast
 * while the blocked count is above zero; otherwise they take a friend path or a stranger path. The
 * stranger paths first load the user's own profile card: startCall turns each unusable card state
 * into a private exception that handleCallError shows as a dialog, while requestPoke checks the
 * same states directly in handlePokeProfile. bind must run before any other method, since they all
 * read item or blockedCount.
 */
package com.tencent.videocall.live.recent;

import android.app.Activity;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveConnectInfo;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.model.LiveProfileRequestRemote;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.missed.MissedCallManager;
import com.tencent.videocall.utils.DateTimeUtils;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.utils.StringWidthUtils;
import com.tencent.videocall.wallet.model.WalletHelper;

import hms.protocol.CallEntrySource;
import hms.protocol.ContactUtils;
import hms.protocol.ContactsRepository;
import hms.protocol.LiveStatus;
import hms.protocol.ProfileSource;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;
import hms.protocol.UserConnStatus;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class LiveRecentContactListItemViewModel {
    public static final String TAG = "LiveRecentContactListItemViewModel";

    /**
     * Replaced on every bind, so observers attached to an earlier instance keep watching the old
     * item's count.
     */
    public LiveData<Integer> blockedCount;
    /**
     * Holds no value until the isFriend callback answers, so a click before that takes the
     * non-friend path.
     */
    private MutableLiveData<Boolean> isFriend = new MutableLiveData<>();
    /**
     * Both strings are read once from the global context when the class is first used, not on each
     * bind.
     */
    private static final String applyFriendUser = Global.getContext().getString(R.string.apply_friend_user);
    private static final String contactTogetherText = Global.getContext().getString(R.string.contact_together);
    /**
     * Owned by the caller; this class only adds subscriptions to it and never clears or disposes
     * it.
     */
    private final CompositeDisposable disposables;

    private LiveRecentContactListItem item;

    /**
     * The same CompositeDisposable is handed to every subscription this row starts, in startCall and requestPoke.
     */
    public LiveRecentContactListItemViewModel(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    /**
     * Returns an empty string while the profile LiveData has no value yet.
     */
    public String getUid() {
        LiveProfileInfo profileInfo = item.profileInfo.getValue();
        return profileInfo != null ? profileInfo.uid : "";
    }

    /**
     * Each bind replaces blockedCount with a fresh observation for the new item's uid. isFriend
     * keeps its old value until the callback posts a new one.
     */
    public void bind(LiveRecentContactListItem item) {
        this.item = item;
        blockedCount = ContactsRepository.getInstance().observeMsgCount(item.nickname);
        // postValue is used because the callback is not bound to the main thread; a null answer is
        // stored as false, i.e. not a friend.
        UserRepository.getInstance().isFriend(this.item.nickname, new DataCallback() {
            @Override
            public void onResult(Object data) {
                handleIsFriend((Boolean) data);
            }

            public void handleIsFriend(Boolean isFriend) {
                if (isFriend != null) {
                    LiveRecentContactListItemViewModel.this.isFriend.postValue(isFriend);
                } else {
                    LiveRecentContactListItemViewModel.this.isFriend.postValue(false);
                }
            }
        });
    }

    public LiveRecentContactListItem getItem() {
        return item;
    }

    public String getTimeText() {
        // item.time is in seconds and 1000L makes the product a long, e.g. 120 becomes 120000 ms
        // before formatting.
        return DateTimeUtils.formatTimeAgo(item.time * 1000L) + contactTogetherText;
    }

    public LiveData<String> getNickname() {
        // Each call builds a new mapped LiveData, so a caller should observe the returned one
        // instead of calling this again.
        return Transformations.map(item.profileInfo, LiveRecentContactListItemViewModel::formatNickname);
    }

    private static String formatNickname(LiveProfileInfo profileInfo) {
        if (profileInfo == null) {
            return applyFriendUser;
        }

        // A null profile shows the apply-friend text; otherwise the nickname is cut at 8 by
        // StringWidthUtils' byte rule and "..." is appended.
        return StringWidthUtils.substringByBytesWithSuffix(profileInfo.nickname, 0, 8, "...");
    }

    public String getStatusText() {
        String text = "";
        LiveProfileInfo profileInfo = item.profileInfo.getValue();
        if (profileInfo == null) {
            return text;
        }
        // Offline is shown unless connStatus is Away, in which case the away text wins.
        // lastHeartBeatTime is in seconds, e.g. a heartbeat 300 s ago gives 300000 ms to
        // formatOnlineStatus; a value of 0 or less shows plain offline text.
        if (profileInfo.userOnlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE && profileInfo.connStatus != UserConnStatus.Away.getValue()) {
            if (profileInfo.lastHeartBeatTime > 0) {
                text = DateTimeUtils.formatOnlineStatus(System.currentTimeMillis() - (profileInfo.lastHeartBeatTime * 1000L));
            } else {
                text = Global.getContext().getResources().getString(R.string.live_status_offline);
            }
        } else if (profileInfo.connStatus == UserConnStatus.Away.getValue()) {
            text = Global.getContext().getResources().getString(R.string.live_status_away);
        } else if (profileInfo.connStatus == UserConnStatus.Connectible.getValue()) {
            text = Global.getContext().getResources().getString(R.string.live_status_connectible);
        } else if (profileInfo.connStatus == UserConnStatus.Busy.getValue()) {
            text = Global.getContext().getResources().getString(R.string.live_status_busy);
        }
        return text;
    }

    public Drawable getStatusDrawable() {
        // The away shape is the default, returned for a missing profile and for an online user
        // whose connStatus is Away or unrecognized.
        Drawable drawable = Global.getContext().getResources().getDrawable(R.drawable.shape_away);
        LiveProfileInfo profileInfo = item.profileInfo.getValue();
        if (profileInfo == null) {
            return drawable;
        }

        // Unlike getStatusText, offline here always gives the offline shape, even when connStatus
        // is Away.
        if (profileInfo.userOnlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE) {
            drawable = Global.getContext().getResources().getDrawable(R.drawable.shape_offline);
        } else if (profileInfo.connStatus != UserConnStatus.Away.getValue()) {
            if (profileInfo.connStatus == UserConnStatus.Connectible.getValue()) {
                drawable = Global.getContext().getResources().getDrawable(R.drawable.shape_connectible);
            } else if (profileInfo.connStatus == UserConnStatus.Busy.getValue()) {
                drawable = Global.getContext().getResources().getDrawable(R.drawable.shape_busy);
            }
        }
        return drawable;
    }

    public LiveData<Boolean> isOnline() {
        // Like getNickname, a new mapped LiveData is built on each call.
        return Transformations.map(item.profileInfo, new Function<LiveProfileInfo, Boolean>() {
            @Override
            public Boolean apply(LiveProfileInfo input) {
                return input.userOnlineStatus == LiveProfileInfo.USER_STATUS_ONLINE;
            }
        });
    }

    public LiveData<Boolean> isOffline() {
        return Transformations.map(item.profileInfo, new Function<LiveProfileInfo, Boolean>() {
            @Override
            public Boolean apply(LiveProfileInfo input) {
                return input.userOnlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE;
            }
        });
    }

    public void onItemClick() {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // record beacon
        ReportManager.newBeaconReport().setAction("click")
                .setPage("recent_contacts")
                .setElement("prepare_call")
                .setTargetUid(item.nickname)
                .report();
        // 被屏蔽时不能发起通话
        Integer count = blockedCount.getValue();
        // A null count means no value has been observed yet and is treated as not blocked.
        if (count != null && count > 0) {
            ToastUtil.showMessage(Global.getContext(), Global.getContext().getResources().getString(R.string.profile_blocked_tips));
        } else {
            // 如果是好友则主动发起通话
            if (isFriend.getValue() != null && isFriend.getValue()) {
                Activity topActivity = Global.getTopActivity();
                if (topActivity != null) {
                    ContactUtils.callUser(topActivity, this.getUid(), ProfileSource.LIVE_RECENT);
                }
            } else {    // 如果不是好友
                startCall();
            }
        }
    }

    private void startCall() {
        // The chain loads the user's own card, flatMaps it into connect info or a typed error, and
        // switches to the main thread before the handlers, which show dialogs.
        disposables.add(
                // 获取自己的资料卡
                LiveProfileRepository.getInstance().getMyProfileInfoRX(true)
                        .flatMap((LiveProfileInfo v) -> resolveConnectInfo(v))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((info) -> handleConnectInfo(info), // 发起通话
                                error -> handleCallError(error)
                        )
        );
    }

    // 有卡片数据，并且 完整，发起通话
    private ObservableSource<LiveConnectInfo> resolveConnectInfo(LiveProfileInfo profileInfo) throws Exception {
        // Checks run in order: missing or empty card, incomplete card, then review status. Each
        // failed check returns an Observable that only errors with a private marker exception, so
        // the single error handler in startCall can tell the cases apart.
        MLog.d(TAG, "liveProfile info:" + profileInfo);

        // 没有卡片数据，或信息存在但为空
        if (profileInfo == null || profileInfo.isBasicEmpty()) {
            // 提示创建资料卡
            return Observable.create((ObservableOnSubscribe<LiveConnectInfo>) LiveRecentContactListItemViewModel::emitEmptyProfile);
        }
        // 信息不完整，引导完善资料卡
        if (!profileInfo.isBasicComplete()) {
            // 资料不完整
            return Observable.create((ObservableOnSubscribe<LiveConnectInfo>) LiveRecentContactListItemViewModel::emitIncompleteProfile);
        }
        // 审核通过，获取连接信息
        if (profileInfo.liveInfo.status == LiveStatus.Success.getValue()) {
            // Only an approved profile fetches connect info, and it is fetched for this row's
            // uid. Any status other than Success or Fail counts as under review.
            return LiveProfileRequestRemote.getConnectInfo(item.nickname);
        } else if (profileInfo.liveInfo.status == LiveStatus.Fail.getValue()) { // 审核失败
            return Observable.create((ObservableOnSubscribe<LiveConnectInfo>) LiveRecentContactListItemViewModel::emitFailedProfile);
        } else {
            // 审核中
            return Observable.create((ObservableOnSubscribe<LiveConnectInfo>) LiveRecentContactListItemViewModel::emitUnknownStatus);
        }
    }

    /**
     * Emits no value; the exception type alone tells handleCallError which dialog to show.
     */
    private static void emitEmptyProfile(ObservableEmitter<LiveConnectInfo> emitter) throws Exception {
        emitter.onError(new EmptyProfileException());
        emitter.onComplete();
    }

    private static void emitIncompleteProfile(ObservableEmitter<LiveConnectInfo> emitter) throws Exception {
        emitter.onError(new IncompleteProfileException());
        emitter.onComplete();
    }

    private static void emitFailedProfile(ObservableEmitter<LiveConnectInfo> emitter) throws Exception {
        emitter.onError(new FailedProfileException());
        emitter.onComplete();
    }

    private static void emitUnknownStatus(ObservableEmitter<LiveConnectInfo> emitter) throws Exception {
        emitter.onError(new UnknownStatusException());
        emitter.onComplete();
    }

    private void handleConnectInfo(LiveConnectInfo info) throws Exception {
        // 剩余次数为0时，先提示陌生来电价格
        if (info == null || info.hostRemainCount == 0) {
            if (WalletHelper.isStrangerCallCharged() && LiveProfileRepository.getInstance().isShowStrangerCallPriceDialog()) {
                LiveUtils.showPriceDialog(item.nickname, CallEntrySource.RECENT_CALL);
                LiveProfileRepository.getInstance().saveIsShowStrangerCallPriceDialog(false);
                return;
            }
        }
        ContactUtils.startLiveCall(item.nickname, CallEntrySource.RECENT_CALL);
    }

    private static void handleCallError(Throwable error) throws Exception {
        // Dialogs need a FragmentActivity on top; when there is none, and for any error that is
        // not one of the four markers, the error is only logged.
        Activity topActivity = Global.getTopActivity();
        if (topActivity instanceof FragmentActivity) { // FragmentActivity的子类
            if (error instanceof EmptyProfileException) { // 没有卡片数据
                LiveUtils.showCreateCardDialog((FragmentActivity) topActivity, 0);
                return;
            }
            if (error instanceof IncompleteProfileException) { // 信息不完整，引导完善资料卡
                LiveUtils.showCompleteProfileDialog(topActivity, false);
                return;
            }
            if (error instanceof FailedProfileException) { // 资料审核失败
                LiveUtils.showReviewFailedDialog((FragmentActivity) topActivity);
                return;
            }
            if (error instanceof UnknownStatusException) { // 资料审核中
                LiveUtils.showReviewingDialog((FragmentActivity) topActivity);
                return;
            }
        }

        ErrorLogger.logError(TAG, error);
    }

    public void onSecondaryClick() {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // record beacon
        ReportManager.newBeaconReport().setAction("click")
                .setPage("recent_contacts")
                .setElement("stab")
                .setTargetUid(item.nickname)
                .report();
        // 被屏蔽时不能搭讪
        Integer count = blockedCount.getValue();
        if (count != null && count > 0) {
            ToastUtil.showMessage(Global.getContext(), Global.getContext().getResources().getString(R.string.profile_blocked_tips));
        } else {
            // 如果是好友
            if (isFriend.getValue() != null && isFriend.getValue()) {
                // Friends are handed to MissedCallManager with the row's uid instead of being
                // poked.
                MissedCallManager.getInstance().onClick(getUid(), 0);
            } else {    // 如果不是好友
                requestPoke();
            }
        }
    }

    /**
     * Unlike startCall there is no flatMap: the card checks run in handlePokeProfile on the main
     * thread, and load errors are only logged.
     */
    private void requestPoke() {
        disposables.add(
                // 获取自己的资料卡
                LiveProfileRepository.getInstance().getMyProfileInfoRX(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((info) -> handlePokeProfile(info), // 发起搭讪
                                error -> handlePokeError(error)
                        )
        );
    }

    private void handlePokeProfile(LiveProfileInfo profileInfo) throws Exception {
        MLog.d(TAG, "liveProfile info:" + profileInfo);

        Activity topActivity = Global.getTopActivity();
        // When the top activity is not a FragmentActivity nothing happens at all, including no
        // poke.
        if (topActivity instanceof FragmentActivity) { // FragmentActivity的子类
            // 没有卡片数据，或信息存在但为空
            if (profileInfo == null || profileInfo.isBasicEmpty()) {
                // 提示创建资料卡
                LiveUtils.showCreateCardDialog((FragmentActivity) topActivity, 0);
            } else if (!profileInfo.isBasicComplete()) { // 信息不完整，引导完善资料卡
                LiveUtils.showCompleteProfileDialog(topActivity, false);
            } else { // 资料正常
                // Only an approved card pokes; Fail shows the failed dialog and any other status
                // the reviewing dialog.
                if (profileInfo.liveInfo.status == LiveStatus.Success.getValue()) {
                    // 发起poke
                    LiveProfileRepository.getInstance().poke(item.nickname, new NetFetchCallback() {
                        @Override
                        public void onResult(long code, String msg, Object data) {
                            handlePokeResult(code, msg, (Boolean)data);
                        }

                        public void handlePokeResult(long code, String msg, Boolean isSuccess) {
                            // Code -14314 gets the too-frequent message; any other failure shows
                            // the generic error text with the code filled in.
                            if (isSuccess) {
                                ToastUtil.showToast(Global.getContext(), R.string.poke_result);
                            } else {
                                MLog.d(TAG, "poke failed! code = " + code + " msg = " + msg);
                                String tip;
                                if (code == -14314L) {   // 重复搭讪tip
                                    tip = Global.getContext().getString(R.string.common_toast_poke_too_frequently);
                                } else {
                                    tip = Global.getContext().getString(R.string.common_toast_error_with_code, code);
                                }
                                ToastUtil.showMessage(Global.getContext(), tip);
                            }
                        }
                    });
                } else {
                    if (profileInfo.liveInfo.status == LiveStatus.Fail.getValue()) { // 资料审核失败
                        LiveUtils.showReviewFailedDialog((FragmentActivity) topActivity);
                    } else {
                        // 弹窗提示正在审核资料
                        LiveUtils.showReviewingDialog((FragmentActivity) topActivity);
                    }
                }
            }
        }
    }

    private static void handlePokeError(Throwable error) throws Exception {
        ErrorLogger.logError(TAG, error);
    }

    public LiveData<Boolean> getFriendLiveData() {
        return isFriend;
    }
    /**
     * Marker types that carry no message; they only route resolveConnectInfo's outcomes to the
     * matching dialog in handleCallError.
     */
    private static class IncompleteProfileException extends IllegalStateException {}
    private static class FailedProfileException extends IllegalStateException {}
    private static class UnknownStatusException extends IllegalStateException {}
    private static class EmptyProfileException extends IllegalStateException{}
}
