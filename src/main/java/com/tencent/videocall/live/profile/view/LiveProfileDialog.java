/*
 * Shows a profile panel for another user as a dialog and runs the actions it offers: a call or a
 * poke, opening a chat, blocking or unblocking, and reporting. The user id and scene travel in the
 * fragment arguments. They are read in onCreateView and handed to LiveProfileViewModelV2, whose
 * data the bound layout shows and whose connectStatus and online state decide what each action
 * does. Child menus and confirms are held in currentDialog, and network subscriptions are
 * collected in disposables. onDestroyView undoes what onCreateView and onViewCreated set up, and
 * the dialog closes itself on logout, on a call page event, or when the host activity stops.
 */
package com.tencent.videocall.live.profile.view;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.AppChatAIOActivity;
import com.tencent.videocall.business.notification.RtcPushHandler;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModelV2;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.BaseDialogFragment;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder.ActionSheetItem;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import hms.protocol.AioUtils;
import hms.protocol.CallEntrySource;
import hms.protocol.LiveProfilePanelBinding;
import hms.protocol.LiveStatus;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 陌生人资料卡对话框，用于建立通话
 */
public class LiveProfileDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "a";
    static final String ARG_UID = "uid";
    static final String ARG_SCENE = "scene";

    protected String userId;
    protected int scene;
    protected int extra;
    protected LiveProfileViewModelV2 viewModel;
    /**
     * The child menu or confirm most recently shown. Each new one replaces it, and a new tap or
     * the destruction of the view dismisses it.
     */
    protected DialogFragment currentDialog;

    /**
     * Holds every subscription started here so that onDestroyView can clear them. clear disposes
     * them but leaves the container usable, so a recreated view can add more.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static LiveProfileDialog newInstance(String userId) {
        //默认的scene传6,影响后续业务埋点的统计
        return newInstance(userId, 6);
    }

    /**
     * The values go into a Bundle rather than into fields so they survive the fragment being
     * recreated; readArguments reads them back with the same keys.
     */
    public static LiveProfileDialog newInstance(String userId, int scene) {
        LiveProfileDialog fragment = new LiveProfileDialog();
        Bundle args = new Bundle();
        args.putString(ARG_UID, userId);
        args.putInt(ARG_SCENE, scene);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState){

        // requestFeature must run before the dialog's content is set, which is why the window is
        // set up at the very start; the transparent drawable replaces the default window
        // background behind the layout.
        Window window = getDialog().getWindow();

        if (window != null){
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }

        // Arguments are read before the view model is configured because setScene and setUserId
        // need them; both newInstance overloads set the arguments, and readArguments relies on
        // that.
        readArguments(getArguments());

        // Get the view model
        viewModel = ViewModelProviders.of(this).get(LiveProfileViewModelV2.class);
        // ViewModelProviders scopes the view model to this fragment, so a recreated view gets the
        // same instance and sets the same scene and user id on it again.
        viewModel.setScene(scene);
        viewModel.setUserId(userId);

        // Inflate and set the layout for the fragment

        LiveProfilePanelBinding binding = LiveProfilePanelBinding.inflate(inflater, container, false);
        // With a lifecycle owner set, LiveData bound in the layout updates the views while this
        // fragment is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.pressLayoutFirst.setOnClickListener(this);
        binding.pressLayoutThird.setOnClickListener(this);
        binding.pressLayoutSecond.setOnClickListener(this);
        binding.frameContainer.setHideRadiusSide(3);
        binding.avatarImage.setOnClickListener(this);

        // This is paired with unregister in onDestroyView; without it, the two @Subscribe handlers
        // below are never called.
        EventBus.getDefault().register(this);

        viewModel.observeProfile(this);

        // Every opening sends an exposure report tagged with the scene name; scenes 8 and 7 each
        // also send a report to their own module.
        ReportManager.newBeaconReport()
                .setAction("exposure")
                .setModule("all_modules")
                .setPage("stranger_miniprofile")
                .setSource(LiveProfileViewModelV2.getSceneName(scene))
                .setTargetUid(userId)
                .report();

        if (scene == 8) {
            ReportManager.newBeaconReport()
                    .setAction("exposure")
                    .setModule("explore_notification_list")
                    .setPage("profile")
                    .setTargetUid(userId)
                    .report();
        } else if (scene == 7) {
            ReportManager.newBeaconReport()
                    .setAction("exposure")
                    .setModule("recent_contacts")
                    .setPage("profile")
                    .setTargetUid(userId)
                    .report();
        }

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing the host activity's lifecycle lets the dialog close when that activity stops;
        // onDestroyView removes the observer so it does not outlive the view.
        getActivity().getLifecycle().addObserver(stopObserver); //添加onStop事件监听
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops pending profile, poke and call callbacks from running after the
        // view is gone.
        disposables.clear();
        if (this.currentDialog != null){
            // dismissAllowingStateLoss is used because the view can be torn down after state was
            // saved, where a plain dismiss throws.
            this.currentDialog.dismissAllowingStateLoss();
            this.currentDialog = null;
        }
        EventBus.getDefault().unregister(this);

        getActivity().getLifecycle().removeObserver(stopObserver); //移除onStop事件监听
        super.onDestroyView();
    }

    protected void readArguments(Bundle arguments) {
        userId = arguments.getString(ARG_UID);
        scene = arguments.getInt(ARG_SCENE);
    }

    //退出登录事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent statusEvent){
        if(statusEvent.status == LoginBusinessHelper.LoginStatus.STATUS_NO_LOGIN){
            MLog.i(TAG, "logout, dismiss");
            this.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedCallEvent(RtcPushHandler.CallPageJumpedEvent event){
        // Any call page event closes the dialog, whatever call it belongs to.
        MLog.i(TAG, "received call, dismiss");
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before anything else, so a double tap cannot start two
        // calls or open two menus.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Any open child menu or confirm is closed before the new tap is handled.
        if(this.currentDialog != null){
            this.currentDialog.dismiss();
            this.currentDialog = null;
        }
        switch (v.getId()) {
            case R.id.btn_call:
            case R.id.btn_call_friend:
                onCallClicked();
                break;
            case R.id.btn_aio:
                onAioClicked();
                break;
            case R.id.btn_menu:
                showMoreMenu();
                break;
        }
    }

    private void onAioClicked() {
        // Either getUserEntity or its value may be null; in both cases no chat opens, but the
        // dialog still closes.
        UserEntity userEntity = viewModel.getUserEntity() == null ? null : viewModel.getUserEntity().getValue();
        if (userEntity != null) {
            Activity topActivity = Global.getTopActivity();
            // The chat is skipped when the top activity already is the chat screen, so a second
            // chat screen is not stacked on it.
            if (topActivity != null && !(topActivity instanceof AppChatAIOActivity)) {
                AioUtils.openAioChat(userEntity, 1);
            }
        }
        dismiss();
    }

    private void showMoreMenu() {
        // A missing connectStatus counts as 0; any value above 0 is treated as blocked and offers
        // unblock instead of block.
        int status = viewModel.connectStatus.getValue() == null ? 0 : viewModel.connectStatus.getValue();
        ActionSheetItem blockOption = (status > 0) ?
                new ActionSheetItem(getString(R.string.profile_unblock), "unblock", "action") :
                new ActionSheetItem(getString(R.string.profile_block), "block", "action");

        // handleMenuAction receives the item keys, not the labels, as which.
        ActionSheetBuilder builder = new ActionSheetBuilder()
                .addItem(blockOption)
                .addItem(new ActionSheetItem(getString(R.string.profile_report), "report", "action"))
                .addItem(new ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener((dialog, which) -> {
                   handleMenuAction(dialog, which);
                });
        currentDialog = builder.build();
        currentDialog.show(getFragmentManager(), "menu");
    }

    /**
     * Cancel and any unknown key fall through to simply closing the sheet.
     */
    private void handleMenuAction(ActionDialog dialog, String which) {
        if ("block".equals(which) || "unblock".equals(which)) {
            showBlockConfirm();
        } else if ("report".equals(which)) {
            showReportMenu();
        }
        dialog.dismiss();
    }

    /**
     * Applies the same blocked test as showMoreMenu, read again when the confirm opens; a null
     * status takes the block branch.
     */
    private void showBlockConfirm() {
        Integer status = viewModel.connectStatus.getValue();
        if (status != null && status > 0) {
            currentDialog = new ConfirmDialogBuilder()
                    .setTitle(getResources().getString(R.string.profile_unblock_title))
                    .setContent(getResources().getString(R.string.profile_unblock_content))
                    .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.cancel)))
                    .setPositiveButton(new ConfirmDialogBuilder.DialogButton((getResources().getString(R.string.confirm))))
                    .setOnButtonClickListener((dialog, which) -> {
                        onUnblockConfirmed(dialog, which);
                    })
                    .build();
            currentDialog.show(getFragmentManager(), "unblock");
        } else {
            currentDialog = new ConfirmDialogBuilder()
                    .setTitle(getResources().getString(R.string.profile_block_title))
                    .setContent(getResources().getString(R.string.profile_block_content))
                    .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.cancel)))
                    .setPositiveButton(new ConfirmDialogBuilder.DialogButton((getResources().getString(R.string.confirm))))
                    .setOnButtonClickListener((dialog, which) -> {
                        onBlockConfirmed(dialog, which);
                    })
                    .build();
            currentDialog.show(getFragmentManager(), "block");
        }
    }

    private void onUnblockConfirmed(ConfirmDialog dialog, int which) {
        // Only a button value of 1 unblocks and closes the profile dialog; any other value just
        // closes the confirm.
        if (which == 1) {
            viewModel.unblockUser();
            LiveProfileDialog.this.dismiss();
        }
        dialog.dismiss();
    }

    private void onBlockConfirmed(ConfirmDialog dialog, int which) {
        // As in onUnblockConfirmed, only button value 1 blocks and closes the profile dialog.
        if (which == 1) {
            viewModel.blockUser();
            LiveProfileDialog.this.dismiss();
        }
        dialog.dismiss();
    }

    private void showReportMenu() {
        ActionSheetBuilder builder = new ActionSheetBuilder()
                .addItem(new ActionSheetItem(getString(R.string.report_fraud), "fraud", "action"))
                .addItem(new ActionSheetItem(getString(R.string.report_violence), "violence", "action"))
                .addItem(new ActionSheetItem(getString(R.string.report_advertising), "advertising", "action"))
                .addItem(new ActionSheetItem(getString(R.string.report_others), "others", "action"))
                .addItem(new ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener((dialog, which) -> {
                    onReportSelected(dialog, which);
                });
        currentDialog = builder.build();
        currentDialog.show(getActivity().getSupportFragmentManager(), "actionSheet");
    }

    private void onReportSelected(ActionDialog dialog, String which) {
        // The chosen key, for example "fraud", is sent as the report module, then a toast confirms
        // and the profile dialog closes; cancel or a null key only closes the sheet.
        if (which != null && !which.equals("cancel")) {
            ReportManager.newBeaconReport()
                    .setAction("click")
                    .setPage("stranger_miniprofile_report")
                    .setModule(which)
                    .setTargetUid(userId)
                    .reportNow();
            ToastUtil.show(Global.getContext(), getString(R.string.report_done));
            LiveProfileDialog.this.dismiss();
        }
        dialog.dismiss();
    }

    private void onCallClicked() {
        //点击时状态为OFFLINE，那在拨打要收埋点单
        if (viewModel.onlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE) {
            ReportManager.newBeaconReport().
                    setAction("click").
                    setPage("stranger_miniprofile").
                    setModule("stab").
                    setSource(LiveProfileViewModelV2.getSceneName(scene)).
                    setTargetUid(userId).report();

            ReportManager.newDcReport()
                    .setOperationId("37")
                    .setAction("click")
                    .setActionFlag("1")
                    .setPage("stranger_miniprofile")
                    .setPageFlag("1")
                    .setModule("stab")
                    .setSource(LiveProfileViewModelV2.getSceneName(scene))
                    .setTargetUid(userId)
                    .report();
        } else {
            // Any other online state is reported as a call attempt under the prepare_call module.
            ReportManager.newBeaconReport().
                    setAction("click").
                    setModule("prepare_call").
                    setPage("stranger_miniprofile").
                    setSource(LiveProfileViewModelV2.getSceneName(scene)).
                    setTargetUid(userId).report();
        }

        // A blocked target stops here with an error toast, after the click has already been
        // reported.
        int status = viewModel.connectStatus.getValue() == null ? 0 : viewModel.connectStatus.getValue();
        if (status > 0) {
            ToastUtil.showError(Global.getContext(), getString(R.string.profile_blocked_tips));
            return;
        }

        // The user's own profile is fetched first because whether a call may start depends on its
        // completeness and its live review status. The result is handled on the main thread, and
        // the subscription is held in disposables so it ends with the view.
        disposables.add(LiveProfileRepository.getInstance().getMyProfileInfoRX(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    handleProfileInfo(info);
                }, e -> {
                    logError(e);
                }));
    }

    private void handleProfileInfo(LiveProfileInfo info) throws Exception {
        // A missing or incomplete own profile goes to the profile check instead of a call.
        if (info == null || !info.isBasicComplete()) {
            LiveUtils.checkProfileIncomplete(info, Global.getTopActivity());
            return;
        }
        // Only a Success review status allows a poke or a call. Fail shows the failed-review
        // dialog, and every other status, such as the Unreview default, shows the reviewing
        // dialog.
        if (info.liveInfo.status == LiveStatus.Success.getValue()) {

            // Reads the profile data's value directly, so this assumes the target's profile has
            // already loaded.
            int onlineStatus = viewModel.getProfileData().getValue().userOnlineStatus;

            // An offline target gets a poke instead of a call.
            boolean validPokeStatus = onlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE;
            if (validPokeStatus) {
                if (lastPokeTime != 0) {
                    //上一次poke请求还未结束，不重复发起
                    return;
                }
                // Recording the time marks a poke as in flight. onPokeResult and onPokeError reset
                // it to 0 on failure, while a successful poke closes the dialog and leaves it set.
                lastPokeTime = System.currentTimeMillis();
                disposables.add(LiveProfileRepository.getInstance()
                        .poke(userId)
                        .subscribe(this::onPokeResult, this::onPokeError));
            } else {
                // The count is unboxed directly from repository LiveData. The price path applies
                // only when the count is 0 or below, is not -1, and paid calls are enabled: 0 or
                // -2 takes it, while -1 or 3 calls directly.
                int remainCount = LiveProfileRepository.getInstance().getHostRemainCount().getValue();
                boolean isNeedShowPriceDialog = remainCount <= 0 && remainCount != -1 && WalletHelper.isPaidCallEnabled();

                if (isNeedShowPriceDialog) {
                    // The price dialog shows only while the stored flag is set, and the flag is
                    // cleared right after, so the dialog appears once; later attempts go straight
                    // to the call observable with the price result handler.
                    if (LiveProfileRepository.getInstance().isShowStrangerCallPriceDialog()) {
                        LiveUtils.showPriceDialog(userId, CallEntrySource.LIVE_LIST);
                        LiveProfileRepository.getInstance().saveIsShowStrangerCallPriceDialog(false);
                    }  else {
                        disposables.add(LiveUtils.createStrangerCallObservable(userId, CallEntrySource.LIVE_LIST)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onCallPriceResult, LiveProfileDialog::logPriceCallError));
                    }
                } else {
                    // If the call starts, onCallAvailableResult closes the dialog; errors are only
                    // logged.
                    disposables.add(LiveUtils.createStrangerCallObservable(userId, CallEntrySource.LIVE_LIST)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onCallAvailableResult, LiveProfileDialog::logCallError));
                }
            }
        } else if (info.liveInfo.status == LiveStatus.Fail.getValue()) {
            LiveUtils.showReviewFailedDialog(getActivity());
        } else {
            LiveUtils.showReviewingDialog(getActivity());
        }
    }

    /**
     * A successful poke shows a toast and closes the dialog; a false result shows a generic
     * failure toast and keeps the dialog open for another try.
     */
    private void onPokeResult(Boolean success) throws Exception {
        if (success) {
            ToastUtil.show(Global.getContext(), R.string.poke_result);
            this.dismiss();
        } else {
            ToastUtil.showError(Global.getContext(), Global.getContext().getString(R.string.common_failed));
            //发送poke失败，需要将时间清除掉，否则下次点击直接就返回不重试
            LiveProfileDialog.this.lastPokeTime = 0;
        }
    }

    private void onPokeError(Throwable e) throws Exception {
        logError(e);
        //发送poke失败，需要将时间清除掉，否则下次点击直接就返回不重试
        LiveProfileDialog.this.lastPokeTime = 0;
    }

    /**
     * A false result leaves the dialog open.
     */
    private void onCallAvailableResult(Boolean avalable) throws Exception {
        if (avalable) {
            this.dismiss();
        }
    }

    private static void logCallError(Throwable err) throws Exception {
        MLog.printErrStackTrace(TAG, "call from LiveProfileDialog failed", err);
    }

    private void onCallPriceResult(Boolean success) throws Exception {
        if (success) {
            this.dismiss();
        }
    }

    private static void logPriceCallError(Throwable err) throws Exception {
        MLog.printErrStackTrace(TAG, "call from LiveProfileDialog failed", err);
    }

    private static void logError(Throwable throwable) throws Exception {
        ErrorLogger.logError(TAG, throwable);
    }

    /**
     * Held in a field so that the same instance can be added in onViewCreated and removed in
     * onDestroyView, since removal needs the identical object.
     */
    LifecycleObserver stopObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            //在stop的时候，如果dialog正在展示，那需要dismiss
            Dialog dialog = LiveProfileDialog.this.getDialog();
            // The isShowing check avoids dismissing a dialog that is already hidden or not yet
            // created.
            if (dialog != null && dialog.isShowing()) {
                LiveProfileDialog.this.dismiss();
            }
        }
    };

    /**
     * 0 means no poke is in flight; any other value is the start time of the pending poke and
     * blocks new pokes.
     */
    private long lastPokeTime = 0;
}
