/*
 * Shows an ongoing friend video chat, binding the activity's MainViewModel and its own
 * FriendChattingViewModel into the layout. Once the view exists it loads the gift list for the
 * FriendVideoChatPraise business type. The chat ends in two ways: the RTC listener sees a remote
 * user exit, which sets READY and sends call-time reports, or the view model reports the user
 * offline, which sets READY and sends an asynchronous exit request. The listener is added in
 * onCreateView and removed in onDestroy.
 */
package hms.protocol;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.friend.viewmodel.FriendChattingViewModel;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.rtc.base.RoomApi;

public class FriendChattingFragment extends BaseFragment implements BaseCallViewModel.OnUserOfflineListener {

    public static final String TAG = "FriendChattingFragment";
    private FriendChattingViewModel chattingViewModel;
    private MainViewModel mainViewModel;
    private FriendChattingBinding binding;

    public static FriendChattingFragment newInstance() {
        return new FriendChattingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mainViewModel = ViewModelProviders.of(this.getActivity()).get(MainViewModel.class);
        // Paired with removeListener in onDestroy on the same room manager.
        mainViewModel.getRoomManager().addListener(roomListener);
        chattingViewModel = ViewModelProviders.of(this).get(FriendChattingViewModel.class);
        binding = FriendChattingBinding.inflate(inflater, container, false);
        binding.setMainViewModel(mainViewModel);
        binding.setFriendChattingViewModel(chattingViewModel);
        chattingViewModel.setOnUserOfflineListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the gift list for the praise business type once the view is ready.
        GiftListRepository.getInstance().getGifts(BusinessType.FriendVideoChatPraise, true);

    }

    private RtcEventAdapter roomListener = new RtcEventAdapter() {
        @Override
        public void onUserExit(String id, int reason) {
            MLog.d(TAG, "onUserExit id = " + id + " reason = " + reason);
            if (mainViewModel != null) {
                mainViewModel.moveToState(CallState.READY);
                ReportManager.newBeaconReport().action("time").page("calling").module("call_time")
                        .roomId(String.valueOf(mainViewModel.getRoomId())).toUid(mainViewModel.getUid())
                        .startTime(mainViewModel.ringStartTime).report();
                ReportManager.newDcReport().bizId("22").action("time").actionCode("3").page("calling").pageCode("4")
                        .module("call_time").roomId(String.valueOf(mainViewModel.getRoomId()))
                        .toUid(mainViewModel.getUid()).startTime(String.valueOf(mainViewModel.ringStartTime)).report();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mainViewModel is still null if onCreateView never ran, so there is no listener to
        // remove.
        if (mainViewModel != null) {
            mainViewModel.getRoomManager().removeListener(roomListener);
        }
    }

    @Override
    public void onUserOffline() {
        MLog.d(TAG, "onUserOffline");
        if (mainViewModel != null) {
            // The state goes to READY before the exit request is sent, and both callbacks only
            // log, so a failed exit leaves the state at READY.
            mainViewModel.moveToState(CallState.READY);
            mainViewModel.getRoomManager().sendRequestAsync(CallEndReason.WillFree,
                    new RoomApi.Callback<ExitRoomRsp>() {
                        @Override
                        public void onSuccess(ExitRoomRsp callback) {
                            MLog.d(TAG, "exit room suc");
                        }

                        @Override
                        public void onError(RANetworkError raNetworkError) {
                            MLog.d(TAG, "exit room error:" + raNetworkError.getErrorCode());
                        }
                    });
        }
    }
}
