/*
 * Runs the stranger-call screen as a state machine over CallState2. changeState plays or stops the
 * ringtone, publishes the state for observers, who can turn it into a page with
 * getFragmentForState, and sets the RtcManager call state. Entering CHATTING starts a one-second
 * countdown from 300 seconds through timerTask and updateTimer, and the call ends when it reaches
 * zero. Leaving through POST_CALL stamps, caps and reports the call time kept in callRecord. The
 * RTC listener added in the constructor also stamps callRecord when the peer or room goes away,
 * and it is removed in onCleared. Friend requests update friendState and applying, which two
 * mediator LiveData combine into button states.
 */
package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.stranger.view.StrangerCalledFragment;
import com.tencent.videocall.call.stranger.view.StrangerCallingFragment;
import com.tencent.videocall.call.stranger.view.StrangerChattingFragment;
import com.tencent.videocall.call.stranger.view.FloatingCallManager;
import com.tencent.videocall.call.stranger.view.StrangerPostCallFragment;
import com.tencent.videocall.call.stranger.view.StrangerPreCallFragment;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.utils.StringWidthUtils;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

import java.util.ArrayList;

import hms.protocol.CallEntrySource;
import hms.protocol.CallEndReason;
import hms.protocol.CallMode;
import hms.protocol.CallState2;
import hms.protocol.CallTimestamps;
import hms.protocol.ContactInfo;
import hms.protocol.ContactsRepository;
import hms.protocol.ContactsRepository2;
import hms.protocol.ExitRoomRsp;
import hms.protocol.FriendRequestRepository;
import hms.protocol.ReportManager;
import hms.protocol.RingtonePlayer;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;
import hms.protocol.ToastUtil;

public class StrangerCallMainViewModel extends BaseCallViewModel {
    private static final String TAG = "StrangerCallMainViewMod";
    private MutableLiveData<CallState2> stateLiveData = new MutableLiveData<>();
    /**
     * Last state passed to changeState. It is assigned only at the end of changeState, so
     * handleRingtone still sees the previous state.
     */
    private CallState2 state;
    private String pageFrom;
    private int roomId;
    private String friendId;
    private CallEntrySource from;
    private CallMode enterMode;
    private UserEntity userEntity;
    private LiveData<LiveProfileInfo> profile;
    /**
     * Holds one CallTimestamps object for the life of the view model. The code changes it in place
     * and re-posts it so observers see each change.
     */
    private MutableLiveData<CallTimestamps> callRecord = new MutableLiveData<>();
    private MutableLiveData<Integer> friendRelation = new MutableLiveData<>();
    private MutableLiveData<Boolean> ringing = new MutableLiveData<>();
    public MutableLiveData<Boolean> applying = new MutableLiveData<>();
    /**
     * Holds a ContactUserStatus value and starts at NoFriend. It is posted from network callbacks,
     * so it may update from any thread.
     */
    public MutableLiveData<Integer> friendState = new MutableLiveData<>();
    private MutableLiveData<String> applyingText = new MutableLiveData<>();
    /**
     * Countdown length in seconds: 300 is five minutes, the same limit the POST_CALL branch
     * applies in milliseconds.
     */
    private long defaultDuration = 300;
    /**
     * Seconds left on the chat countdown. It is seeded in the constructor, so timerTask can unbox
     * it without a null check.
     */
    private MutableLiveData<Long> duration = new MutableLiveData<>();
    private boolean tickToggle = false;
    private MutableLiveData timerText = new MutableLiveData();
    private MutableLiveData<Boolean> timerBlink = new MutableLiveData<>();
    private LiveData<Integer> blockState;

    /**
     * Uses the main looper, so timerTask and dismissReport run on the main thread, where
     * LiveData.setValue is allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private RtcEventAdapter callListener = new RtcEventAdapter() {

        @Override
        public void onEnterRoom(long roomId) {
            StrangerCallMainViewModel.this.roomId = getRtcManager().getNetworkQuality();
        }

        @Override
        public void onExitRoom(int reason) {
            // Only an answered call gets an end time here; a call that never connected leaves its
            // record untouched.
            CallTimestamps ct = callRecord.getValue();
            if (ct.answerTime != 0) {
                ct.endTime = System.currentTimeMillis();
                ct.connectTime = ct.endTime - ct.answerTime;
                callRecord.postValue(ct);
            }
            // Resets the user id that onUserEnter handed to RtcManager.
            getRtcManager().setUserId("");
        }

        @Override
        public void onUserEnter(String uid) {
            // The peer id reported by the RTC layer replaces the friendId read from the intent.
            friendId = uid;
            getRtcManager().setUserId(uid);
        }

        @Override
        public void onUserExit(String uid, int reason) {
            // Unlike onExitRoom, this stamps the end time and computes connectTime without first
            // checking answerTime.
            CallTimestamps c = callRecord.getValue();
            c.endTime = System.currentTimeMillis();
            c.connectTime = c.endTime - c.answerTime;
            callRecord.postValue(c);
        }
    };


    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // The value is read before the tick, so updateTimer gets current - 1. For example, 5
            // left sets 4 and reschedules the task.
            long current = duration.getValue();
            updateTimer(current - 1);
            // 倒计时结束时通话已结束，不再继续计时
            if (current - 1 != 0) {
                handler.postDelayed(timerTask, 1000L);
            }
        }
    };

    /**
     * Public so the view can reach it; changeState starts and stops it through handleRingtone.
     */
    public RingtonePlayer ringtonePlayer;

    public StrangerCallMainViewModel(@NonNull Application application) {
        super(application);
        // Seeding callRecord, duration, applying and friendState here lets the listener, the timer
        // and the mediators call getValue without null checks.
        callRecord.setValue(new CallTimestamps());
        // Stays registered for the life of the view model and is removed in onCleared.
        getRtcManager().addListener(callListener);
        ringtonePlayer = new RingtonePlayer();
        duration.setValue(defaultDuration);
        applying.setValue(false);
        friendState.setValue(ContactInfo.ContactUserStatus.NoFriend.getValue());
        // Refreshes the wallet and prefetches the call price and connect info before any call
        // state is chosen.
        WalletHelper.getInstance().refresh(true);

        LiveProfileRepository.getInstance().getStrangerCallPrice(true);
        LiveProfileRepository.getInstance().getConnectInfo(null);
    }

    public void changeState(CallState2 s) {
        // Must run before state is assigned at the end, because handleRingtone compares against
        // the previous state.
        handleRingtone(s);

        // setValue delivers at once on the main thread. On any other thread postValue is needed,
        // because setValue throws off the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(s);
        } else {
            stateLiveData.postValue(s);
        }

        switch (s) {
            case CALLED:
                // CALLED and CALLING only mirror the state into RtcManager; their ringtone was
                // already handled above.
                getRtcManager().setState(RtcManager.CallState.STATE_CALLED);
                break;
            case CALLING:
                getRtcManager().setState(RtcManager.CallState.STATE_CALLING);
                break;
            case CHATTING:
                LiveProfileRepository.getInstance().getConnectInfo(null);
                getRtcManager().setState(RtcManager.CallState.STATE_CHATTING);
                // Starts the countdown. Each run of timerTask posts itself again one second later
                // until updateTimer reaches zero.
                handler.postDelayed(timerTask, 1000L);
                break;
            // These three states share the cleanup below and then fall through to default, so each
            // of them also sets the RTC state to STATE_NONE.
            case FINISH:
            case PRE_CALL:
            case POST_CALL:
                CallTimestamps c = callRecord.getValue();
                // Call time is reported only when a connected call moves to the post-call page,
                // not on FINISH or PRE_CALL.
                if (c != null && c.answerTime > 0 && s == CallState2.POST_CALL) {
                    // An end time earlier than the answer time means the RTC listener has not
                    // stamped an end yet.
                    if (c.endTime < c.answerTime) {
                        c.endTime = System.currentTimeMillis();
                        c.connectTime = c.endTime - c.answerTime;
                        // Caps the call at five minutes. Answered at 1000 and ended at 400000
                        // gives 399000 ms, which is cut to 300000 with endTime 301000.
                        if (c.connectTime > 300 * 1000) {
                            c.connectTime = 300 * 1000;
                            c.endTime = c.answerTime + 300 * 1000;
                        }
                        callRecord.postValue(c);
                    }
                    // Both reports give the duration in whole seconds, so a capped call reports
                    // 300.
                    ReportManager.newBeaconReport().setAction("time").setPage("stranger_calling").setModule("call_time").setToUid(getFriendId()).setRoomId(getRoomId() + "").setDuration(c.connectTime / 1000).report();
                    ReportManager.newDcReport().setActionId("22").setAction("time").setPageId("5").setPage("stranger_calling").setModuleId("4").setModule("call_time").setToUid(getFriendId()).setRoomId(String.valueOf(getRoomId())).setDuration(String.valueOf(c.connectTime / 1000)).report();
                }
                // Resets the countdown to 300 seconds, so a later CHATTING starts fresh.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    duration.setValue(defaultDuration);
                } else {
                    duration.postValue(defaultDuration);
                }
                // Removes any pending tick, so the countdown cannot fire after the call has left
                // CHATTING.
                handler.removeCallbacks(timerTask);
                // Posted to the main handler because changeState may run off the main thread, and
                // the dialog must be dismissed on the main thread.
                handler.post(() -> dismissReport());
                LiveProfileRepository.getInstance().getConnectInfo(null);
            default:
                getRtcManager().setState(RtcManager.CallState.STATE_NONE);
                break;
        }
        state = s;
    }

    /**
     * Closes the report sheet, if one was built, when the call reaches FINISH, PRE_CALL or
     * POST_CALL.
     */
    private void dismissReport() {
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
    }

    /**
     * 处理对端等待响应音
     */
    private void handleRingtone(CallState2 idleState) {
        // Repeating the current state does nothing. CALLING starts the ring in mode 1, CALLED
        // leaves the player as it is, and any other new state stops it.
        if (idleState != state) {
            if (idleState == CallState2.CALLING) {
                MLog.d(TAG, "start calling ring ");
                ringtonePlayer.setMode(1);
                ringtonePlayer.start();
            } else if (idleState != CallState2.CALLED) {
                ringtonePlayer.stop();
            }
        }
    }

    public void initFromIntent(Intent intent) {
        if (intent != null) {
            // A missing extra gives null for from, pageFrom, friendId and enterMode, and 0 for
            // roomId.
            from = (CallEntrySource) intent.getSerializableExtra("from");
            pageFrom = intent.getStringExtra("page_from");
            roomId = intent.getIntExtra("roomId", 0);
            friendId = intent.getStringExtra("friendId");
            // The profile LiveData is kept even when it has no value yet; that case only writes a
            // log line.
            profile = LiveProfileRepository.getInstance().getProfileInfo(friendId);
            if (profile.getValue() == null) {
                MLog.e(TAG, "profile info is null of uid:" + friendId);
            } else {
                MLog.d(TAG, "profile info is set for uid:" + friendId);
            }

            // Takes the cached user value at this moment; later updates to that LiveData do not
            // reach userEntity.
            userEntity = (UserEntity)UserRepository.getInstance().getUserInfo(friendId).getValue();
            enterMode = (CallMode) intent.getSerializableExtra("enterMode");
            CallTimestamps c = callRecord.getValue();
            // Re-posts the unchanged record so its observers are notified again.
            callRecord.postValue(c);
            MLog.d(TAG, "init roomId:" + roomId);
            // MODE_CALL dismisses any floating incoming panel and opens the pre-call page.
            // MODE_CHATTING resumes a chat and starts the countdown. Any other mode, null
            // included, is treated as an incoming call.
            if (enterMode == CallMode.MODE_CALL) {
                FloatingCallManager.getInstance().dismiss();
                changeState(CallState2.PRE_CALL);
            } else if (enterMode == CallMode.MODE_CHATTING) {
                changeState(CallState2.CHATTING);
            } else {
                changeState(CallState2.CALLED);
            }
        }
    }

    public LiveData<CallState2> getStateLiveData() {
        return stateLiveData;
    }

    /**
     * Returns null for FINISH and for any state not listed, so callers must check the result
     * before showing it.
     */
    public Fragment getFragmentForState(CallState2 state) {
        BaseFragment f = null;
        switch (state) {
            case CALLED:
                f = StrangerCalledFragment.newInstance();
                break;
            case CALLING:
                f = StrangerCallingFragment.newInstance();
                break;
            case CHATTING:
                f = StrangerChattingFragment.newInstance();
                break;
            case PRE_CALL:
                f = StrangerPreCallFragment.newInstance();
                break;
            case POST_CALL:
                f = StrangerPostCallFragment.newInstance();
                break;
        }
        return f;
    }


    public String getFriendId() {
        return friendId;
    }

    public int getRoomId() {
        return roomId;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public CallEntrySource getFrom() {
        return from;
    }

    public CallMode getEnterMode() {
        return enterMode;
    }

    public MutableLiveData<Integer> getFriendRelation() {
        return friendRelation;
    }

    public MutableLiveData<CallTimestamps> getCallRecord() {
        return callRecord;
    }

    private LiveProfileInfo createMockProfile() {
        LiveProfileInfo profile = new LiveProfileInfo();
        profile.distance = "<100M";
        profile.gender = 1;
        profile.nickname = "mockuser";
        LiveUrlAndStatus liveInfo = new LiveUrlAndStatus();
        liveInfo.url = "https://i.gifer.com/9Sbc.gif";
        profile.liveInfo = liveInfo;
        profile.tagInfo = new ArrayList<>();
        LiveTagInfo tag = new LiveTagInfo();
        tag.tagText = "随便聊聊";
        profile.tagInfo.add(tag);
        tag = new LiveTagInfo();
        tag.tagText = "睡前连麦";
        profile.tagInfo.add(tag);
        return profile;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // FINISH runs the shared cleanup in changeState before the listener is removed. That stops
        // the timer, dismisses the report sheet, resets the RTC state and stops the ringtone if
        // the previous state differs.
        changeState(CallState2.FINISH);
        getRtcManager().removeListener(callListener);
    }

    public LiveData<LiveProfileInfo> getProfile() {
        return profile;
    }

    public MutableLiveData<Boolean> getFriendStateFlag() {
        return ringing;
    }

    public String getPageFrom() {
        return pageFrom;
    }

    public LiveData<String> getShortNickname() {
        // Builds a new mapped LiveData on every call, over the profile set in initFromIntent, so
        // it must be called after init. Each profile value is shortened by formatNickname.
        return Transformations.map(profile, profile -> {
            return formatNickname(profile);
        });
    }

    private static String formatNickname(LiveProfileInfo p) {
        return StringWidthUtils.substringByBytesWithSuffix(p.nickname, 0, 6, "...");
    }

    /**
     * Last report sheet built. It is kept so dismissReport can close it when the call state
     * changes.
     */
    private DialogFragment reportDialog;

    public void showReportDialog(View view, String from) {
        Context context = view.getContext();
        // Four report reasons and a cancel item, whose keys match the cases handled in
        // onReportSelected.
        reportDialog = new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.report_fraud), "fraud", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.report_violence), "violence", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.report_advertising), "advertising", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.report_others), "others", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener((dialog, reportType) -> onReportSelected(context, dialog, reportType))
                .build();
        // Showing the sheet needs a FragmentActivity's fragment manager. With any other context
        // the sheet is built but not shown, and the click is still reported.
        if (context instanceof FragmentActivity) {
            reportDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "actionSheet");
        }

        ReportManager.newBeaconReport().setAction("click")
                .setPage("stranger_calling")
                .setModule("report")
                .setToUid(getFriendId())
                .setRoomId(getRoomId() + "")
                .report();
    }

    private void onReportSelected(Context context, ActionDialog dialog, String reportType) {
        // Any of the four reasons shows a success toast; cancel or an unknown key skips the toast.
        switch (reportType) {
            case "fraud":
            case "violence":
            case "advertising":
            case "others":
                ToastUtil.showSuccessToast(Global.getContext(), context.getString(R.string.report_done));
                dialog.dismiss();
                break;
            case "cancel":
            default:
                break;
        }
        // Every choice, cancel included, is reported with its key as the module, and the sheet is
        // then dismissed.
        ReportManager.newBeaconReport().setAction("click")
                .setPage("stranger_calling_report")
                .setModule(reportType)
                .setToUid(getFriendId())
                .setRoomId(getRoomId() + "")
                .report();
        dialog.dismiss();
    }

    public void addFriend() {
        // The request goes out before the click is reported, and the report does not depend on its
        // result.
        requestAddFriend();
        ReportManager.newBeaconReport().setAction("click")
                .setPage("stranger_calling")
                .setModule("add_friend")
                .setToUid(getFriendId())
                .setRoomId(getRoomId() + "")
                .report();

    }

    public void requestAddFriend() {
        // Sends the request with the ordinal of the MASQUERADE source. The result arrives through
        // the untyped NetFetchCallback and is cast to Void.
        ContactsRepository2.getInstance().addFriend(friendId, ContactsRepository2.FriendSearchSource.MASQUERADE.ordinal(),
                new NetFetchCallback() {
                    @Override
                    public void onResult(long code, String message, Object result) {
                        handleResult(code, message, (Void) result);
                    }

                    public void handleResult(long code, String message, Void result) {
                        // Success sets friendState to FriendApplying, which makes getCanAddFriend
                        // false and getFriendApplying true. Code -12729 shows the
                        // opt_too_frequency dialog, and any other code shows a network error toast
                        // with the code.
                        if (code == 0) {
                            ToastUtil.showSuccessToast(Global.getApp(), Global.getContext().getString(R.string.masquerade_add_friend_succ));
                            friendState.postValue(ContactInfo.ContactUserStatus.FriendApplying.getValue());
                            applyingText.postValue(Global.getContext().getString(R.string.contact_applying));
                        } else if (code == -12729) {
                            DialogUtils2.showConfirmDialogOnTop(Global.getContext().getString(R.string.opt_too_frequency));
                        } else {
                            ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                        }
                    }

                });
    }

    private void checkBlockedThen(Runnable doNext) {
        blockState = ContactsRepository.getInstance().observeMsgCount(friendId);
        blockState.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                onBlockStateChanged(integer);
            }

            public void onBlockStateChanged(@Nullable Integer integer) {
                if (integer != null) {
                    blockState.removeObserver(this);
                    if (integer != 0) {
                        ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.profile_blocked_tips));
                    } else {
                        doNext.run();
                    }
                }
            }
        });
    }

    /**
     * Posts the flag, so it may be called from any thread. When the flag is true, friendState is
     * also posted as -1, and both mediators re-evaluate.
     */
    public void setFriendApplying(boolean applying) {
        this.applying.postValue(applying);
        if (applying) {
            friendState.postValue(-1);
        }
    }

    public void setFriendState(Integer value) {
        this.friendState.postValue(value);
    }

    public void acceptFriend() {
        // Cleared at once with setValue, so acceptFriend must be called on the main thread.
        applying.setValue(false);
        FriendRequestRepository.getInstance().acceptFriend(friendId, new NetFetchCallback() {
            @Override
            public void onResult(long code, String message, Object result) {
                handleAcceptResult(code, message, (Void) result);
            }

            public void handleAcceptResult(long code, String message, Void result) {
                // Code -12717 is handled the same as success: friendState becomes AlreadyFriend
                // and the contact list is marked for refresh. Any other code restores applying to
                // true.
                if (code == 0 || code == -12717) {
                    applying.postValue(false);
                    friendState.postValue(ContactInfo.ContactUserStatus.AlreadyFriend.getValue());
                    ContactsRepository2.getInstance().markNeedUpdate();
                    ToastUtil.showSuccessToast(Global.getContext(), Global.getContext().getString(R.string.masquerade_add_friend_succ_tips_1));
                } else {
                    applying.postValue(true);
                    ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                }
            }
        });
    }

    public LiveData<Boolean> getCanAddFriend() {
        // Returns a new mediator on each call. It is true only when applying is false and
        // friendState equals NoFriend; for example, NoFriend with applying true gives false.
        MediatorLiveData data = new MediatorLiveData<Boolean>();

        data.addSource(friendState, (Observer<Integer>) integer -> {
            updateCanAddFriend(data, integer);
        });

        data.addSource(applying, (Observer<Boolean>) aBoolean -> {
            updateCanAddFriendByApplying(data, aBoolean);
        });

        return data;
    }

    private void updateCanAddFriend(MediatorLiveData data, Integer integer) {
        // Pairs the new friendState with the current applying value. applying is seeded false in
        // the constructor and only ever set to booleans, so unboxing it does not fail.
        updateCanAddFriendState(integer, applying.getValue(), data);
    }

    private void updateCanAddFriendByApplying(MediatorLiveData data, Boolean aBoolean) {
        updateCanAddFriendState(friendState.getValue(), aBoolean, data);
    }

    public LiveData<Boolean> getFriendApplying() {
        MediatorLiveData data = new MediatorLiveData<Boolean>();

        data.addSource(friendState, (Observer<Integer>) integer -> {
            updateFriendApplying(data, integer);
        });

        return data;
    }

    /**
     * True exactly when friendState equals FriendApplying; a null state gives false.
     */
    private static void updateFriendApplying(MediatorLiveData data, Integer integer) {
        data.setValue(integer != null && integer == ContactInfo.ContactUserStatus.FriendApplying.getValue());
    }

    private void updateCanAddFriendState(Integer friendState, boolean applying, MediatorLiveData<Boolean> canAddFriend) {
        if (applying || friendState != ContactInfo.ContactUserStatus.NoFriend.getValue()) {
            canAddFriend.setValue(false);
        } else {
            canAddFriend.setValue(true);
        }
    }

    public void handleHangup() {
        // The exit request is fired without waiting: both callbacks only log, and the state change
        // below happens at once.
        getRtcManager().sendRequestAsync(CallEndReason.WillFree, new RoomApi.Callback<ExitRoomRsp>() {
            @Override
            public void onSuccess(ExitRoomRsp response) {
                MLog.d(TAG, "handleHangupClicked exit suc");
            }

            @Override
            public void onError(RANetworkError error) {
                MLog.e(TAG, "handleHangupClicked error:" + error.getErrorCode());
            }
        });
        // changeState reports the duration with the 5-minute cap first. The lines below then
        // fill in endTime and connectTime only for an answered call that still has no end time.
        changeState(CallState2.POST_CALL);
        MutableLiveData<CallTimestamps> ct = getCallRecord();
        CallTimestamps c = ct.getValue();
        if (c.answerTime > 0 && c.endTime < c.answerTime) {
            c.endTime = System.currentTimeMillis();
            c.connectTime = c.endTime - c.answerTime;
            ct.postValue(c);
        }

        ReportManager.newBeaconReport().setAction("click")
                .setPage("stranger_calling")
                .setModule("hang_up")
                .setToUid(getFriendId())
                .setRoomId(getRoomId() + "")
                .report();
    }


    public LiveData<String> getTimerText() {
        return timerText;
    }

    public LiveData<Boolean> getTimerBlink() {
        return timerBlink;
    }

    public LiveData<Long> getDuration() {
        return duration;
    }

    /**
     * Sets duration synchronously, so it must run on the main thread, as timerTask does.
     */
    public void updateTimer(long newDuration) {
        tickToggle = !tickToggle;

        duration.setValue(newDuration);

        // At zero the exit request is sent with no callback and the call moves to POST_CALL, which
        // resets duration and removes timerTask. The timer text is not updated for zero.
        if (newDuration == 0) {
            getRtcManager().sendRequestAsync(CallEndReason.WillFree, null);
            changeState(CallState2.POST_CALL);
            return;
        }

        // Formats as MM:SS with zero padding and adds HH: only from one hour on. For example, 299
        // gives 04:59 and 3725 gives 01:02:05.
        long second = newDuration % 60;
        long minute = (newDuration / 60) % 60;
        long hour = newDuration / 3600;

        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            // The ternary yields either "" or the int 0, so append adds a leading 0 only to
            // single-digit values.
            sb.append(hour > 9 ? "" : 0).append(hour).append(":");
        }

        sb.append(minute > 9 ? "" : 0).append(minute).append(":")
                .append(second > 9 ? "" : 0).append(second);
        timerText.setValue("通话倒计时 " + sb.toString());

        // 最后 60 秒内隔秒闪烁
        if (newDuration <= 60) {
            // For example, 60 and 58 give true, and 59 gives false.
            timerBlink.setValue(second % 2 == 0);
        } else {
            timerBlink.setValue(false);
        }
    }
}
