package hms.protocol;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.friend.viewmodel.FriendCallingViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.WxUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Outgoing-call screen. A timeout, a refuse event from EventBus, a remote exit with reason 2, or
 * the peer going offline ends dialing. Remote video becoming available moves the call to CHATTING.
 */
public class FriendCallFragment extends BaseFragment
        implements BaseCallViewModel.OnUserOfflineListener, BaseCallViewModel.OnCallTimeoutListener {

    private static final String TAG = "FriendCallFragment";
    private FriendCallingViewModel callingViewModel;
    private FriendCallBinding binding;

    protected MainViewModel mainViewModel;


    public static FriendCallFragment newInstance() {
        return new FriendCallFragment();
    }

    private Animator avatarAnim;
    private Animator nameAnim;
    private Animator hintAnim;
    private Animator pulseAnim;
    private Animator fadeInAnim;
    private Animator fadeOutAnim;
    private Animator ringAnim;

    public AnimatorSet showAnimSet;


    private Animator.AnimatorListener hintListener;
    private AnimatorSet hideAnimSet;
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        callingViewModel = ViewModelProviders.of(this).get(FriendCallingViewModel.class);
        binding = FriendCallBinding.inflate(inflater, container, false);
        // Lets the layout observe LiveData exposed by the bound view models.
        binding.setLifecycleOwner(this);
        mainViewModel = ViewModelProviders.of(this.getActivity()).get(MainViewModel.class);
        callingViewModel.setOnUserOfflineListener((BaseCallViewModel.OnUserOfflineListener) this);
        callingViewModel.setOnCallTimeoutListener((BaseCallViewModel.OnCallTimeoutListener) this);
        binding.setFriendCallingViewModel(callingViewModel);
        binding.setMainViewModel(mainViewModel);
        callingViewModel.getRoomManager().addListener(roomListener);
        if (mainViewModel.getUserLiveData() != null) {
            mainViewModel.getUserLiveData().observe(getViewLifecycleOwner(), new Observer<UserEntity>() {
                @Override
                public void onChanged(@Nullable UserEntity userEntity) {
                    binding.setUserEntity(userEntity);
                }
            });
        }
        MLog.d(TAG, "calling");
        // 呼叫开始动画
        startAnims();
        // Required for the @Subscribe method onMessageEvent. It pairs with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // 上报曝光曝光
        ReportManager.newBeaconReport().action("exposure").page("dialing").module("all_modules")
                .userType(WxUser.isWxUserId(mainViewModel.getUid()) ? "1" : "2")
                .toUid(WxUser.isWxUserId(mainViewModel.getUid()) ? "" : mainViewModel.getUid())
                .roomId(String.valueOf(mainViewModel.getRoomId())).report();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPulseAnims();
        cancelAnims();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callingViewModel != null) {
            // Removed only here rather than in onDestroyView, so room events keep arriving until
            // the fragment itself is destroyed.
            callingViewModel.getRoomManager().removeListener(roomListener);
            callingViewModel.release();
        }
        EventBus.getDefault().unregister(this);
    }

    RtcEventAdapter roomListener = new RtcEventAdapter() {
        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            MLog.d(TAG, "calling enter room:");
        }

        @Override
        public void onUserVideoAvailable(String uid, boolean available) {
            super.onUserVideoAvailable(uid, available);
            // Only a remote video becoming available counts as answered. available == false is
            // ignored.
            if (available) {
                // 密聊开始，播放对方已经接通动画
                playEnterAnims(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // 切换成聊天中状态
                        mainViewModel.moveToState(CallState.CHATTING);
                        mainViewModel.getRoomManager().startLocalAudio(BaseCallViewModel.CallType.FRIEND);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        MLog.d(TAG, "start chatting");

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }

        @Override
        public void onUserExit(String uid, int reason) {
            super.onUserExit(uid, reason);
            // Only reason 2 returns to READY here. Other exit reasons leave the state unchanged.
            if (reason == 2) {
                mainViewModel.moveToState(CallState.READY);
            }
        }
    };

    /**
     * 收到拒绝通话事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallHangUpEvent refuseCallEvent) {
        MLog.d(TAG, " CallHangUpEvent received: " + refuseCallEvent.getUid());
        //对方拒绝界面提示
        if (refuseCallEvent.getReason() == CallEndReason.Free.getValue()) {
            ToastUtil.show(Global.getContext(), this.getString(R.string.remote_refuse));
        }
        //拒绝上报
        ReportManager.newBeaconReport().action("time").page("calling").module("call_time")
                .roomId(String.valueOf(mainViewModel.getRoomId()))
                .toUid(refuseCallEvent.getUid()).startTime(mainViewModel.ringStartTime).report();
        ReportManager.newDcReport().bizId("22").action("time").actionCode("3").page("calling").pageCode("4")
                .module("call_time").roomId(String.valueOf(mainViewModel.getRoomId()))
                .toUid(refuseCallEvent.getUid()).startTime(String.valueOf(mainViewModel.ringStartTime)).report();
        // The move to READY below does not wait for this callback, which only logs.
        mainViewModel.getRoomManager().sendRequestAsync(CallEndReason.PlaceHold, new RoomApi.Callback<ExitRoomRsp>() {
            @Override
            public void onSuccess(ExitRoomRsp callback) {
                MLog.d(TAG, "refuse suc");
            }

            @Override
            public void onError(RANetworkError raNetworkError) {
                MLog.e(TAG, "refuse error" + raNetworkError.getErrorCode());
            }
        });
        // 恢复到空闲状态
        mainViewModel.moveToState(CallState.READY);
    }

    @Override
    public void onCallTimeout() {
        MLog.d(TAG, "end call. reason = calling timeout");
        mainViewModel.getRoomManager()
                .sendRequest(mainViewModel.getRoomId(), CallEndReason.PlaceHold, new RoomApi.Callback<ExitRoomRsp>() {
                    @Override
                    public void onSuccess(ExitRoomRsp callback) {
                        MLog.d(TAG, "calling time out and refuse call success");
                    }

                    @Override
                    public void onError(RANetworkError raNetworkError) {
                        MLog.e(TAG, "calling time out and refuse call error:" + raNetworkError.getErrorCode());
                    }
                });
        // The state is checked before the move to READY below. Moving that line above this check
        // would change when the no-answer toast appears.
        if (mainViewModel.getStateLiveData().getValue() != CallState.CALLING) {
            ToastUtil.show(AppContextHolder.getContext(), "对方无应答");
        }
        mainViewModel.moveToState(CallState.READY);
    }

    @Override
    public void onUserOffline() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callingViewModel == null || mainViewModel == null) return;
                MLog.d("FriendCallFragmentCommunication", "user offline");
                callingViewModel.endCall(mainViewModel.getRoomId(), CallEndReason.PlaceHold);
            }
        });
    }

    /**
     * 开始呼叫动画
     */
    public void startAnims() {
        // Cancels the previous set first, so a restart does not run two sets over the same reused
        // animators.
        stopPulseAnims();

        // Resets the views that playEnterAnims changes, so dialing restarts from its initial look.
        binding.statusText.setAlpha(1.0f);
        binding.durationText.setAlpha(0.0f);
        binding.hangupButton.setTranslationY(0.0f);
        binding.hangupButton.setAlpha(1.0f);

        if (avatarAnim == null) {
            avatarAnim = AnimatorUtils.createTranslateAnimator(binding.waveLayout, 460,
                    DensityUtils.dp2px(this.getContext(), 22f), true, null);
        }
        if (nameAnim == null) {
            nameAnim = AnimatorUtils.createTranslateAnimator(binding.actionLayout, 460,
                    DensityUtils.dp2px(this.getContext(), 30f), true, null);
        }
        if (hintAnim == null) {
            hintAnim = AnimatorUtils.createTranslateAnimator(binding.answerLayout, 460,
                    DensityUtils.dp2px(this.getContext(), 30f), true, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The set's listener hides answerLayout when the set starts. This
                            // shows it again 100 after hintAnim starts, and hintAnim itself has a
                            // start delay of 100.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.answerLayout.setVisibility(View.VISIBLE);
                                }
                            }, 100);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
            hintAnim.setStartDelay(100);
        }
        if (pulseAnim == null) {
            pulseAnim = AnimatorUtils.createScaleAnimator(binding.waveLayout, new long[] {300, 1400}, 1.2f);
            pulseAnim.setStartDelay(560);
        }
        if (hintListener == null) {
            hintListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.answerLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }
        // Despite its name, this set holds the dialing animations. stopPulseAnims cancels it.
        hideAnimSet = new AnimatorSet();
        hideAnimSet.playTogether(avatarAnim, nameAnim, hintAnim, pulseAnim);
        hideAnimSet.addListener(hintListener);
        hideAnimSet.start();

    }

    public void stopPulseAnims() {
        if (hideAnimSet != null) {
            hideAnimSet.cancel();
        }
        if (pulseAnim != null) {
            pulseAnim.cancel();
        }
    }

    public void cancelAnims() {
        if (showAnimSet != null) {
            showAnimSet.cancel();
        }
        if (ringAnim != null) {
            ringAnim.cancel();
        }
    }

    /**
     * 密聊开始动画
     */
    public void playEnterAnims(Animator.AnimatorListener animatorListener) {
        // Stops the dialing set and any earlier connect set before a new one is built.
        stopPulseAnims();
        cancelAnims();
        if (fadeInAnim == null) {
            fadeInAnim = AnimatorUtils.createCrossFadeAnimator(binding.statusText, binding.durationText, 330, 330, 30,
                    0.0f, null);
        }
        if (fadeOutAnim == null) {
            fadeOutAnim = AnimatorUtils.createTranslateAnimator(binding.hangupButton, 330,
                    DensityUtils.dp2px(this.getContext(), 18f), false, null);
        }
        if (ringAnim == null) {
            // The scale on waveLayout uses four phases of 240, 640, 370 and 730, a total of 1980,
            // at scale 1.2f.
            ringAnim = AnimatorUtils.createScaleAnimator(binding.waveLayout, new long[] {240, 640, 370, 730}, 1.2f);
        }
        showAnimSet = new AnimatorSet();
        showAnimSet.playTogether(fadeInAnim, fadeOutAnim, ringAnim);
        // The listener is optional. With null, the animations still play and no callback fires.
        if (animatorListener != null) {
            showAnimSet.addListener(animatorListener);
        }
        showAnimSet.start();
    }

}
