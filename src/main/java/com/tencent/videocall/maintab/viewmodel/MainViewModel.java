/*
 * Runs the call screen's state machine. moveToState records the new CallState, updates the
 * ringtone, publishes the state through LiveData and mirrors it into the RtcManager state. The
 * constructor registers an RTC listener, a process-lifecycle observer and an EventBus subscriber,
 * and onCleared removes all three, so each registration must keep its matching removal. init reads
 * the launching Intent to pick the peer uid and the first state. setUid keeps the peer uid, the
 * RtcManager user id and the user LiveData in step. The RTC callbacks fill roomId and the start
 * and end timestamps read by getDuration.
 */
package com.tencent.videocall.maintab.viewmodel;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Intent;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.utils.WxUser;

import hms.protocol.CallEndReason;
import hms.protocol.CallHangUpEvent;
import hms.protocol.CallMode;
import hms.protocol.CallState;
import hms.protocol.FriendCallFragment;
import hms.protocol.FriendCalledFragment;
import hms.protocol.FriendChattingFragment;
import hms.protocol.ProfileSource;
import hms.protocol.RingtonePlayer;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;
import hms.protocol.TabEvents;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainViewModel extends BaseCallViewModel {
    private static final String LOG_TAG = "MainViewModel";

    /**
     * Peer user id; it is assigned only through setUid, which also pushes it to the RtcManager and
     * rebuilds userLiveData.
     */
    private String uid;
    private int roomId;
    private LiveData<UserEntity> userLiveData;
    /**
     * Taken from the Intent's "from" extra; moveToState uses it to decide whether an ended
     * incoming call posts a PageInfo event.
     */
    private ProfileSource callFrom;
    RingtonePlayer ringtonePlayer;
    private CallMode enterMode;
    /**
     * Observable copy of callState. It may be updated later than callState when moveToState runs
     * off the main thread and uses postValue.
     */
    MutableLiveData<CallState> stateLiveData = new MutableLiveData<>();
    /**
     * Set when a logout interrupts a call; only setLoginInterrupted clears it again.
     */
    private boolean loginInterrupted = false;
    /**
     * Updated synchronously by moveToState. It is the value used to ignore repeated transitions
     * and to check the CALLED state in onCallHangUp.
     */
    private CallState callState;

    /**
     * Undoes each registration made in the constructor; without removeListener the RtcManager
     * would keep invoking callbacks on this cleared model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        getRtcManager().removeListener(callListener);
        ringtonePlayer.stop();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns early when asked for the current state, so a repeat neither restarts the ringtone
     * nor reposts tab events.
     */
    public void moveToState(CallState state) {
        MLog.d(LOG_TAG, "moveState state = " + state.name());
        if (state == callState) {
            MLog.d(LOG_TAG, "already in state " + state.name());
            return;
        }
        updateRinging(state);
        // The previous state is kept so the code can detect a still-ringing incoming call that has
        // just ended.
        CallState preCallState = callState;
        callState = state;
        // LiveData.setValue is allowed only on the main thread, so other threads fall back to
        // postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(state);
        } else {
            stateLiveData.postValue(state);
        }

        // Each of the three active states maps to its RtcManager state and asks for the main tab
        // to be selected.
        if (state == CallState.CALLED) {
            getRtcManager().setState(RtcManager.CallState.STATE_CALLED);
            EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_MAIN));
        } else if (state == CallState.CALLING) {
            getRtcManager().setState(RtcManager.CallState.STATE_CALLING);
            EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_MAIN));
        } else if (state == CallState.CHATTING) {
            getRtcManager().setState(RtcManager.CallState.STATE_CHATTING);
            EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_MAIN));
        } else {
            //hang up
            getRtcManager().setState(RtcManager.CallState.STATE_NONE);
            // Only a CALLED call that was opened from a locked-screen push and then ended posts
            // PageInfo, carrying roomId and the caller's nickname. The nickname is looked up
            // asynchronously for the RtcManager's user id.
            if(preCallState == CallState.CALLED && callFrom == ProfileSource.CALLED_ONLINE_PUSH_SCREEN_LOCKED) {
                UserRepository.getInstance().getUserInfo(getRtcManager().getUserId(), new DataCallback<UserEntity>() {
                    @Override
                    public void onResult(UserEntity data) {
                        EventBus.getDefault().post(new TabEvents.PageInfo(roomId, data.getNickname()));
                    }
                });
            }
        }
        // Reads the manager's state after the update, so onCallFinished runs whenever the
        // RtcManager reports no call, as it does after the hang-up branch sets STATE_NONE.
        if(getRtcManager().getState() == RtcManager.CallState.STATE_NONE) {
            onCallFinished();
        }
    }

    /**
     * Resumes the ringtone when the app process returns to the foreground and pauses it when the
     * process goes to the background, but only in CALLED or CALLING. It reads the LiveData value,
     * which can lag callState.
     */
    LifecycleObserver foregroundObserver = new LifecycleObserver() {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onForeground() {
            if (getStateLiveData().getValue() == CallState.CALLED
                    || getStateLiveData().getValue() == CallState.CALLING) {
                    ringtonePlayer.start();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onBackground() {
            if (getStateLiveData().getValue() == CallState.CALLED
                    || getStateLiveData().getValue() == CallState.CALLING) {
                    ringtonePlayer.pause();
            }
        }
    };

    /**
     * Mode 1 is used for an outgoing ring (CALLING) and mode 2 for an incoming one (CALLED). Every
     * other state stops the ringtone.
     */
    private void updateRinging(CallState state) {
        if (state == CallState.CALLING) {
            MLog.d(LOG_TAG, "calling start ringing");
            ringtonePlayer.setMode(1);
            ringtonePlayer.start();
        } else if (state == CallState.CALLED) {
            ringtonePlayer.setMode(2);
            ringtonePlayer.start();
        } else {
            MLog.d(LOG_TAG, "stop ringing");
            ringtonePlayer.stop();
        }
    }

    /**
     * Supplies the timestamps used by getDuration. For example, a peer who enters at 1000 ms and
     * exits at 61000 ms gives a duration of 60000 ms.
     */
    RtcEventAdapter callListener = new RtcEventAdapter() {
        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            endTime = System.currentTimeMillis();
        }

        @Override
        public void onEnterRoom(long elapsed) {
            roomId = getRtcManager().getNetworkQuality();
        }

        @Override
        public void onUserEnter(String uid) {
            super.onUserEnter(uid);
            setUid(uid);
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onUserExit(String uid, int reason) {
            super.onUserExit(uid, reason);
            endTime = System.currentTimeMillis();
        }
    };

    /**
     * EventBus subscriber with the default thread mode. On login it attaches callListener. On
     * logout outside READY it marks the call as interrupted and asks the RtcManager to end it with
     * CallEndReason.Calling. The READY check reads stateLiveData rather than callState.
     */
    @Subscribe
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent event) {
        if (LoginBusinessHelper.LoginStatus.STATUS_LOGIN == event.status) {
            getRtcManager().addListener(callListener);
        } else if (LoginBusinessHelper.LoginStatus.STATUS_NO_LOGIN == event.status) {
            if (stateLiveData.getValue() != CallState.READY) {
                loginInterrupted = true;
                getRtcManager().sendRequestAsync(CallEndReason.Calling, null);
            }
        }
    }

    /**
     * The caller gave up (hung up or timed out) while the call was still ringing here: the room is
     * closed, so the called state ends as it does when the called page finds the room closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallHangUp(CallHangUpEvent event) {
        // A hang-up event for any other uid, or one arriving outside CALLED, is ignored.
        if (callState == CallState.CALLED && TextUtils.equals(uid, event.getUid())) {
            moveToState(CallState.READY);
            ToastUtil.show(Global.getContext(), R.string.remote_calling_cancel);
        }
    }

    /**
     * The registrations made here are reversed in onCleared.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);
        getRtcManager().addListener(callListener);
        ringtonePlayer = new RingtonePlayer();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
        EventBus.getDefault().register(this);
    }

    @Override
    public void callSomeone(String uid, final BaseCallViewModel.CallCallback callback) {
        MLog.d(LOG_TAG, "callSomeone: uid = " + uid);
        super.callSomeone(uid, new BaseCallViewModel.CallCallback() {
            @Override
            public void onSuccess() {
                MainViewModel.this.setUid(uid);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(long code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * A null Intent leaves all fields unchanged. A friendId extra takes precedence over callUid,
     * and roomId defaults to 0.
     */
    public void init(Intent intent, boolean userLoginSuccess) {
        if (intent == null) {
            return;
        }
        callFrom = (ProfileSource) intent.getSerializableExtra("from");
        roomId = intent.getIntExtra("roomId", 0);
        String friendId = intent.getStringExtra("friendId");
        if (!TextUtils.isEmpty(friendId)) {
            setUid(friendId);
        } else {
            String uid = intent.getStringExtra("callUid");
            if (!TextUtils.isEmpty(uid)) {
                setUid(uid);
            }
        }
        enterMode = (CallMode) intent.getSerializableExtra("enterMode");
        MLog.d(LOG_TAG, "init roomId:" + roomId);
        // MODE_CALL with a friend id moves to CALLING, and without one moves to READY. MODE_CALLED
        // moves to CALLED only with a non-empty active account and a successful login. Otherwise
        // no transition happens and the state stays null.
        if (enterMode == CallMode.MODE_CALL) {
            if (!TextUtils.isEmpty(friendId)) {
                // 呼叫传了好友id
                moveToState(CallState.CALLING);
            } else {
                moveToState(CallState.READY);
            }
        } else if (enterMode == CallMode.MODE_CALLED) {
            MLog.d(LOG_TAG, "go to called ");
            if (!TextUtils.isEmpty(LoginBusinessHelper.getActiveAccountId()) && userLoginSuccess) {
                moveToState(CallState.CALLED);
            }
        }
    }

    /**
     * Returns null for READY and any other state not listed, so callers must handle a null
     * fragment.
     */
    public Fragment createStateFragment(CallState newState) {
        BaseFragment newFragment = null;
        switch (newState) {
            case CALLING:
                newFragment = FriendCallFragment.newInstance();
                break;
            case CHATTING:
                newFragment = FriendChattingFragment.newInstance();
                break;
            case CALLED:
                newFragment = FriendCalledFragment.newInstance();
                break;
            default:
                break;
        }
        return newFragment;
    }

    public String getUid() {
        return uid;
    }

    public int getRoomId() {
        return roomId;
    }

    public LiveData<UserEntity> getUserLiveData() {
        return userLiveData;
    }

    public ProfileSource getCallFrom() {
        return callFrom;
    }

    public CallMode getEnterMode() {
        return enterMode;
    }

    public MutableLiveData<CallState> getStateLiveData() {
        return stateLiveData;
    }

    /**
     * The RtcManager user id is set even for an empty uid. The special "wx_user" uid gets a
     * locally built entity posted into a fresh LiveData instead of a repository lookup, and an
     * empty uid clears userLiveData. Each call replaces the LiveData instance, so observers must
     * fetch it again through getUserLiveData.
     */
    public void setUid(String uid) {
        this.uid = uid;
        getRtcManager().setUserId(this.uid);
        if (!TextUtils.isEmpty(uid)) {
            if ("wx_user".equals(uid)) {
                MutableLiveData<UserEntity> liveData = new MutableLiveData<>();
                liveData.postValue(WxUser.createWxUser());
                userLiveData = liveData;
            } else {
                userLiveData = UserRepository.getInstance().getUserInfo(uid);
            }
        } else {
            userLiveData = null;
        }
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public boolean isLoginInterrupted() {
        return loginInterrupted;
    }

    public void setLoginInterrupted(boolean loginInterrupted) {
        this.loginInterrupted = loginInterrupted;
    }

	// 接通时间
    public long ringStartTime = 0;
    // 全程通话时长
    long startTime = 0;
    long endTime = 0;

    /**
     * Returns endTime minus startTime in milliseconds. Before any exit is recorded it can be
     * negative: startTime 5000 with endTime 0 gives -5000.
     */
    public long getDuration() {
        return endTime - startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns the synchronously updated field, which can be ahead of the value in
     * getStateLiveData.
     */
    public CallState getState() {
        return callState;
    }
}
