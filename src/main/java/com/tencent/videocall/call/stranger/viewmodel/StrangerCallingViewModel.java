package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.call.stranger.view.StrangerCallActivity;
import com.tencent.videocall.qqcall.view.QQFriendCallActivity;
import com.tencent.videocall.rtc.base.RoomApi;

import hms.protocol.CallEndReason;
import hms.protocol.CallState2;
import hms.protocol.ExitRoomRsp;
import hms.protocol.ReportManager;

public class StrangerCallingViewModel extends BaseStrangerCallViewModel {
    private static final String TAG = "StrangerCallingViewMode";

    public StrangerCallingViewModel(@NonNull Application application) {
        super(application);
    }

    public void hangupCall(int roomId) {
        MLog.d(TAG, "hangupCall:" + roomId);
        Activity activity = Global.getTopActivity();
        if (activity instanceof StrangerCallActivity || activity instanceof QQFriendCallActivity) {
            getRoomManager().sendRequest(roomId, CallEndReason.WillFree, new RoomApi.Callback<ExitRoomRsp>() {
                @Override
                public void onSuccess(ExitRoomRsp exitRoomRsp) {
                    MLog.d(TAG, "主动挂断成功");
                }

                @Override
                public void onError(RANetworkError error) {
                    MLog.d(TAG, "主动挂断失败" + error.getErrorCode());
                }
            });

            StrangerCallMainViewModel model = ViewModelProviders.of((FragmentActivity) activity).get(StrangerCallMainViewModel.class);
            ReportManager.newBeaconReport().setEventAction("click").setPage("stranger_dialing").setDetail("hang_up").setEventId(model.getFriendId()).setEventSource("" + model.getRoomId()).report();
            model.changeState(CallState2.FINISH);
        }
    }
}
