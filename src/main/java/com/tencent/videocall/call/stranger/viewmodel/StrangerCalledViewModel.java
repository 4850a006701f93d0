package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.utils.FastClickUtils;

import hms.protocol.AutoRefuseCallManager;
import hms.protocol.CallEndReason;
import hms.protocol.CallState2;
import hms.protocol.EnterRoomRsp;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class StrangerCalledViewModel extends BaseStrangerCallViewModel{
    private static final String TAG = "StrangerCalledViewModel";
    private boolean ringing;

    public StrangerCalledViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseCallViewModel.CallType getCallType() {
        return BaseCallViewModel.CallType.STRANGER;
    }

    public void acceptCall(StrangerCallMainViewModel model) {
        MLog.d(TAG, "acceptCall:" + model.getRoomId());
        if (!ready) {
            status.postValue(1);
            return;
        }
        if(FastClickUtils.isFastClick()) {
            return;
        }
        //响应接听动作
        ReportManager.newBeaconReport().setEventAction("click").setPage("fullscreen_answer").setDetail("accept").setEventId(model.getFriendId()).setEventSource("" + model.getRoomId()).report();
        ReportManager.newDcReport().setObjAction("22").setObjType("click").setObjParam1("4").setObjParam2("stranger_answer").setObjParam3("2").setObjParam4("accept").setObjParam5(model.getFriendId()).setObjParam6(String.valueOf(model.getRoomId())).commitReport();
        super.enterRoom(model.getRoomId(), new RoomApi.Callback<EnterRoomRsp>() {
            @Override
            public void onSuccess(EnterRoomRsp rsp) {
            }

            @Override
            public void onError(RANetworkError error) {
                ToastUtil.show(Global.getContext(), Global.getContext().getString(R.string.surver_error_tips));
                model.changeState(CallState2.FINISH);
            }
        });

        if(ringing) {
            AutoRefuseCallManager.getInstance().startRefusing();
        }
    }

    public void refuseCall(StrangerCallMainViewModel model) {
        MLog.d(TAG, "refuseCall:" + model.getRoomId());
        AutoRefuseCallManager.getInstance().recordRefuse();
        super.exitRoom(model.getRoomId(), CallEndReason.Free);
        ReportManager.newBeaconReport().setEventAction("click").setPage("fullscreen_answer").setDetail("reject").setEventId(model.getFriendId()).setEventSource(model.getRoomId() + "").report();
        model.changeState(CallState2.FINISH);
        if(ringing) {
            AutoRefuseCallManager.getInstance().startRefusing();
        }
    }

    public boolean getRinging() {
        return ringing;
    }

    public void setRinging(boolean ringing) {
        this.ringing = ringing;
    }
}
