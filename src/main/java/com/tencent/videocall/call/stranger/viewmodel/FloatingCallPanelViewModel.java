/*
 * Drives the floating incoming-call panel for a stranger call. init stores the caller uid and
 * room, looks up the caller's profile and creates fresh refuse and answer signals for the view to
 * observe. Both click handlers ignore rapid repeat taps and act on the call through the base
 * class. Each then posts a signal telling the view to close or to go on to the call, and sends a
 * click report. init must run before any getter or handler, because the signals and the profile
 * are null until then.
 */
package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.view.View;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.utils.FastClickUtils;

import hms.protocol.AutoRefuseCallManager;
import hms.protocol.CallEndReason;
import hms.protocol.EnterRoomRsp;
import hms.protocol.ReportManager;
import hms.protocol.SignalLiveData;
import hms.protocol.ToastUtil;

public class FloatingCallPanelViewModel extends BaseCallViewModel {

    static final String TAG = "FloatingCallVM";
    private LiveData<LiveProfileInfo> profileInfo;
    private int roomId;
    private String uid;
    private SignalLiveData<Boolean> refuseSignal;
    private SignalLiveData<Boolean> answerSignal;

    public FloatingCallPanelViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public CallType getCallType() {
        return CallType.STRANGER;
    }

    /**
     * Each call replaces both signals, so observers attached to the earlier instances hear nothing
     * more and must read the getters again.
     */
    public void init(String uid, int roomId) {
        this.uid = uid;
        this.roomId = roomId;
        profileInfo = LiveProfileRepository.getInstance().getProfileInfo(uid);
        refuseSignal = new SignalLiveData<>();
        answerSignal = new SignalLiveData<>();
    }

    public int getRoomId() {
        return roomId;
    }

    public LiveData<LiveProfileInfo> getProfileInfo() {
        return profileInfo;
    }

    public LiveData<Boolean> getRefuseSignal() {
        return refuseSignal;
    }

    public LiveData<Boolean> getAnswerSignal() {
        return answerSignal;
    }

    public void onRefuse(View view) {
        // A tap inside FastClickUtils' window after the previous one is dropped entirely, and no
        // report is sent for it.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        MLog.d(TAG, "onRefuse:" + roomId);
        AutoRefuseCallManager.getInstance().recordRefuse();
        super.refuseCall(roomId, CallEndReason.Free);
        // The signal is posted as soon as refuseCall returns, without waiting on any result from
        // it. postValue lets this run on any thread.
        refuseSignal.postValue(true);

        ReportManager.newBeaconReport().setAction("click")
                .setPage("halfscreen_answer")
                .setModule("reject")
                .setToUid(uid)
                .setRoomId(String.valueOf(roomId))
                .report();
    }

    public void onAnswer(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        MLog.d(TAG, "onAnswer:" + roomId);
        super.answerCall(roomId, new RoomApi.Callback<EnterRoomRsp>() {
            @Override
            public void onSuccess(EnterRoomRsp response) {
                answerSignal.postValue(true);
            }

            @Override
            public void onError(RANetworkError error) {
                // A failed answer shows an error toast and then reuses the refuse signal, so the
                // view handles it the same way as a declined call.
                ToastUtil.showErrorToast(Global.getContext(), Global.getContext().getString(R.string.surver_error_tips));
                refuseSignal.postValue(true);
            }
        });

        // The accept click is reported at once, before answerCall's callback fires, so it is
        // counted whether or not answering succeeds.
        ReportManager.newBeaconReport().setAction("click")
                .setPage("halfscreen_answer")
                .setModule("accept")
                .setToUid(uid)
                .setRoomId(String.valueOf(roomId))
                .report();
    }
}
