/*
 * Runs the in-call stage of a stranger video call. On view creation it stamps the answer time into
 * the activity-scoped call record, marks the RTC manager as chatting, preloads the praise gift
 * list and, when paid calls are on, requests the room profile so it can toast the charged cost or
 * end the call on error. Face presence on both sides and the partner count from the shared main
 * view model drive the chatting view model and the friend-state flag. A face-out timeout, a remote
 * user exit event or the offline callback each move the shared state to POST_CALL.
 */
package com.tencent.videocall.call.stranger.view;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerChattingViewModel;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.wallet.model.WalletHelper;

import hms.protocol.BusinessType;
import hms.protocol.CallEndReason;
import hms.protocol.CallState2;
import hms.protocol.CallTimestamps;
import hms.protocol.ExitRoomRsp;
import hms.protocol.MasqueradeUtils;
import hms.protocol.RtcManager;
import hms.protocol.RtcEventAdapter;
import hms.protocol.StrangerChattingBinding;
import hms.protocol.AddVideoRoomSuccessRsp;
import hms.protocol.ToastUtil;

/**
 * Implementing the offline listener lets the chatting view model call back into this fragment when
 * the other side drops.
 */
public class StrangerChattingFragment extends BaseFragment implements BaseCallViewModel.OnUserOfflineListener {
    private static final String TAG = "StrangerChattingFragment";

    public static StrangerChattingFragment newInstance() {
        return new StrangerChattingFragment();
    }

    private StrangerChattingViewModel chattingViewModel;
    private StrangerCallMainViewModel callMainViewModel;
    private StrangerChattingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The chatting view model is scoped to this fragment, while the main view model below is
        // scoped to the activity, so its call record and call state are shared with the other
        // stage fragments that fetch it the same way.
        chattingViewModel = ViewModelProviders.of(this).get(StrangerChattingViewModel.class);
        binding = StrangerChattingBinding.inflate(inflater, container, false);

        binding.setViewModel(chattingViewModel);
        binding.setLifecycleOwner(this);
        callMainViewModel = ViewModelProviders.of(getActivity()).get(StrangerCallMainViewModel.class);
        // This must come after callMainViewModel is assigned, since observeUserCount skips
        // registration when it is still null.
        observeUserCount();

        // This is paired with removeListener in onDestroy; without that removal the RTC manager
        // would keep calling a destroyed fragment.
        callMainViewModel.getRtcManager().addListener(roomEventListener);

        chattingViewModel.setOnUserOfflineListener(this);

        // The screen stays awake for the whole chat, and onDestroy clears the flag again.
        binding.getRoot().setKeepScreenOn(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MutableLiveData<CallTimestamps> callTimestampsLiveData = callMainViewModel.getCallRecord();
        // The call record must already hold a value here. The answer time is written into that
        // same object and reposted so that observers of the record see the change.
        CallTimestamps callTimestamps = callTimestampsLiveData.getValue();
        callTimestamps.answerTime = System.currentTimeMillis();
        callTimestampsLiveData.postValue(callTimestamps);

        // 监听脸出超时事件
        chattingViewModel.getTimeoutExit().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                MLog.d(TAG, "faceOut timeout!");
                // connectTime is the chat length in milliseconds: with answerTime 1000 and endTime
                // 61000 it becomes 60000.
                callTimestamps.endTime = System.currentTimeMillis();
                callTimestamps.connectTime = (callTimestamps.endTime - callTimestamps.answerTime);
                callTimestampsLiveData.postValue(callTimestamps);

                // The exit request passes a null callback, so its outcome is not observed here.
                chattingViewModel.getRtcManager().sendRequestAsync(CallEndReason.WillFree, null);
                callMainViewModel.changeState(CallState2.POST_CALL);
            }
        });

        chattingViewModel.getRtcManager().setState(RtcManager.CallState.STATE_CHATTING);
        // One observer watches both faces, so a change on either side re-evaluates the combined
        // state.
        chattingViewModel.getLocalFace().observe(this,callStateObserver);
        chattingViewModel.getRemoteFace().observe(this,callStateObserver);
        GiftListRepository.getInstance().getGifts(BusinessType.StrangerVideoChatPraise, true);
        notifyStrangerEnterRoom();
    }

    Observer<Boolean> callStateObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            boolean bothFacing = false;
            // The flag is posted only once both face values are known; while either is null
            // nothing is posted. For example, local true and remote false posts false.
            if(chattingViewModel.getLocalFace().getValue() != null
                    && chattingViewModel.getRemoteFace().getValue() != null) {
                bothFacing = chattingViewModel.getLocalFace().getValue()
                        && chattingViewModel.getRemoteFace().getValue();
                if (!bothFacing) {
                    callMainViewModel.getFriendStateFlag().postValue(false);
                } else {
                    callMainViewModel.getFriendStateFlag().postValue(true);
                }
            }
        }
    };

    private RtcEventAdapter roomEventListener = new RtcEventAdapter() {
        @Override
        public void onUserExit(String uid, int reason) {
            callMainViewModel.changeState(CallState2.POST_CALL);
        }
    };

    /**
     * 对方已经脸离开房间
     */
    @Override
    public void onUserOffline() {
        MLog.d(TAG, "onUserOffline");
        if (callMainViewModel != null) {
            // The work goes through the main view model's post rather than running inline in this
            // callback.
            callMainViewModel.post(new Runnable() {
                @Override
                public void run() {
                    // The state moves to POST_CALL first, then the exit request is sent; its
                    // result is only logged.
                    callMainViewModel.changeState(CallState2.POST_CALL);
                    callMainViewModel.getRtcManager().sendRequestAsync(CallEndReason.WillFree, new RoomApi.Callback<ExitRoomRsp>() {
                        @Override
                        public void onSuccess(ExitRoomRsp response) {
                            MLog.d(TAG, "exit room suc");
                        }

                        @Override
                        public void onError(RANetworkError error) {
                            MLog.d(TAG, "exit room error:" + error.getErrorCode());
                        }
                    });
                }
            });
        }
    }

    private void notifyStrangerEnterRoom() {
        // With paid calls disabled, no profile request is made, so there is neither a cost toast
        // nor the error exit below.
        if (WalletHelper.isPaidCallEnabled()) {
            callMainViewModel.getRtcManager().requestProfile(callMainViewModel.getRoomId(), new RoomApi.Callback<AddVideoRoomSuccessRsp>() {
                @Override
                public void onSuccess(AddVideoRoomSuccessRsp response) {
                    // A missing cost or a zero cost means nothing was charged, so no toast is
                    // shown.
                    if (response.costInfo == null || response.costInfo.cost == null || response.costInfo.cost == 0) {
                        return;
                    }
                    // 通知扣除成功
                    String tips = Global.getContext().getString(R.string.stranger_call_cost, response.costInfo.cost);
                    ToastUtil.showInfo(Global.getContext(), MasqueradeUtils.withFishIcon(tips));
                }

                @Override
                public void onError(RANetworkError error) {
                    MLog.e(TAG,
                            "stranger notify enter room callback error! code = " + error.getErrorCode() + " msg = "
                                    + error.getErrorMsg());
                    // Only this one code gets the balance message; every other error gets the
                    // generic deduction-failure message.
                    if (error.getErrorCode() == -13110) {
                        // -13110错误码代表余额不足
                        ToastUtil.showError(Global.getContext(), "余额不足，连接失败");
                    } else {
                        ToastUtil.showError(Global.getContext(), "系统错误扣除鱼干失败，连接失败");
                    }
                    // On any error the room is left with PlaceHold and the state jumps to FINISH,
                    // so the post-call stage is skipped.
                    callMainViewModel.exitRoom(callMainViewModel.getRoomId(), CallEndReason.PlaceHold);
                    callMainViewModel.changeState(CallState2.FINISH);
                }
            });
        }
    }
    
    /**
     * 观察观众数量
     */
    private void observeUserCount() {
        if (callMainViewModel != null) {
            callMainViewModel.getFriendRelation().observe(this, count -> {
                onUserCountChanged(count);
            });
        }
    }

    /**
     * 处理观众数量变化
     */
    private void onUserCountChanged(Integer count) {
        // A count of 0 triggers face-out and a positive count triggers face-in; null or negative
        // values change nothing.
        if (count != null && count == 0) {
            chattingViewModel.onFaceOut();
        } else if (count != null && count > 0) {
            chattingViewModel.onFaceIn();
        }
    }

    @Override
    public void onDestroy() {
        // The screen flag is cleared and the RTC listener removed before the base class tears
        // down.
        binding.getRoot().setKeepScreenOn(false);

        callMainViewModel.getRtcManager().removeListener(roomEventListener);

        super.onDestroy();
    }
}
