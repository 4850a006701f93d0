/*
 * Backs the screen shown after a stranger video call ends, turning call data, contact status and
 * user actions into LiveData the UI observes. bindLifecycle wires observers on the main view
 * model's call record and on two contact repositories, and starts a praise statistics request;
 * their results fill callState, the add-friend button fields, the blocked flag and praiseData.
 * applyCallInfo turns call length plus likeState into one callState value, so a successful like or
 * unlike reruns it to move the screen from pending to done. User actions (add friend, blacklist,
 * appraise, report menus) call remote sources, bring the UI updates back to the main thread, and
 * send beacon reports. callInfo is set only by the call record observer, so bindLifecycle should
 * run before sendLike or sendUnlike can succeed.
 */
package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.model.domain.remote.AppraiseRemoteSource;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder.ActionSheetItem;
import com.tencent.videocall.wallet.model.WalletHelper;

import hms.protocol.AppraiseType;
import hms.protocol.CallGiftStatistics;
import hms.protocol.CallState2;
import hms.protocol.CallTimestamps;
import hms.protocol.ConnAppraiseRsp;
import hms.protocol.ContactInfo;
import hms.protocol.ContactsRepository;
import hms.protocol.ContactsRepository2;
import hms.protocol.BusinessType;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class StrangerPostCallViewModel extends BaseStrangerCallViewModel {

    /**
     * Compared directly with CallTimestamps.connectTime in applyCallInfo, so connectTime is read
     * in the same unit: 12_000 gives CALL_DURATION_SHORT, 45_000 gives a feedback state.
     */
    public static final long SHORT_CALL_THRESHOLD_MS = 30_000;


    /**
     * 主人点赞状态
     */
    public static final int STATE_UNLIKE = 1;   // 差评
    public static final int STATE_LIKE = 2;     // 好评
    /**
     * Stays null until a like or unlike request succeeds; applyCallInfo only tests it for null to
     * choose FEEDBACK_PENDING or FEEDBACK_DONE.
     */
    private MutableLiveData<Integer> likeState = new MutableLiveData<>();

    /**
     * 挂断状态
     */
    public static final int FEEDBACK_PENDING = 1;   // 待反馈
    public static final int FEEDBACK_DONE = 2;      // 已反馈

    /**
     * These two share one value range with FEEDBACK_PENDING and FEEDBACK_DONE (1 to 4) because all
     * four are written to callState; the STATE_ values 1 and 2 go to likeState, so the overlap
     * does no harm.
     */
    public static final int CALL_DURATION_ZERO = 3;   // 通时为0
    public static final int CALL_DURATION_SHORT = 4;  // 通时低于门限
    /**
     * Last call record seen, kept so the appraise callbacks can rerun applyCallInfo after
     * likeState changes.
     */
    private CallTimestamps callInfo;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True when the observed count is above zero or after a blacklist request succeeds; addFriend
     * and addToBlacklist check it first and stop early.
     */
    private boolean blocked = false;

    /**
     * Holds the statistics on retCode 0 and null on any other result, so observers treat null as
     * no data.
     */
    private MutableLiveData<CallGiftStatistics> praiseData = new MutableLiveData<>();

    private MutableLiveData<Integer> callState = new MutableLiveData<>();
    private MutableLiveData<String> addFriendText = new MutableLiveData<>();
    private MutableLiveData<Boolean> addFriendEnabled = new MutableLiveData<>();

    public StrangerPostCallViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run on the main thread because it uses setValue for the default button text. It sets
     * "add friend" and enabled before the friend status observer reports. The wallet account is
     * requested here with true, while StrangerPreCallViewModel later reads it with false.
     */
    public void bindLifecycle(LifecycleOwner owner, StrangerCallMainViewModel mainViewModel) {
        mainViewModel.getCallRecord().observe(owner, this::onCallInfoUpdate);

        ContactsRepository.getInstance().observeMsgCount(mainViewModel.getFriendId()).observe(owner, this::onBlockedStatusChanged);

        addFriendText.setValue(Global.getContext().getString(R.string.add_friend));
        addFriendEnabled.setValue(true);
        ContactsRepository2.getInstance().observeFriendStatus(mainViewModel.getFriendId(), true).observe(owner, this::onFriendStateChanged);

        WalletHelper.getInstance().getWalletAccount(true);

        // The statistics callback uses postValue because it may not arrive on the main thread.
        fetchCallStatistics(mainViewModel.getRoomId(), BusinessType.StrangerVideoChatPraise, new NetFetchCallback<CallGiftStatistics>() {
            @Override
            public void onResult(long retCode, String tips, CallGiftStatistics data) {

                if (retCode == 0) {
                    praiseData.postValue(data);
                } else {
                    praiseData.postValue(null);
                }
            }
        });
    }

    /**
     * Null emissions from the call record are ignored, so callState keeps its last value.
     */
    private void onCallInfoUpdate(@Nullable CallTimestamps info) {
        if (info != null) {
            applyCallInfo(info);
        }
    }

    /**
     * A null status leaves blocked as it was; 0 gives false and 3 gives true.
     */
    private void onBlockedStatusChanged(@Nullable Integer status) {
        if (status != null)
            blocked = status > 0;
    }

    /**
     * Raw values that fromValue does not map, and statuses other than the three below, leave the
     * button text and enabled state unchanged.
     */
    private void onFriendStateChanged(Integer status) {
        if (status == null) {
            return;
        }
        ContactInfo.ContactUserStatus friendStatus = ContactInfo.ContactUserStatus.fromValue(status);
        if (friendStatus == null) {
            return;
        }

        switch (friendStatus) {
            case NoFriend:
                addFriendText.postValue(Global.getContext().getString(R.string.add_friend));
                addFriendEnabled.postValue(true);
                break;

            case AlreadyFriend:
                addFriendText.postValue(Global.getContext().getString(R.string.already_friend));
                addFriendEnabled.postValue(false);
                break;

            case FriendApplying:
                addFriendText.postValue(Global.getContext().getString(R.string.wait_agree));
                addFriendEnabled.postValue(false);
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in order: a connectTime of 0 or less gives CALL_DURATION_ZERO, then below the
     * threshold gives CALL_DURATION_SHORT, and only longer calls use likeState to pick pending or
     * done feedback.
     */
    @MainThread
    private void applyCallInfo(CallTimestamps info) {
        this.callInfo = info;
        if (info.connectTime <= 0) {
            callState.setValue(CALL_DURATION_ZERO);
        } else if (info.connectTime < SHORT_CALL_THRESHOLD_MS) {
            callState.setValue(CALL_DURATION_SHORT);
        } else {
            if (likeState.getValue() == null) {
                callState.setValue(FEEDBACK_PENDING);
            } else {
                callState.setValue(FEEDBACK_DONE);
            }
        }
    }

    /**
     * When blocked, only a toast is shown: no request and no click report. Otherwise the click
     * report goes out right after the request is sent, without waiting for its result.
     */
    public void addFriend(String guestId) {
        if (blocked) {
            ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.profile_blocked_tips));
            return;
        }

        ContactsRepository2.getInstance().addFriend(guestId,
                                                    ContactsRepository2.FriendSearchSource.STRANGER.ordinal(),
                                                    new NetFetchCallback<Void>() {
                                                        @Override
                                                        public void onResult(long retCode, String tips, Void data) {
                                                            // On success the button shows the "wait agree" text
                                                            // and is disabled, matching what
                                                            // onFriendStateChanged shows for FriendApplying. The
                                                            // -12729 branch shows the "too frequent" dialog and
                                                            // logs its exposure. Any other code shows a network
                                                            // error toast that includes the code.
                                                            if (retCode == 0) {
                                                                // 添加成功
                                                                ToastUtil.showToast(Global.getApp(), Global.getContext()
                                                                        .getString(R.string.add_friend_succ));
                                                                addFriendText.postValue(Global.getContext()
                                                                                                .getString(R
                                                                                                                   .string.wait_agree));
                                                                addFriendEnabled.postValue(false);
                                                            } else if (retCode == -12729) {
                                                                // 操作太频发
                                                                DialogUtils2.showConfirmDialogOnTop(Global.getContext().getString(R.string.opt_too_frequency));

                                                                // 上报弹窗曝光
                                                                ReportManager.newBeaconReport()
                                                                        .setAction("exposure")
                                                                        .setPageId("popovers_frequency")
                                                                        .setModule("add_friend")
                                                                        .report();
                                                            } else {
                                                                // 其他情况
                                                                ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, retCode));
                                                            }
                                                        }
                                                    });

        // 上报点击事件
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPageId("stranger_endcall")
                .setModule("add_friend")
                .setToUid(guestId)
                .report();
    }

    /**
     * likeState must be set before applyCallInfo runs, so a long call moves from FEEDBACK_PENDING
     * to FEEDBACK_DONE. Both steps are posted to the main thread because setValue needs it.
     */
    @MainThread
    public void sendUnlike(String roomId, int beautyId) {
        AppraiseRemoteSource.appraise(beautyId, roomId, AppraiseType.UnLike,
                            new NetFetchCallback<ConnAppraiseRsp>() {
                                @Override
                                public void onResult(long retCode, String tips,
                                                     ConnAppraiseRsp data) {
                                    if (retCode == 0) {
                                        mainHandler.post(() -> {
                                            likeState.setValue(STATE_UNLIKE);
                                            applyCallInfo(callInfo);
                                        });
                                    } else {
                                        mainHandler.post(() -> {
                                            ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.comment_failed));
                                        });
                                    }
                                }
                            });
    }

    /**
     * Same flow as sendUnlike, but stores STATE_LIKE; both values count as done for applyCallInfo.
     */
    @MainThread
    public void sendLike(String roomId, int beautyId) {
        AppraiseRemoteSource.appraise(beautyId, roomId, AppraiseType.Like,
                            new NetFetchCallback<ConnAppraiseRsp>() {
                                @Override
                                public void onResult(long retCode, String tips,
                                                     ConnAppraiseRsp data) {
                                    if (retCode == 0) {
                                        mainHandler.post(() -> {
                                            likeState.setValue(STATE_LIKE);
                                            applyCallInfo(callInfo);
                                        });
                                    } else {
                                        mainHandler.post(() -> {
                                            ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.comment_failed));
                                        });
                                    }
                                }
                            });
    }

    /**
     * Moves the shared main view model to FINISH first, then logs the exit click.
     */
    public void exitCall(StrangerCallMainViewModel mainViewModel) {
        mainViewModel.changeState(CallState2.FINISH);
        // 上报点击事件
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPageId("stranger_endcall")
                .setModule("exit")
                .report();
    }

    /**
     * A success sets blocked from the callback thread, so later addFriend and addToBlacklist calls
     * stop at their blocked check; toasts are posted to the main thread. The click report is sent
     * as soon as the request is made.
     */
    private void addToBlacklist(String guestId) {
        if (blocked) {
            ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.already_in_blacklist));
            return;
        }
        ContactsRepository.getInstance().blockFriend(guestId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long retCode, String tips, Void data) {
                if (retCode == 0) {
                    blocked = true;
                    // 加入黑名单成功
                    mainHandler.post(() -> {
                        ToastUtil.showToast(Global.getContext(),
                                        Global.getContext().getString(R.string.add_blacklist_success));
                    });
                } else {
                    // 加入黑名单失败
                    mainHandler.post(() -> {
                        ToastUtil.showToast(Global.getContext(),
                                        Global.getContext().getString(R.string.add_blacklist_failed, retCode));
                    });
                }
            }
        });
        // 上报点击事件
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPageId("stranger_endcall")
                .setModule("add_blacklist")
                .setToUid(guestId)
                .report();
    }

    /**
     * Offers four report reasons plus cancel. The sheet is shown only when the view's context is a
     * FragmentActivity, but the click report is sent either way.
     */
    public void showReportMenu(View targetView, String friendID) {
        final Context context = targetView.getContext();

        DialogFragment dialog = new ActionSheetBuilder()
                .addItem(new ActionSheetItem(context.getString(R.string.report_fraud), "fraud", "action"))
                .addItem(new ActionSheetItem(context.getString(R.string.report_violence), "violence", "action"))
                .addItem(new ActionSheetItem(context.getString(R.string.report_advertising), "advertising", "action"))
                .addItem(new ActionSheetItem(context.getString(R.string.report_others), "others", "action"))
                .addItem(new ActionSheetItem(context.getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener((dialog1, sheet) -> onReportOptionSelected(friendID, context, dialog1, sheet))
                .build();

        if (context instanceof FragmentActivity) {

            dialog.show(((FragmentActivity)context).getSupportFragmentManager(), "actionSheet");
        }

        // 上报点击事件
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPageId("stranger_endcall")
                .setModule("report")
                .setToUid(friendID)
                .report();
    }

    /**
     * The four reason keys send an immediate report whose module is the key itself, then show a
     * toast; "cancel" or any other key only closes the sheet, and every path ends by dismissing
     * it.
     */
    private static void onReportOptionSelected(String friendID, Context context,
                                               ActionDialog dialog1, String action) {
        switch (action) {
            case "fraud":
            case "violence":
            case "advertising":
            case "others":
                // 上报举报
                ReportManager.newBeaconReport()
                        .setAction("click")
                        .setPageId("stranger_endcall")
                        .setModule(action)
                        .setToUid(friendID)
                        .reportNow();

                ToastUtil.showToast(Global.getContext(), context.getString(R.string.report_done));
                dialog1.dismiss();
                break;
            default:
                break;
        }

        dialog1.dismiss();
    }

    /**
     * The getters expose the mutable fields as read-only LiveData, so only this class writes them.
     */
    public LiveData<Integer> getLikeState() {
        return likeState;
    }

    public LiveData<Integer> getCallState() {
        return callState;
    }

    public LiveData<String> getAddFriendText() {
        return addFriendText;
    }

    public LiveData<Boolean> getAddFriendEnabled() {
        return addFriendEnabled;
    }

    public LiveData<CallGiftStatistics> getPraiseData() {
        return praiseData;
    }

    /**
     * Unlike showReportMenu, this returns before building anything when the context is not a
     * FragmentActivity, and it sends no click report.
     */
    public void showMoreMenu(View view, String friendId) {

        final Context context = view.getContext();
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        DialogFragment dialog =new ActionSheetBuilder()
                .addItem(new ActionSheetItem(context.getString(R.string.add_black_list), "addBlacklist", "action"))
                .addItem(new ActionSheetItem(context.getString(R.string.complain_txt), "report", "action"))
                .addItem(new ActionSheetItem(context.getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener((dialog1, sheet) -> onMoreOptionSelected(friendId, view, dialog1, sheet))
                .build();

        dialog.show(((FragmentActivity)context).getSupportFragmentManager(), "StrangerPostCallMenu");
    }

    /**
     * "report" opens the report sheet from the same view and friend id; the sheet is dismissed
     * whichever item was chosen.
     */
    private void onMoreOptionSelected(String friendID, View view,
                                      ActionDialog dialog1, String action) {
        switch (action) {
            case "addBlacklist":
                addToBlacklist(friendID);
                break;

            case "report":

                showReportMenu(view, friendID);
                break;

            default:
                break;
        }

        dialog1.dismiss();
    }
}
