/*
 * Shows an incoming friend call and drives the shared call state from it, binding a
 * FriendCalledViewModel scoped to this fragment and a MainViewModel scoped to the activity. The
 * view model's call-state value decides what happens: 2 stops the animations, returns to READY and
 * reports a rejection, and 1 moves to CHATTING only while the main state is still CALLED. After
 * the view exists, the room status is requested; a closed room or a failed request returns to
 * READY with a cancel toast. An offline callback from the view model ends the call through a
 * handler post.
 */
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
import com.tencent.videocall.call.friend.viewmodel.FriendCalledViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.utils.DensityUtils;

public class FriendCalledFragment extends BaseFragment implements BaseCallViewModel.OnUserOfflineListener {

    private static final String TAG = "FriendCalledFragment";

    private FriendCalledViewModel viewModel;
    /**
     * Scoped to the activity, so FriendChattingFragment gets this same instance and its call
     * state.
     */
    protected MainViewModel mainViewModel;

    FriendCalledBinding binding;
    /**
     * Built when the fragment is constructed, so it posts to the Looper of that thread;
     * onUserOffline uses it so that endCall runs there and not on the callback's thread.
     */
    private Handler handler = new Handler();

    public static FriendCalledFragment newInstance() {
        return new FriendCalledFragment();
    }

    /* 出现动画 */
    private Animator enterAnim;
    private Animator hangupAnim;
    private Animator pulseAnim;
    /**
     * A new set is built on every playShowAnims call, while the three animators it plays are
     * created once and reused.
     */
    private AnimatorSet showAnimSet;

    /* 消失动画 */
    private Animator slideAnim;
    private Animator fadeAnim;
    private Animator scaleAnim;
    private Animator rotateAnim;
    private Animator bounceAnim;
    private Animator shakeAnim;
    private Animator exitAnim;
    private Animator dismissAnim;

    private AnimatorSet hideAnimSet;

    private Animator.AnimatorListener animListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        MLog.d(TAG, "called fragment showed");

        // A fresh FriendCalledViewModel for each fragment, unlike the MainViewModel below, which
        // is shared through the activity.
        viewModel = ViewModelProviders.of(this).get(FriendCalledViewModel.class);
        binding = FriendCalledBinding.inflate(inflater, container, false);
        mainViewModel = ViewModelProviders.of(this.getActivity()).get(MainViewModel.class);

        viewModel.getRoomManager().addListener(roomListener);
        viewModel.setOnUserOfflineListener(this);

        // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
        viewModel.getCallState().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Only 2 (refused) and 1 (accepted) are handled, and any other value is ignored.
                // On refusal both animation groups are stopped before the state returns to READY.
                if (integer == 2) {
                    //拒绝的状态
                    MLog.d(TAG, "call refused");
                    stopEntryAnims();
                    stopExitAnims();
                    mainViewModel.moveToState(CallState.READY);
                    ReportManager.newBeaconReport().action("click").page("answer").module("reject")
                            .toUid(mainViewModel.getUid()).roomId(String.valueOf(mainViewModel.getRoomId())).report();
                } else if (integer == 1) {
                    //接受了
                    MLog.d(TAG, "call accept");
                    // 仅在被叫状态下继续
                    if (mainViewModel.getStateLiveData().getValue() != CallState.CALLED) {
                        return;
                    }
                    goToChatting();
                    ReportManager.newBeaconReport().action("click").page("answer").module("accept")
                            .toUid(mainViewModel.getUid()).roomId(String.valueOf(mainViewModel.getRoomId())).report();
                    // The acceptance goes to a second report channel with numeric action and page
                    // codes next to the names.
                    ReportManager.newDcReport().bizId("22").action("click").actionCode("2").page("answer")
                            .pageCode("2").module("accept").toUid(mainViewModel.getUid())
                            .roomId(String.valueOf(mainViewModel.getRoomId())).report();
                }
            }
        });

        // The current user is bound right away so the layout has it before the observer's first
        // delivery; the observer then rebinds on every change, null included.
        binding.setUserEntity(mainViewModel.getUserLiveData().getValue());
        mainViewModel.getUserLiveData().observe(getViewLifecycleOwner(), new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity userEntity) {
                if (userEntity != null) {
                    MLog.d(TAG, "user:" + userEntity.getAvator());
                }
                binding.setUserEntity(userEntity);
            }
        });

        // Must run after inflation, because every show animator targets binding.headCircleWrap.
        playShowAnims();


        // Sends nothing when the main view model has no uid yet.
        reportExposure();
        // 数据绑定
        binding.setFriendCalledViewModel(viewModel);
        binding.setMainViewModel(mainViewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 主动拉取最新的房间状态
        RtcEngineFactory.getRtcManager().requestUserStatus(mainViewModel.getRoomId(), new RoomApi.Callback<GetRoomRsp>() {
            @Override
            public void onSuccess(GetRoomRsp roomInfo) {
                // The two statuses are compared by their numeric values, so any status other than
                // Open counts as cancelled.
                if (GetRoomRsp.RoomStatus.Open.getValue() != roomInfo.status.getValue()) {
                    MLog.d(TAG, "getRoom closed! result = " + roomInfo.toString());
                    mainViewModel.moveToState(CallState.READY);
                    ToastUtil.show(Global.getContext(),
                            Global.getContext().getResources().getString(R.string.remote_calling_cancel));
                }
            }

            @Override
            public void onError(RANetworkError raNetworkError) {
                MLog.d(TAG, "getRoom failed! code = " + raNetworkError.getErrorCode() + " msg = "
                        + raNetworkError.getErrorMsg());
                mainViewModel.moveToState(CallState.READY);
                ToastUtil.show(Global.getContext(), Global.getContext().getResources().getString(R.string.remote_calling_cancel));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Both animation groups are cancelled so that nothing keeps animating the destroyed view.
        super.onDestroyView();
        // 停止动画
        stopEntryAnims();
        stopExitAnims();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only logs when the room is entered and when the first video frame arrives; the call outcome
     * comes from the call-state observer.
     */
    RtcEventAdapter roomListener = new RtcEventAdapter() {
        @Override
        public void onEnterRoom(long result) {
            MLog.d(TAG, "onEnterRoom");
        }

        @Override
        public void onFirstVideoFrame(String uid, int width, int height, int elapsed) {
            MLog.d(TAG, "called first frame call");
        }
    };

    /**
     * 曝光上报
     */
    public void reportExposure() {
        // The exposure report needs the callee uid, so it is skipped while that uid is null.
        if (mainViewModel.getUid() != null) {
            ReportManager.newBeaconReport().action("exposure").page("answer").module("all_modules")
                    .toUid(mainViewModel.getUid()).roomId(String.valueOf(mainViewModel.getRoomId())).report();
        }
    }

    /**
     * 被叫出现动画
     */
    public void playShowAnims() {
        MLog.d(TAG, "showAnims");
        // Each animator is built only on the first call and targets headCircleWrap; dp2px converts
        // the offsets from dp to pixels for the screen density.
        if (enterAnim == null) {
            enterAnim = AnimatorUtils.createTranslateAnimator(binding.headCircleWrap, 460,
                    DensityUtils.dp2px(getContext(), 22f), true, null);
        }
        if (hangupAnim == null) {
            hangupAnim = AnimatorUtils.createTranslateAnimator(binding.headCircleWrap, 460,
                    DensityUtils.dp2px(getContext(), 30f), true, null);
        }
        if (pulseAnim == null) {
            pulseAnim = AnimatorUtils.createScaleAnimator(binding.headCircleWrap, new long[]{300, 1400}, 1.2f);
            // The pulse waits 560 ms after the set starts, while the two translations start at
            // once.
            pulseAnim.setStartDelay(560);
        }
        // All three animators run together in one set.
        showAnimSet = new AnimatorSet();
        showAnimSet.playTogether(enterAnim, hangupAnim, pulseAnim);
        showAnimSet.start();
    }


    /**
     * 停止入场动画
     */
    public void stopEntryAnims() {
        // The null checks let this run before playShowAnims has built anything; pulseAnim is also
        // cancelled on its own.
        if (showAnimSet != null) {
            showAnimSet.cancel();
        }
        if (pulseAnim != null) {
            pulseAnim.cancel();
        }
    }

    /**
     * 停止出场动画
     */
    public void stopExitAnims() {
        // Both null checks let this run when no exit animation was ever set up.
        if (hideAnimSet != null) {
            hideAnimSet.cancel();
        }
        if (exitAnim != null) {
            exitAnim.cancel();
        }

    }

    public void goToChatting() {
        MLog.d(TAG, "go to chatting");
        // Animations are stopped before the state check, so they end even when the move to
        // CHATTING is refused.
        stopEntryAnims();
        stopExitAnims();
        // 仅在被叫状态下继续
        if (mainViewModel.getStateLiveData().getValue() != CallState.CALLED) {
            return;
        }
        mainViewModel.moveToState(CallState.CHATTING);
    }

    @Override
    public void onUserOffline() {
        // Posted through the handler, so the view models are read on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The post can run after the fields were cleared or before they were set, so it
                // returns quietly in that case.
                if (viewModel == null || mainViewModel == null) return;
                MLog.d("FriendCalledFragmentCommunication", "user offlline!!");
                // Ends the room's call with the PlaceHold reason; the state change that follows is
                // left to the view model.
                viewModel.endCall(mainViewModel.getRoomId(), CallEndReason.PlaceHold);
            }
        });
    }
}
