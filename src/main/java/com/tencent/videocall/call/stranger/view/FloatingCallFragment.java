package com.tencent.videocall.call.stranger.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel;
import com.tencent.videocall.utils.RelationUtils;

import hms.protocol.CallHangUpEvent;
import hms.protocol.CallEndReason;
import hms.protocol.CallEntrySource;
import hms.protocol.CallMode;
import hms.protocol.ReportManager;
import hms.protocol.RtcManager;
import hms.protocol.StrangerCallInPanelBinding;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 悬浮打开的 被叫 界面
 */
public class FloatingCallFragment extends Fragment {

    static final String TAG = "floatCall";
    StrangerCallInPanelBinding binding;
    FloatingCallPanelViewModel viewModel;

    static final String UID_KEY = "uid";
    static final String ROOM_ID_KEY = "roomId";

    private String uid;
    private int roomId;
    /**
     * Set once the call page is started. After that, onResume removes this panel, and onStop and
     * onDestroyView neither end the call nor reset the RTC state.
     */
    private boolean navigatedToCall = false;
    /**
     * Lets removeFragment run its transaction and manager callback only once, although
     * dismissPanel, onStop and onResume can all reach it.
     */
    private boolean removed = false;

    /**
     * The values go into arguments rather than fields. FloatingCallManager reads the same two keys
     * back to compare a showing panel with a new call.
     */
    public static FloatingCallFragment newInstance(String uid, int roomId) {
        Bundle param = new Bundle();
        param.putString(UID_KEY, uid);
        param.putInt(ROOM_ID_KEY, roomId);

        FloatingCallFragment fragment = new FloatingCallFragment();
        fragment.setArguments(param);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, uid stays null and roomId stays 0, and both are passed to the view
        // model as they are.
        Bundle params = getArguments();
        if (params != null) {
            uid = params.getString(UID_KEY);
            roomId = params.getInt(ROOM_ID_KEY);
        }

        viewModel = ViewModelProviders.of(this).get(FloatingCallPanelViewModel.class);
        viewModel.init(uid, roomId);

        // binding ui with vm
        binding = StrangerCallInPanelBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.draggerLayout.setOnConfirmListener(this::onDragConfirmed);

        // observe model event
        viewModel.getAnswerSignal().observe(this, this::onAnswerEvent);
        viewModel.getRefuseSignal().observe(this, this::onDismissEvent);

        // register events
        viewModel.getRtcManager().setState(RtcManager.CallState.STATE_CALLED);
        // STATE_CALLED, set just above, is the state that onUserOffline, onStop, onDestroyView and
        // the CallHangUpEvent handler check before acting. The offline callback goes through
        // postSelfDismiss.
        viewModel.setOnUserOfflineListener(this::postSelfDismiss);

        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);


        ReportManager.newBeaconReport().setActionType("exposure")
                .setSubActionType("halfscreen_answer")
                .setPageType("all_modules")
                .setUid(uid)
                .setRoomId(String.valueOf(roomId))
                .report();
        return binding.getRoot();
    }

    /**
     * drag 手势触发的跳转
     */
    private void onDragConfirmed() {
        MLog.d(TAG, "drag confirmed, jump to call page");
        this.animateAndJump(uid, roomId);
        ReportManager.newBeaconReport().setActionType("pulldown")
                .setSubActionType("halfscreen_answer")
                .setPageType("other")
                .setUid(uid)
                .setRoomId(String.valueOf(roomId))
                .report();
    }

    /**
     * 接听按钮点击触发的跳转
     */
    private void onAnswerEvent(Boolean click) {
        if (click == Boolean.TRUE) {
            MLog.d(TAG, "answer event, jump to call page");
            // jumpToCallPage sets navigatedToCall before dismissPanel runs, so the later onStop
            // and onDestroyView leave the answered call alone.
            jumpToCallPage(uid, roomId);
            dismissPanel();
        }
    }

    private void onDismissEvent(Boolean click) {
        if (click == Boolean.TRUE) {
            MLog.d(TAG, "dismiss event");
            dismissPanel();
        }
    }

    private void postSelfDismiss() {
        // Runs onUserOffline on the main looper, whatever thread the listener fires on.
        new Handler(Looper.getMainLooper()).post(this::onUserOffline);
    }

    private void onUserOffline() {
        MLog.d(TAG, "onUserOffline");
        // A call that is still ringing is ended with PlaceHold. The panel is dismissed in every
        // case. Posted, it can run after onDestroyView, which clears viewModel.
        if (viewModel != null
                && viewModel.getRtcManager().getState() == RtcManager.CallState.STATE_CALLED) {
            MLog.d(TAG, "onUserOffline call refuse");
            viewModel.endCall(roomId, CallEndReason.PlaceHold);
        }
        this.dismissPanel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (viewModel != null) {
            viewModel.getAnswerSignal().removeObservers(this);
            viewModel.getRefuseSignal().removeObservers(this);

            viewModel.release();
            // The RTC state is reset only if the call page was not opened and the state is still
            // STATE_CALLED, so a state set elsewhere is kept.
            if (!navigatedToCall) {
                if (viewModel.getRtcManager().getState() == RtcManager.CallState.STATE_CALLED) {
                    viewModel.getRtcManager().setState(RtcManager.CallState.STATE_NONE);
                }
            }
            viewModel = null;
        }

        if (binding != null) {
            // Once binding is null, dismissPanel skips the exit animation and removes the fragment
            // directly.
            binding.setLifecycleOwner(null);
            binding = null;
        }
        // unregister event
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallHangUpEvent event) {
        if (event == null) {
            return;
        }
        MLog.d(TAG, event.getUid() + "挂断了你的电话");
        // Reacts only to a hang-up from this panel's caller while the call is still ringing.
        if (TextUtils.equals(uid, event.getUid()) && viewModel.getRtcManager().getState() == RtcManager.CallState.STATE_CALLED) {
            MLog.d(TAG, "caller hangup, remove");
            // Only WillFree shows the cancel toast. Other reasons close the panel silently.
            if (event.getReason() == CallEndReason.WillFree.getValue()) {
                // 取消
                ToastUtil.showText(Global.getContext(), getString(R.string.remote_calling_cancel));
            }
            dismissPanel();
        }
    }

    private void removeFragment() {
        if (removed) {
            return;
        }
        removed = true;
        // commitAllowingStateLoss lets the removal run from onStop, after state is saved, where a
        // plain commit would throw.
        getFragmentManager().beginTransaction().remove(FloatingCallFragment.this).commitAllowingStateLoss();
        // The manager clears its weak reference only if it still points to this panel.
        FloatingCallManager.getInstance().onPanelRemoved(this);
    }

    private void dismissPanel() {
        if (binding != null) {
            binding.draggerLayout.dismissWithAnimation(this::removeFragment);
        } else {
            this.removeFragment();
        }
    }

    /**
     * refuse=true also ends a ringing call with reason Free. refuse=false only closes the panel.
     */
    public void dismiss(boolean refuse) {
        MLog.d(TAG, "dismiss refuse=" + refuse);
        if (refuse) {
            if (viewModel != null && viewModel.getRtcManager().getState() == RtcManager.CallState.STATE_CALLED) {
                MLog.d(TAG, "dismiss call refuse");
                viewModel.endCall(roomId, CallEndReason.Free);
            }
        }
        dismissPanel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigatedToCall) {
            // embed mode
            MLog.d(TAG, "resume from callPage, need to be removed");
            removeFragment();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MLog.d(TAG, "remove when onStop");
        // Stopping without answering ends a ringing call with Free. The panel is removed either
        // way, including right after the call page opens.
        if (!navigatedToCall && !removed) {
            if (viewModel != null && viewModel.getRtcManager().getState() == RtcManager.CallState.STATE_CALLED) {
                MLog.d(TAG, "onStop call refuse");
                viewModel.endCall(roomId, CallEndReason.Free);
            }
        }
        removeFragment();
    }

    private void jumpToCallPage(String uid, int roomId) {
        // Set before startActivity, so the onStop that follows does not end the call.
        navigatedToCall = true;
        // 跳转逻辑
        Intent intent = StrangerCallActivity.createIntent(roomId, uid, CallEntrySource.CALLED_PUSH, CallMode.MODE_CHATTING);
        intent.putExtra("intent_dest", 2);
        // The answer button opens the call page in MODE_CHATTING, while the drag path opens it in
        // MODE_CALLED.
        startActivity(intent);
    }

    /**
     * 跳转动画，拆分为两个动画，第一个动画消失，然后第二个动画矩形扩散。
     */
    private void animateAndJump(String uid, int roomId) {
        // 第一个动画：lift off
        ObjectAnimator liftUpAnim = ObjectAnimator.ofFloat(binding.rootConstraint, "alpha", 1, 0).setDuration(500);
        // Runs after the fade inside snapSet: 500 + 300 = 800 ms, the same as tearSet's 200 + 300
        // + 300, so both sets finish together.
        ObjectAnimator colorChangeAnim = ObjectAnimator.ofArgb(binding.cardFrame, "backgroundColor", 0xF2FFFFFF, 0xFF171326).setDuration(300);

        DraggerLayout parent = binding.draggerLayout;
        QMUIFrameLayout qmdFrame = binding.cardFrame;

        // The card must sit in a parent whose layout params are MarginLayoutParams. The same lp
        // object is mutated by every update listener below.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) qmdFrame.getLayoutParams();

        int originTop = qmdFrame.getTop();
        int originLeft = lp.leftMargin;
        int originWidth = qmdFrame.getWidth();
        int originHeight = qmdFrame.getHeight();
        int originRadius = qmdFrame.getRadius();

        // move up, then expand height halfway to the bottom
        final int endHeight = parent.getHeight() - parent.getInitialTop();
        // Example: parent height 2000 and initial top 400 give endHeight 1600. With originHeight
        // 600, finalHeight = 600 + (1600 - 600) / 2 = 1100.
        final int finalHeight = originHeight + (endHeight - originHeight) / 2;
        ValueAnimator moveUp = ValueAnimator.ofInt(originTop, parent.getInitialTop()).setDuration(200);
        moveUp.addUpdateListener(valueAnimator -> updateTopMargin(lp, qmdFrame, valueAnimator));
        ValueAnimator expHei = ValueAnimator.ofInt(originHeight, finalHeight).setDuration(300);
        expHei.addUpdateListener(valueAnimator -> updateHeight(lp, qmdFrame, valueAnimator));

        // expand to fill the parent
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1).setDuration(300);
        // Parent size and top are captured once, so layout changes during the animation are not
        // followed.
        int finalTop = parent.getInitialTop();
        int finalParentHeight = parent.getHeight();
        int finalParentWidth = parent.getWidth();
        anim.addUpdateListener(animation -> applyAnimationFrame(lp, finalTop, originLeft, finalHeight,
                finalParentHeight, originWidth, finalParentWidth, qmdFrame, originRadius, animation));


        // 元素动画
        AnimatorSet snapSet = new AnimatorSet();
        snapSet.playSequentially(liftUpAnim, colorChangeAnim);
        AnimatorSet tearSet = new AnimatorSet();
        tearSet.playSequentially(moveUp, expHei, anim);
        // Once the height has expanded, the call buttons are shown. Refuse and accept rotate
        // from 140° to 0 while sliding up one parent height, over 300 ms, alongside the final
        // expansion.
        expHei.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The panel may have been dismissed meanwhile, and its view destroyed.
                if (binding == null) {
                    return;
                }
                binding.includedStrangerInfo.getRoot().setVisibility(View.VISIBLE);
                AnimationSet transSet = new AnimationSet(true);
                transSet.addAnimation(new RotateAnimation(140, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
                transSet.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_SELF, 0f));
                transSet.setDuration(300);
                binding.includedStrangerInfo.btnRefuse.startAnimation(transSet);

                transSet = new AnimationSet(true);
                transSet.addAnimation(new RotateAnimation(140, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
                transSet.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_SELF, 0f));
                transSet.setDuration(300);
                binding.includedStrangerInfo.btnAccept.setAnimation(transSet);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(snapSet, tearSet);
        // Applied to every child animator of the set, so all of them run linearly.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A panel dismissed during the animation (the caller hung up) opens no call page.
                if (binding == null) {
                    return;
                }
                // launch call activity
                MLog.d(TAG, "animate end, jump");
                // Set before startActivity so onStop skips ending the call. onResume later removes
                // this panel.
                navigatedToCall = true;
                Intent intent = StrangerCallActivity.createIntent(roomId, uid, CallEntrySource.CALLED_PUSH, CallMode.MODE_CALLED);
                intent.putExtra("intent_dest", 2);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_hold_still);
            }
        });
        animatorSet.start();
    }

    private static void updateHeight(ViewGroup.MarginLayoutParams lp, QMUIFrameLayout qmdFrame, ValueAnimator valueAnimator) {
        lp.height = RelationUtils.convert((Integer) valueAnimator.getAnimatedValue());
        qmdFrame.setLayoutParams(lp);
    }

    private static void updateTopMargin(ViewGroup.MarginLayoutParams lp, QMUIFrameLayout card, ValueAnimator valueAnimator) {
        lp.topMargin = RelationUtils.convert((Integer) valueAnimator.getAnimatedValue());
        card.setLayoutParams(lp);
    }

    private static void applyAnimationFrame(ViewGroup.MarginLayoutParams lp, int originTop, int originLeft, int finalHeight, int finalParentHeight, int originWidth, int finalParentWidth, QMUIFrameLayout qmdFrame, int originRadius, ValueAnimator animation) {
        float ratio = RelationUtils.convert((Float) animation.getAnimatedValue());
        // originTop receives the parent's initial top, where moveUp left the card. Ratio 0 to 1
        // takes the top and left margins and the radius to 0, and the size to the parent's.
        lp.topMargin = (int) (originTop + (-originTop * ratio));
        lp.leftMargin = (int) (originLeft + (-originLeft * ratio));
        // Example: with ratio 0.5, finalHeight 1100 and parent height 2000, height = 1100 + 900 ×
        // 0.5 = 1550.
        lp.height = (int) (finalHeight + (finalParentHeight - finalHeight) * ratio);
        lp.width = (int) (originWidth + (finalParentWidth - originWidth) * ratio);
        qmdFrame.setLayoutParams(lp);
        qmdFrame.setRadius((int) (originRadius + -originRadius * ratio));
    }

}
