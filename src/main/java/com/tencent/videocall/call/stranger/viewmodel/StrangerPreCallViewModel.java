/*
 * Backs the screen shown before a stranger call starts, deciding whether a start-call tap becomes
 * a real call request. startCall drops fast repeat taps and a null model, logs two click reports,
 * then checks readiness, the top activity type and, for paid calls with no free calls left, the
 * call price against the wallet balance. After these checks it calls callSomeone; success moves
 * the shared main view model to CALLING, and each error code gets its own message. Readiness,
 * status and the can-start flag are inherited fields.
 */
package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.stranger.view.StrangerCallActivity;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.qqcall.view.QQFriendCallActivity;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.wallet.model.WalletBalance;
import com.tencent.videocall.wallet.model.WalletHelper;

import hms.protocol.BalanceType;
import hms.protocol.BeautyVideoCallCode;
import hms.protocol.CallState2;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class StrangerPreCallViewModel extends BaseStrangerCallViewModel {

    public static final int STATE_READY = 2;
    public static final int STATE_BUSY = 3;

    private static final String LOG_TAG = "StrangerPreCallViewMode";

    public StrangerPreCallViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A fast repeat tap or a null model returns silently, before any report is sent.
     */
    public void startCall(final StrangerCallMainViewModel model) {

        if (FastClickUtils.isFastClick()) {
            return;
        }

        if (model == null) {

            return;
        }

        // The top activity is read once here; if it is neither call activity type, nothing more
        // happens after the reports, with no call and no message.
        Activity activity = Global.getTopActivity();

        // 上报点击事件
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPageId("stranger_prepare_page")
                .setModule("start_call")
                .setToUid(model.getFriendId())
                .report();

        // A second report on a separate channel, sent together with the beacon report above.
        ReportManager.newDcReport()
                .setEventId("22")
                .setAction("click")
                .setOpenType("2")
                .setPageId("stranger_prepare_page")
                .setModule("start_call")
                .setToUid(model.getFriendId())
                .report();

        // In debug builds on a MuMu emulator the readiness check is skipped; otherwise a tap while
        // not ready only posts 1 to status.
        if (ready                                               // 已经准备就绪
                || (Global.getApp().isDebugMode()               // 或者是在调试模式
                && "MuMu".equalsIgnoreCase(android.os.Build.MODEL))  // 且设备是MuMu模拟器
                ) {

            if (activity instanceof StrangerCallActivity
                    || activity instanceof QQFriendCallActivity) {

                // 如果是付费通话, 检查余额是否足够, 如果余额不足, 提示用户充额
                if (WalletHelper.isPaidCall()) {

                    // Only a count of exactly 0 leads to the price check; a null count is handled
                    // as if free calls remain.
                    Integer hostRemainCount = LiveProfileRepository.getInstance().getHostRemainCount().getValue();

                    // 判断是否用完免费次数
                    if (hostRemainCount != null && hostRemainCount == 0) {

                        // 获取通话价格
                        GiftBalance minutePriceInfo
                                = LiveProfileRepository
                                .getInstance()
                                .getStrangerCallPrice(false)
                                .getValue();

                        // A null price only logs, then falls through to requestCall without
                        // checking the balance. A null balance logs and requests no call.
                        if (minutePriceInfo != null) {

                            // 获取余额
                            WalletBalance account
                                    = WalletHelper.getInstance()
                                    .getWalletAccount(false)
                                    .getValue();

                            // A missing wallet account stops the call after logging, so a paid
                            // call never starts with an unknown balance.
                            if (account == null) {

                                MLog.e(LOG_TAG, "account null!");
                                return;
                            }

                            // The balance is read in the currency type given by the price, so the
                            // two amounts compare like with like.
                            int totalBalance
                                    = account.getAmount(BalanceType.fromValue(minutePriceInfo.balanceType));

                            // With a price of 10 and a balance of 8 the recharge dialog opens and
                            // no call is made; a balance of exactly 10 is enough.
                            if (minutePriceInfo.balanceAmount > totalBalance) {

                                // 余额不足, 弹出充值框
                                DialogUtils2.showBalanceNotEnoughDialog(false);
                                return;
                            }

                        } else {

                            MLog.e(LOG_TAG, "price null!");
                        }
                    }
                }

                // 通知呼叫主人
                callSomeone(model.getFriendId(), new BaseCallViewModel.CallCallback() {
                    @Override
                    public void onSuccess() {
                        // Switching the shared model to CALLING hands control to the calling
                        // screen.
                        model.changeState(CallState2.CALLING);
                    }

                    @Override
                    public void onError(long reason, String errorMessage) {

                        MLog.e(LOG_TAG, "fail code:" + reason + ", " + errorMessage);
                        // The blacklist code comes from the protocol enum; the three numeric codes
                        // are identified only by their messages: too frequent, Live card not
                        // complete, and daily call limit reached.
                        if (reason == BeautyVideoCallCode.BeautyVideoCallGuestInBlackList.getValue()) {

                            ToastUtil.showErrorToast(Global.getContext(), getApplication().getString(R.string.profile_blocked_tips));
                        } else if (reason == -14306L) {
                            DialogUtils2.showConfirmDialogOnTop("你的操作过于频繁，请稍后再试");
                        } else if (reason == -14312L) {
                            ToastUtil.showErrorToast(getApplication(), "未完善Live名片，请完善Live名片之后再试");
                        } else if (reason == -14309L) {
                            //单日通话次数达到上限
                            ToastUtil.showErrorToast(getApplication(), "今日Live连线已经达到上限");
                        } else {

                            ToastUtil.showErrorToast(getApplication(), getApplication().getString(R.string.create_room_failed));
                        }
                    }
                });
            }

        } else {
            status.postValue(1);
        }
    }

    /**
     * Finishes the screen only when the view belongs to an Activity; otherwise does nothing.
     */
    public void closeActivity(View view){//关闭当前activity
        if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
        }
    }

    /**
     * Returns the inherited boolStatus itself, so callers can also write it.
     */
    public MutableLiveData<Boolean> getCanStartCall() {
        return boolStatus;
    }
}
