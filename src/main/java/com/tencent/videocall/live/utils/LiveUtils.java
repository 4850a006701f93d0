/*
 * Static helpers for the live-video feature: dialogs that gate location access, profile
 * completeness, review state and the stranger-call price, plus preference-backed flags for a guide
 * and a daily recommendation check. Most helpers take their context from Global, using the
 * application context or the current top activity instead of a caller's context. A stranger call
 * runs from showPriceDialog through createStrangerCallObservable into checkAndStartStrangerCall.
 * That step waits for one LiveConnectInfo value, then either opens StrangerCallActivity or shows a
 * toast. The location dialog hands off to requestGpsInfo or PermissionHelper depending on whether
 * permission is already held. The only persistent state is the two SharedPreferences files named
 * by the constants.
 */
package com.tencent.videocall.live.utils;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LbsHelper;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.rapidapp.base.modulehelper.PermissionHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.view.StrangerCallActivity;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.match.LiveMatchManager;
import com.tencent.videocall.live.profile.model.LiveConnectInfo;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.live.record.view.CreateLiveCardActivity;
import com.tencent.videocall.live.widget.StealthModeSheet;
import com.tencent.videocall.utils.DateTimeUtils;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;
import com.tencent.videocall.widget.dialog.ProfileDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.CallEntrySource;
import hms.protocol.CallMode;
import hms.protocol.FriendStatus;
import hms.protocol.MasqueradeUtils;
import hms.protocol.ReportManager;
import hms.protocol.RouteUtil;
import hms.protocol.TipsDialogFragment;
import hms.protocol.ToastUtil;
import hms.protocol.UserConnStatus;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LiveUtils {

    public static final String TAG = "LiveUtils";

    /**
     * Preference file and boolean key used only by setGuideShown and isGuideShown; the pair must
     * stay in step with each other.
     */
    public static final String GUIDE_SP_NAME = "key_sp_guide_show";
    public static final String GUIDE_KEY = "key_guide_show";

    /**
     * Preference file and long key that hold the wall-clock millis of the last daily
     * recommendation check, written by markDailyRecChecked and read by needDailyRecCheck.
     */
    public static final String DAILY_REC_SP_NAME = "key_sp_check_daily_rec";
    public static final String DAILY_REC_KEY = "key_check_daily_rec";

    /**
     * Receives a single outcome from createLocationTipDialog: true once location is obtained or
     * permission is granted, false on refusal, a null fix or a denied request.
     */
    public interface LocationResultListener {
        void onResult(boolean ok);
    }

    /**
     * The listener is called on every button path, so a null one is rejected up front rather than
     * failing later inside a click.
     */
    public static ConfirmDialog createLocationTipDialog(LocationResultListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener null");
        }
        return (ConfirmDialog)new ConfirmDialogBuilder()
                .setTitle(Global.getContext().getString(R.string.live_location_clear_tip_title))
                .setContent((CharSequence)Global.getContext().getString(R.string.live_location_clear_tip_content))
                .setPositiveButton(new ConfirmDialogBuilder.DialogButton(Global.getContext().getResources().getString(R.string.accept)))
                .setNegativeButton(new ConfirmDialogBuilder.DialogButton(Global.getContext().getResources().getString(R.string.refuse)))
                .setOnButtonClickListener((dialog, which) -> {
                    // A `which` value of 1 takes the location path; any other value reports false
                    // and closes the dialog.
                    if (which == 1) {
                        if (LbsHelper.hasLocationPermission()) {
                            MLog.d(TAG, "already has lbs permission!");

                            // With permission already held, the dialog stays open until the GPS
                            // answer arrives, and it is dismissed only inside this callback.
                            requestGpsInfo(new GpsCallback() {
                                @Override
                                public void onGpsInfo(RAGPSInfo gpsInfo) {
                                    if (gpsInfo != null) {
                                        // Passes longitude before latitude, matching the order of
                                        // updateLocation's parameters; true is handed through
                                        // unchanged.
                                        LiveMatchManager.getInstance().updateLocation(gpsInfo.getLongitude(), gpsInfo.getLatitude(), true);
                                        listener.onResult(true);
                                        dialog.dismiss();
                                    } else {
                                        MLog.e(TAG, "get gps info null!");
                                        listener.onResult(false);
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            // Without permission, a result of 0 counts as granted and reports
                            // true, but no GPS fix is fetched or pushed to LiveMatchManager on
                            // this path.
                            PermissionHelper.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, (type, result) -> {
                                if (result == 0) {
                                    MLog.d(TAG, "get LBS permission success");
                                    listener.onResult(true);
                                } else {
                                    MLog.d(TAG, "get LBS permission failed" + result);
                                    listener.onResult(false);
                                }
                            });
                            // Closes the dialog right after the request is issued; it does not
                            // wait for the permission result, which arrives later through the
                            // lambda above.
                            dialog.dismiss();
                        }
                    } else {
                        listener.onResult(false);
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * Routes from whatever activity is currently on top, so the caller needs no context of its
     * own.
     */
    public static void openLiveList() {
        Activity activity = Global.getTopActivity();
        RouteUtil.navigate(activity, "Stranger/liveList", null);
    }

    /**
     * Gets the GPS result of requestGpsInfo; the value may be null, and callers handle that case
     * themselves.
     */
    public interface GpsCallback {
        void onGpsInfo(RAGPSInfo gpsInfo);
    }

    /**
     * Returns whatever the LBS module's requestGPSInfo returns, or -1 when the module cannot be
     * found. In that case the callback is never called.
     */
    public static int requestGpsInfo(GpsCallback callback) {
        IRALbsModule lbsService = (IRALbsModule) RAF.getModule("ILbsModule");
        if (lbsService != null) {
            return lbsService.requestGPSInfo("live", null, new ILocationListener() {
                @Override
                public void onGPSInfoFinished(final RAGPSInfo gpsInfo) {
                    // A null callback is allowed; the request still goes out and its result is
                    // simply dropped.
                    if (callback != null) {
                        callback.onGpsInfo(gpsInfo);
                    }
                }

                // Only the GPS result is used here; POI and address responses are ignored.
                @Override
                public void onPOIListRsp(RAPOIListResult rapoiListResult) {

                }

                @Override
                public void onAddressInfoRsp(RAAddressInfoResult raAddressInfoResult) {

                }
            });
        } else {
            return -1;
        }
    }

    /**
     * Writes asynchronously through apply(), so a read right after the call in the same process
     * still sees the new value through the shared preferences instance.
     */
    public static void setGuideShown(boolean isShow) {
        SharedPreferences preferences = Global.getContext()
                .getSharedPreferences(GUIDE_SP_NAME, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(GUIDE_KEY, isShow).apply();
    }

    public static boolean isGuideShown() {
        SharedPreferences preferences = Global.getContext()
                .getSharedPreferences(GUIDE_SP_NAME, Context.MODE_PRIVATE);
        // Returns false until setGuideShown(true) has been stored.
        return preferences.getBoolean(GUIDE_KEY, false);
    }

    /**
     * A missing key reads as 0, the epoch, so before any markDailyRecChecked call the result
     * depends on isWithinToday treating that time as not today.
     */
    public static boolean needDailyRecCheck() {
        SharedPreferences preferences = Global.getContext()
                .getSharedPreferences(DAILY_REC_SP_NAME, Context.MODE_PRIVATE);
        long lastTime = preferences.getLong(DAILY_REC_KEY, 0);
        return !DateTimeUtils.isWithinToday(lastTime);
    }

    /**
     * Stamps the current time; needDailyRecCheck then returns false for the rest of the day as
     * judged by DateTimeUtils.isWithinToday.
     */
    public static void markDailyRecChecked() {
        SharedPreferences preferences = Global.getContext()
                .getSharedPreferences(DAILY_REC_SP_NAME, Context.MODE_PRIVATE);
        preferences.edit().putLong(DAILY_REC_KEY, System.currentTimeMillis()).apply();
    }

    /**
     * needRecord chooses the destination of the positive button: true opens CreateLiveCardActivity
     * with open type 0, and false opens the profile edit center for the active account. The
     * activity must be a FragmentActivity, because it is cast in order to show the dialog.
     */
    public static void showCompleteProfileDialog(Activity activity, boolean needRecord) {
        new ProfileDialogBuilder()
                .setTitle("资料待完善")
                .setContent("补充完整你的个人资料，才可以进行更多的操作噢。")
                .setPositiveButton(new ProfileDialogBuilder.ProfileDialogButton("去完善"))
                .setNegativeButton(new ProfileDialogBuilder.ProfileDialogButton("稍后再说"))
                .setCancelable(true)
                .setOnButtonClickListener((dialog, which) -> {
                    // Values 3 and 2 only close the dialog, and 1 navigates; the dismiss after the
                    // chain runs for every value.
                    if (which == 3) {
                        dialog.dismiss();
                    } else if (which == 2) {
                        dialog.dismiss();
                    } else if (which == 1) {
                        if (!needRecord) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", LoginBusinessHelper.getActiveAccountId());
                            RouteUtil.navigate(activity, "profile/profileEditCenter", bundle);
                        } else {
                            CreateLiveCardActivity.start(activity, 0, activity.getString(R.string.later_on));
                        }
                    }
                    dialog.dismiss();
                })
                .setOnCancelListener((DialogInterface.OnCancelListener) null)
                .build()
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "completeProfile");
    }

    /**
     * A null info counts as empty, so the prompt leads to card creation rather than profile
     * editing.
     */
    public static void checkProfileIncomplete(LiveProfileInfo info, Activity activity) {
        boolean isEmpty = info == null || info.isBasicEmpty();
        showCompleteProfileDialog(activity, isEmpty);
    }

    /**
     * Same as checkProfileIncomplete, but emptiness comes from isProfileEmpty; a null entity
     * counts as empty and leads to card creation.
     */
    public static void checkUserProfileIncomplete(UserEntity entity, Activity activity) {
        boolean isEmpty = entity == null || isProfileEmpty(entity);
        showCompleteProfileDialog(activity, isEmpty);
    }

    /**
     * Closes the dialog before any navigation; only `which` equal to 1 then routes to the profile
     * edit center for the active account.
     */
    public static void showReviewFailedDialog(FragmentActivity activity) {
        new ConfirmDialogBuilder()
                .setContent(activity.getString(R.string.live_info_review_failed))
                .setPositiveButton(new ConfirmDialogBuilder.DialogButton(activity.getResources().getString(R.string.live_info_goto_record)))
                .setNegativeButton(new ConfirmDialogBuilder.DialogButton(activity.getResources().getString(R.string.later_on)))
                .setOnButtonClickListener((dialog, which) -> {
                    dialog.dismiss();
                    if (which == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", LoginBusinessHelper.getActiveAccountId());
                        RouteUtil.navigate(activity, "profile/profileEditCenter", bundle);
                    }
                })
                .build()
                .show(activity.getSupportFragmentManager(), "reviewFailed");
    }

    /**
     * Shows an informational tip with an empty title and a single acknowledge button; no action
     * follows the click.
     */
    public static void showReviewingDialog(FragmentActivity activity) {
        TipsDialogFragment.newInstance("", activity.getString(R.string.live_info_reviewing),
                activity.getString(R.string.i_know)).showTips(activity.getSupportFragmentManager());
    }

    /**
     * The tip's click callback opens the card-creation screen with the caller's openType.
     */
    public static void showCreateCardDialog(FragmentActivity activity, int openType) {
        TipsDialogFragment.newInstance("", "请先创建LIVE名片，才能开始假面舞会。", "去创建")
                .setClickCallback(() -> openCreateLiveCard(activity, openType))
                .showTips(activity.getSupportFragmentManager());
    }

    /**
     * Supplies the later-on label as the third argument to CreateLiveCardActivity.start, the same
     * text showCompleteProfileDialog passes.
     */
    private static void openCreateLiveCard(FragmentActivity activity, int openType) {
        CreateLiveCardActivity.start(activity, openType, activity.getString(R.string.later_on));
    }

    /**
     * Fills the banner with the four recording tips and starts its rotation. If the view has no
     * context or resources, the list stays empty and the banner is hidden instead. A null view is
     * ignored.
     */
    public static void setupTipBanner(TextBannerView bannerView) {
        List<String> tips = new ArrayList<>();
        if (bannerView != null && bannerView.getContext() != null) {
            Resources resources = bannerView.getContext().getResources();
            if (resources != null) {
                tips.add(resources.getString(R.string.record_tips1));
                tips.add(resources.getString(R.string.record_tips2));
                tips.add(resources.getString(R.string.record_tips3));
                tips.add(resources.getString(R.string.record_tips4));
            }
        }
        if (bannerView != null) {
            if (!tips.isEmpty()) {
                bannerView.setDatas(tips);
                bannerView.startViewAnimator();
            } else {
                bannerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when all three parts are missing: no live URL, no tags and no birthday. For
     * example, a null live info, an empty tag list and a null birthday give true, while a birthday
     * string alone gives false. The entity itself must be non-null.
     */
    public static boolean isProfileEmpty(UserEntity entity) {
        LiveUrlAndStatus liveInfo = entity.getLiveInfo();
        List<LiveTagInfo> tagInfo = entity.getTagInfo();
        boolean isEmpty = (liveInfo == null || TextUtils.isEmpty(liveInfo.url))
                && (tagInfo == null || tagInfo.isEmpty())
                && TextUtils.isEmpty(entity.getBirthday());
        return isEmpty;
    }

    /**
     * Reads the price repository's current LiveData value synchronously, without waiting for a
     * refresh, and puts its balanceAmount into the message. Nothing is shown unless the top
     * activity is a live FragmentActivity; otherwise only an error with a stack trace is logged.
     */
    public static void showPriceDialog(final String hostId, final CallEntrySource source) {
        GiftBalance balance = (GiftBalance) LiveProfileRepository.getInstance().getStrangerCallPrice(false).getValue();
        Activity topActivity = Global.getTopActivity();
        if (topActivity instanceof FragmentActivity && !topActivity.isFinishing()) {
            String msg = topActivity.getString(R.string.stranger_no_times_tips, balance.balanceAmount);
            new ConfirmDialogBuilder().setStyle(1).setTitle(Global.getContext().getString(R.string.live_conn_tips_title))
                    .setContent(MasqueradeUtils.withFishIcon(msg))
                    .setPositiveButton(new ConfirmDialogBuilder.DialogButton(Global.getContext().getString(R.string.i_know)))
                    .setNegativeButton(new ConfirmDialogBuilder.DialogButton(Global.getContext().getString(R.string.cancel)))
                    .setOnButtonClickListener(new ConfirmDialogBuilder.DialogButton.OnButtonClickListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog, int which) {
                            switch (which) {
                                case 1:
                                    // Subscribing starts the connect-info check and possibly the
                                    // call; the emitted boolean is not used here.
                                    LiveUtils.createStrangerCallObservable(hostId, source).subscribe();

                                    ReportManager.newBeaconReport().setAction("click").setSubAction("agree")
                                            .setPageId("recentcontact_popup_calling_continude")
                                            .setModule("stranger_calling").report();
                                    break;
                                case 2:
                                    ReportManager.newBeaconReport().setAction("click").setSubAction("cancel")
                                            .setPageId("recentcontact_popup_calling_continude")
                                            .setModule("stranger_calling").report();
                                    break;
                                default:
                                    break;
                            }
                            // Runs for every button value, including ones not matched above.
                            dialog.dismiss();
                        }
                    }).build().show(((FragmentActivity) topActivity).getSupportFragmentManager(),
                    "PriceDialog");
            // The exposure event is sent right after the dialog is shown, independent of which
            // button is later pressed.
            ReportManager.newBeaconReport().setAction("exposure").setSubAction("popup_calling_continude")
                    .setPageId("recentcontact_popup_calling_continude")
                    .setModule("stranger_calling").report();
        } else {
            MLog.printErrStackTrace(TAG, "no top actiivty", new IllegalStateException());
        }
    }

    /**
     * The observable is cold, so each subscription triggers a fresh connect-info lookup. It emits
     * at most one boolean, then completes: true once a stranger call has been launched, false for
     * each refusal branch.
     */
    public static Observable<Boolean> createStrangerCallObservable(String hostId, CallEntrySource source) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> checkAndStartStrangerCall(hostId, source, emitter));
    }

    private static void checkAndStartStrangerCall(String hostId, CallEntrySource source,
                                                  ObservableEmitter<Boolean> emitter) throws Exception {
        // The LiveData must be observed on the main thread, because observeForever asserts that;
        // subscribing on another thread would throw.
        final LiveData<LiveConnectInfo> connectInfoData = LiveProfileRepository.getInstance()
                .getConnectInfo(hostId);

        // observeForever is not tied to any lifecycle, so the removeObserver call in
        // handleConnectInfo is the only thing that detaches this observer.
        Observer<LiveConnectInfo> observer = new Observer<LiveConnectInfo>() {
            @Override
            public void onChanged(@Nullable LiveConnectInfo liveConnectInfo) {
                handleConnectInfo(liveConnectInfo);
            }

            public void handleConnectInfo(@Nullable LiveConnectInfo liveConnectInfo) {
                // Detaching first means only the first delivered value is acted on. If that value
                // is null, the emitter receives nothing and never completes.
                connectInfoData.removeObserver(this);
                if (liveConnectInfo != null) {
                    // The checks run in a fixed order, and the first match wins. Friend, busy,
                    // away, no remaining count with no payment possible, then stranger. For
                    // example, a stranger whose conn status is Busy gets the busy toast and false.
                    // A hostRemainCount of 0 still passes when WalletHelper.canPayCall() is true.
                    if (liveConnectInfo.friendStatus == FriendStatus.StatusIsFriend.getValue()) {
                        //是好友
                        ToastUtil.show(Global.getContext(), Global.getContext().getResources().getString(R.string.stranger_prepare_friend_hint));
                    } else if (liveConnectInfo.userConnStatus == UserConnStatus.Busy.getValue()) {
                        //正在通话
                        ToastUtil.show(Global.getContext(), Global.getContext().getResources().getString(R.string.live_recent_list_click_busy));
                    } else if (liveConnectInfo.userConnStatus == UserConnStatus.Away.getValue()) {
                        //离开
                        ToastUtil.show(Global.getContext(), Global.getContext().getResources().getString(R.string.live_recent_list_click_away));
                    } else if (liveConnectInfo.hostRemainCount == 0 && !WalletHelper.canPayCall()) {
                        //通话无次数
                        ToastUtil.showRes(Global.getContext(), R.string.call_live_host_remain_count_err);
                    } else if (liveConnectInfo.friendStatus == FriendStatus.StatusIsStranger.getValue()) {
                        //是陌生人
                        Intent intent = StrangerCallActivity.createIntent(hostId, source, CallMode.MODE_CALL);
                        // With no top activity the call screen is not opened, yet true is still
                        // emitted.
                        Activity topActivity = Global.getTopActivity();
                        if (topActivity != null) {
                            topActivity.startActivity(intent);
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                        // Returns early so that the shared false emission below is skipped.
                        return;
                    } else {
                        //无法连线对方
                        ToastUtil.show(Global.getContext(), "暂时无法连线对方，试试别人吧");
                        Log.e("LiveUtils", "startStrangerCall failed! conninfo = " + liveConnectInfo.toString());
                    }
                    // Shared exit for every non-null refusal branch above.
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            }
        };
        connectInfoData.observeForever(observer);
    }

    /**
     * Shows the stealth-mode sheet only when the top activity is a FragmentActivity; otherwise the
     * call does nothing.
     */
    public static void showOptionSheet() {
        StealthModeSheet sheet = new StealthModeSheet();
        Activity topActivity = Global.getTopActivity();
        if (topActivity instanceof FragmentActivity) {
            sheet.show(((FragmentActivity) topActivity).getSupportFragmentManager(),
                    "OptActionSheet!");
        }
    }

}
