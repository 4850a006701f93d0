/*
 * Bridges Flutter method and event channels to native stranger-match, profile, account, red-point
 * and masquerade features. Method calls run native work and answer through MethodChannel.Result,
 * mostly with JSON built by Moshi or JsonConverter. Each listen method stores an EventSink and
 * either attaches a LiveData observer or registers this module on EventBus. The observers and
 * @Subscribe handlers push JSON only while their sink is non-null, and cancel methods clear the
 * sink and detach observers where one exists. Login status events rebuild the profile and
 * red-point observers and refresh account state, while onDestroy disposes all Rx work and
 * unregisters from EventBus.
 */
package hms.protocol;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.live.match.GetStrangerMatchListResult;
import com.tencent.videocall.live.match.PlatformResultModel;
import com.tencent.videocall.live.match.LiveMatchManager;
import com.tencent.videocall.live.profile.model.FakeFaceEntryConfig;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.model.RecommendLiveProfile;
import com.tencent.videocall.live.profile.view.LiveProfileDialog;
import com.tencent.videocall.live.profile.view.LiveRecommendDialogFragment;
import com.tencent.videocall.live.push.StrangerPokePushReceiver;
import com.tencent.videocall.live.push.StrangerRcOnlinePushReceiver;
import com.tencent.videocall.live.record.viewmodel.LiveCardCreateViewModel;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.utils.AvatarUtils;
import com.tencent.videocall.utils.JsonConverter;
import com.tencent.videocall.utils.UserInfoUtils;
import com.tencent.videocall.widget.dialog.ProfileDialogBuilder;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.squareup.moshi.Types;
import com.squareup.moshi.Moshi;

public class StrangerMatchApiModule2 extends StrangerMatchApiModule {
    private static final String TAG = "StrangerMatchApiModuleI";
    private static final String CONFIG_TAG = "StrangerMatchConfig";

    private static final int pushCodeFirst = 666;
    private static final int pushCodeSecond = 667;

    /**
     * Shared by every startMockProfilePush timer; each tick appends its current value to the
     * nickname and uid and then increments it.
     */
    private static int mockCounter = 0;

    /**
     * Holds every subscription this module starts, so one clear in onDestroy disposes them all.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Account-state fetches only, so a logout can cancel them without touching other
     * subscriptions.
     */
    private CompositeDisposable accountDisposables = new CompositeDisposable();

    /**
     * 自己的资料
     */
    private EventChannel.EventSink selfProfileSink = null;

    /**
     * The LiveData instance selfProfileObserver is attached to, kept so the observer is removed
     * from that same instance on cancel, login or logout.
     */
    private LiveData<LiveProfileInfo> selfProfileInfo = null;

    private EventChannel.EventSink remainCountSink = null;

    private EventChannel.EventSink pokeSink = null;

    private EventChannel.EventSink redPointSink;

    private EventChannel.EventSink accountStateSink;

    private EventChannel.EventSink locationSink;

    private EventChannel.EventSink switchTabSink;

    private EventChannel.EventSink recommendUserSink;

    private EventChannel.EventSink masqueradeMemberCountSink;

    private EventChannel.EventSink hidingSink;

    private EventChannel.EventSink masqueradeConfigSink;

    /**
     * The instance redPointObserver is currently attached to; each observeNewLiveCallRedPoint call
     * replaces it.
     */
    LiveData<Integer> newLiveCallRedPoint;

    /**
     * Nesting accountDisposables inside disposables lets the single clear in onDestroy reach the
     * account subscriptions as well.
     */
    public StrangerMatchApiModule2() {
        disposables.add(accountDisposables);
    }

    /**
     * Several listen methods register with EventBus but no cancel method unregisters, so teardown
     * does it here after disposing pending Rx work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Passes page and first straight to LiveMatchManager and replies once its callback fires,
     * sending the whole PlatformResultModel as JSON.
     */
    @Override
    protected void getStrangerMatchList(int page, boolean first, MethodChannel.Result result) {
        MLog.d(TAG, "getStrangerMatchList");
        LiveMatchManager.getInstance().getStrangerMatchList(page, first, new LiveMatchManager.MatchListCallback<GetStrangerMatchListResult>() {
            @Override
            public void onResult(PlatformResultModel<GetStrangerMatchListResult> resultModel) {
                // Moshi needs the parameterized type
                // PlatformResultModel<GetStrangerMatchListResult> because the generic argument is
                // erased at runtime; toJsonValue gives a Map tree that JSONObject then wraps for
                // the channel.
                Map map = (Map) new Moshi.Builder().build()
                        .adapter(Types.newParameterizedType(PlatformResultModel.class, new Type[]{GetStrangerMatchListResult.class}))
                        .toJsonValue(resultModel);
                JSONObject jsonObject = new JSONObject(map);
                MLog.d(TAG, "jsonString:" + jsonObject.toString());
                result.success(jsonObject);
            }
        });
    }

    /**
     * Always leaves the match list; with backToMain it also resets the list and posts a
     * TabSelection for the main tab. It then calls getMyProfileInfo(true) and replies with a
     * code-0 result carrying no data.
     */
    @Override
    protected void exitStrangerMatchList(boolean backToMain, MethodChannel.Result result) {
        LiveMatchManager.getInstance().exitMatchList();
        if (backToMain) {
            LiveMatchManager.getInstance().resetMatchList();
            EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_MAIN));
        }
        LiveProfileRepository.getInstance().getMyProfileInfo(true);
        result.success(JsonConverter.buildResult(0, null, null));
    }

    /**
     * Uids are read with optString, so numeric entries arrive as text, and an empty array yields
     * an empty list. The batch result is observed on the main thread and sent as a code-0 result
     * whose data is a JSON array; any error goes to result.error with the throwable's message.
     */
    @Override
    protected void batchUpdateProfileInfoList(JSONArray uids, MethodChannel.Result result) {
        List<String> uidList = new ArrayList<>();
        for (int i = 0; i < uids.length(); i++) {
            String uid = uids.optString(i);
            uidList.add(uid);
        }
        disposables.add(LiveProfileRepository.getInstance().batchGetProfileInfo(uidList).observeOn(AndroidSchedulers.mainThread()).subscribe(profileInfoList -> {
            result.success(JsonConverter.buildResult(0, "", JsonConverter.toJsonArray(profileInfoList, LiveProfileInfo.class)));
        }, throwable -> {
            MLog.printErrStackTrace(TAG, "batchGetProfileInfo failed!", throwable);
            result.error("batchGetProfileInfo", throwable.getMessage(), null);
        }));
    }

    /**
     * The profile dialog is shown only when the front activity is a FragmentActivity.
     */
    @Override
    protected void showLiveProfile(String uid, MethodChannel.Result result) {
        Activity top = Global.getTopActivity();
        if (top instanceof FragmentActivity) {
            LiveProfileDialog.newInstance(uid, 6).show(((FragmentActivity) top).getSupportFragmentManager(), LiveProfileDialog.TAG);
        }
    }

    /**
     * Runs the daily recommendation check only when LiveUtils reports that it is due.
     */
    @Override
    public void checkRecommendUser(MethodChannel.Result result) {
        if (LiveUtils.needDailyRecCheck()) {
            // 需要拉取推荐用户
            MLog.d(TAG, "checkdaily");
            LiveMatchManager.getInstance().checkDailyRecommend(new LiveMatchManager.DailyRecommendCallback() {
                @Override
                public void onRecommend(RecommendLiveProfile recommendLiveProfile) {
                    // 根据返回的结果判断是否弹框
                    MLog.d(TAG, "daily recommend" + recommendLiveProfile);
                    if (recommendLiveProfile != null) {
                        Activity topActivity = Global.getTopActivity();
                        if (topActivity instanceof MainActivity && ((MainActivity) topActivity).getCurrentTab() == 2) {
                            // The check is marked done only when the dialog is actually shown,
                            // which needs MainActivity in front on tab 2 and a non-null
                            // liveProfileInfo; any other outcome leaves it due for a later call.
                            if (recommendLiveProfile.liveProfileInfo != null) {
                                LiveUtils.markDailyRecChecked();
                                LiveRecommendDialogFragment.newInstance(recommendLiveProfile).show(((FragmentActivity) topActivity).getSupportFragmentManager(), "LiveRecommandDialogFrag");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Starts LoginActivity from the front activity and replies with null; when no activity is in
     * front it logs a warning and stops before the start.
     */
    @Override
    protected void showLogin(MethodChannel.Result result) {
        Activity topActivity = Global.getTopActivity();
        if (topActivity == null) {
            MLog.w(TAG, "showLogin: the top activity1 is null!");
            return;
        }
        topActivity.startActivity(LoginActivity.createIntentWithFlags(topActivity, false, true));
        result.success(null);
    }

    @Override
    protected void showSettingMenu(MethodChannel.Result result) {
        EventBus.getDefault().post(new TabEvents.DrawerToggleEvent(true));
    }

    /**
     * Does not wait for fetchStatus: the reply is sent at once, the emitted count is discarded
     * here and only errors are logged.
     */
    @Override
    protected void refreshMasqueradeMemberCount(MethodChannel.Result result) {
        MLog.d(TAG, "refreshMasqueradeMemberCount");
        disposables.add(MasqueradeRepository.getInstance().fetchStatus()
                .subscribe(memberCount -> {
                }, throwable -> MLog.printErrStackTrace(TAG, "refreshMasqueradeMemberCountError", throwable)));
        result.success(null);
    }

    /**
     * Replies at once; when fetchConfig emits, the config goes to masqueradeConfigSink if one is
     * listening. An exception thrown by sendMasqueradeConfig inside the success consumer is routed
     * by RxJava to the error consumer, which logs it.
     */
    @Override
    protected void refreshMasqueradeConfig(MethodChannel.Result result) {
        MLog.d(TAG, "refreshMasqueradeConfig");
        disposables.add(MasqueradeRepository.getInstance().fetchConfig()
                .subscribe(fakeFaceEntryConfig -> sendMasqueradeConfig(fakeFaceEntryConfig),
                        throwable -> MLog.printErrStackTrace(TAG, "refreshMasqueradeConfigError", throwable)));
        result.success(null);
    }

    @Override
    protected void showCompleteProfileAlert(boolean isMainTab, MethodChannel.Result result) {
        LiveUtils.showCompleteProfileDialog(Global.getTopActivity(), isMainTab);
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays attached until
     * cancelSelfProfileInfoChange or a logout removes it. If the repository returns null, the sink
     * is still stored but nothing is attached.
     */
    @Override
    protected void listenSelfProfileInfoChange(EventChannel.EventSink events) {
        MLog.d(TAG, "listen_onSelfProfileInfoChangeEvent");
        selfProfileSink = events;
        selfProfileInfo = LiveProfileRepository.getInstance().getMyProfileInfo();
        if (selfProfileInfo != null) {
            selfProfileInfo.observeForever(selfProfileObserver);
            RedPointBadgeManager.getInstance().requestAllPoints();
        }
    }

    /**
     * Registers with EventBus at most once so onSwitchTab can forward TabChangedEvent indexes to
     * this sink.
     */
    @Override
    protected void listenSwitchTab(EventChannel.EventSink events) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        switchTabSink = events;
    }

    /**
     * Detaches from the stored instance rather than asking the repository again, then drops the
     * sink so a late update is ignored by sendSelfProfileInfo.
     */
    @Override
    protected void cancelSelfProfileInfoChange() {
        MLog.d(TAG, "cancel_onSelfProfileInfoChangeEvent");
        if (selfProfileInfo != null) {
            selfProfileInfo.removeObserver(selfProfileObserver);
            selfProfileInfo = null;
        }

        selfProfileSink = null;
    }

    /**
     * Attaches remainCountObserver to the repository's host remain count and then calls
     * getConnectInfo(null); values reach Flutter through sendRemainCount.
     */
    @Override
    protected void listenHostRemainCount(EventChannel.EventSink events) {
        MLog.d(TAG, "listen_onHostRemainCountEvent");
        remainCountSink = events;
        LiveProfileRepository.getInstance().getHostRemainCount().observeForever(remainCountObserver);
        LiveProfileRepository.getInstance().getConnectInfo(null);
    }

    @Override
    protected void cancelHostRemainCount() {
        MLog.d(TAG, "cancel_onHostRemainCountEvent");
        LiveProfileRepository.getInstance().getHostRemainCount().removeObserver(remainCountObserver);
        remainCountSink = null;
    }

    @Override
    protected void listenNewMessage(EventChannel.EventSink events) {
        redPointSink = events;
        observeNewLiveCallRedPoint();
        RedPointBadgeManager.getInstance().requestAllPoints();
    }

    /**
     * Removing the observer from the previous instance first keeps redPointObserver on at most one
     * LiveData, since both listenNewMessage and a login call this.
     */
    private void observeNewLiveCallRedPoint() {
        if (newLiveCallRedPoint != null) {
            newLiveCallRedPoint.removeObserver(redPointObserver);
        }
        newLiveCallRedPoint = LiveProfileRepository.getInstance().getNewLiveCallRedPoint(true);
        newLiveCallRedPoint.observeForever(redPointObserver);
    }

    /**
     * The field is kept, so calling this again, or before anything was observed, has no further
     * effect.
     */
    private void unobserveNewLiveCallRedPoint() {
        if (newLiveCallRedPoint != null) {
            newLiveCallRedPoint.removeObserver(redPointObserver);
        }
    }

    /**
     * The sink is cleared first, so sendRedPointCount stops forwarding even before the observer is
     * detached.
     */
    @Override
    protected void cancelNewMessage() {
        redPointSink = null;
        unobserveNewLiveCallRedPoint();
    }

    @Override
    protected void listenLiveProfileInfo(EventChannel.EventSink events) {
    }

    @Override
    protected void listenSelfHidingStatus(EventChannel.EventSink events) {
        hidingSink = events;
        LiveProfileRepository.getInstance().isHiding(true).observeForever(hidingObserver);
    }

    /**
     * Raw Observer, so onChanged receives Object and casts it to Boolean; a null value or a
     * missing sink sends nothing. Otherwise the sink gets a code-0 result whose data is
     * {"isHiding": value}.
     */
    private Observer<Boolean> hidingObserver = new Observer() {
        @Override
        public void onChanged(@Nullable Object aBoolean) {
            sendHidingState((Boolean) aBoolean);
        }

        public void sendHidingState(@Nullable Boolean hiding) {
            if (hiding != null && hidingSink != null) {
                JSONObject data = new JSONObject();
                try {
                    data.put("isHiding", hiding);
                    hidingSink.success(JsonConverter.buildResult(0,null,data));
                } catch (Exception e) {
                    MLog.printErrStackTrace(TAG, "IsHidingObserver parse json failed!", e);
                }
            }
        }
    };

    /**
     * Clearing the sink first means a change arriving before removal is dropped by the null check
     * in sendHidingState.
     */
    @Override
    protected void cancelSelfHidingStatus() {
        hidingSink = null;
        LiveProfileRepository.getInstance().isHiding(false).removeObserver(hidingObserver);
    }

    /**
     * Registration sits in try/catch so an EventBus failure is only logged; the sink is stored
     * either way.
     */
    @Override
    protected void listenUserOnline(EventChannel.EventSink events) {
        pokeSink = events;
        try {
            if (!EventBus.getDefault().isRegistered(StrangerMatchApiModule2.this)) {
                EventBus.getDefault().register(StrangerMatchApiModule2.this);
            }
        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "Event bus register failed!", e);
        }
    }

    /**
     * Only drops the sink; the EventBus registration stays until onDestroy and onUserOnline just
     * skips sending.
     */
    @Override
    protected void cancelUserOnline() {
        pokeSink = null;
    }

    /**
     * Pairs with onRecUserOnlie, which forwards recommended-user push events to this sink.
     */
    @Override
    protected void listenRecommendUserOnline(EventChannel.EventSink events) {
        recommendUserSink = events;
        if (!EventBus.getDefault().isRegistered(StrangerMatchApiModule2.this)) {
            EventBus.getDefault().register(StrangerMatchApiModule2.this);
        }

    }

    @Override
    protected void cancelRecommendUserOnline() {
        recommendUserSink = null;
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent event) {
        if (event.status == LoginBusinessHelper.LoginStatus.STATUS_LOGIN) {
            MLog.d(TAG, "登录成功");
            // On login every per-account stream is rebuilt in turn: red points, account state, the
            // own-profile observer, then requestAllPoints and getConnectInfo.
            observeNewLiveCallRedPoint();
            fetchAccountState(true, false);
            // The observer has to leave the previous LiveData before the field is replaced, or it
            // would stay attached there.
            if (selfProfileInfo != null) {
                selfProfileInfo.removeObserver(selfProfileObserver);
                selfProfileInfo = null;
            }
            selfProfileInfo = LiveProfileRepository.getInstance().getMyProfileInfo();
            selfProfileInfo.observeForever(selfProfileObserver);
            RedPointBadgeManager.getInstance().requestAllPoints();
            LiveProfileRepository.getInstance().getConnectInfo(null);
        } else if (event.status == LoginBusinessHelper.LoginStatus.STATUS_NO_LOGIN) {
            MLog.d(TAG, "退出登录");
            // On logout pending account fetches are cancelled, an empty JSON object is sent to the
            // account listener, and the profile and red-point observers are detached.
            accountDisposables.clear();
            if (accountStateSink != null) {
                accountStateSink.success(new JSONObject());
            }
            if (selfProfileInfo != null) {
                selfProfileInfo.removeObserver(selfProfileObserver);
                selfProfileInfo = null;
            }
            unobserveNewLiveCallRedPoint();
        }
    }

    /**
     * Sends the current account state at once through fetchAccountState, which needs the sink set
     * just before, then registers for login events.
     */
    @Override
    protected void listenAccountStateChange(EventChannel.EventSink events) {
        MLog.d(TAG, "listen_onAccountStateChange");
        accountStateSink = events;
        fetchAccountState(true, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Pending fetches stay in accountDisposables, but their consumer checks the sink again and
     * sends nothing.
     */
    @Override
    protected void cancelAccountStateChange() {
        accountStateSink = null;
    }

    /**
     * LocationReactivatedEvent has no fields, so an empty JSON object is the whole signal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReactivatedLocation(LocationReactivatedEvent event) {
        if (locationSink != null) {
            locationSink.success(new JSONObject());
        }
    }

    @Override
    protected void listenReactivatedLocation(EventChannel.EventSink events) {
        if (!EventBus.getDefault().isRegistered(StrangerMatchApiModule2.this)) {
            EventBus.getDefault().register(StrangerMatchApiModule2.this);
        }
        locationSink = events;
    }

    @Override
    protected void cancelReactivatedLocation() {
        locationSink = null;
    }

    /**
     * Does nothing unless accountStateSink is set. The self user is mapped to JSON, and any error
     * in that step becomes an empty JSON object. With need, checkBindPhoneAsync runs first on the
     * io scheduler, its value is ignored and flatMap switches to the user lookup; a failure in the
     * bind check is logged rather than sent. Without need only the user lookup runs, and isRefresh
     * is passed straight to getSelfUser.
     */
    private void fetchAccountState(boolean need, boolean isRefresh) {
        if (accountStateSink != null) {
            Observable<JSONObject> selfAccountInfo = UserInfoUtils.getSelfUser(true, isRefresh)
                    .map(userEntity -> JsonConverter.toJson(userEntity, UserEntity.class))
                    .onErrorReturn(throwable -> new JSONObject());
            // The sink is checked again at delivery because cancelAccountStateChange may run while
            // a request is in flight.
            Consumer<JSONObject> accountStateReceive = jsonObject -> {
                MLog.d(TAG, "showLogin: send account " + jsonObject);
                if (accountStateSink != null) {
                    accountStateSink.success(jsonObject);
                }
            };
            if (need) {
                accountDisposables.add(LoginBusinessHelper.getInstance().checkBindPhoneAsync().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(needResult -> selfAccountInfo).observeOn(AndroidSchedulers.mainThread()).subscribe(accountStateReceive,
                        throwable -> MLog.printErrStackTrace(TAG, "checkBindPhoneAsync failed!", throwable)));
            } else {
                accountDisposables.add(selfAccountInfo.observeOn(AndroidSchedulers.mainThread()).subscribe(accountStateReceive));
            }
        }
    }

    /**
     * Sends the new tab's index as a bare integer; a tab whose getIndex() is 2 arrives as 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchTab(TabEvents.TabChangedEvent event) {
        if (switchTabSink != null) {
            try {
                switchTabSink.success(event.curTab.getIndex());
            } catch (Exception e) {
                MLog.printErrStackTrace(TAG, "onSwitchTab failed!", e);
            }
        }
    }

    /**
     * If put fails the error is logged and the object is still sent, possibly without a count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMasqueradeMemberCount(MasqueradeRepository.MatchTimeEvent event) {
        if (masqueradeMemberCountSink != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("count", event.matchTimes);
            } catch (JSONException e) {
                MLog.printErrStackTrace(TAG, "onUpdateMasqueradeMemberCount", e);
            }
            masqueradeMemberCountSink.success(object);
        }
    }

    /**
     * Acts only while switchTabSink is set; it then refreshes account state with isRefresh true
     * and no bind-phone check, and that refresh in turn needs accountStateSink.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileUpdate(LiveCardCreateViewModel.CreateSuccessEvent event) {
        if (switchTabSink != null) {
            try {
                MLog.d(TAG, "get update profile event");
                fetchAccountState(false, true);
            } catch (Exception e) {
                MLog.printErrStackTrace(TAG, "onSwitchTab failed!", e);
            }
        }
    }

    /**
     * The left button text depends on whether status is 1. Clicks map to result data: which 3
     * gives -1, 2 gives 1 and 1 gives 0, and every click dismisses the dialog. Cancelling the
     * dialog, or having no FragmentActivity in front, replies -1, so a click with which 2 answers
     * a code-0 result with data 1.
     */
    @Override
    protected void showClearLocationDialog(int status, MethodChannel.Result result) {
        String keepText = "知道了";
        if (status == 1) {
            keepText = "保留位置信息";
        }
        Activity top = Global.getTopActivity();
        if (top instanceof FragmentActivity) {
            new ProfileDialogBuilder()
                    .setTitle("清除位置信息")
                    .setContent("清除后你的交友名片将不会出现在发现列表，且无法接收陌生人动态消息")
                    .setLeftButton(new ProfileDialogBuilder.ProfileDialogButton(keepText))
                    .setRightButton(new ProfileDialogBuilder.ProfileDialogButton("清除位置信息"))
                    .setOnButtonClickListener((dialog, which) -> {
                        if (which == 3) {
                            result.success(JsonConverter.buildResult(0, null, -1));
                        } else if (which == 2) {
                            result.success(JsonConverter.buildResult(0, null, 1));
                        } else if (which == 1) {
                            result.success(JsonConverter.buildResult(0, null, 0));
                        }
                        dialog.dismiss();
                    })
                    .setOnCancelListener(dialogInterface -> {
                        result.success(JsonConverter.buildResult(0, null,  -1));
                    })
                    .build()
                    .show(((FragmentActivity) top).getSupportFragmentManager(), "ClearLocationDialog");
        } else {
            result.success(JsonConverter.buildResult(0, null,  -1));
        }
    }

    /**
     * A null count is sent as 0, so a null LiveData value yields connRequestCount 0; nothing is
     * sent while redPointSink is null.
     */
    private void sendRedPointCount(@Nullable Integer count) {
        if (redPointSink != null) {
            if (count == null) {
                count = 0;
            }
            JSONObject data = new JSONObject();
            try {
                data.put("connRequestCount", (int) count);
                MLog.d(TAG, "connRequestCount " + count);
                redPointSink.success(data);
            } catch (Exception e) {
                MLog.printErrStackTrace(TAG, "RedPoint onChanged notify Failed!", e);
            }
        }
    }

    /**
     * Held in a field so removeObserver receives the same object that observeForever was given.
     */
    private Observer<Integer> redPointObserver = integer -> sendRedPointCount(integer);

    private Observer<Integer> remainCountObserver = integer -> sendRemainCount(integer);

    /**
     * Same shape as sendRedPointCount but writes remainConnCount to remainCountSink; null becomes
     * 0.
     */
    private void sendRemainCount(@Nullable Integer integer) {
        if (remainCountSink != null) {
            if (integer == null) {
                integer = 0;
            }
            JSONObject data = new JSONObject();
            try {
                data.put("remainConnCount", (int) integer);
                MLog.d(TAG, "remainConnCount result:" + data.toString());
                remainCountSink.success(data);
            } catch (Exception e) {
                MLog.printErrStackTrace(TAG, "RemainCount onChanged notify Failed!", e);
            }
        }
    }

    /**
     * Final, so every observeForever and removeObserver call refers to one instance.
     */
    private final Observer<LiveProfileInfo> selfProfileObserver = info -> sendSelfProfileInfo(info);

    /**
     * Skips null values and a missing sink. The avatar URL is set on the object returned by
     * LiveProfileInfo.copy rather than on info, and gender 0 sets the repository's shared
     * isGenderEmpty flag before the model is serialised the same way as the match list.
     */
    private void sendSelfProfileInfo(LiveProfileInfo info) {
        if (selfProfileSink != null && info != null) {
            PlatformResultModel<LiveProfileInfo> result = new PlatformResultModel<>();
            LiveProfileInfo copy = LiveProfileInfo.copy(info);
            copy.avator = AvatarUtils.getAvatarUrl(info);
            MLog.d(TAG, "avatar is :" + copy.avator);
            result.data = copy;
            LiveProfileRepository.getInstance().isGenderEmpty = copy.gender == 0;
            Map map = (Map) new Moshi.Builder().build()
                    .adapter(Types.newParameterizedType(PlatformResultModel.class, new Type[]{LiveProfileInfo.class}))
                    .toJsonValue(result);
            JSONObject jsonObj = new JSONObject(map);
            MLog.d(TAG, "selfProfileInfoChange result:" + jsonObj.toString());
            selfProfileSink.success(jsonObj);
        }
    }

    /**
     * Forwards a poke push as a one-key object under uid, only while pokeSink is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserOnline(StrangerPokePushReceiver.StrangerPokeEvent event) {
        if (pokeSink != null) {
            String uid = event.nickname;
            JSONObject data = new JSONObject();
            try {
                data.put("uid", uid);
                pokeSink.success(data);
            } catch (Exception e) {
                MLog.printErrStackTrace(TAG, "gen json error!", e);
            }
        }
    }



    /**
     * Serialises the pushed profile as it is inside a PlatformResultModel, without the avatar
     * rewrite used for the own profile; startMockProfilePush also feeds this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecUserOnlie(StrangerRcOnlinePushReceiver.StrangerRcOnlineEvent event) {
        if (recommendUserSink != null) {
            LiveProfileInfo liveProfileInfo = event.profile;
            try {
                PlatformResultModel<LiveProfileInfo> result = new PlatformResultModel<>();
                result.data = liveProfileInfo;
                Map map = (Map) new Moshi.Builder().build()
                        .adapter(Types.newParameterizedType(PlatformResultModel.class, new Type[]{LiveProfileInfo.class}))
                        .toJsonValue(result);
                JSONObject jsonObj = new JSONObject(map);
                MLog.d(TAG, "recommend user push:" + jsonObj.toString());
                recommendUserSink.success(jsonObj);
            } catch (Exception e) {
                MLog.printErrStackTrace(TAG, "gen json error!", e);
            }
        }
    }

    @Override
    protected void cancelLiveProfileInfo() {

    }

    /**
     * Declared to throw because JSONObject.put throws JSONException; its only caller is the
     * fetchConfig subscriber, whose error consumer logs it.
     */
    private void sendMasqueradeConfig(FakeFaceEntryConfig config) throws Exception {
        if (masqueradeConfigSink != null) {
            JSONObject data = new JSONObject();
            data.put("fakeFaceEntryConfig", JsonConverter.toJson(config, FakeFaceEntryConfig.class));
            MLog.d(TAG, "updateMasqueradeConfig " + data.toString());
            masqueradeConfigSink.success(data);
        }
    }

    /**
     * Registers with EventBus so onUpdateMasqueradeMemberCount receives MatchTimeEvent.
     */
    @Override
    protected void listenMasqueradeMemberCount(EventChannel.EventSink events) {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        masqueradeMemberCountSink = events;
    }

    @Override
    protected void cancelMasqueradeMemberCount() {
        masqueradeMemberCountSink = null;
    }

    /**
     * No EventBus registration here; config reaches this sink only through
     * refreshMasqueradeConfig.
     */
    @Override
    protected void listenMasqueradeConfig(EventChannel.EventSink events) {
        masqueradeConfigSink = events;
    }

    @Override
    protected void cancelMasqueradeConfig() {
        masqueradeConfigSink = null;
    }

    @Override
    protected void cancelSwitchTab() {
        switchTabSink = null;
    }

    /**
     * Must be called on a thread with a Looper, since new Handler() binds to the calling thread's
     * Looper. A Timer fires after 10 s and then every 30 s and posts to that Handler, which
     * rewrites the same profile object and posts a StrangerRcOnlineEvent. With nickname a and uid
     * u, ticks produce a0 and u0, then a1 and u1; mockCounter is static, so a second call
     * continues the numbering.
     */
    public static void startMockProfilePush(LiveProfileInfo profile) {
        // A null profile is replaced with a new one carrying fixed uid and nickname values.
        if (profile == null) {
            profile = new LiveProfileInfo();
            profile.uid = "1200078";
            profile.nickname = "eem";
        }
        // The base values are captured once, so each tick appends the counter to the originals
        // rather than to the previous suffix.
        final String nickName = profile.nickname;
        final String uid = profile.uid;
        Handler handler = new Handler();
        final LiveProfileInfo mockProfile = profile;
        Runnable runnable = () -> {
            try {
                mockProfile.nickname = nickName + mockCounter;
                mockProfile.uid = uid + mockCounter;
                mockCounter++;
                EventBus.getDefault().post(new StrangerRcOnlinePushReceiver.StrangerRcOnlineEvent(mockProfile));
            } catch (Exception e) {
            }


        };
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 10 * 1000, 30 * 1000);
    }

    /**
     * Marker event with no fields; posting it triggers onReactivatedLocation.
     */
    public static class LocationReactivatedEvent {
        public LocationReactivatedEvent() {
        }
    }

    /**
     * Replies with null right after asking LiveUtils to show the sheet.
     */
    @Override
    protected void showOptionActionSheet(MethodChannel.Result result) {
        LiveUtils.showOptionSheet();
        result.success(null);
    }
}
