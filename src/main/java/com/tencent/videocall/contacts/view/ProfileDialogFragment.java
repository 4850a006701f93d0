/*
 * Shows a popup profile card for another user, with call, chat and relationship actions.
 * onCreateView reads the uid, scene and source page from the arguments. It then configures
 * LiveProfileViewModelV2, binds the panel, subscribes to EventBus and loads the one-to-one chat
 * conversation asynchronously. Clicks are routed by view id and by the relation state the view
 * model reports. The overflow menu leads to do-not-disturb, delete, block/unblock and report
 * flows, each confirmed in a child dialog. Child dialogs are tracked in currentDialog, so a new
 * click or view destruction closes them. The card closes itself on logout or when a call page
 * opens.
 */
package com.tencent.videocall.contacts.view;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.AppChatAIOActivity;
import com.tencent.videocall.business.notification.RtcPushHandler;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModelV2;
import com.tencent.videocall.missed.MissedCallManager;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.utils.RelationUtils;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import hms.protocol.AioUtils;
import hms.protocol.ContactUtils;
import hms.protocol.LiveProfilePanelBinding;
import hms.protocol.ProfileSource;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A dialog fragment that is also the click listener for the panel's buttons.
 */
public class ProfileDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String logTag = "n";

    /**
     * Argument bundle keys, written by the factory methods and read back in readArguments.
     */
    static final String KEY_UID = "uid";
    static final String KEY_SCENE = "scene";
    static final String KEY_DESCRIPTION = "description";
    static final String KEY_FROM_PAGE = "from_page";

    /**
     * Relation codes compared against viewModel.getRelationState(). Only FRIEND, STRANGER and WECHAT
     * lead to an action on the call buttons.
     */
    public static final int RELATION_NONE = 0;
    public static final int RELATION_FRIEND = 1;
    public static final int RELATION_STRANGER = 2;
    public static final int RELATION_BLOCKED = 3;
    public static final int RELATION_WECHAT = 4;

    /**
     * Target user id from the arguments. It is used for the view model, conversation lookup and
     * every report.
     */
    protected String userId;
    protected int scene;
    protected String description;

    protected LiveProfileViewModelV2 viewModel;
    /**
     * The most recent menu or confirmation dialog opened from this card. It is dismissed and
     * replaced on each click and dismissed in onDestroyView.
     */
    protected DialogFragment currentDialog;
    protected LiveProfilePanelBinding binding;
    /**
     * Filled asynchronously by loadConversation. Until then the do-not-disturb switch starts
     * unchecked and setNoDisturb/clearNoDisturb do nothing.
     */
    protected ChatConversation conversation;

    /**
     * Source page code. 3 adds an extra exposure report, and the value is passed to missed-call
     * handling and call reports.
     */
    private int fromPage = 0;


    /**
     * Defaults to scene 2 and fromPage 0.
     */
    public static ProfileDialogFragment newInstance(String uid) {
        return newInstance(uid, 2);
    }

    public static ProfileDialogFragment newInstance(String uid, int scene) {
        return newInstance(uid, scene, 0);
    }

    /**
     * Values go into the argument Bundle rather than fields, so they survive fragment recreation.
     */
    public static ProfileDialogFragment newInstance(String uid, int scene, int fromPage) {
        ProfileDialogFragment profileDialogFragment = new ProfileDialogFragment();
        profileDialogFragment.putArguments(uid, scene, fromPage);
        return profileDialogFragment;
    }

    /**
     * Replaces the whole argument bundle with scene 2 and fromPage 0, dropping any description.
     * setArguments must be called before the fragment's state is saved.
     */
    public void setUserId(String userId) {
        putArguments(userId, 2, 0);
    }

    public void putArguments(String uid, int scene, int fromPage) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UID, uid);
        bundle.putInt(KEY_SCENE, scene);
        bundle.putInt(KEY_FROM_PAGE, fromPage);
        setArguments(bundle);
    }

    /**
     * No from_page entry is written, so readArguments falls back to 0.
     */
    public static ProfileDialogFragment newInstanceWithDescription(String uid, int scene, String description) {
        ProfileDialogFragment fragment = new ProfileDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UID, uid);
        bundle.putInt(KEY_SCENE, scene);
        bundle.putString(KEY_DESCRIPTION, description);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // dialog without title bar
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // The title feature has to be requested before the dialog's content view is set.
        // DialogFragment sets the content view in super.onActivityCreated, so the request must
        // come first.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A transparent window background means only the panel's own layout is visible around the
        // card.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must run before the view model is configured, because scene and userId come from here.
        // The fragment therefore needs arguments from one of the factory methods or putArguments.
        readArguments(getArguments());

        viewModel = ViewModelProviders.of(this).get(LiveProfileViewModelV2.class);
        // The view model may outlive a recreated view, so scene and user are applied again each
        // time the view is created.
        viewModel.setScene(scene);
        viewModel.setUserId(userId);

        binding = LiveProfilePanelBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.pressLayoutSecond.setOnClickListener(this);
        binding.pressLayoutFirst.setOnClickListener(this);
        binding.pressLayoutThird.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.frameContainer.setHideRadiusSide(3);

        // Registration is paired with unregister in onDestroyView, so events arrive only while the
        // view exists.
        EventBus.getDefault().register(this);
        viewModel.observeProfile(this);

        //上报画像主页曝光
        ReportManager.newBeaconReport().setAction("exposure").setPage("mini_profile").setModule("card").report();
        // fromPage 3 sends a second exposure report carrying the target uid.
        if (fromPage == 3) {
            ReportManager.newBeaconReport().setAction("exposure").setPage("friend_notification_list").setModule("profile").setTargetUid(userId).report();
        }

        // Asynchronous; the card is returned before the conversation is known.
        loadConversation();
        return binding.getRoot();
    }

    protected void readArguments(Bundle args) {
        userId = args.getString(KEY_UID);
        scene = args.getInt(KEY_SCENE);
        // description defaults to an empty string and fromPage to 0 when absent. A missing scene
        // reads as 0.
        description = args.getString(KEY_DESCRIPTION, "");
        fromPage = args.getInt(KEY_FROM_PAGE, 0);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Detaching the owner and dropping the binding stops LiveData updates into a destroyed
            // view tree.
            binding.setLifecycleOwner(null);
            binding = null;
        }

        EventBus.getDefault().unregister(this);

        if (currentDialog != null) {
            // dismissAllowingStateLoss is used because this can run after state is saved, where
            // dismiss() would throw.
            currentDialog.dismissAllowingStateLoss();
            currentDialog = null;
        }

        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent event) {
        // 用户退出登录, 关闭profile
        if (event.status == LoginBusinessHelper.LoginStatus.STATUS_NO_LOGIN) {
            MLog.i(logTag, "logout, dismiss");
            // The card is closed only for the not-logged-in status; other login statuses are
            // ignored.
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedCallEvent(RtcPushHandler.CallPageJumpedEvent event) {
        MLog.i(logTag, "received call, dismiss");
        // Any call page jump closes the card, whichever user the call involves.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // A fast repeated click is dropped, except on btn_miss, which always gets through.
        if (FastClickUtils.isFastClick()) {
            if (view.getId() != R.id.btn_miss) {
                return;
            }
        }

        // Closes any open menu or confirmation before the new click is handled.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }

        switch (view.getId()) {
            case R.id.btn_call:
            case R.id.btn_call_friend:
                // Relation is read at click time. RELATION_NONE, RELATION_BLOCKED and any unknown
                // value do nothing.
                int relation = RelationUtils.unbox(viewModel.getRelationState().getValue());
                if (relation == RELATION_FRIEND) {
                    LiveProfileInfo profileInfo = viewModel.getProfileData().getValue();
                    // If the profile has not loaded yet, a friend click does nothing.
                    if (profileInfo != null) {
                        // An offline friend gets a missed-call record through missOne instead of a
                        // call.
                        if (profileInfo.userOnlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE) {
                            missOne();
                        } else {
                            callAppFriend();
                        }
                    }
                } else if (relation == RELATION_STRANGER) {
                    addFriend();
                } else if (relation == RELATION_WECHAT) {
                    callWechatFriend();
                }
                break;
            case R.id.btn_aio:
                // report
                ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("chat")
                        .setTargetUid(userId).report();
                openChat();
                break;
            case R.id.btn_menu:
                showMoreMenu();
                break;
        }
    }

    private void showMoreMenu() {
        ActionSheetBuilder builder = new ActionSheetBuilder();
        // Only friends get the do-not-disturb switch and the delete item. The switch's starting
        // state is false until the conversation has loaded.
        if (RelationUtils.unbox(viewModel.getRelationState().getValue()) == RELATION_FRIEND) {
            ActionSheetBuilder.SwitchItem doNotDisturb = new ActionSheetBuilder.SwitchItem("消息免打扰", "aio_no_alert", "action",
                    conversation != null && conversation.mDoNotDisturb,
                    (compoundButton, isChecked) -> {
                        if (isChecked) {
                            setNoDisturb();
                            ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").
                                    setModule("no_disturb").addParam("turn_state", "1").
                                    setTargetUid(userId).report();
                        } else {
                            clearNoDisturb();
                            ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").
                                    setModule("no_disturb").addParam("turn_state", "0").
                                    setTargetUid(userId).report();
                        }
                    });

            builder.addSwitchItem(doNotDisturb);
            builder.addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.profile_del), "del", "action"));
        }

        Integer status = viewModel.connectStatus.getValue();
        // connectStatus above 0 counts as blocked, and null or 0 or below counts as not blocked.
        // The same test gates addFriend, missOne, callAppFriend, callWechatFriend and
        // showBlockDialog.
        if (status != null && status > 0) {
            builder.addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.profile_unblock), "unblock", "action"));
        } else {
            builder.addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.profile_block), "block", "action"));
        }

        // Report and cancel are always appended last. The "cancel" id matches no branch in
        // onMenuAction, so cancel only closes the sheet.
        builder.addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.profile_report), "report", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener((dialog, itemId) -> onMenuAction(dialog, itemId));

        // Kept so that the next click or onDestroyView can dismiss it.
        currentDialog = builder.build();
        currentDialog.show(getFragmentManager(), "menu");
    }

    private void onMenuAction(ActionDialog dialog, String itemId) {
        // Block and unblock share one path; showBlockDialog reads connectStatus again to pick its
        // wording and action.
        if ("del".equals(itemId)) {
            showDeleteDialog();
        } else if ("block".equals(itemId) || "unblock".equals(itemId)) {
            showBlockDialog();
        } else if ("report".equals(itemId)) {
            showReportDialog();
        }
        // The sheet is dismissed after every choice, including ids that match no branch.
        dialog.dismiss();
    }

    private void addFriend() {
        // A blocked user gets an error toast and the card stays open. Otherwise the request is
        // sent and the card closes. The report's source type is 3 when scene is 4 and 1 for any
        // other scene.
        Integer status = viewModel.connectStatus.getValue();
        if (status != null && status > 0) {
            ToastUtil.showErrorToast(Global.getContext(), getString(R.string.profile_blocked_tips));
            return;
        }

        viewModel.addFriend();
        dismiss();

        // 上报
        ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("add_friend")
                .setTargetUid(userId)
                .setSourceType(scene == 4 ? 3L : 1L)
                .report();
    }

    private void showDeleteDialog() {
        // Stored in currentDialog so a later click or view destruction closes the confirmation.
        currentDialog = new ConfirmDialogBuilder()
                .setTitle(getResources().getString(R.string.profile_delete_title))
                .setContent(getResources().getString(R.string.profile_delete_content))
                .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.cancel)))
                .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.confirm)))
                .setOnButtonClickListener((confirmDialog, which) -> {
                    onDeleteConfirmed(confirmDialog, which);
                }).build();
        currentDialog.show(getFragmentManager(), "del");
    }

    private void onDeleteConfirmed(ConfirmDialog confirmDialog, int which) {
        // Only which == 1 deletes the friend; any other button just closes the confirmation.
        if (which == 1) {
            viewModel.deleteFriend();
            dismiss();

            // report
            ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("del_friend")
                    .setTargetUid(userId).report();

            // 删除好友后，关闭已打开的聊天页面
            Activity topActivity = Global.getTopActivity();
            // Only a chat page at the top of the stack is finished; any other activity is left
            // alone.
            if (topActivity != null && topActivity instanceof AppChatAIOActivity) {
                topActivity.finish();
            }
        }

        confirmDialog.dismiss();
    }

    private void showBlockDialog() {
        Integer status = viewModel.connectStatus.getValue();
        if (status != null && status > 0) {
            // Both branches build the same kind of confirmation, differing in texts, fragment tag
            // and handler.
            currentDialog = new ConfirmDialogBuilder()
                    .setTitle(getResources().getString(R.string.profile_unblock_title))
                    .setContent(getResources().getString(R.string.profile_unblock_content))
                    .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.cancel)))
                    .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.confirm)))
                    .setOnButtonClickListener((confirmDialog, which) -> onUnblockConfirmed(confirmDialog, which)).build();
            currentDialog.show(getFragmentManager(), "unblock");
        } else {
            currentDialog = new ConfirmDialogBuilder()
                    .setTitle(getResources().getString(R.string.profile_block_title))
                    .setContent(getResources().getString(R.string.profile_block_content))
                    .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.cancel)))
                    .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.confirm)))
                    .setOnButtonClickListener((confirmDialog, which) -> onBlockConfirmed(confirmDialog, which)).build();
            currentDialog.show(getFragmentManager(), "block");
        }
    }

    private void onUnblockConfirmed(ConfirmDialog confirmDialog, int which) {
        // Same rule as deletion: only which == 1 acts, and the confirmation closes in every case.
        if (which == 1) {
            viewModel.unblockUser();
            dismiss();

            // report
            ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("remove_blacklist")
                    .setTargetUid(userId).report();
        }
        confirmDialog.dismiss();
    }

    private void onBlockConfirmed(ConfirmDialog confirmDialog, int which) {
        // Only which == 1 blocks the user and closes the card.
        if (which == 1) {
            viewModel.blockUser();
            dismiss();

            // report
            ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("add_blacklist")
                    .setTargetUid(userId).report();
        }
        confirmDialog.dismiss();
    }

    private void showReportDialog() {
        // Shown on the activity's fragment manager and not stored in currentDialog. The report
        // click is logged when the sheet opens, before a reason is picked.
        new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_fraud), "fraud", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_violence), "violence", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_advertising), "advertising", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_others), "others", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                .setOnItemClickListener((dialog, itemId) -> onReportSelected(dialog, itemId))
                .build().show(getActivity().getSupportFragmentManager(), "actionSheet");

        ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("report").setTargetUid(userId).report();
    }

    private void onReportSelected(ActionDialog dialog, String itemId) {
        // A null or "cancel" id only closes the sheet. Any other id is sent immediately as the
        // report module, then a toast shows and the card closes.
        if (itemId != null && !itemId.equals("cancel")) {
            // report
            ReportManager.newBeaconReport().setAction("click").setPage("profile_report")
                    .setModule(itemId).setTargetUid(userId).reportNow();

            ToastUtil.showToast(Global.getContext(), getString(R.string.report_done));
            dismiss();
        }
        dialog.dismiss();
    }

    private void missOne() {
        Integer status = viewModel.connectStatus.getValue();
        if (status != null && status > 0) {
            ToastUtil.showErrorToast(Global.getContext(), getString(R.string.profile_blocked_tips));
            return;
        }

        // Unlike the call paths, this does not dismiss the card.
        MissedCallManager.getInstance().onClick(userId, fromPage);

        // report
        ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("miss_one").setTargetUid(userId)
                .setFromPage(String.valueOf(fromPage)).report();
    }

    private void callAppFriend() {
        Integer status = viewModel.connectStatus.getValue();
        if (status != null && status > 0) {
            ToastUtil.showErrorToast(Global.getContext(), getString(R.string.profile_blocked_tips));
            return;
        }

        // Either a missing LiveData or an empty value skips the call. The card still closes and
        // both reports are still sent.
        UserEntity userEntity = viewModel.getUserEntity() == null ? null : viewModel.getUserEntity().getValue();

        if (userEntity != null) {
            ContactUtils.callUser(getContext(), userEntity.getUid(), ProfileSource.PROFILE_DIALOG);
        }
        dismiss();

        // report
        ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("call_APP_friend").setTargetUid(userId)
                .setFromPage(String.valueOf(fromPage)).report();
        // A second report to a separate reporting channel, with the same page, module, target and
        // source page.
        ReportManager.newDcReport().setType("26").setAction("click").setSubType("2").setPage("mini_profile").setModule("call_APP_friend")
                .setTargetUid(userId)
                .setFromPage(String.valueOf(fromPage))
                .report();
    }

    private void openChat() {
        UserEntity userEntity = viewModel.getUserEntity() == null ? null : viewModel.getUserEntity().getValue();
        if (userEntity != null) {
            // 如果当前已经处于AIO聊天页面，则不重复打开
            Activity topActivity = Global.getTopActivity();
            // A null top activity also skips opening the chat; the card closes either way.
            if (topActivity != null && !(topActivity instanceof AppChatAIOActivity)) {
                AioUtils.openAioChat(userEntity, 1);
            }
        }
        dismiss();
    }

    private void callWechatFriend() {
        Integer status = viewModel.connectStatus.getValue();
        if (status != null && status > 0) {
            ToastUtil.showErrorToast(Global.getContext(), getString(R.string.profile_blocked_tips));
            return;
        }

        // The invite does not use the target user's data; only the context is passed.
        ContactUtils.inviteWechat(getContext());
        dismiss();

        ReportManager.newBeaconReport().setAction("click").setPage("mini_profile").setModule("call_wechat_friend")
                .setTargetUid(userId).report();
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        // False before the dialog is created and after it is gone.
        return dialog != null && dialog.isShowing();
    }

    public void setNoDisturb() {
        // Works only once a conversation with a non-empty sid has loaded; otherwise nothing
        // happens. The null callback means the outcome is not observed.
        if (conversation != null && !TextUtils.isEmpty(conversation.getSid())) {
            conversation.modifyMessageDisturbStatus(true, null);
            MLog.d(logTag, "set conversation no disturb");
        }
    }

    public void clearNoDisturb() {
        if (conversation != null && !TextUtils.isEmpty(conversation.getSid())) {
            conversation.modifyMessageDisturbStatus(false, null);
            MLog.d(logTag, "set conversation re alert");
        }
    }

    public void loadConversation() {
        // The chat service is looked up through RAF by name. A failure is ignored, which leaves
        // conversation null, and a success only assigns the field.
        IBaseCallback callback = new IBaseCallback() {
            @Override
            public void onSuccess(Object o) {
                setConversation((IChatConversation) o);
            }

            @Override
            public void onFailed(int i, String s) {

            }

            public void setConversation(IChatConversation conversation) {
                // Relies on the service returning a ChatConversation; any other implementation
                // makes this cast throw.
                ProfileDialogFragment.this.conversation = (ChatConversation) conversation;
                MLog.d(logTag, "是否被免打扰：" + ProfileDialogFragment.this.conversation.mDoNotDisturb);
            }
        };
        ((IChatService) RAF.getModule("IChatService")).getIMConversationService()
                .getC2CConversationWithUin(userId, callback);
    }
}
