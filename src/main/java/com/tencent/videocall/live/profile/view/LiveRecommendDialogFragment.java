/*
 * Shows a recommended live profile as a borderless panel near the top of the screen, built from a
 * RecommendLiveProfile parcel in the arguments. onCreateView loads the arguments, binds a
 * fragment-scoped LiveProfileViewModel for that uid, styles the window, reports an exposure and
 * schedules a dismissal five seconds later. onDestroyView cancels that timer, disposes pending
 * call subscriptions and drops the activity ON_STOP observer that also closes the panel. Clicks go
 * through onClick to a report sheet, a block/unblock confirmation or call handling, where
 * handleCallAction either pokes an offline user or starts a stranger call and dismisses on
 * success.
 */
package com.tencent.videocall.live.profile.view;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.model.RecommendLiveProfile;
import com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import java.util.Random;

import hms.protocol.CallEntrySource;
import hms.protocol.LiveRecommendPanelBinding;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveRecommendDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Tag used with MLog when a poke or a call fails.
     */
    public static final String TAG = "LiveRecommandDialogFrag";
    /**
     * Bundle keys for the factory arguments; loadArguments reads the panel state back through
     * KEY_PROFILE.
     */
    static final String KEY_UID = "uid";
    static final String KEY_INFO = "info";
    static final String KEY_PROFILE = "profile";


    LiveRecommendPanelBinding binding;
    protected LiveProfileViewModel viewModel;

    /**
     * The report sheet or block confirmation opened from this panel, if any; onClick dismisses it
     * before opening another, so at most one is tracked at a time.
     */
    protected DialogFragment actionDialog;

    /**
     * Holds stranger-call subscriptions; created at the end of onCreateView and disposed in
     * onDestroyView, so call results arriving after the view is gone are dropped.
     */
    CompositeDisposable disposables;

    /**
     * Scene handed to the view model; loadArguments sets it to 1.
     */
    protected int sourceType;
    protected String uid;
    RecommendLiveProfile profile;
    private LiveProfileInfo profileInfo;
    /**
     * Posted on handler to close the panel after 5 s; removed in onDestroyView so it cannot fire
     * once the view is torn down.
     */
    private Runnable dismissRunnable;

    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private String cachedUid;

    /**
     * Also stores the raw uid and info under their own keys next to the wrapped profile.
     */
    public static LiveRecommendDialogFragment newInstance(String uid, String info) {
        LiveRecommendDialogFragment fragment = new LiveRecommendDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_UID, uid);
        args.putString(KEY_INFO, info);
        // The panel reads its profile only: this one holds the uid, with info as its wording.
        LiveProfileInfo profileInfo = new LiveProfileInfo();
        profileInfo.uid = uid;
        args.putParcelable(KEY_PROFILE, new RecommendLiveProfile(profileInfo, null, info));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the caller's profile through as is; its liveProfileInfo must be non-null because
     * loadArguments reads the uid from it.
     */
    public static LiveRecommendDialogFragment newInstance(RecommendLiveProfile recommendProfile) {
        LiveRecommendDialogFragment fragment = new LiveRecommendDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PROFILE, recommendProfile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run first: it fills profile, profileInfo, sourceType and uid, which the view model
        // setup and the report below read.
        loadArguments(getArguments());

        binding = LiveRecommendPanelBinding.inflate(inflater, container, false);

        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // host activity.
        viewModel = ViewModelProviders.of(this).get(LiveProfileViewModel.class);
        viewModel.setScene(sourceType);
        viewModel.setUserId(profileInfo.uid);
        // With a lifecycle owner, LiveData bound in the layout updates the views while this
        // fragment is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setRecommendProfile(profile);

        binding.actionText.setOnClickListener(this);

        binding.badgeLayout.setHideRadiusSide(3);

        viewModel.observeProfile(this);

        // Both the panel container and the dialog window are made transparent so only the panel's
        // own drawables show.
        binding.frameContainer.setBackgroundColor(Color.TRANSPARENT);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // requestFeature has to precede setting the window content, which DialogFragment does
            // after onCreateView returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams params = window.getAttributes();
            // Moves the top-gravity window 20 dp down from the top edge, converted to pixels for
            // the screen density.
            params.y = DensityUtils.dp2px(getContext(), 20.0F);
            window.setAttributes(params);
        }
        setRandomBackground();

        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };
        // Exposure is reported once per view creation, with the recommended user's uid.
        ReportManager.create().action("exposure").page("special_recommendation").module("all_models").targetUid(profileInfo.uid).report();
        // Auto-dismiss after 5000 ms unless the view is destroyed first, for example when the user
        // closes the panel earlier.
        handler.postDelayed(dismissRunnable, 5 * 1000);
        // Created last; handleCallAction adds to it and onDestroyView disposes it, so both rely on
        // onCreateView having run.
        disposables = new CompositeDisposable();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Watches the host activity rather than the fragment, so the panel closes when the
        // activity stops.
        getActivity().getLifecycle().addObserver(stopObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.dispose();
        handler.removeCallbacks(dismissRunnable);
        getActivity().getLifecycle().removeObserver(stopObserver);
    }

    /**
     * Reads the profile parcel; a missing KEY_PROFILE or a profile without liveProfileInfo throws
     * a NullPointerException here, so both factories must supply one.
     */
    protected void loadArguments(Bundle arguments) {
        profile = arguments.getParcelable(KEY_PROFILE);
        profileInfo = profile.liveProfileInfo;
        sourceType = 1;
        uid = profileInfo.uid;
    }


    /**
     * Dismisses only while the dialog is showing, so a stop after the panel has closed does
     * nothing.
     */
    LifecycleObserver stopObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.isShowing()) {
                dismiss();
            }
        }
    };

    /**
     * nextInt(4) yields 0..3 with equal odds: 0 keeps the default information_1, and 1, 2 and 3
     * select information_2, _3 and _4; the heart animation is then loaded into iconSecond with
     * Glide.
     */
    protected void setRandomBackground() {
        int resId = R.drawable.information_1;
        Random random = new Random();
        switch (random.nextInt(4)) {
            case 0:
                break;
            case 1:
                resId = R.drawable.information_2;
                break;
            case 2:
                resId = R.drawable.information_3;
                break;
            case 3:
                resId = R.drawable.information_4;
                break;
        }
        if (binding != null) {
            binding.iconThird.setImageResource(resId);
        }
        Glide.with(this).load(R.drawable.heart_anim_).into(binding.iconSecond);
    }

    @Override
    public void onClick(View view) {
        // Ignores rapid repeat taps as judged by FastClickUtils.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Closes any sheet or confirmation left from an earlier tap before a new one may open.
        if (actionDialog != null) {
            actionDialog.dismiss();
            actionDialog = null;
        }

        // The block branch and unknown ids return early; the code after the switch runs for the
        // remaining cases.
        switch (view.getId()) {
            case R.id.btn_report:
                // Each item's second argument is the tag onReportSelected maps to a report type;
                // the cancel tag maps to none.
                actionDialog = new ActionSheetBuilder()
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_fraud), "fraud", "action"))
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_violence), "violence", "action"))
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_advertising), "advertising", "action"))
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_others), "others", "action"))
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                        .setOnItemSelectedListener((dialog, reportType) -> LiveRecommendDialogFragment.this.onReportSelected(dialog, reportType))
                        .build();
                actionDialog.show(getActivity().getSupportFragmentManager(), "actionSheet");
                break;
            case R.id.btn_block: {
                // A statusData value above 0 is treated as blocked, so unblock is offered; null or
                // 0 offers block.
                Integer isBlocked = viewModel.statusData.getValue();
                if (isBlocked != null && isBlocked > 0) {
                    actionDialog = new ConfirmDialogBuilder()
                            .setTitle(getResources().getString(R.string.profile_unblock_title))
                            .setContent(getResources().getString(R.string.profile_unblock_content))
                            .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.cancel)))
                            .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.confirm)))
                            .setOnButtonClickListener((dialog, which) -> LiveRecommendDialogFragment.this.onUnblockConfirmed(dialog, which))
                            .build();
                    actionDialog.show(getFragmentManager(), "unblock");
                } else {
                    actionDialog = new ConfirmDialogBuilder()
                            .setTitle(getResources().getString(R.string.profile_block_title))
                            .setContent(getResources().getString(R.string.profile_block_content))
                            .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.cancel)))
                            .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.confirm)))
                            .setOnButtonClickListener((dialog, which) -> LiveRecommendDialogFragment.this.onBlockConfirmed(dialog, which))
                            .build();
                    actionDialog.show(getFragmentManager(), "block");
                }
            } return;
            case R.id.btn_call:
                break;
            default:
                return;
        }

        // The prepare-call click is reported unless the view model's online status is offline.
        if (viewModel.onlineStatus != LiveProfileInfo.USER_STATUS_OFFLINE) {
            ReportManager.create().action("click").page("special_recommendation").module("prepare_call").targetUid(uid).report();
        }

        // A blocked user gets an error toast instead of a call attempt.
        Integer isBlocked = viewModel.statusData.getValue();
        if (isBlocked != null && isBlocked > 0) {
            ToastUtil.showError(Global.getContext(), getString(R.string.profile_blocked_tips));
        } else {
            // One-shot observer: it removes itself on the first value, so handleCallAction runs
            // once per tap even if profile data changes later; a value already held is delivered
            // as soon as the fragment is active.
            viewModel.getProfileData().observe(this, new Observer<LiveProfileInfo>() {
                @Override
                public void onChanged(@Nullable LiveProfileInfo info) {
                    viewModel.getProfileData().removeObserver(this);
                    handleCallAction(info);
                }
            });
        }
    }


    /**
     * which == 1 is handled as the positive button, which unblocks and closes the panel; any other
     * value only closes the confirmation.
     */
    private void onUnblockConfirmed(ConfirmDialog dialog, int which) {
        if (which == 1) {
            viewModel.unblockUser();
            dismiss();
        }
        dialog.dismiss();
    }

    /**
     * Same pattern as unblock: 1 blocks the user and closes the panel, anything else just closes
     * the confirmation.
     */
    private void onBlockConfirmed(ConfirmDialog dialog, int which) {
        if (which == 1) {
            viewModel.blockUser();
            dismiss();
        }
        dialog.dismiss();
    }

    /**
     * Maps sheet tags to report codes 1 to 4; cancel or an unknown tag leaves it null, so no toast
     * is shown and the panel stays open.
     */
    private void onReportSelected(ActionDialog dialog, String tag) {
        String reportType = null;
        switch (tag) {
            case "fraud":
                reportType = "1";
                break;
            case "violence":
                reportType = "2";
                break;
            case "advertising":
                reportType = "3";
                break;
            case "others":
                reportType = "4";
                break;
        }
        if (reportType != null) {
            ToastUtil.show(Global.getContext(), getString(R.string.report_done));
            dismiss();
        }
        dialog.dismiss();
    }

    /**
     * An offline user is poked instead of called; a null info or any other status takes the call
     * path.
     */
    private void handleCallAction(LiveProfileInfo info) {
        if (info != null && info.userOnlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE) {
            LiveProfileRepository.getInstance().poke(uid, new NetFetchCallback<Boolean>() {
                @Override
                public void onResult(long errorCode, String errorMessage, Boolean result) {
                    onPokeResult(errorCode, errorMessage, result);
                }

                // A true result shows the poke toast and closes the panel; false logs the code and
                // message and shows a generic failure toast.
                private void onPokeResult(long errorCode, String errorMessage, Boolean result) {
                    if (result) {
                        ToastUtil.showRes(getContext(), R.string.poke_result);
                        dismiss();
                    } else {
                        MLog.d(TAG, "poke failed! code = " + errorCode + " msg = " + errorMessage);
                        ToastUtil.showError(getContext(), Global.getContext().getString(R.string.common_failed));
                    }
                }
            });
        } else {
            // -1 is handled like a positive count, so price handling is skipped; for example a
            // count of 0 with charging enabled enters the price branch.
            int remainCount = LiveProfileRepository.getInstance().getHostRemainCount().getValue();
            if (!(remainCount > 0 || remainCount == -1) && WalletHelper.isChargeEnabled()) {
                // The price dialog is shown once: the flag is saved as false afterwards, so later
                // taps in this state go straight to the call observable.
                if (LiveProfileRepository.getInstance().isShowStrangerCallPriceDialog()) {
                    LiveUtils.showPriceDialog(uid, CallEntrySource.LIVE_LIST);
                    LiveProfileRepository.getInstance().saveIsShowStrangerCallPriceDialog(false);
                } else {
                    // Results are observed on the main thread because the handler calls dismiss();
                    // success closes the panel.
                    disposables.add(LiveUtils.createStrangerCallObservable(uid, CallEntrySource.LIVE_LIST)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onCallResult, LiveRecommendDialogFragment::logCallError));
                }
            } else {
                disposables.add(LiveUtils.createStrangerCallObservable(uid, CallEntrySource.LIVE_LIST)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPriceCallResult, LiveRecommendDialogFragment::logPriceCallError));
            }
        }
    }

    /**
     * Closes the panel only when the call reports success; false leaves it open.
     */
    private void onPriceCallResult(Boolean success) throws Exception {
        if (success) {
            dismiss();
        }
    }

    /**
     * Errors are only logged; the panel stays open.
     */
    private static void logPriceCallError(Throwable e) throws Exception {
        MLog.printErrStackTrace(TAG, "call from LiveProfileDialog failed", e);
    }

    private void onCallResult(Boolean success) throws Exception {
        if (success) {
            dismiss();
        }
    }

    private static void logCallError(Throwable e) throws Exception {
        MLog.printErrStackTrace(TAG, "call from LiveProfileDialog failed", e);
    }
}
