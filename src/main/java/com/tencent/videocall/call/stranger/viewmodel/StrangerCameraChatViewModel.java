package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.rtc.base.RoomApi;

import hms.protocol.CallActionListener;
import hms.protocol.CallEndReason;
import hms.protocol.CallState2;
import hms.protocol.CallTimestamps;
import hms.protocol.ExitRoomRsp;
import hms.protocol.ReportManager;

public class StrangerCameraChatViewModel extends BaseCallViewModel {
    private static final String TAG = "StrangerVideoController";

    MutableLiveData<Boolean> videoEnabled = new MutableLiveData<>();
    private CallActionListener controller;

    public StrangerCameraChatViewModel(@NonNull Application application) {
        super(application);
        videoEnabled.setValue(false);
    }

    public void setController(CallActionListener controller) {
        this.controller = controller;
        getRoomManager().setVideoEnabled(videoEnabled.getValue());
    }

    public void clearController() {
        this.controller = null;
    }

    @MainThread
    public void startController() {
        if (null != controller) {
            controller.onAnswer();
        }
    }

    @MainThread
    public void toggleVideo() {
        if (videoEnabled.getValue() != null && videoEnabled.getValue()) {
            videoEnabled.setValue(false);
        } else {
            videoEnabled.setValue(true);
        }

        getRoomManager().setVideoEnabled(videoEnabled.getValue());
    }

    @MainThread
    public void handleHangup(StrangerCallMainViewModel model) {
        getRoomManager().sendRequestAsync(CallEndReason.WillFree, new RoomApi.Callback<ExitRoomRsp>() {
            @Override
            public void onSuccess(ExitRoomRsp response) {
                MLog.d(TAG, "handleHangupClicked exit suc");
            }

            @Override
            public void onError(RANetworkError error) {
                MLog.e(TAG, "handleHangupClicked error:" + error.getErrorCode());
            }
        });
        model.changeState(CallState2.POST_CALL);
        MutableLiveData<CallTimestamps> data = model.getCallRecord();
        CallTimestamps item = data.getValue();
        if (item.answerTime > 0 && item.endTime < item.answerTime) {
            item.endTime = System.currentTimeMillis();
            item.connectTime = item.endTime - item.answerTime;
            data.postValue(item);
        }
        ReportManager.newBeaconReport().setEventAction("click").setPage("stranger_calling").setDetail("hang_up").setEventId(model.getFriendId()).setEventSource("" + model.getRoomId()).report();
    }

    public void pauseController() {
        if (null != controller) {
            controller.onTimeout();
        }
    }

    public void releaseController() {
        if (null != controller) {
            controller.onReject();
        }
    }

    public MutableLiveData<Boolean> getVideoEnabled() {
        return videoEnabled;
    }

    public void cancelCall(StrangerCallMainViewModel model) {
        getRoomManager().sendRequestAsync(CallEndReason.WillFree, new RoomApi.Callback<ExitRoomRsp>() {
            @Override
            public void onSuccess(ExitRoomRsp response) {
                MLog.d(TAG, "cancelCall exit suc");
            }

            @Override
            public void onError(RANetworkError error) {
                MLog.e(TAG, "cancelCall error:" + error.getErrorCode());
            }
        });
    }

    public void finishCall(StrangerCallMainViewModel model) {
        super.exitRoom(model.getRoomId(), CallEndReason.WillFree);
        model.changeState(CallState2.FINISH);
    }
}
