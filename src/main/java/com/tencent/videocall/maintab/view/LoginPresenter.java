/*
 * Connects login events to the main fragment. It holds an intent waiting for login, publishes the
 * login state as LiveData, and ends an active call when the user logs out. register attaches a
 * LoginBusinessHelper callback and an EventBus subscription, and unregister removes both. The
 * callback decides what happens to the pending intent: it is handled after a login with a bound
 * phone, and kept after a failed automatic login while the manual login screen opens. It is
 * dropped after a manual failure, a cancel, or a login without a bound phone.
 */
package com.tencent.videocall.maintab.view;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;

import com.tencent.melonteam.log.MLog;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

import hms.protocol.CallEndReason;
import hms.protocol.ReportManager;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginPresenter {

    MainViewModel mainViewModel;

    public static final String TAG = "Main.LoginPresenter";

    MainFragment fragment;
    /**
     * Posted true on login and false on logout; stays empty until register or a status event sets
     * it.
     */
    MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * Intent from setPendingIntent, replayed through fragment.handleIntent once login completes;
     * null when nothing is waiting.
     */
    private Intent pendingIntent;

    private LoginBusinessHelper.LoginCallback loginCallback = new LoginBusinessHelper.LoginCallback() {
        @Override
        public void onLoginFailed2(boolean autologin, int errCode, String errMsg) {
            if (pendingIntent != null) {
                // An automatic failure keeps the intent, so a later successful manual login can
                // still handle it.
                if (autologin) {
                    MLog.i(TAG, "auto login failed, has pending intent, goto manual login");
                    Intent intent = LoginActivity.createIntent(fragment.getActivity());
                    fragment.getActivity().startActivity(intent);
                    fragment.getActivity().overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_hold_still);
                } else {
                    MLog.i(TAG, "manual login failed, ignore pending intent");
                    pendingIntent = null;
                }
            }
        }

        @Override
        public void onLoginSuccess2(boolean autologin, boolean isGuest) {
            if (pendingIntent != null) {

                // A successful login alone is not enough; the intent is handled only when a bound
                // phone is also present.
                if (LoginBusinessHelper.getInstance()
                                           .isLoggedInAndBindPhone()) {
                    MLog.i(TAG, (autologin ? "auto" : "manual") +
                            " login success, has pending intent, goto handle");
                    // Copied and cleared before handling, so a callback fired during
                    // handleIntent cannot replay the same intent.
                    Intent intent = pendingIntent;
                    pendingIntent = null;
                    MLog.d("MainFragment", "onLoginSuccess!");
                    fragment.handleIntent(intent);
                } else {
                    MLog.i(TAG, "wns login success, but biz not verified, ignore pending intent");
                    pendingIntent = null;
                }

            }
        }

        @Override
        public void onLoginCanceled2(boolean autologin) {
            if (pendingIntent != null) {
                MLog.i(TAG, "login canceled, ignore pending intent");
                pendingIntent = null;
            }
        }
    };

    public LoginPresenter(MainFragment fragment) {
        this.fragment = fragment;
        mainViewModel = ViewModelProviders.of(this.fragment.getActivity()).get(MainViewModel.class);
    }

    public void register() {
        LoginBusinessHelper.getInstance().addLoginCallback(loginCallback);
        if (LoginBusinessHelper.getInstance().isLoggedIn()) {
            // Seeds the state for a login that already happened, so observers see true without
            // waiting for a status event.
            loginState.postValue(true);
        }
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        LoginBusinessHelper.getInstance().removeLoginCallback(loginCallback);
        EventBus.getDefault().unregister(this);
    }

    public void setPendingIntent(Intent intent) {
        pendingIntent = intent;
    }

    public LiveData<Boolean> getLoginState() {
        return loginState;
    }

    public void loginIfNeeded() {
        // Triggers autoLoginIfNeeded only when nobody is logged in.
        if (!LoginBusinessHelper.getInstance().isLoggedIn())
            LoginBusinessHelper.getInstance().autoLoginIfNeeded();
    }

    /**
     * Receives LoginStatusEvent posts from EventBus while registered. STATUS_LOGIN posts true.
     * STATUS_NO_LOGIN posts false, and if the RTC manager is in any state other than STATE_NONE it
     * may end the call. Other statuses change nothing.
     */
    @Subscribe
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent changeInfo) {

        if (changeInfo.status == LoginBusinessHelper.LoginStatus.STATUS_LOGIN) {
            loginState.postValue(true);
        } else if (changeInfo.status == LoginBusinessHelper.LoginStatus.STATUS_NO_LOGIN) {
            loginState.postValue(false);

            MLog.i(TAG, "onLogoutEvent");
            if (RtcEngineFactory.getRtcManager().getState() != RtcManager.CallState.STATE_NONE) {

                //如果是在通话中，要结束通话
                int roomId = mainViewModel.getRoomId();
                // Without a positive room id nothing is reported and no end request is sent, even
                // if the RTC state is not STATE_NONE.
                if (roomId > 0) {

                    // 通话结束时间上报
                    ReportManager.newBeaconReport()
                                 .setEventType("time").setPageId("calling").setElementId("call_time").setRoomId(String.valueOf(roomId))
                                 .setToUid(mainViewModel.getUid()).setDuration(System.currentTimeMillis() - mainViewModel.getStartTime())
                                 .report();
                    // Both reports carry the same duration, the current time minus the stored
                    // start time in milliseconds, so the two channels stay consistent.
                    ReportManager.newDcReport()
                                 .setBusinessId("22").setEventType("time").setEventCode("3").setPageId("calling").setPageCode("4").setElementId("call_time")
                                 .setRoomId(String.valueOf(roomId)).setToUid(mainViewModel.getUid()).setDuration(String.valueOf(System.currentTimeMillis() -
                                                                                                               mainViewModel
                                                                                                                       .getStartTime()))
                                 .report();

                    // The end request uses reason WillFree and is sent only after both duration
                    // reports.
                    RtcEngineFactory.getRtcManager()
                              .sendRequestAsync(CallEndReason.WillFree, null);
                }
            }
        }
    }

}
