/*
 * Shows a waiting screen while a match runs, with a countdown ring, a pulsing avatar, six bobbing
 * icons and a looping meteor streak. onViewCreated starts the animations and the countdown and
 * registers an observer on the host activity's lifecycle, and onDestroyView undoes each of these.
 * The match ends as failed through cancelMatch, which the finished countdown, the activity
 * stopping or MatchTimeoutHandler can trigger. cancelMatch has an effect only when the parent
 * fragment is a MasqueradeMatchFragment. The exit layout passes control to the activity's
 * onBackPressed.
 */
package com.tencent.videocall.call.masquerade.view.match;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchWaitingViewModel;
import com.tencent.videocall.live.widget.RecordButton;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.WeakRunnable;

import java.util.Random;

import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.MasqueradeMatchWaitingBinding;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

/**
 * Registered as the countdown view's TimerCallback, so onFinish fails the match when the countdown
 * runs out.
 */
public class MasqueradeMatchWaitingFragment extends BaseFragment implements RecordButton.TimerCallback {

    private static final String LOG_TAG = "MasqueradeMatchWaitingFragment";

    /**
     * Number of meteor ImageViews built on the first call to startMeteorAnimation and reused after
     * that.
     */
    private static final int METEOR_COUNT = 2;
    /**
     * Duration of one meteor round; the fade and the translation both use it, so the two end
     * together.
     */
    private static final long ANIMATION_DURATION_MS = 800;

    /**
     * Once run with the fragment available, it fails the match through cancelMatch, the same path
     * the finished countdown takes.
     */
    private static class MatchTimeoutHandler extends WeakRunnable<MasqueradeMatchWaitingFragment> {
        MatchTimeoutHandler(MasqueradeMatchWaitingFragment owner) {
            super(owner);
        }

        @Override
        protected void onTargetAvailable(@NonNull MasqueradeMatchWaitingFragment fragment) {
            MLog.d(LOG_TAG, "match timeout...");
            fragment.cancelMatch();
        }
    }

    private MasqueradeMatchWaitingViewModel viewModel;
    private MasqueradeMatchWaitingBinding binding;
    /**
     * Cleared in onDestroyView, which disposes everything added to it.
     */
    private CompositeDisposable cancellableTasks = new CompositeDisposable();
    private Handler handler = new Handler();

    /**
     * 点头像的动画
     */
    private Animator pulseAnimator;
    private AnimatorSet iconAnimatorSet;
    private ImageView[] meteorViews;
    private AnimatorSet meteorAnimatorSet;


    /**
     * Registered on the host activity, not on this fragment, so the match is failed whenever the
     * activity leaves the foreground.
     */
    private DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            MLog.d(LOG_TAG, "onStop cancel match");
            cancelMatch();
        }

    };

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static MasqueradeMatchWaitingFragment newInstance() {

        Bundle args = new Bundle();

        MasqueradeMatchWaitingFragment fragment = new MasqueradeMatchWaitingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so it is kept across configuration changes and
        // cleared with the fragment.
        viewModel = ViewModelProviders.of(this).get(MasqueradeMatchWaitingViewModel.class);
        viewModel.observeCounts(this);
        binding = MasqueradeMatchWaitingBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // The binding needs a lifecycle owner so that LiveData-backed expressions in the layout
        // update and stop with this fragment.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity may be null if the fragment is detached; the observer is then not added,
        // and the stop-triggered cancel does not happen.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getLifecycle().addObserver(lifecycleObserver);
        }

        binding.exitLayout.setOnClickListener(this::onCancelClick);

        startAnimations();

        ReportManager.newBeaconReport().setAction("exposure").setPage("party_match").setModule("all_modules").report();

        // Runs only in debug builds: it checks a named service process and raises a toast if that
        // process is not running.
        if (Global.getApp().isDebugMode()) {
            boolean running = isWnsProcessRunning(getContext());
            if (!running) {
                MLog.e(LOG_TAG, "wns 进程挂了");
                ToastUtil.showToast(getContext(), "快告诉开发wns进程挂了");
            } else {
                MLog.d(LOG_TAG, "wns 进程正常");
            }
        }

        binding.countDownView.setCircleWidth(3);
        // The countdown works in whole seconds; for example 15000 ms of wait time gives 15. The
        // cast to int applies to the millisecond value before the division.
        binding.countDownView.setTotalTime((int) viewModel.getWaitMillis() / 1000);
        binding.countDownView.setTimerCallback(this);
        binding.countDownView.startCountdown();
    }

    private void onCancelClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removing the observer here stops a stopped activity from failing a match after this view
        // is gone.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }

        // stopAnimations cancels the meteor set, which marks its listener cancelled so the loop
        // does not start another round on a destroyed view.
        stopAnimations();
        cancellableTasks.clear();
        binding.countDownView.stopCountdown();
    }

    /**
     * Returns null when the parent is absent or of another type, so callers must check before
     * using the result.
     */
    private MasqueradeMatchFragment getParentCallback() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof MasqueradeMatchFragment) {
            return ((MasqueradeMatchFragment) fragment);
        }

        return null;
    }

    /**
     * Does nothing unless the fragment is nested in a MasqueradeMatchFragment. Otherwise it asks
     * that parent to show its failure page.
     */
    private void cancelMatch() {
        MasqueradeMatchFragment matchFragment = getParentCallback();
        if (matchFragment != null) {
            matchFragment.showMatchFailurePage(true);
        }
    }

    /**
     * Scans the running app processes for an exact process-name match. Returns false when the
     * ActivityManager is unavailable or no process matches.
     */
    public static boolean isWnsProcessRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcess : manager
                .getRunningAppProcesses()) {
                if (TextUtils.equals("com.tencent.videocall:service", runningAppProcess.processName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The animators already running are cancelled first, so a repeated call does not leave two
     * copies animating the same views.
     */
    private void startAnimations() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        if (iconAnimatorSet != null) {
            iconAnimatorSet.cancel();
        }


        // Pulses the avatar using the timing array and scale passed to AnimatorUtils. It starts
        // 560 ms after start() is called.
        pulseAnimator = AnimatorUtils.createPulseAnimator(binding.avatarImage, new long[] {300, 1400}, 1.2f);
        pulseAnimator.setStartDelay(560);
        pulseAnimator.addListener(new AnimatorUtils.AnimatorStateListener());
        pulseAnimator.start();

        iconAnimatorSet = new AnimatorSet();
        // Each icon animator moves out and back in sequence over 2000 ms in total (for example
        // 1070 + 930 or 860 + 1140), so all six finish together.
        iconAnimatorSet.playTogether(
                createFirstIconAnimator(),
                createSecondIconAnimator(),
                createThirdIconAnimator(),
                createFourthIconAnimator(),
                createFifthIconAnimator(),
                createSixthIconAnimator()
        );
        iconAnimatorSet.addListener(new AnimatorUtils.AnimatorStateListener());
        iconAnimatorSet.start();

        // The meteor animation restarts itself from its end listener, so it keeps looping after
        // this one call.
        startMeteorAnimation();
    }

    /**
     * 播放流星冲刺动画
     */
    private void startMeteorAnimation() {
        // 流星图片尺寸
        int meteorSize = DensityUtils.dp2px(Global.getContext(), 52);

        // The views are created lazily only once; later rounds reuse them and only change their
        // layout height.
        if (meteorViews == null) {
            meteorViews = new ImageView[METEOR_COUNT];
            for (int i = 0; i < METEOR_COUNT; i++) {

                ImageView view = new ImageView(getContext());
                view.setImageResource(R.drawable.match_meteor);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(meteorSize, meteorSize);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                view.setLayoutParams(layoutParams);
                meteorViews[i] = view;
            }
        }

        if (meteorAnimatorSet != null) {
            meteorAnimatorSet.cancel();
        }

        // A reused view still attached to meteorSky would make addView fail, because a view can
        // have only one parent, so the container is emptied first.
        binding.meteorSky.removeAllViews();
        Random random = new Random();

        // Only the first meteor view is animated in each round, since this array holds a single
        // animator.
        Animator[] animators = new Animator[1];

        for (int i = 0; i < animators.length; i++) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) meteorViews[i].getLayoutParams();
            // Snaps the height to a whole multiple of the meteor size. For example, with a 1920 px
            // screen and 156 px meteors, 1920 / 156 = 12, nextInt gives 0 to 11, and the height is
            // 0 to 1716 px in steps of 156.
            layoutParams.height = random.nextInt(DensityUtils.screenHeight / meteorSize) * meteorSize;

            binding.meteorSky.addView(meteorViews[i]);

            Animator alpha = ObjectAnimator.ofFloat(meteorViews[i], "alpha", 1.0f, 0.0f).setDuration(ANIMATION_DURATION_MS);
            alpha.setInterpolator(new AccelerateDecelerateInterpolator());

            AnimatorSet set = new AnimatorSet();
            // Fades the meteor from opaque to transparent while it moves. The translation's end
            // values are width − screenWidth and screenWidth − width; with a 1080 px screen and a
            // 156 px meteor these are −924 and 924.
            set.playTogether(
                    AnimatorUtils.createTranslateAnimator(
                            meteorViews[i],
                            ANIMATION_DURATION_MS,
                            0f,
                            layoutParams.width - DensityUtils.screenWidth,
                            0,
                            DensityUtils.screenWidth - layoutParams.width,
                            null
                    ),
                    alpha
            );
            animators[i] = set;
        }

        meteorAnimatorSet = new AnimatorSet();
        meteorAnimatorSet.playTogether(animators);
        meteorAnimatorSet.addListener(new Animator.AnimatorListener() {

            // Set per round, because each call builds a new set and listener. Cancelling an
            // AnimatorSet calls onAnimationCancel and then onAnimationEnd, and this flag stops
            // that end from starting a new round.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!cancelled) {
                    // A natural end starts the next round, which cancels nothing live, clears the
                    // container and builds a fresh set.
                    startMeteorAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        meteorAnimatorSet.start();

    }

    private void stopAnimations() {
        // Removing the meteor views first leaves nothing on screen if a cancel callback fires
        // late.
        binding.meteorSky.removeAllViews();

        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }

        if (iconAnimatorSet != null) {
            iconAnimatorSet.cancel();
            iconAnimatorSet = null;
        }

        if (meteorAnimatorSet != null) {
            meteorAnimatorSet.cancel();
            meteorAnimatorSet = null;
        }

    }

    /**
     * Moves the icon by +10 dp over 1070 ms, then back to its rest position over 930 ms. The
     * translation arguments to AnimatorUtils give the offsets.
     */
    private Animator createFirstIconAnimator() {

        int amplitude = DensityUtils.dp2px(Global.getContext(), 10);

        AnimatorSet result = new AnimatorSet();
        Animator animator1 = AnimatorUtils.createTranslateAnimator(
            binding.cat1Image,
            1070,
            0,
            0,
            0,
            amplitude,
            null
        );
        Animator animator2 = AnimatorUtils.createTranslateAnimator(
            binding.cat1Image,
            930,
            0,
            0,
            amplitude,
            0,
            null
        );

        result.playSequentially(animator1, animator2);
        return result;
    }

    /**
     * Same out-and-back pattern as the first icon but in the negative direction: −8 dp over 860
     * ms, then back over 1140 ms.
     */
    private Animator createSecondIconAnimator() {

        int amplitude = DensityUtils.dp2px(Global.getContext(), 8);

        AnimatorSet result = new AnimatorSet();
        Animator animator1 = AnimatorUtils.createTranslateAnimator(
                binding.cat2Image,
                860,
                0,
                0,
                0,
                -amplitude,
                null
        );

        Animator animator2 = AnimatorUtils.createTranslateAnimator(
                binding.cat2Image,
                1140,
                0,
                0,
                -amplitude,
                0,
                null
        );

        result.playSequentially(animator1, animator2);
        return result;
    }

    /**
     * Negative direction, 9.5 dp out over 860 ms and back over 1140 ms; dp2px also accepts
     * fractional dp here.
     */
    private Animator createThirdIconAnimator() {
        int amplitude = DensityUtils.dp2px(Global.getContext(), 9.5f);

        AnimatorSet result = new AnimatorSet();
        Animator animator1 = AnimatorUtils.createTranslateAnimator(
                binding.cat3Image,
                860,
                0,
                0,
                0,
                -amplitude,
                null
        );

        Animator animator2 = AnimatorUtils.createTranslateAnimator(
                binding.cat3Image,
                1140,
                0,
                0,
                -amplitude,
                0,
                null
        );

        result.playSequentially(animator1, animator2);
        return result;
    }

    /**
     * Same +10 dp, 1070/930 ms out-and-back as the first icon, applied to the fourth image.
     */
    private Animator createFourthIconAnimator() {
        int amplitude = DensityUtils.dp2px(Global.getContext(), 10);

        AnimatorSet result = new AnimatorSet();
        Animator animator1 = AnimatorUtils.createTranslateAnimator(
                binding.cat4Image,
                1070,
                0,
                0,
                0,
                amplitude,
                null
        );

        Animator animator2 = AnimatorUtils.createTranslateAnimator(
                binding.cat4Image,
                930,
                0,
                0,
                amplitude,
                0,
                null
        );

        result.playSequentially(animator1, animator2);
        return result;
    }

    /**
     * Same +10 dp, 1070/930 ms timing as the first icon, applied to the fifth image.
     */
    private Animator createFifthIconAnimator() {
        int amplitude = DensityUtils.dp2px(Global.getContext(), 10);

        AnimatorSet result = new AnimatorSet();
        Animator animator1 = AnimatorUtils.createTranslateAnimator(
                binding.cat5Image,
                1070,
                0,
                0,
                0,
                amplitude,
                null
        );

        Animator animator2 = AnimatorUtils.createTranslateAnimator(
                binding.cat5Image,
                930,
                0,
                0,
                amplitude,
                0,
                null
        );

        result.playSequentially(animator1, animator2);
        return result;
    }

    /**
     * Negative direction, 9 dp out over 1160 ms and back over 840 ms.
     */
    private Animator createSixthIconAnimator() {
        int amplitude = DensityUtils.dp2px(Global.getContext(), 9);

        AnimatorSet result = new AnimatorSet();
        Animator animator1 = AnimatorUtils.createTranslateAnimator(
                binding.cat6Image,
                1160,
                0,
                0,
                0,
                -amplitude,
                null
        );

        Animator animator2 = AnimatorUtils.createTranslateAnimator(
                binding.cat6Image,
                840,
                0,
                0,
                -amplitude,
                0,
                null
        );

        result.playSequentially(animator1, animator2);
        return result;
    }

    /**
     * Called by the countdown view when its total time has elapsed. The match ends as failed, the
     * same as a timeout.
     */
    @Override
    public void onFinish() {
        cancelMatch();
    }
}
