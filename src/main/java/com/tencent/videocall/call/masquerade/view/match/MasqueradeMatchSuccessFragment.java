/*
 * Drives the screen shown once a masked face match is found: it shows the partner's tags, counts
 * down digit by digit, then confirms the match and waits to be placed in a live room. The
 * countdown's end calls confirmMatch, which starts a progress animation; past 70% of it a one-time
 * status check is sent, and the animation's end is treated as a timeout. A room id can come from
 * the confirm reply, the check reply or a MatchAddRoomPushEvent, and all of them go through
 * addToRoom, which the roomAdded flag limits to one join. A MasqueradeMarker event marks the chat
 * as started, and onDestroyView leaves any joined room where chat never started.
 */
package com.tencent.videocall.call.masquerade.view.match;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.qmui.widget.QMUIProgressBar;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchSuccessViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.utils.FastClickUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.FakeFaceResult;
import hms.protocol.FragmentMasqueradeMatchSuccessBinding;
import hms.protocol.MasqueradeMarker;
import hms.protocol.MasqueradeStage;
import hms.protocol.MatchAddRoomPushEvent;
import hms.protocol.ReportManager;
import io.reactivex.functions.Consumer;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment for face match success
 */
public class MasqueradeMatchSuccessFragment extends BaseFragment {
    private static final String TAG = "MasqueradeMatchSuccessFragment";

    /**
     * Bundle key under which newInstance stores the partner uid, which initData reads back into
     * the match view model.
     */
    private static final String KEY_UID = "key_uid";

    /**
     * Fraction of the progress bar's maximum past which a status check is sent; with a maximum of
     * 100, the first frame above 70 triggers it.
     */
    private static final float PROGRESS_CHECK_RATIO = 0.7f;

    private FragmentMasqueradeMatchSuccessBinding binding;
    private AnimatorSet enterAnimator;
    /**
     * Sequence of per-digit animations; it is non-null only until cancelled, and cancelMatchOnStop
     * uses its running state to decide whether leaving the screen fails the match.
     */
    private AnimatorSet countdownAnimator;
    /**
     * Drives the confirm wait; its completion is handled as the match timing out.
     */
    private ValueAnimator progressAnimator;
    private Animator buttonAnimator;
    private TagAdapter tagAdapter;
    /**
     * Set once the mid-wait status check has been sent, so the per-frame progress listener sends
     * it at most once per view.
     */
    private volatile boolean checkRequested = false;
    /**
     * True once joinRoom has been called; it blocks a second join and tells onDestroyView that a
     * room may need leaving.
     */
    private volatile boolean roomAdded = false;
    /**
     * Set by the chat push; it keeps onDestroyView from leaving a room that is in use.
     */
    private volatile boolean chatStarted = false;

    /**
     * Holds the exchange, confirm and check subscriptions; onDestroyView clears it so their
     * callbacks no longer reach the destroyed binding.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MasqueradeMainViewModel mainViewModel;
    private MasqueradeMatchSuccessViewModel matchViewModel;

    // cancel the match when the activity stops
    private DefaultLifecycleObserver stopObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            MLog.d(TAG, "onStop cancel match");
            // Acts only while the countdown is running; a stop after confirmation has started
            // leaves the match alone.
            cancelMatchOnStop();
        }
    };

    /**
     * create fragment from uid
     * @param uid target uid
     * @return fragment
     */
    public static MasqueradeMatchSuccessFragment newInstance(String uid) {
        MasqueradeMatchSuccessFragment fragment = new MasqueradeMatchSuccessFragment();
        fragment.setArguments(createArguments(uid));
        return fragment;
    }

    /**
     * create arguments
     * @param uid target uid
     * @return bundle
     */
    public static Bundle createArguments(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UID, uid);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Flags and view models are set up before inflating because the binding receives
        // matchViewModel just below; resetting the flags here makes a recreated view start a fresh
        // match.
        initData();
        // register listen event
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus refuses to register the same subscriber twice, so the isRegistered check
            // keeps this from throwing.
            EventBus.getDefault().register(this);
        }

        binding = FragmentMasqueradeMatchSuccessBinding.inflate(inflater, container, false);
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setViewModel(matchViewModel);
        return binding.getRoot();
    }

    private void initData() {
        roomAdded = false;
        checkRequested = false;
        chatStarted = false;
        // The main view model is scoped to the activity, so joinRoom, leaveRoom and stage moves
        // act on state shared beyond this fragment; the match view model is scoped to this
        // fragment.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MasqueradeMainViewModel.class);
        matchViewModel = ViewModelProviders.of(MasqueradeMatchSuccessFragment.this).get(MasqueradeMatchSuccessViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing uid becomes an empty string; push events are matched against this uid.
            matchViewModel.setUid(arguments.getString(KEY_UID, ""));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The observer watches the activity rather than this fragment and is removed in
            // onDestroyView, so a later stop cannot reach a torn-down view.
            activity.getLifecycle().addObserver(stopObserver);
        }

        binding.pressLayout.setOnClickListener(this::onCancelClick);
        binding.actionButton.setOnClickListener(this::onExchangeClick);
        binding.progressBar.setType(QMUIProgressBar.TYPE_ROUND_RECT);

        tagAdapter = new MasqueradeMatchSuccessFragment.TagAdapter();
        binding.candidateList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        binding.candidateList.setAdapter(tagAdapter);

        // Each profile update replaces the whole tag row; a null profile leaves the previous tags
        // shown, and setTags needs a non-null tag list.
        matchViewModel.getProfileInfo2().observe(this, new Observer<LiveProfileInfo>() {
            @Override
            public void onChanged(@Nullable LiveProfileInfo profile) {
                if (profile != null) {
                    tagAdapter.setTags(profile.tagInfo);
                }
            }
        });

        // The entry animation, button fade and countdown start together; the countdown's end is
        // what sends the confirmation.
        playEnterAnimation();
        playButtonAnimation();
        startCountdown(matchViewModel.getCountdownSeconds());
    }

    private void onCancelClick(View view) {
        closePage();
    }

    private void onExchangeClick(View view) {
        // Drops repeated taps within FastClickUtils' window, so only one exchange request goes
        // out.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        MLog.d(TAG, "click exchange match");
        // The countdown is frozen while the exchange request is pending, so it cannot confirm the
        // current match meanwhile; on failure it resumes from where it paused, and on success the
        // parent is asked for the waiting page.
        pauseCountdown();
        disposables.add(matchViewModel.exchangeMatch().subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MasqueradeMatchFragment listener = getParentListener();
                if (listener != null) {
                    listener.showMatchWaitingPage(false);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onFailure((Throwable) o);
            }

            public void onFailure(Throwable throwable) throws Exception {
                resumeCountdown();
                MLog.printErrStackTrace(TAG, "exchangeMatch fail", throwable);
            }
        }));
        // Reported on every accepted tap, before the request result is known.
        ReportManager.create().action("click").page("party_matchsuccess").module("next").report();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getLifecycle().removeObserver(stopObserver);
        }
        // Pairs with the registration in onCreateView, so push events stop reaching this view.
        EventBus.getDefault().unregister(this);
        cancelCountdown();
        cancelProgress();
        cancelButtonAnimation();
        // A room joined without chat starting is left on any view teardown once joinRoom has been
        // called.
        if (roomAdded && !chatStarted && mainViewModel != null) {
            // 如果匹配已经进房，但是没开始聊天，退出直播间
            mainViewModel.leaveRoom();
        }
        disposables.clear();
    }

    /**
     * 接收 push 命令，加入直播间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchAddRoomPushEvent(MatchAddRoomPushEvent event) {
        // Pushes for other uids are ignored; a matching push may arrive before or after the
        // confirm reply, and addToRoom drops repeats.
        if (TextUtils.equals(matchViewModel.getUid(), event.getUid())) {
            // 针对当前用户的 push
            addToRoom(event.getRoomId());
        }
    }

    /**
     * 接受 push 开始视频聊天
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchShowChatEvent(MasqueradeMarker marker) {
        // Marking chat as started before the stage move keeps onDestroyView from leaving the room
        // later; the progress animation is stopped so the wait does not keep running.
        chatStarted = true;
        cancelProgress();
        mainViewModel.moveToState(MasqueradeStage.CHATTING);
    }

    private void cancelMatchOnStop() {
        // A running countdown means the match was not yet confirmed, so stopping the activity at
        // that point cancels it and shows the failure page.
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            cancelCountdown();
            MasqueradeMatchFragment listener = getParentListener();
            if (listener != null) {
                listener.showMatchFailurePage(true);
            }
        }
    }

    private MasqueradeMatchFragment getParentListener() {
        // Returns null when the parent is not a MasqueradeMatchFragment, so every caller checks
        // for null before reporting an outcome.
        Fragment parent = getParentFragment();
        if (parent instanceof MasqueradeMatchFragment) {
            return (MasqueradeMatchFragment) parent;
        } else {
            return null;
        }
    }

    /**
     * play all enter animations
     */
    private void playEnterAnimation() {
        // Cancelling any previous set first keeps two enter animations from driving the same view.
        cancelEnterAnimation();
        enterAnimator = new AnimatorSet();
        AnimatorSet bounceAnimator = new AnimatorSet();
        // bottomLayout overshoots from 0 to 1.2 in 250 ms and settles to 1 in 140 ms, 390 ms in
        // total, which matches the length of the parallel fade-in.
        bounceAnimator.playSequentially(AnimatorUtils.scale(binding.bottomLayout, 250, 0f, 1.2f, null),
                AnimatorUtils.scale(binding.bottomLayout, 140, 1.2f, 1f, null));
        enterAnimator.playTogether(bounceAnimator,
                AnimatorUtils.alpha(binding.bottomLayout, 390, 0f, 1f, null));
        enterAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        enterAnimator.start();
        // 上报
        ReportManager.create()
                .action("exposure")
                .page("party_matchsuccess")
                .module("profile")
                .targetUid(matchViewModel.getUid())
                .report();
    }

    private void cancelEnterAnimation() {
        if (enterAnimator != null) {
            enterAnimator.cancel();
            enterAnimator = null;
        }
    }

    private void playButtonAnimation() {
        cancelButtonAnimation();
        // Fades the action button in over 300 ms; calling this again cancels the previous fade
        // first.
        buttonAnimator = AnimatorUtils.alpha(binding.actionButton, 300, 0f, 1f, null);
        buttonAnimator.start();
    }

    private void cancelButtonAnimation() {
        if (buttonAnimator != null) {
            buttonAnimator.cancel();
        }
    }

    /**
     * start countdown to send match
     *
     * @param seconds countdown seconds
     */
    private void startCountdown(int seconds) {
        // Each start replaces any earlier countdown, whose set is cancelled and dropped.
        cancelCountdown();
        countdownAnimator = new AnimatorSet();
        // A negative seconds value makes this ArrayList constructor throw; zero builds an empty
        // sequence.
        List<Animator> animators = new ArrayList<>(seconds);
        // Digits run from seconds down to 1; for 3, the labels shown are 3, 2, 1.
        for (int i = seconds; i > 0; i--) {
            // 1. initial
            // 2. scale to 1.2, but not to 1.0 directly
            // 3. scale out with alpha change
            AnimatorSet secondAnimator = new AnimatorSet();
            AnimatorSet initialAnimator = new AnimatorSet();
            initialAnimator.playTogether(AnimatorUtils.scale(binding.nameText, 340, 0f, 1.2f, null),
                    AnimatorUtils.alpha(binding.nameText, 340, 0f, 1f, null));
            initialAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            Animator bounceAnimator =
                    AnimatorUtils.scale(binding.nameText, 170, 1.2f, 1f, null);
            bounceAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            AnimatorSet scaleOutAnimator = new AnimatorSet();
            scaleOutAnimator.playTogether(AnimatorUtils.scale(binding.nameText, 120, 1f, 0f, null),
                    AnimatorUtils.alpha(binding.nameText, 120, 1f, 0f, null));
            // The delay counts from the end of the bounce, so each digit lasts 340 + 170 + 360 +
            // 120 = 990 ms, and a 3-second countdown takes about 2970 ms.
            scaleOutAnimator.setStartDelay(360);
            scaleOutAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            secondAnimator.playSequentially(initialAnimator, bounceAnimator, scaleOutAnimator);
            // Copied into a final local so each listener shows its own digit rather than the loop
            // variable.
            final int value = i;
            secondAnimator.addListener(new AnimatorUtils.SimpleAnimatorListener() {
                @Override
                public void onStart(Animator animation) {
                    // The text is set when each digit's set starts, because every digit animates
                    // the same nameText view.
                    binding.nameText.setText(String.valueOf(value));
                }

                @Override
                public void onEnd(Animator animation) {}

                @Override
                public void onCancel(Animator animation) {}
            });

            animators.add(secondAnimator);
        }
        // The end of the whole sequence leads to confirmMatch; a pause during an exchange request
        // delays it.
        countdownAnimator.addListener(new AnimatorUtils.SimpleAnimatorListener() {
            @Override
            public void onEnd(Animator animation) {
                // send match now
                confirmMatch();
            }

            @Override
            public void onStart(Animator animation) {}

            @Override
            public void onCancel(Animator animation) {}
        });
        countdownAnimator.playSequentially(animators);
        countdownAnimator.start();
    }

    /**
     * pause countdown animation
     */
    private void pauseCountdown() {
        // Only a running set is paused; resumeCountdown checks isPaused, so the pair does nothing
        // when the countdown was not running.
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            countdownAnimator.pause();
        }
    }

    /**
     * resume countdown animation
     */
    private void resumeCountdown() {
        if (countdownAnimator != null && countdownAnimator.isPaused()) {
            countdownAnimator.resume();
        }
    }

    private void cancelCountdown() {
        if (countdownAnimator != null) {
            // Nulling the field after cancel lets cancelMatchOnStop and pause/resume treat the
            // countdown as gone.
            countdownAnimator.cancel();
            countdownAnimator = null;
        }
    }

    /**
     * send match and wait
     */
    private void confirmMatch() {
        MLog.d(TAG, "confirm match");
        // Hides the cancel area and the content and shows the top progress area for the confirm
        // wait.
        binding.pressLayout.setVisibility(View.INVISIBLE);
        binding.contentLayout.setVisibility(View.INVISIBLE);
        binding.topLayout.setVisibility(View.VISIBLE);
        // Progress starts before the request so the timeout clock covers the whole wait.
        startProgress();
        disposables.add(matchViewModel.confirmMatch().subscribe(new Consumer<FakeFaceResult>() {
            @Override
            public void accept(FakeFaceResult faceResult) throws Exception {
                // With no status in the reply, getMatchTimes() is still passed as the room id;
                // addToRoom ignores 0, so the room push is then awaited.
                if (faceResult.getCallInfo() == null) {
                    // ACK 中没有结果，等待 push 结果
                    addToRoom(faceResult.getMatchTimes());
                } else {
                    // Any other status leaves the progress running, so the mid-way check or the
                    // timeout decides the outcome.
                    switch (faceResult.getCallInfo()) {
                        case FakeFaceMatchStatusSucc:
                            // success, add to room
                            addToRoom(faceResult.getMatchTimes());
                            break;
                        case FakeFaceMatchStatusCancel:
                            // cancel, back to waiting
                            MLog.d(TAG, "cancel match from user");
                            ToastUtil.showToast(getContext(), R.string.tips_match_user_cancel);
                            MasqueradeMatchFragment listener = getParentListener();
                            if (listener != null) {
                                listener.showMatchWaitingPage(true);
                            }
                            break;
                        default:
                            // ignore
                            break;
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onFailure((Throwable) o);
            }

            public void onFailure(Throwable throwable) throws Exception {
                MLog.d(TAG, "confirm fail and show waiting");
                // That one error code shows a too-frequent toast and the failure page; any other
                // error is logged and leads back to the waiting page.
                if (ErrorLogger.getErrorCode(throwable) == -14306) {
                    ToastUtil.showToast(Global.getContext(), "你的操作过于频繁，请稍后再试");
                    MasqueradeMatchFragment listener = getParentListener();
                    if (listener != null) {
                        listener.showMatchFailurePage(true);
                    }
                } else {
                    ErrorLogger.logError(TAG, throwable);
                    MasqueradeMatchFragment listener = getParentListener();
                    if (listener != null) {
                        listener.showMatchWaitingPage(true);
                    }
                }
            }
        }));
    }

    private void startProgress() {
        cancelProgress();
        // Animates an integer from 0 to the bar's maximum over the view model's confirm duration;
        // the decelerate interpolator makes early progress move fastest.
        progressAnimator = ValueAnimator.ofInt(0, binding.progressBar.getMaxValue())
                .setDuration(matchViewModel.getConfirmDuration());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                updateProgress(progress);
                // Runs on every frame past the threshold; the flags in checkMatchBeforeTimeout
                // turn the repeats into no-ops.
                if (progress > binding.progressBar.getMaxValue() * PROGRESS_CHECK_RATIO) {
                    // check result before timeout
                    checkMatchBeforeTimeout();
                }
            }
        });
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        // Completion of the animation is handled as the match timing out.
        progressAnimator.addListener(new AnimatorUtils.SimpleAnimatorListener() {
            @Override
            public void onEnd(Animator animation) {
                // cancel and show waiting
                onLoadingTimeout();
            }

            @Override
            public void onStart(Animator animation) {}

            @Override
            public void onCancel(Animator animation) {}
        });
        progressAnimator.start();
    }

    private void cancelProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    private void updateProgress(int progress) {
        // The status image tracks the bar: its x is the same fraction of the bar's measured width,
        // so width 600, max 100 and progress 35 give x = 210, and the 1.0F forces float division.
        binding.progressBar.setProgress(progress, false);
        binding.statusImage.setX(binding.progressBar.getMeasuredWidth() * progress * 1.0F
                / binding.progressBar.getMaxValue());
    }

    /**
     * check match result before timeout
     */
    private void checkMatchBeforeTimeout() {
        // Skipped once a room has been joined or a check has been sent, so at most one check goes
        // out per view.
        if (!roomAdded && !checkRequested) {
            MLog.d(TAG, "check match before timeout");
            checkRequested = true;
            // The reply goes to handleMatchStatus; a failed check is only logged, and the progress
            // keeps running toward the timeout.
            disposables.add(matchViewModel.checkMatch().subscribe(new Consumer<FakeFaceResult>() {
                @Override
                public void accept(FakeFaceResult faceResult) throws Exception {
                    // handle match result
                    handleMatchStatus(faceResult);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ErrorLogger.logError(TAG, throwable);
                }
            }));
        }
    }

    /**
     * when match timeout
     */
    private void onLoadingTimeout() {
        // Reached from the end of the progress animation; shows the offline tip and returns to the
        // waiting page.
        MLog.d(TAG, "loading timeout");
        // 返回等待匹配界面
        ToastUtil.showToast(getContext(), R.string.tips_match_user_offline);
        MasqueradeMatchFragment listener = getParentListener();
        if (listener != null) {
            listener.showMatchWaitingPage(true);
        }
    }

    /**
     * add to room page
     */
    private void addToRoom(int roomId) {
        // The confirm reply, the check reply and the push can all deliver a room id; a 0 id is
        // rejected without setting roomAdded, so a later non-zero id can still join.
        if (roomAdded) {
            MLog.d(TAG, "has add room:" + roomId + ", return");
        } else {
            if (roomId == 0) {
                MLog.d(TAG, "add room id is 0, return");
                return;
            }
            MLog.d(TAG, "start add room:" + roomId);
            if (Global.getApp().isDebugMode()) {
                ToastUtil.showMessage(getContext(), "开始加入房间");
            }
            // The flag is set before the join call, so any later id is treated as a repeat
            // whatever joinRoom does.
            roomAdded = true;
            mainViewModel.joinRoom(getActivity(), matchViewModel.getUid(), roomId);
        }
    }

    /**
     * handle user match status
     *
     * @param faceResult match result
     */
    private void handleMatchStatus(FakeFaceResult faceResult) {
        // Unlike the confirm reply, an Unknow status here also ends the wait, passing false to
        // showMatchWaitingPage where Cancel passes true.
        switch (faceResult.getCallInfo()) {
            case FakeFaceMatchStatusSucc:
                // success, add to room
                addToRoom(faceResult.getMatchTimes());
                break;
            case FakeFaceMatchStatusCancel:
                // cancel, show waiting
                MLog.d(TAG, "cancel match from user");
                ToastUtil.showToast(getContext(), R.string.tips_match_user_cancel);
                MasqueradeMatchFragment listener = getParentListener();
                if (listener != null) {
                    listener.showMatchWaitingPage(true);
                }
                break;
            case FakeFaceMatchStatusUnknow:
                // unknown, show waiting
                MLog.d(TAG, "match user state unknow or timeout");
                ToastUtil.showToast(getContext(), R.string.tips_match_user_offline);
                MasqueradeMatchFragment parent = getParentListener();
                if (parent != null) {
                    parent.showMatchWaitingPage(false);
                }
                break;
            default:
                // ignore
                break;
        }
    }

    /**
     * A bare holder; bindTag uses the inflated item root directly as a TextView.
     */
    private static class TagViewHolder extends RecyclerView.ViewHolder {

        TagViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class TagAdapter extends RecyclerView.Adapter {
        /**
         * The adapter's own copy of the tags; setTags replaces its contents instead of keeping the
         * caller's list.
         */
        private List<LiveTagInfo> tags = new ArrayList<>(2);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                          int viewType) {
            return createTagViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindTag((TagViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        /**
         * Clears, then copies, so an empty list empties the row; a null list makes addAll throw.
         */
        public void setTags(List<LiveTagInfo> tags) {
            this.tags.clear();
            this.tags.addAll(tags);
            notifyDataSetChanged();
        }

        @NonNull
        public TagViewHolder createTagViewHolder(@NonNull ViewGroup parent,
                                                         int viewType) {
            // attachToRoot is false so RecyclerView attaches the item itself.
            return new TagViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.list_item_masquerade_live_tag, parent, false));
        }

        public void bindTag(@NonNull TagViewHolder holder, int position) {
            // The item layout root must be a TextView because of the cast below; each tag shows as
            // '#' followed by its text, so music becomes #music.
            LiveTagInfo info = tags.get(position);
            ((TextView) holder.itemView).setText(String.format("#%s", info.tagText));
        }
    }
}
