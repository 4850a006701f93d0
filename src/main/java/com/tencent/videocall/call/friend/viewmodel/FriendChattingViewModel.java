package com.tencent.videocall.call.friend.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

import hms.protocol.CallEndReason;
import hms.protocol.CallState;

/**
 * In a call with a friend: hanging up leaves the room and goes back to ready.
 */
public class FriendChattingViewModel extends BaseCallViewModel {

    public FriendChattingViewModel(@NonNull Application application) {
        super(application);
    }

    public void hangUp(MainViewModel mainViewModel) {
        endCall(mainViewModel.getRoomId(), CallEndReason.WillFree);
        mainViewModel.moveToState(CallState.READY);
    }
}
