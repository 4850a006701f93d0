package com.tencent.videocall.call.friend.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

import hms.protocol.CallEndReason;
import hms.protocol.CallState;

/**
 * Dialing a friend: the friend has not answered yet, and the caller may hang up.
 */
public class FriendCallingViewModel extends BaseCallViewModel {

    public FriendCallingViewModel(@NonNull Application application) {
        super(application);
    }

    /** Leaves the room before the friend answered and goes back to ready. */
    public void hangUp(MainViewModel mainViewModel) {
        endCall(mainViewModel.getRoomId(), CallEndReason.PlaceHold);
        mainViewModel.moveToState(CallState.READY);
    }
}
