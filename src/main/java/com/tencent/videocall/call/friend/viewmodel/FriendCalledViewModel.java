/*
 * Tracks the callee's answer to a friend's call in one LiveData. accept enters the main view
 * model's room and posts 1 on success or 2 on failure. refuse ends the call with reason Free and
 * sets 2 at once.
 */
package com.tencent.videocall.call.friend.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.rtc.base.RoomApi;

import hms.protocol.CallEndReason;
import hms.protocol.EnterRoomRsp;

/**
 * A friend is calling: the callee answers (call state 1, once the room is entered) or refuses
 * (call state 2).
 */
public class FriendCalledViewModel extends BaseCallViewModel {

    public static final int CALL_ACCEPTED = 1;
    public static final int CALL_REFUSED = 2;

    private final MutableLiveData<Integer> callState = new MutableLiveData<>();

    public FriendCalledViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Integer> getCallState() {
        return callState;
    }

    public void accept(MainViewModel mainViewModel) {
        answerCall(mainViewModel.getRoomId(), new RoomApi.Callback<EnterRoomRsp>() {
            @Override
            public void onSuccess(EnterRoomRsp rsp) {
                // Uses postValue because the room callback may not run on the main thread.
                callState.postValue(CALL_ACCEPTED);
            }

            @Override
            public void onError(RANetworkError error) {
                MLog.e("FriendCalledViewModel", "answer failed: " + error.getErrorCode());
                // A failed answer is reported as refused; only the error code is logged.
                callState.postValue(CALL_REFUSED);
            }
        });
    }

    public void refuse(MainViewModel mainViewModel) {
        refuseCall(mainViewModel.getRoomId(), CallEndReason.Free);
        // Uses setValue, so refuse must be called on the main thread. The state changes without
        // waiting for the server.
        callState.setValue(CALL_REFUSED);
    }
}
