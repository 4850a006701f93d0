/*
 * Runs one masquerade video call and exposes its stage, countdown, peer profile and friend-request
 * state as LiveData. An RTC event listener, added in attachCallListener, stamps answer and end
 * times, sets up video and audio on entering the room, and moves the stage to POST_CALL when the
 * peer leaves or the room is exited mid-chat. moveToState carries out every stage change. CHATTING
 * starts a main-thread tick that counts down through updateTimer. MATCHING, PREPARE, POST_CALL and
 * FINISH reset the countdown, stop the tick, exit the room and refresh balance and match count.
 * joinRoom sets the room id and user id that the exit, friend and report calls use.
 */
package com.tencent.videocall.call.masquerade.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.videocall.R;
import com.tencent.videocall.beauty.BeautyRepository;
import com.tencent.videocall.business.config.RTCConfigManager;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.utils.StringWidthUtils;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

import hms.protocol.CallEndReason;
import hms.protocol.CallListener;
import hms.protocol.CallTimestamps;
import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.ContactInfo;
import hms.protocol.ContactsRepository;
import hms.protocol.ContactsRepository2;
import hms.protocol.FriendRequestRepository;
import hms.protocol.MasqueradeMarker;
import hms.protocol.MasqueradeRepository;
import hms.protocol.MasqueradeStage;
import hms.protocol.ReportManager;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MasqueradeMainViewModel extends StrangerCallMainViewModel
{

    private static final String TAG = "MasqueradeMainViewModel.masquerade";

    /**
     * Stays 0 until joinRoom; exitRoom and leaveRoom do nothing while it is 0.
     */
    private int roomId2;
    private String userId = "";
    private MasqueradeStage callState;
    private LiveData<LiveProfileInfo> profile = new MutableLiveData<>();
    public long callTimeout = 60;
    /**
     * 解除马赛克提示超时1
     */
    public int matchTimeout = 10;
    /**
     * 解除马赛克提示超时2
     */
    public int prepareTimeout = 30;
    /**
     * 通话时长预警报警
     */
    public int warningThreshold = 45;
    /**
     * 最大通话时间
     */
    public int initialTime;
    public long remainingTime;

    /**
     * Seconds left in the call; it starts at initialTime, and every non-chatting stage in
     * moveToState resets it to that value.
     */
    private MutableLiveData<Long> countdown = new MutableLiveData<>();
    /**
     * 计时器闪烁指示变量
     */
    private boolean blinkToggle = false;
    /**
     * Holds the mm:ss or hh:mm:ss text written by updateTimer for each non-zero count.
     */
    private MutableLiveData countdownText = new MutableLiveData<>();
    private MutableLiveData<Boolean> blinkVisible = new MutableLiveData<>();
    private MutableLiveData<CallTimestamps> callRecord = new MutableLiveData<>();
    private MutableLiveData<MasqueradeStage> stateLiveData = new MutableLiveData<>();
    /**
     * Every post and removal of tickTask goes through this main-looper handler, so ticks run on
     * the main thread and may call setValue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private DialogFragment reportDialog;
    private CallListener callListener;
    private CompositeDisposable disposables = new CompositeDisposable();
    private LiveData<LiveProfileInfo> myProfile;
    /**
     * Starts true, is set false by joinRoom and goes back to true on the first exitRoom, so the
     * finish request is sent at most once per join.
     */
    private volatile boolean notInRoom = true;

    public MutableLiveData<Boolean> roomJoined = new MutableLiveData<>();
    public MutableLiveData<Boolean> friendLoading = new MutableLiveData<>();
    public MutableLiveData<Integer> friendStatus = new MutableLiveData<Integer>();
    private LiveData<Integer> blockStatus;
    private MutableLiveData<String> applyingText = new MutableLiveData<>();

    private RtcEventAdapter roomListener = new RtcEventAdapter()
    {
        @Override
        public void onUserVideoAvailable(String userId, boolean hasVideo)
        {
            super.onUserVideoAvailable(userId, hasVideo);
            // answerTime is stamped the first time the remote video becomes available in a call.
            // onExitRoom uses it to compute connectTime, and a zero answerTime skips that step.
            if (hasVideo)
            {
                CallTimestamps record = callRecord.getValue();
                // callRecord is only ever set to a new CallTimestamps or re-posted with an
                // existing one, so this value is not null.
                if (record.answerTime == 0)
                {
                    record.answerTime = System.currentTimeMillis();
                }
                callRecord.postValue(record);
                // The marker is posted on every event with hasVideo true, not only the first one.
                EventBus.getDefault().post(new MasqueradeMarker());
            }
            MLog.d(TAG, "onUserVideoAvailable = " + userId + hasVideo);
        }

        @Override
        public void onEnterRoom(long elapsed)
        {
            MLog.d(TAG, "onEnterRoom");
            // The encoder and QoS settings are applied before custom capture is enabled and local
            // audio is started.
            applyVideoConfig();
            getRtcManager().enableCustomVideoCapture(true);
            getRtcManager().startLocalAudio(BaseCallViewModel.CallType.MASQUERADE);
        }

        @Override
        public void onExitRoom(int reason)
        {
            MLog.d(TAG, "onExitRoom" + reason);
            // Only an exit while callState is CHATTING closes the record and moves to POST_CALL;
            // exits in any other stage are only logged.
            if(callState==MasqueradeStage.CHATTING)
            {
                CallTimestamps data = callRecord.getValue();
                if(data!=null&&data.answerTime!=0)
                {
                    data.endTime = System.currentTimeMillis();
                    // Example: answerTime 10000 and endTime 70000 ms give a connectTime of 60000
                    // ms.
                    data.connectTime = data.endTime-data.answerTime;
                    callRecord.postValue(data);
                }
                moveToState(MasqueradeStage.POST_CALL);
            }
        }

        @Override
        public void onUserEnter(String uid)
        {
            MLog.d(TAG, "onUserEnter = " + uid);
            // The peer id is handed to the RTC manager while the peer is present and cleared to an
            // empty string when it leaves.
            getRtcManager().setUserId(uid);
        }

        @Override
        public void onUserExit(String uid, int reason)
        {
            MLog.d(TAG, "onUserExit:" + uid);
            getRtcManager().setUserId("");
            // Any peer exit ends the call, whatever the reason code.
            moveToState(MasqueradeStage.POST_CALL);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo)
        {
            super.onError(errCode, errMsg, extraInfo);
            MLog.w(TAG, "onError: errCode=" + errCode + ", errMsg=" + errMsg);
        }
    };

    public MasqueradeMainViewModel(@NonNull Application application)
    {
        super(application);
        // Seeded so the room listener and the record's readers have a value before the first
        // joinRoom.
        callRecord.setValue(new CallTimestamps());
        stateLiveData.setValue(MasqueradeStage.MATCHING);

        // initialTime is the maximum call length in seconds, and the countdown starts from it.
        initialTime = MasqueradeRepository.getInstance().getMaxCommunicationTime();
        countdown.setValue((long) initialTime);
        friendLoading.setValue(false);
        friendStatus.setValue(ContactInfo.ContactUserStatus.NoFriend.getValue());

        // 主动初始化掉余额
        WalletHelper.getInstance().refreshBalance(true);
        // 搭讪费用
        LiveProfileRepository.getInstance().getMasqueradeCallPrice(true);
        // 余剩配对次数
        MasqueradeRepository.getInstance().refreshRestMatchTime(true);

        // Each value below is initialTime minus a repository offset, so it counts seconds still
        // remaining; for example, initialTime 180 and getBlinkTime() 45 give warningThreshold 135,
        // and updateTimer blinks from 135 seconds left downward.
        remainingTime = initialTime-MasqueradeRepository.getInstance().getAddFriendForward();// 加友允许的最小时间
        callTimeout = initialTime-MasqueradeRepository.getInstance().getAddFriendBackward();// 加友允许的最大时间
        matchTimeout = initialTime-MasqueradeRepository.getInstance().getUnmask1(); // 解除马赛克提示超时1
        prepareTimeout = initialTime-MasqueradeRepository.getInstance().getUnmask2(); // 解除马赛克提示超时2
        warningThreshold = initialTime-MasqueradeRepository.getInstance().getBlinkTime(); // 计时器闪烁警报
    }

    public void attachCallListener(final CallListener listener)
    {
        this.callListener = listener;
        // onCleared and createMockProfile remove this listener again.
        getRtcManager().addListener(roomListener);
    }

    public void createMockProfile()
    {
        // Drops the UI callback and removes the room listener, so neither RTC events nor listener
        // callbacks reach this model afterwards.
        callListener = null;
        getRtcManager().removeListener(roomListener);
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        // Cancels pending repository calls, stops the tick and removes the room listener, so
        // nothing calls into this model after it is cleared.
        disposables.clear();
        handler.removeCallbacks(tickTask);
        getRtcManager().removeListener(roomListener);
    }

    public LiveData<MasqueradeStage> dismissReport()
    {
        // Returns the stage LiveData that moveToState posts to.
        return stateLiveData;
    }

    public MutableLiveData<Boolean> getRoomJoined()
    {
        return roomJoined;
    }

    public void moveToState(MasqueradeStage newState)
    {
        MLog.d(TAG, "moveState newState = " + newState + " oldState = " + stateLiveData.getValue());
        // postValue delivers the stage to observers later on the main thread, while the switch
        // below acts on newState at once.
        stateLiveData.postValue(newState);
        switch (newState)
        {
            case CHATTING:
                getRtcManager().setState(RtcManager.CallState.STATE_CHATTING);
                // The first tick runs one second after the switch to CHATTING, and tickTask
                // reposts itself only while callState is still CHATTING.
                handler.postDelayed(tickTask, 1000);
                break;
            case MATCHING:
            case PREPARE:
            case POST_CALL:
            case FINISH:
                // These four stages reset the countdown, drop the pending tick, leave the room,
                // dismiss an open report dialog and refresh balance and remaining matches, then
                // fall through to clear the RTC state.
                countdown.setValue((long) initialTime);
                handler.removeCallbacks(tickTask);
                exitRoom();
                if (reportDialog != null)
                {
                    reportDialog.dismiss();
                }
                WalletHelper.getInstance().refreshBalance(true);
                MasqueradeRepository.getInstance().refreshRestMatchTime(true);
                // fall through
            default:
                // Reached by the four stages above and by any stage value not named in this
                // switch.
                getRtcManager().setState(RtcManager.CallState.STATE_NONE);
                break;
        }
        // callState changes only after the side effects, so exitRoom and the room listener still
        // see the old stage during this call.
        callState = newState;
    }

    public void joinRoom(LifecycleOwner owner, String uid, int roomId)
    {
        MLog.d(TAG, "addRoom" + roomId + ", uid:" + uid);
        this.roomId2 = roomId;
        this.userId = uid;
        notInRoom = false;
        // A fresh record per join, so answer and end times from an earlier call do not carry over.
        callRecord.setValue(new CallTimestamps());

        profile = LiveProfileRepository.getInstance().getProfileInfo(this.userId,true);

        getRtcManager().setRoomOption(false, roomId);
        getRtcManager().setState(RtcManager.CallState.STATE_CHATTING);
        // The default mask is applied only when roomJoined holds false; a null value, before any
        // join, skips it.
        if (callListener != null && roomJoined.getValue() != null && !roomJoined.getValue())
        {
            callListener.applyDefaultMask();
        }
        roomJoined.setValue(true);
        friendLoading.setValue(false); // 检查好友状态用

        ContactsRepository2.getInstance()
                . observeFriendStatus(userId, true)
                .observe(owner, this::onFriendStatusChanged);
    }

    private void onFriendStatusChanged(Integer friendStatusId)
    {
        if (friendStatusId != null)
        {
            // Only the three listed statuses are copied into friendStatus; a null enum or any
            // other status leaves it as it was.
            ContactInfo.ContactUserStatus statusEnum = ContactInfo.ContactUserStatus.fromValue(friendStatusId);
            if (statusEnum != null)
            {
                switch (statusEnum)
                {
                    case NoFriend:
                        friendStatus.setValue(ContactInfo.ContactUserStatus.NoFriend.getValue());
                        break;
                    case AlreadyFriend:
                        friendStatus.setValue(ContactInfo.ContactUserStatus.AlreadyFriend.getValue());
                        break;
                    case FriendApplying:
                        friendStatus.setValue(ContactInfo.ContactUserStatus.FriendApplying.getValue());
                        break;
                    default:
                        break;
                }
            }
            MLog.d(TAG, userId + ",好友验证状态:" + statusEnum);
        }
    }

    public void exitRoom()
    {
        MLog.d(TAG, "exitRoom finish call, mRoomId:" + roomId2 + ", mIsFinishCall:" + notInRoom);
        // With no room joined yet nothing happens. The first call after joinRoom reports the
        // finish and sends a WillFree request without leaving the RTC room itself. A later call,
        // with notInRoom already true, leaves the room through leaveRoom.
        if (roomId2 != 0)
        {
            if (!notInRoom)
            {
                notInRoom = true;
                // The result is ignored and errors go to logError; the subscription is kept in
                // disposables so onCleared can cancel it.
                disposables.add(MasqueradeRepository.getInstance()
                        .matchCallFinish(userId, roomId2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Object result) -> {}, MasqueradeMainViewModel::logError));
                getRtcManager().sendRequestAsync(CallEndReason.WillFree, null);
            }
            else
            {
                leaveRoom();
            }
        }
    }

    private static void logError(Throwable throwable) throws Exception
    {
        ErrorLogger.log(TAG, throwable);
    }

    public void leaveRoom()
    {
        if (roomId2 != 0)
        {
            MLog.d(TAG, "exit room " + roomId2);
            getRtcManager().exitRoom(roomId2);
        }
    }

    @Override
    protected void applyVideoConfig()
    {
        TRTCCloudDef.TRTCVideoEncParam params = new TRTCCloudDef.TRTCVideoEncParam();
        RTCConfigManager manager = RTCConfigManager.getInstance();
        // The bitrate is looked up for the chosen resolution tier, so the resolution must be set
        // before the bitrate.
        params.videoResolution = manager.pickBitrateTier();
        params.videoFps = manager.getLimit();
        params.videoBitrate = manager.getProfileBitrate(params.videoResolution);
        params.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        getRtcManager().setVideoEncoderParam(params);

        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
        qosParam.controlMode = manager.getDefaultLevel();
        qosParam.preference = manager.getQualityLevel();
        getRtcManager().setNetworkQosParam(qosParam);
    }

    @Override
    public String getFriendId()
    {
        return userId;
    }

    @Override
    public int getRoomId()
    {
        return roomId2;
    }

    @Override
    public MutableLiveData<CallTimestamps> getCallRecord()
    {
        return callRecord;
    }

    @Override
    public LiveData<String> getTimerText()
    {
        return countdownText;
    }

    @Override
    public LiveData<Boolean> getTimerBlink()
    {
        return blinkVisible;
    }

    @Override
    public LiveData<Long> getDuration()
    {
        return countdown;
    }

    public LiveData<String> getTimerDigit(int position)
    {
        // Each call builds a new mapped LiveData; with 57 seconds left, position 0 gives "5" and
        // position 1 gives "7", and with 125 left, position 0 gives "12".
        return Transformations.map(getDuration(), (seconds) -> formatTimerDigit(position, seconds));
    }

    // position 0 gives the tens digit, any other position the units digit
    private static String formatTimerDigit(int position, Long seconds)
    {
        return String.valueOf(position == 0 ? seconds / 10L : seconds % 10L);
    }

    @Override
    public void handleHangup()
    {
        // The stage changes before the hang-up click is reported.
        moveToState(MasqueradeStage.POST_CALL);
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage("party_calling")
                .setElement("endcall")
                .report();
    }

    public void onExit()
    {
        // The exit is reported only from POST_CALL, but every stage then moves to FINISH.
        if (callState == MasqueradeStage.POST_CALL)
        {
            ReportManager.newBeaconReport()
                    .setAction("click")
                    .setPage("party_end")
                    .setElement("exit")
                    .report();
        }
        moveToState(MasqueradeStage.FINISH);
    }

    @Override
    public LiveData<LiveProfileInfo> getProfile()
    {
        return profile;
    }

    @Override
    public LiveData<String> getShortNickname()
    {
        // The map follows the profile LiveData held at the time of this call; joinRoom later
        // replaces profile with a new LiveData, and a map built earlier keeps following the old
        // one.
        return Transformations.map(profile, (p) -> formatNickname(p));
    }

    private static String formatNickname(LiveProfileInfo p)
    {
        return StringWidthUtils.substringByBytesWithSuffix(p.nickname, 0, 6, "...");
    }

    public LiveData<LiveProfileInfo> getMyProfile()
    {
        // Fetched once and cached for later calls.
        if (myProfile == null)
        {
            myProfile = LiveProfileRepository.getInstance().getMyProfileInfo();
        }
        return myProfile;
    }

    @Override
    public void updateTimer(long newValue)
    {
        blinkToggle = !blinkToggle;
        countdown.setValue(newValue);
        // A count of zero ends the call through POST_CALL, which also stops the tick; the text and
        // blink values are not updated for zero.
        if (newValue == 0L)
        {
            moveToState(MasqueradeStage.POST_CALL);
        }
        else
        {
            long h, m, s;
            // Example: 3725 seconds gives h 1, m 2, s 5 and the text "01:02:05"; 125 seconds gives
            // "02:05", because the hours part is left out when it is zero.
            h = newValue / 3600;
            m = newValue % 3600 / 60;
            s = newValue % 60;
            StringBuilder builder = new StringBuilder();
            if (h > 0)
            {
                builder.append(h > 9 ? "" : 0).append(h).append(":");
            }
            builder.append(m > 9 ? "" : 0).append(m).append(":");
            builder.append(s > 9 ? "" : 0).append(s);
            countdownText.setValue(builder.toString());
            // At or below the threshold, blinkVisible follows the parity of the seconds, so it
            // flips on each one-second tick; above it, the value stays false.
            if (newValue <= warningThreshold)
            {
                blinkVisible.setValue(s % 2 == 0);
            }
            else
            {
                blinkVisible.setValue(false);
            }
        }
    }

    public void skipCall()
    {
        if (callListener != null)
        {
            callListener.removeMask();
        }
    }

    public void nextCall()
    {
        if (callListener != null)
        {
            callListener.onGiftClicked();
        }
    }

    public void requestCallAction()
    {
        if (callListener != null)
        {
            callListener.hidePickOutTips();
        }
    }

    @Override
    public void showReportDialog(View view, final String uid)
    {
        Context context = view.getContext();
        ActionSheetBuilder builder = new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem(context
                        .getString(R.string.report_fraud), "fraud",
                        "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(context
                        .getString(R.string.report_violence), "violence",
                        "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(context
                        .getString(R.string.report_advertising), "advertising",
                        "action"));
        builder.addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.report_others),
                "others", "action"));
        builder.addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.cancel),
                "cancel", "cancel"));
        builder.setOnItemClickListener((dialog, option) -> {
            // The four reasons report with a page chosen by whether the call is CHATTING, show a
            // toast and dismiss; every option, cancel included, reaches the final dismiss.
            switch (option)
            {
                case "fraud":
                case "violence":
                case "advertising":
                case "others":
                    ReportManager.newBeaconReport()
                            .setAction("click")
                            .setPage(callState == MasqueradeStage.CHATTING ? "party_calling_report" : "party_end_report")
                            .setElement(option)
                            .setExtra(uid)
                            .reportNow();
                    // 投诉
                    ToastUtil.show(Global.getContext(), context.getString(R.string.report_done));
                    dialog.dismiss();
                    break;
            }
            dialog.dismiss();
        });
        // The dialog is kept so moveToState can dismiss it when the chat ends, and it is shown
        // only when the view's context is a FragmentActivity.
        reportDialog = builder.build();
        if (context instanceof FragmentActivity)
        {
            reportDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "actionSheet");
        }
        // Opening the sheet is reported with userId, while each reason is reported with the uid
        // argument.
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage(callState == MasqueradeStage.CHATTING ? "party_calling" : "party_end")
                .setElement("report")
                .setExtra(userId)
                .report();
    }

    public void requestCallResume()
    {
        if (callListener != null)
        {
            callListener.showFriendProfile();
        }
    }

    @Override
    public void addFriend()
    {
        LiveData<LiveProfileInfo> data = getMyProfile();
        if (data != null)
        {
            LiveProfileInfo info = data.getValue();
            // A null or not-yet-loaded profile falls into the else branch and gets the female
            // report. Only a male with a valid selected mask is stopped here, with the remove-mask
            // reminder.
            if (info != null && info.isMale())
            {
                ReportManager.newBeaconReport()
                        .setAction("click")
                        .setPage("party_calling")
                        .setElement("male_add_friend")
                        .report();
                if (BeautyRepository.getInstance().isSelectedMaskValid(Global.getContext()))
                {
                    if (callListener != null)
                    {
                        callListener.showRemoveMaskReminder();
                    }
                    ReportManager.newBeaconReport()
                            .setAction("exposure")
                            .setPage("male_add_friend_request_maskremoval")
                            .setElement("popup")
                            .report();
                    return;
                }
            }
            else
            {
                ReportManager.newBeaconReport()
                        .setAction("click")
                        .setPage("party_calling")
                        .setElement("female_add_friend")
                        .report();
            }
        }

        // Reached when the profile LiveData is null, when the profile is not male, and for males
        // without a valid selected mask.
        checkBlockedThen(this::addFriendAfterCheck);
    }

    private void addFriendAfterCheck()
    {
        if (callListener != null)
        {
            // The applied UI is shown before the request is sent, so it appears even when the
            // request later fails.
            callListener.showFriendApplied();
        }
        requestAddFriend();
    }

    @Override
    public void requestAddFriend()
    {
        ContactsRepository2.getInstance().addFriend(userId,
                ContactsRepository2.FriendSearchSource.MASQUERADE.ordinal(), new NetFetchCallback<Void>()
        {
            @Override
            public void onResult(long retCode, String desc, Void value)
            {
                // 0 marks the request as applying, -12729 shows the too-frequent dialog, and any
                // other code shows a network error that includes the code; postValue lets this
                // callback run off the main thread.
                if (retCode == 0)
                {
                    ToastUtil.show(Global.getApp(), Global.getContext()
                            .getString(R.string.masquerade_add_friend_succ));
                    friendStatus.postValue(ContactInfo.ContactUserStatus.FriendApplying.getValue());
                    applyingText.postValue(Global.getContext().getString(R.string.contact_applying));
                }
                else if (retCode == -12729)
                {
                    DialogUtils2.showConfirmDialogOnTop(
                            Global.getContext().getString(R.string.opt_too_frequency));
                }
                else
                {
                    ToastUtil.showError(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, retCode));
                }
            }
        });
    }

    private void checkBlockedThen(final Runnable action)
    {
        // blockStatus is replaced on each call. The observer stays registered until a non-null
        // value arrives, then removes itself, so the action runs at most once per call and only
        // when the status is 0.
        blockStatus = ContactsRepository.getInstance().observeMsgCount(userId);
        blockStatus.observeForever(new Observer<Integer>()
        {
            @Override
            public void onChanged(@Nullable Integer status)
            {
                if (status != null)
                {
                    blockStatus.removeObserver(this);
                    if (status != 0)
                    {
                        ToastUtil.showError(Global.getContext(),
                                Global.getContext().getString(R.string.profile_blocked_tips));
                    }
                    else
                    {
                        action.run();
                    }
                }
            }
        });
    }

    @Override
    public void setFriendApplying(boolean b)
    {
        // friendLoading is posted and arrives later, while friendStatus is set to -1 at once.
        friendLoading.postValue(b);
        if(b)
        {
            friendStatus.setValue(-1);
        }
    }

    @Override
    public void acceptFriend()
    {
        // Loading is cleared before the request; a failure then sets it true, and a success sets
        // it false along with AlreadyFriend.
        friendLoading.setValue(false);
        FriendRequestRepository.getInstance().acceptFriend(userId, new NetFetchCallback<Void>()
        {
            @Override
            public void onResult(long code, String msg, Void data)
            {
                if (code != 0)
                {
                    friendLoading.postValue(true);
                    ToastUtil.showError(Global.getContext(),Global.getContext().
                            getString(R.string.error_message_network_failed, code));
                }
                else
                {
                    friendLoading.postValue(false);
                    friendStatus.postValue(ContactInfo.ContactUserStatus.AlreadyFriend.getValue());
                    ContactsRepository2.getInstance().markNeedUpdate();
                    if (callListener != null)
                    {
                        callListener.showIntroDialog();
                    }
                }
            }
        });
    }

    @Override
    public LiveData<Boolean> getCanAddFriend()
    {
        // Each call builds a new mediator that re-evaluates on changes to either source and emits
        // true only when not loading and the status equals NoFriend.
        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(friendStatus, integer -> updateCanAddFriend(mediatorLiveData, integer));
        mediatorLiveData.addSource(friendLoading, isApplying -> updateCanAddFriendByApplying(mediatorLiveData, isApplying));
        return mediatorLiveData;
    }

    private void updateCanAddFriend(MediatorLiveData<Boolean> mediatorLiveData, Integer integer)
    {
        // Within this class, friendLoading is seeded false in the constructor and only given
        // non-null values, so it can be unboxed here.
        updateCanAddFriendState(integer, friendLoading.getValue(), mediatorLiveData);
    }

    private void updateCanAddFriendByApplying(MediatorLiveData<Boolean> mediatorLiveData, Boolean isApplying)
    {
        updateCanAddFriendState(friendStatus.getValue(), isApplying, mediatorLiveData);
    }

    @Override
    public LiveData<Boolean> getFriendApplying()
    {
        MediatorLiveData<Boolean> isFriendApplyingLiveData = new MediatorLiveData<>();
        isFriendApplyingLiveData.addSource(friendStatus, status -> updateFriendApplying(isFriendApplyingLiveData, status));
        return isFriendApplyingLiveData;
    }

    private static void updateFriendApplying(MediatorLiveData<Boolean> mediatorLiveData,Integer status)
    {
        // A null status counts as not applying.
        boolean applying = status != null && status == ContactInfo.ContactUserStatus.FriendApplying.getValue();
        mediatorLiveData.setValue(applying);
    }

    private void updateCanAddFriendState(Integer status, boolean loading, MediatorLiveData<Boolean> mediatorLiveData)
    {
        boolean show = !loading && status == ContactInfo.ContactUserStatus.NoFriend.getValue();
        mediatorLiveData.setValue(show);
    }

    private Runnable tickTask = new Runnable()
    {
        @Override
        public void run()
        {
            // Subtracts one second; at 0 updateTimer moves the stage to POST_CALL, so the CHATTING
            // check below fails and the task is not posted again.
            long time = countdown.getValue() - 1;
            updateTimer(time);
            if (callState == MasqueradeStage.CHATTING)
            {
                handler.postDelayed(tickTask, 1000);
            }
        }
    };
}
