/*
 * Runs the in-call screen of a masked video chat. It inflates a data-bound layout and embeds a
 * MasqueradeCallView child fragment for the camera. It then reacts to the MasqueradeStage values
 * published by the activity-scoped MasqueradeMainViewModel. Entering CHATTING starts the preview
 * chat, the barrage, remaining-time observation, the control-panel auto-hide and the wallet tick.
 * Any other stage tears these down and then resets for matching, finishes the activity or stamps
 * the call end time. Call-duration ticks and EventBus friend pushes show tips over the bottom bar,
 * and all delayed UI work shares one main-looper Handler that is cleared in onDestroy.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.PopupWindowCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.beauty.BeautyDialog;
import com.tencent.videocall.beauty.MaskDialog;
import com.tencent.videocall.beauty.MaterialRepository;
import com.tencent.videocall.business.notification.ApplyFromFriendPushReceiver;
import com.tencent.videocall.business.notification.FriendRequestPushReceiver;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradeCameraChatViewModel;
import com.tencent.videocall.call.stranger.view.StrangerCameraChatFragment;
import com.tencent.videocall.live.profile.view.LiveProfileDialog;
import com.tencent.videocall.gift.barrage.BarrageFragment;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.utils.AnimUtils;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.RelationUtils;
import com.tencent.videocall.wallet.model.WalletBalance;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;
import com.tencent.videocall.widget.scrolllayout.ScrollLayout;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MasqueradeCameraChatFragment extends BaseFragment implements CallListener {

    private static final String TAG = "MasqueradeCameraChatFragment";

    private static final long PANEL_HIDE_DELAY_MS = 5000;

    /**
     * Reminder kinds passed from onPartyTimeTick into showPickOutTips and reportMaskClick. The
     * FEMALE kinds give tip buttons that only add a friend, while the MALE kinds also remove the
     * mask.
     */
    private static final int REMINDER_NONE = 0;
    private static final int REMINDER_MALE_FIRST = 1;
    private static final int REMINDER_MALE_LAST = 2;
    private static final int REMINDER_FEMALE_FIRST = 3;
    private static final int REMINDER_FEMALE_LAST = 4;
    /**
     * Delay between wallet ticks, in milliseconds: each tick calls giftButton.onCallStarted()
     * again, so the gift button is re-notified every 30 000 ms of chatting.
     */
    private static final long WALLET_TICK_DELAY_MS = 30000;
    private static final String GIFT_ICON_URL = "http://cdn.example/assets/gift_icon_animation.webp";

    private MasqueradeMainViewModel mainViewModel;
    private MasqueradeCameraChatViewModel cameraChatViewModel;
    private FragmentMasqueradeCameraChatBinding binding;
    /**
     * Child fragment placed into camera_container in onCreateView. Most methods dereference it
     * without a null check, so they rely on onCreateView having run first.
     */
    private MasqueradeCallView cameraFragment;

    // beauty and mask dialog fragments
    private BeautyDialog beautyDialog;
    private MaskDialog maskDialog;
    /**
     * Holds the most recently built confirm dialog so dismissAllDialogs can close it; each new
     * confirm replaces the reference.
     */
    private DialogFragment dialogRef;
    private GiftListDialog giftDialog;

    /**
     * Created lazily on the first showPickOutPopup call and reused after that; dismissPickOutPopup
     * keeps the instance.
     */
    private PopupWindow maskTipsPopup;

    private BeautyCallback beautyListener;
    private TouchGestureListener gestureListener;
    private MasqueradeGuideDialog guideDialog;
    private MasqueradeIntroDialog friendApplyDialog;

    /**
     * A single instance reused across chats: it is added to barrage_container when CHATTING begins
     * and removed on every other stage.
     */
    private final BarrageFragment barrageFragment = BarrageFragment.newInstance("party_calling", 60000);
    /**
     * Main-looper handler for every delayed UI task in this fragment, so posted Runnables touch
     * views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    CompositeDisposable stateTracker = new CompositeDisposable();

    /**
     * Each Runnable is created once and kept in a field, because handler.removeCallbacks matches
     * by instance; a fresh lambda per call would never cancel the one posted earlier.
     */
    private Runnable hidePanelTask = this::runHidePanel;
    private Runnable showPanelTask = this::runShowPanel;
    private Runnable maskDialogTask = this::runMaskDialogTask;
    private Runnable hideTipsTask = this::runHideTips;
    private Runnable walletTickTask = this::runWalletTick;
    /**
     * Mirrors the control panel visibility set by showPanel and hidePanel; onCameraPanelClicked
     * reads it to decide whether to hide or show.
     */
    private boolean panelVisible = false;

    private void runHidePanel() {
        this.hidePanel();
    }

    private void runShowPanel() {
        this.showPanel();
    }

    private void runMaskDialogTask() {
        this.showMaskDialog();
    }

    private void runHideTips() {
        hidePickOutTips();
    }

    private void runWalletTick() {
        startWalletTimer();
    }

    /**
     * Builds the fragment with an empty argument Bundle; all state comes from the view models once
     * the view is created.
     */
    public static MasqueradeCameraChatFragment newInstance() {
        Bundle args = new Bundle();
        MasqueradeCameraChatFragment fragment = new MasqueradeCameraChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private StrangerCameraChatFragment.StrangerPreviewCallback cameraListener = new StrangerCameraChatFragment.StrangerPreviewCallback();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The camera chat view model is scoped to this fragment, while the main view model is
        // scoped to the activity so its stage and call data are shared beyond this screen.
        binding = FragmentMasqueradeCameraChatBinding.inflate(inflater, container, false);
        cameraChatViewModel = ViewModelProviders.of(this).get(MasqueradeCameraChatViewModel.class);
        mainViewModel = ViewModelProviders.of(getActivity()).get(MasqueradeMainViewModel.class);
        // Both bindings get this fragment as lifecycle owner so their LiveData expressions update
        // while the fragment is active.
        binding.setLifecycleOwner(this);
        binding.chatController.setLifecycleOwner(this);
        binding.setCameraChatViewModel(cameraChatViewModel);
        binding.setMainViewModel(mainViewModel);
        // Registers this fragment as the CallListener of both view models, which is how they reach
        // the panel, mask, gift and tip methods below.
        mainViewModel.attachCallListener(this);
        cameraChatViewModel.setCallListener(this);
        cameraFragment = MasqueradeCallView.newInstance();
        cameraFragment.setPreviewCallback(cameraListener);
        // The transaction is committed asynchronously, but the cameraFragment reference is usable
        // at once for the observers registered below.
        getChildFragmentManager().beginTransaction().replace(R.id.camera_container, cameraFragment).commit();

        // The effect controller is looked up on every use through a method reference, so the proxy
        // follows whatever cameraFragment currently holds. Choosing a mask also sets roomJoined to
        // true, which removeMask later sets back to false.
        beautyListener = new BeautyCallbackProxy(this::getEffectController) {
            @Override
            public void onMaskChosen(MaterialItem item) {
                super.onMaskChosen(item);
                mainViewModel.roomJoined.setValue(true);
            }
        };
        cameraFragment.getCameraReady().observe(this, this::onCameraReady);
        mainViewModel.dismissReport().observe(this, this::onChatStateChanged);
        mainViewModel.getDuration().observe(this, this::onPartyTimeTick);
        // Both face flags feed the same observer, which combines them into getFriendStateFlag.
        cameraChatViewModel.getLocalFace().observe(this, dualFlagObserver);
        cameraChatViewModel.getRemoteFace().observe(this, dualFlagObserver);
        // On a face-out timeout the RTC room is left first; moving to POST_CALL then runs the
        // teardown branch of onChatStateChanged.
        cameraChatViewModel.getTimeoutExit().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    MLog.d(TAG,  "faceOut timeout!");
                    cameraChatViewModel.getRtcManager().exitRoom(mainViewModel.getRoomId());
                    mainViewModel.moveToState(MasqueradeStage.POST_CALL);
                }
            }
        });
        setupScrollLayout();
        // The guard avoids a duplicate EventBus registration when the view is recreated, since
        // unregister only happens once in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    private CameraPreviewHost getEffectController() {
        return cameraFragment.getEffectController();
    }

    private void onCameraReady(Boolean ready) {
        if (ready != null && ready) {
            cameraFragment.startPreview();
        }
    }

    /**
     * Handles stage changes. CHATTING sets the chat up, and every other stage runs the shared
     * teardown before any stage-specific steps.
     */
    private void onChatStateChanged(MasqueradeStage value) {
        if (value == null) return;
        MLog.d(TAG, value.name());
        if (value == MasqueradeStage.CHATTING) {
            // commitAllowingStateLoss is used because stage changes can arrive after the activity
            // has saved its state.
            getChildFragmentManager().beginTransaction().replace(R.id.barrage_container, barrageFragment).commitAllowingStateLoss();
            cameraFragment.startChat();
            cameraFragment.setChatting(true);
            // Seeds the LiveData returned by getFriendRelation with the camera countdown's current
            // value, so the remaining-time observer attached below starts from a real number.
            mainViewModel.getFriendRelation().setValue(cameraFragment.getCountdownSeconds().getValue()); // init remaining time

            // profile card live information
            LiveProfileInfo profile = mainViewModel.getProfile().getValue();
            if (profile != null) {
                ViewBindingAdapters.setStrangerLiveAvatar(binding.chatController.avatarImage, profile.liveInfo);
                binding.chatController.titleText.setText(profile.nickname);
            }
            // Starting the flag at true leaves the preview uncovered until the face observers
            // report otherwise.
            mainViewModel.getFriendStateFlag().setValue(true);

            cameraChatViewModel.initObservers();
            observeRemainingSeconds();

            // The screen is kept on only while chatting; MATCHING, FINISH and POST_CALL clear the
            // flag again.
            binding.getRoot().setKeepScreenOn(true);
            showPanel(); // show panel at first then hide after delay
            scheduleAutoHide();

            // The guide is shown at most once, because the flag is cleared right after it is
            // displayed.
            if (UserGuideManager.shouldShowGuide("sence_masque_change_guide")) {
                guideDialog = MasqueradeGuideDialog.newInstance();
                guideDialog.show(getFragmentManager(), "");
                UserGuideManager.updateGuideFlag("sence_masque_change_guide", false);
            }
            // Starts the wallet tick for this chat. startWalletTimer reposts itself, so it keeps
            // running until the chat leaves CHATTING.
            startWalletTimer();

            ReportManager.newBeaconReport().setAction("exposure").setPage("party_calling")
                    .setModule("all_modules").setTargetUid(mainViewModel.getFriendId()).report();

        } else {
            if (cameraFragment != null) {
                cameraFragment.setChatting(false);
            }
            cameraChatViewModel.release();
            stopWalletTimer();
            dismissGiftDialog();
            dismissPickOutPopup();
            binding.countDownDialog.setVisibility(View.GONE);
            getChildFragmentManager().beginTransaction().remove(barrageFragment).commitAllowingStateLoss();

            // MATCHING resets the camera chat for the next partner and closes every dialog.
            if (value == MasqueradeStage.MATCHING) {
                dismissAllDialogs();
                cameraFragment.resetChat();
                binding.getRoot().setKeepScreenOn(false);
                dismissDialogs();

            } else if (value == MasqueradeStage.FINISH) {
                binding.getRoot().setKeepScreenOn(false);
                dismissDialogs();

                getActivity().finish();
            } else if (value == MasqueradeStage.POST_CALL) {

                dismissAllDialogs();

                // Fills in the call timing only when the call was answered; an answerTime of 0
                // leaves the record untouched. For example, answerTime 1 000 000 and endTime 1 180
                // 000 give connectTime 180 000 ms.
                CallTimestamps callTime = mainViewModel.getCallRecord().getValue();
                if (callTime != null && callTime.answerTime != 0) {
                    callTime.endTime = System.currentTimeMillis();
                    callTime.connectTime = callTime.endTime - callTime.answerTime;
                    mainViewModel.getCallRecord().postValue(callTime);
                }

                binding.getRoot().setKeepScreenOn(false);
                dismissDialogs();
                // Cancels a pending auto-hide so the panel is not changed after the call has
                // ended.
                handler.removeCallbacks(hidePanelTask);
            }
        }
    }

    // shows the pick-out reminders and the add-friend tip at fixed call durations
    private void onPartyTimeTick(Long callDuration) {
        // Does nothing until both the duration and the user's own profile are available.
        if (callDuration == null) return;
        LiveProfileInfo myProfile = mainViewModel.getMyProfile().getValue();
        if (myProfile == null) return;

        String maskTips = "";
        boolean showTips = false;
        int reminderType = REMINDER_NONE;

        // The mask reminders and the mask popup apply only while a valid mask is selected.
        if (com.tencent.videocall.beauty.BeautyRepository.getInstance().isSelectedMaskValid(getActivity())) {

            if(myProfile.isMale()) {
                // Fires only on the exact tick equal to mainViewModel.remainingTime, and only
                // while the relation to the partner is NoFriend.
                if (callDuration == mainViewModel.remainingTime &&
                        RelationUtils.getRelation(mainViewModel.friendStatus.getValue()) == ContactInfo.ContactUserStatus.NoFriend.getValue()) {
                    showTips = true;
                    maskTips = getString(R.string.pick_out_mask_tips_one_min_started_male);
                    reminderType = REMINDER_MALE_FIRST;
                    ReportManager.newBeaconReport().setAction("exposure").setPage("male_first1min_reminder").setModule("popup").report();
                }
            } else if (myProfile.isFemale()) {
                if (callDuration == mainViewModel.remainingTime &&
                        RelationUtils.getRelation(mainViewModel.friendStatus.getValue()) == ContactInfo.ContactUserStatus.NoFriend.getValue()) {
                    showTips = true;
                    maskTips = getString(R.string.pick_out_mask_tips_one_min_started_female);
                    reminderType = REMINDER_FEMALE_FIRST;
                    ReportManager.newBeaconReport().setAction("exposure").setPage("female_first1min_reminder").setModule("popup").report();
                }
            }

            // On the matchTimeout or prepareTimeout tick, the panel is shown and the popup is
            // anchored to the mask button. The auto-hide then runs hidePanel after 5000 ms, which
            // also dismisses the popup.
            if (callDuration == mainViewModel.matchTimeout || callDuration == mainViewModel.prepareTimeout) { // show tip and panel
                showPanel();
                showPickOutPopup();
                scheduleAutoHide();
            }
        }

        // Independent of any mask: at the 15-second tick, if the partner is not yet a friend, the
        // countdown dialog with add-friend and cancel buttons appears.
        if (callDuration == 15L &&
                RelationUtils.getRelation(mainViewModel.friendStatus.getValue()) == ContactInfo.ContactUserStatus.NoFriend.getValue()) {
            binding.countDownDialog.setVisibility(View.VISIBLE);
        }

        // Female reminder kinds get the add-friend label and male kinds get the
        // pick-out-and-add-friend label. In both cases hideTipsTask restores the bottom bar 5000
        // ms later.
        if (showTips) {
            if (reminderType == REMINDER_FEMALE_FIRST || reminderType == REMINDER_FEMALE_LAST) {
                showPickOutTips(maskTips, getString(R.string.pick_out_tips_add_friend),
                        getString(R.string.pick_out_cancel), null, null, reminderType);
            } else
                showPickOutTips(maskTips, getString(R.string.pick_out_tips_pick_out_and_add_friend),
                        getString(R.string.pick_out_cancel), null, null, reminderType);
            handler.postDelayed(hideTipsTask, 5000);
        }
    }


    /**
     * Swaps the bottom bar for the tip container. A null listener is replaced by a default chosen
     * by reminderType, and an empty cancelText hides the cancel button.
     */
    private void showPickOutTips(final String tips, final String picOutText, final String cancelText,
                                 View.OnClickListener positiveClick, View.OnClickListener negativeClick,
                                 final int reminderType) {
        binding.chatController.bottomBar.setVisibility(View.INVISIBLE);
        binding.maskTips.tipsContainer.setVisibility(View.VISIBLE);
        binding.maskTips.tipsText.setText(tips);
        binding.maskTips.confirmButton.setText(picOutText);
        if (!TextUtils.isEmpty(cancelText)) {
            binding.maskTips.cancelButton.setVisibility(View.VISIBLE);
            binding.maskTips.cancelButton.setText(cancelText);
        } else {
            binding.maskTips.cancelButton.setVisibility(View.GONE);
        }

        positiveClick = positiveClick != null ? positiveClick : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reportMaskClick returns false for a reminderType with no page name, and in that
                // case the generic confirm-page event is sent instead.
                boolean reported = reportMaskClick(true, reminderType);
                if (!reported) {
                    ReportManager.newBeaconReport().setAction("click").setPage("party_remove_mask_confirm")
                            .setModule("remove_mask").report();
                }
                // Female reminders only add a friend and request the call action; male reminders
                // remove the mask first, and removeMask also hides this tip.
                if (reminderType == REMINDER_FEMALE_LAST || reminderType == REMINDER_FEMALE_FIRST) {
                    mainViewModel.addFriend();
                    mainViewModel.requestCallAction();
                } else {
                    removeMask();
                    mainViewModel.addFriend();
                }
            }
        };
        negativeClick = negativeClick != null ? negativeClick : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default cancel action requests the call action before reporting the click.
                mainViewModel.requestCallAction();
                boolean reported = reportMaskClick(false, reminderType);
                if (!reported) {
                    ReportManager.newBeaconReport().setAction("click").setPage("party_remove_mask_confirm")
                            .setModule("cancel").report();
                }
            }
        };
        binding.maskTips.confirmButton.setOnClickListener(positiveClick);

        binding.maskTips.cancelButton.setOnClickListener(negativeClick);
    }

    /**
     * 上报点击mask类need 上报的点击
     * @param addFriend
     */
    private boolean reportMaskClick(boolean addFriend, int reminderType) {
        // Maps the four reminder kinds to page names. REMINDER_NONE or any other value leaves the
        // name empty, so the method returns false and sends nothing.
        String reminder = "";
        switch (reminderType) {
            case REMINDER_MALE_FIRST:
                reminder = "male_first1min_reminder";
                break;
            case REMINDER_MALE_LAST:
                reminder = "male_last1min_reminder";
                break;
            case REMINDER_FEMALE_FIRST:
                reminder = "female_first1min_reminder";
                break;
            case REMINDER_FEMALE_LAST:
                reminder = "female_last1min_reminder";
                break;
        }
        if (!TextUtils.isEmpty(reminder)) {
            if (reminderType == REMINDER_FEMALE_FIRST || reminderType == REMINDER_FEMALE_LAST) {
                ReportManager.newBeaconReport().setAction("click").setPage(reminder)
                        .setModule(addFriend ? "know" : "know").report();
            } else
                ReportManager.newBeaconReport().setAction("click").setPage(reminder)
                        .setModule(addFriend ? "remove_mask" : "cancel").report();
            return true;
        }
        return false;
    }

    /**
     * Waits until both face LiveDatas hold a value, then publishes true only if both are true. For
     * example, local true and remote false publish false, and onCameraEnabledChanged then covers
     * the preview during CHATTING. postValue delivers the result asynchronously on the main
     * thread.
     */
    Observer<Boolean> dualFlagObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            if (cameraChatViewModel.getLocalFace().getValue() == null || cameraChatViewModel.getRemoteFace().getValue() == null) {
                return;
            }
            boolean flag = cameraChatViewModel.getLocalFace().getValue()
                    && cameraChatViewModel.getRemoteFace().getValue();
            if (!flag) {
                mainViewModel.getFriendStateFlag().postValue(false);
            } else {
                mainViewModel.getFriendStateFlag().postValue(true);
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Countdown seconds from the camera fragment are forwarded into the friend-relation
        // LiveData, and the friend-state flag drives the preview cover.
        cameraFragment.getCountdownSeconds().observe(this, this::onSecondsChanged);
        mainViewModel.getFriendStateFlag().observe(this, this::onCameraEnabledChanged);
        cameraFragment.setTouchDisabled(true);
        binding.addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown dialog closes after the add-friend request is made, or when cancel
                // is tapped.
                mainViewModel.addFriend();
                binding.countDownDialog.setVisibility(View.GONE);
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.countDownDialog.setVisibility(View.GONE);
            }
        });
    }

    private void onSecondsChanged(@Nullable Integer seconds) {
        // Seconds are forwarded only during CHATTING, so once the chat leaves CHATTING the
        // remaining-time observer stops receiving updates.
        if (mainViewModel.dismissReport().getValue() != MasqueradeStage.CHATTING) {
            return;
        }
        if (mainViewModel != null) {
            mainViewModel.getFriendRelation().postValue(seconds);
        }
    }

    private void onCameraEnabledChanged(Boolean showPreview) {
        if (showPreview != null) {
            // The preview is covered only when the flag is false and the stage is CHATTING; a true
            // flag or any other stage uncovers it, and a null flag is ignored.
            if (!showPreview && mainViewModel.dismissReport().getValue() == MasqueradeStage.CHATTING) {
                if (cameraFragment != null) {
                    cameraFragment.setPreviewCovered(true);
                }
            } else {
                if (cameraFragment != null) {
                    cameraFragment.setPreviewCovered(false);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mainViewModel != null) {
            mainViewModel.createMockProfile();
        }
    }

    @Override
    public void onDestroy() {
        // Removing every callback and message stops pending panel, tip and wallet tasks from
        // touching the binding after destruction. Unregistering pairs with the registration done
        // in onCreateView.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void hidePanel() { // 隐藏camerachatpanel
        binding.chatController.controlPanel.setVisibility(View.INVISIBLE);
        panelVisible = false;
        dismissPickOutPopup();
    }

    @Override
    public void scheduleAutoHide() {
        // Cancels any earlier pending hide so that only one is queued and the 5000 ms delay
        // restarts from this call.
        handler.removeCallbacks(hidePanelTask);
        handler.postDelayed(hidePanelTask, 5000);
    }

    @Override
    public void showPanel() {  //展示cameraChatPanel
        binding.chatController.controlPanel.setVisibility(View.VISIBLE);
        panelVisible = true;
    }

    @Override
    public void onCameraPanelClicked() {
        // Rapid repeated taps are dropped, and the toggle works only while the RTC manager reports
        // STATE_CHATTING.
        if (FastClickUtils.isFastClick()) return;
        MLog.d(TAG, "onCameraPanelClicked");
       if (cameraChatViewModel.getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING) {
           if (panelVisible) {
               hidePanel();
               barrageFragment.hide();
           }
           else {
               // Before showing, pending hide and show tasks are cancelled, and the auto-hide
               // timer is restarted after the panel appears. The barrage follows the panel's
               // visibility.
               handler.removeCallbacks(hidePanelTask);
               handler.removeCallbacks(showPanelTask);
               showPanel();
               barrageFragment.show();
               scheduleAutoHide();
           }
       }
    }

    @Override
    public void onFriendApplyStateChanged(boolean add) {

    }

    private void observeRemainingSeconds() {
        if (mainViewModel != null) {
            // removeObservers(this) drops every earlier observer tied to this owner, so entering
            // CHATTING repeatedly does not stack handlers on the same LiveData.
            mainViewModel.getFriendRelation().removeObservers(this);
            mainViewModel.getFriendRelation().observe(this, this::onRemainingTimeChanged);
        }
    }

    private void onRemainingTimeChanged(Integer remaining) {
        // A value of 0 ends the face time and positive values restore it; null and negative values
        // are ignored.
        if (remaining != null && remaining == 0) {
            cameraChatViewModel.onFaceOut(); // talk time reached to 0
        } else if (remaining != null && remaining > 0) {
            cameraChatViewModel.onFaceIn();
        }
    }

    private void initBeautyDialog() {
        // Created lazily on the first beauty click. While the dialog is showing, the panel is
        // hidden and the background animates in; dismissing the dialog reverses both.
        beautyDialog = BeautyDialog.newInstance(1);
        beautyDialog.setListener(beautyListener);
        beautyDialog.setOnShowListener(di -> onBeautyShown(di));
        beautyDialog.setOnDismissListener(di -> onBeautyDismissed(di));
    }

    private void onBeautyShown(DialogInterface di) {
        hidePanel();
        animateBackground(true);
    }

    private void onBeautyDismissed(DialogInterface di) {
        // back to show control pannel
        showPanel();
        animateBackground(false);
    }

    private void initMaskDialog() {
        // Same wiring as the beauty dialog: beautyListener receives the chosen mask, and the show
        // and dismiss listeners hide and restore the panel.
        maskDialog = MaskDialog.newInstance();
        maskDialog.setType(2);
        maskDialog.setListener(beautyListener);
        maskDialog.setOnShowListener(di -> onMaskShown(di));
        maskDialog.setOnDismissListener(di -> onMaskDismissed(di));
    }

    private void onMaskShown(DialogInterface di) {
        hidePanel();
        animateBackground(true);
    }

    private void onMaskDismissed(DialogInterface di) {
        showPanel();
        animateBackground(false);
    }

    private void animateBackground(boolean show) {
        // show=true hides the bottom wrapper and animates containerLayout in over 300 ms; false
        // does the reverse.
        binding.chatController.bottomWrapper.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        AnimUtils.createVisibilityAnimator(binding.containerLayout, show, 300L, null).start();
    }

    private void dismissDialogs() {
        // The references are cleared after dismissal so the next click builds fresh dialogs
        // through the init methods.
        if (beautyDialog != null) {
            beautyDialog.dismiss();
            beautyDialog = null;
        }
        if (maskDialog != null) {
            maskDialog.dismiss();
            maskDialog = null;
        }
    }

    @Override
    public void onBeautyClicked() {
        // Toggles the beauty dialog: it is shown when not showing and dismissed otherwise. A click
        // event is reported either way.
        if (beautyDialog == null) initBeautyDialog();
        handler.removeCallbacks(maskDialogTask);
        if (!beautyDialog.isDialogShowing()) {
            beautyDialog.showDialog(getFragmentManager());
        } else {
            beautyDialog.dismiss();
        }
        ReportManager.newBeaconReport().setAction("click").setPage("party_calling")
                .setModule("beauty").report();
    }

    @Override
    public void onMaskClicked() {
        dismissPickOutPopup();
        toggleMaskDialog();
        ReportManager.newBeaconReport().setAction("click").setPage("party_calling")
                .setModule("mask").report();
    }

    public void showMaskDialog() {
        toggleMaskDialog();
    }

    public void toggleMaskDialog() {
        // The dialog instance is built even when the fragment manager is null; in that case the
        // method returns without showing anything.
        if (maskDialog == null) initMaskDialog();
        if (!maskDialog.isDialogShowing()) {
            if(getFragmentManager() == null) return;
            maskDialog.showDialog(getFragmentManager());
        } else {
            maskDialog.dismiss();
        }
    }

    @Override
    public void onRemoveMaskClicked() {
        // Without the user's own profile, no confirm is shown, but the click is still reported.
        LiveProfileInfo myProfile = mainViewModel.getMyProfile().getValue();
        if (myProfile != null) {
            LiveData<Boolean> canAddFriend = mainViewModel.getCanAddFriend();
            // Female users, and male users whose canAddFriend value is null or false, get the
            // female-titled confirm; only males with canAddFriend true get the male title. Both
            // variants remove the mask on the positive choice.
            if (myProfile.isFemale() || (myProfile.isMale()
                    && (canAddFriend.getValue() == null || !canAddFriend.getValue()))) {
                dialogRef = new ConfirmDialogBuilder()
                        .setTitle(getString(R.string.pick_out_mask_confirm_female))
                        .setStyle(1)
                        .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getString(R.string.pick_out)))
                        .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getString(R.string.pick_out_mask_confirm_wait)))
                        .setOnButtonClickListener((dlg, which) -> onFemaleConfirmResult(dlg, which))
                        .build();
                dialogRef.show(getChildFragmentManager(), getString(R.string.pick_out_mask_confirm_female));
            } else {
                dialogRef = new ConfirmDialogBuilder()
                        .setTitle(getString(R.string.pick_out_mask_confirm_male))
                        .setStyle(1)
                        .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getString(R.string.pick_out)))
                        .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getString(R.string.pick_out_mask_confirm_wait)))
                        .setOnButtonClickListener((dlg, which) -> onMaleConfirmResult(dlg, which))
                        .build();
                dialogRef.show(getChildFragmentManager(), getString(R.string.pick_out_mask_confirm_male));
            }
        }
        ReportManager.newBeaconReport().setAction("click").setPage("party_calling")
                .setModule("remove_mask").report();
    }

    private void onFemaleConfirmResult(ConfirmDialog v, int which) {
        // which == 1 is treated as the positive choice: remove the mask. Any other value counts as
        // cancel, and the dialog is dismissed in both cases.
        if (which == 1) {
            removeMask();
            ReportManager.newBeaconReport().setAction("click").setPage("party_remove_mask_confirm")
                    .setModule("remove_mask").report();
        } else {
            ReportManager.newBeaconReport().setAction("click").setPage("party_remove_mask_confirm")
                    .setModule("cancel").report();
        }
        v.dismiss();
    }

    private void onMaleConfirmResult(ConfirmDialog v, int which) {
        if (which == 1) {
            removeMask();
            ReportManager.newBeaconReport().setAction("click").setPage("party_remove_mask_confirm")
                    .setModule("remove_mask").report();
        } else {
            ReportManager.newBeaconReport().setAction("click").setPage("party_remove_mask_confirm")
                    .setModule("cancel").report();
        }
        v.dismiss();
    }

    @Override
    public void removeMask() {
        // The stored mask selection is cleared only when the current one is valid. The camera mask
        // is then removed in every case by applying a null Mask material.
        if (com.tencent.videocall.beauty.BeautyRepository.getInstance().isSelectedMaskValid(getActivity())) {
            com.tencent.videocall.beauty.BeautyRepository.getInstance().setSelectedMask(getActivity(), "none");
        }
        cameraFragment.getEffectController().applyMaterial(null, StickerType.Mask);
        binding.chatController.bottomBar.setVisibility(View.VISIBLE);
        binding.maskTips.tipsContainer.setVisibility(View.GONE);
        // Restores the bottom bar, hides the tip, sets roomJoined back to false and closes the
        // beauty and mask dialogs.
        mainViewModel.roomJoined.setValue(false);
        dismissDialogs();
    }

    @Override
    public void applyDefaultMask() {
        // No-op when the repository has no default mask; otherwise the choice is stored and
        // applied to the camera.
        MaterialItem defaultMask = MaterialRepository.getInstance().getDefaultMask();
        if (defaultMask == null) return;

        com.tencent.videocall.beauty.BeautyRepository.getInstance().setSelectedMask(getActivity(), defaultMask.getId());
        cameraFragment.getEffectController().applyMaterial(defaultMask, StickerType.Mask);
    }

    @Override
    public void showFriendProfile() {
        LiveProfileDialog.newInstance(mainViewModel.getFriendId(), 9).show(getChildFragmentManager(), "live_profile");
    }

    @Override
    public void hidePickOutTips() {
        binding.chatController.bottomBar.setVisibility(View.VISIBLE);
        binding.maskTips.tipsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showFriendApplied() {
        binding.chatController.statusLayout.setVisibility(View.GONE);
        binding.chatController.durationText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemoveMaskReminder() {
        // Male reminder confirm: the positive choice skips the call and requests adding a friend,
        // while any other choice requests the call action.
        dialogRef = new ConfirmDialogBuilder().setMessage(getString(R.string.pick_out_mask_tips_remind_male))
                .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getString(R.string.pick_out))).setNegativeButton(
                        new ConfirmDialogBuilder.DialogButton(getString(R.string.pick_out_mask_confirm_wait)))
                .setOnButtonClickListener((dlg, which) -> onMaleRemindConfirm(dlg, which)).build();
        dialogRef.show(getChildFragmentManager(), getString(R.string.pick_out_mask_tips_remind_male));
    }

    private void onMaleRemindConfirm(ConfirmDialog v, int which) {
        if (which == 1) {
            mainViewModel.skipCall();
            mainViewModel.requestAddFriend();
            ReportManager.newBeaconReport().setAction("click").setPage("male_add_friend_request_maskremoval")
                    .setModule("remove_mask").report();

        } else {
            mainViewModel.requestCallAction();
            ReportManager.newBeaconReport().setAction("click").setPage("male_add_friend_request_maskremoval")
                    .setModule("cancel").report();
        }
        v.dismiss();
    }

    @Override
    public void onGiftClicked() {
        // The gift dialog is created once per chat. The target is refreshed on every click because
        // room and friend change between matches, and leaving CHATTING dismisses the dialog and
        // clears the reference.
        if (giftDialog == null) {
            giftDialog = GiftListDialog.newInstance(mainViewModel.getRoomId(),
                    BusinessType.FakeFacePartyPraise, mainViewModel.getFriendId());
        }
        giftDialog.setTarget(mainViewModel.getRoomId(), mainViewModel.getFriendId());
        giftDialog.show(getChildFragmentManager());
        ReportManager.newBeaconReport().setAction("click").setPage("gift")
                .setModule("gift_entry").setSource("party_calling").report();
    }

    private void dismissGiftDialog() {
        if (giftDialog != null) {
            giftDialog.dismissAllowingStateLoss();
            giftDialog = null;
        }
    }

    private void showPickOutPopup() {
        if (maskTipsPopup == null) {
            // The popup size of 246 by 50 dp is converted to pixels for this screen, and the popup
            // is only shown if it is not already showing.
            maskTipsPopup = new PopupWindow(View.inflate(getContext(), R.layout.masquerade_pickout_mask_tips, null),
                    DensityUtils.dp2px(getContext(), 246.0F),
                    DensityUtils.dp2px(getContext(), 50.0F));
        }
        if (!maskTipsPopup.isShowing()) {
            PopupWindowCompat.showAsDropDown(maskTipsPopup, binding.chatController.maskButton, 0, 0, Gravity.START);
        }
    }

    private void dismissPickOutPopup() {
        if (maskTipsPopup != null) {
            maskTipsPopup.dismiss();
        }
    }

    @Override
    public void showIntroDialog() {
        MasqueradeIntroDialog.newInstance().show(getChildFragmentManager(), "");
    }

    //###############
    // call duration tips
    //###############
    public void startWalletTimer() {
        // Does nothing when the wallet feature is off. Removing the task before posting keeps at
        // most one tick pending, whether the call comes from CHATTING entry or from the tick
        // itself.
        if (WalletHelper.isWalletEnabled()) {
            handler.removeCallbacks(walletTickTask);
            binding.chatController.giftButton.onCallStarted();
            handler.postDelayed(walletTickTask, WALLET_TICK_DELAY_MS);
        }
    }

    public void stopWalletTimer() {
        // Cancels the pending tick and tells the gift button the call has ended; this is skipped
        // entirely when the wallet feature is off.
        if (WalletHelper.isWalletEnabled()) {
            handler.removeCallbacks(walletTickTask);
            binding.chatController.giftButton.onCallEnded();
        }
    }

    //////////////////////////////
    // scroll layout
    private ScrollLayout.OnScrollChangedListener scrollListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollOffsetChanged(int currentOffset) {

        }

        @Override
        public void onScrollFinished(ScrollLayout.Status releaseLocation) {
        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            // Maps scroll progress to background alpha. Progress 0 gives alpha 0, which leaves the
            // background at 255 (opaque); 0.5 gives 127.5, truncated to 127, so the background is
            // set to 128; 1 or more clamps to 255, making it transparent. Negative progress is
            // ignored.
            if (currentProgress >= 0) {
                float alpha = 255 * currentProgress;
                if (alpha > 255) {
                    alpha = 255;
                } else if (alpha < 0) {
                    alpha = 0;
                }
                MLog.d("TouchGestureListener", "currentProgress:"+currentProgress);
                binding.scrollDownLayout.getBackground().setAlpha(255 - (int) alpha);
            }
        }
    };
    private void setupScrollLayout() {
        ScrollLayout scrollLayout = binding.scrollDownLayout;
        // Allows scrolling from offset 0 up to the screen height, with exit enabled at offset 0,
        // and starts the layout in the open position.
        scrollLayout.setMinOffset(0);
        scrollLayout.setMaxOffset(DensityUtils.getScreenHeight(getActivity()));
        scrollLayout.setIsSupportExit(true);
        scrollLayout.setExitOffset(0);
        scrollLayout.setOnScrollChangedListener(scrollListener);
        scrollLayout.setToOpen();
        scrollLayout.setOnExitListener(new ScrollLayout.OnExitListener() {
            @Override
            public void onExit() {
                // The contacts container is shown during the exit and hidden again after 300 ms
                // when matching starts, or when the exit is cancelled.
                binding.contactsContainer.setVisibility(View.VISIBLE);
                binding.contactsContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // without enough balance for the next paid match, scroll back instead of matching
                        if (WalletHelper.isWalletEnabled()) {
                            final Integer restMatchTime = MasqueradeRepository.getInstance().getRestMatchTimeLiveData().getValue();
                            final GiftBalance balance = LiveProfileRepository.getInstance().getMasqueradeCallPrice(false).getValue();
                            // The balance check runs only when no free matches remain. If the
                            // match price exceeds the wallet amount of the same balance type, for
                            // example a price of 10 against a balance of 6, a failure toast
                            // appears and the layout scrolls back. Null values skip the check and
                            // matching proceeds.
                            if (restMatchTime != null && restMatchTime == 0) {
                                WalletBalance currentBanlance = WalletHelper.getInstance().getBalance(false).getValue();
                                if (balance != null && currentBanlance != null && balance.balanceAmount > currentBanlance.getAmount(BalanceType.fromValue(balance.balanceType))) {
                                    ToastUtil.showFailure(Global.getContext(), "余额不足，不能继续滑动匹配");
                                    scrollLayout.scrollToOpen();
                                    return;
                                }
                            }
                        }

                        mainViewModel.moveToState(MasqueradeStage.MATCHING);
                        binding.contactsContainer.setVisibility(View.GONE);
                        ReportManager.newBeaconReport().setAction("slideup").setPage("party_calling")
                                .setModule("next").report();

                    }
                }, 300);
            }

            @Override
            public void onExitCanceled() {
                binding.contactsContainer.setVisibility(View.GONE);
            }
        });

        gestureListener = new TouchGestureListener(getActivity());
        // Gestures on the chat controller root drive the scroll layout: an upward swipe scrolls it
        // to the screen height minus the status bar, a downward swipe reopens it, and a single tap
        // toggles the panel.
        binding.chatController.rootLayout.setOnTouchListener(gestureListener);
        gestureListener.setListener(new TouchGestureListener.GestureListener() {
            @Override
            public void onSwipeLeft() {

            }

            @Override
            public void onSwipeRight() {
            }

            @Override
            public void onSwipeUp() {
                scrollLayout.animateScrollTo(binding.scrollDownLayout.getScreenHeightWithoutStatusBar());
            }

            @Override
            public void onSwipeDown() {
                scrollLayout.scrollToOpen();

            }

            @Override
            public void onSingleTap() {
                onCameraPanelClicked();
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppliedFriendEvent(ApplyFromFriendPushReceiver.AppliedFriendEvent event) {
        MLog.d("MasqueradeCameraChatFragmentjdoe", "event AppliedFriendEvent!");
        // Ignored unless the event's busiBuff equals the current friend id and the stage is
        // CHATTING. The dialog is reused and only shown when it is not already added.
        if(event == null || !TextUtils.equals(mainViewModel.getFriendId(), event.busiBuff)
                || mainViewModel.dismissReport().getValue() != MasqueradeStage.CHATTING) return;

        binding.countDownDialog.setVisibility(View.GONE);
        if (friendApplyDialog == null) {
            friendApplyDialog = MasqueradeIntroDialog.newInstance();
        }
        if (!friendApplyDialog.isAdded()) {
            friendApplyDialog.show(getChildFragmentManager(), "");
        }

        binding.chatController.statusLayout.setVisibility(View.GONE);
        binding.chatController.durationText.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestFriendEvent(FriendRequestPushReceiver.FriendRequestEvent event) {

        // Applies the same friend-id and CHATTING checks as the applied-friend event. The tip
        // passes its own listeners with reminderType 0, so neither the default listeners nor
        // reportMaskClick are used.
        if (event == null || !TextUtils.equals(mainViewModel.getFriendId(), event.busiBuff)
                || mainViewModel.dismissReport().getValue() != MasqueradeStage.CHATTING) {
            return;
        }
        mainViewModel.setFriendApplying(true);
        binding.countDownDialog.setVisibility(View.GONE);

        showPickOutTips(getString(R.string.masquerade_request_friend),  getString(R.string.tips_friend_apply_pass),
                getString(R.string.tips_friend_apply_ignore), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On a nonzero result, the status layout reappears through the main
                        // handler and a toast shows the code. On success, friendStatus becomes
                        // AlreadyFriend and contacts are marked for refresh.
                        FriendRequestRepository.getInstance().acceptFriend(event.busiBuff,
                                new NetFetchCallback<Void>() {
                                    @Override
                                    public void onResult(long resultCode, String msg, @Nullable Void data) {

                                        MLog.d(TAG, "accept result: " + resultCode);
                                        if (resultCode != 0) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.chatController.statusLayout.setVisibility(View.VISIBLE);
                                                }
                                            });
                                            ToastUtil.showFailure(Global.getContext(),
                                                    Global.getContext().getString(R.string.error_message_network_failed, resultCode));
                                        } else {
                                            mainViewModel.friendStatus.postValue(ContactInfo.ContactUserStatus.AlreadyFriend.getValue());
                                            ContactsRepository2.getInstance().markNeedUpdate();
                                            ToastUtil.showSuccess(Global.getContext(),
                                                    Global.getContext().getString(R.string.message_apply_friend_success));
                                        }
                                        ReportManager.newBeaconReport().setAction("click").setPage("party_friend_verification")
                                                .setModule("accept").report();
                                    }
                                });

                        // The UI changes right away on tap, before the accept result arrives from
                        // the network.
                        binding.chatController.bottomBar.setVisibility(View.VISIBLE);
                        binding.maskTips.tipsContainer.setVisibility(View.INVISIBLE);
                        binding.chatController.statusLayout.setVisibility(View.GONE);
                        binding.chatController.durationText.setVisibility(View.GONE);
                        MasqueradeIntroDialog.newInstance().show(getChildFragmentManager(), "");

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainViewModel.setFriendApplying(true);
                        mainViewModel.requestCallAction();
                        ReportManager.newBeaconReport().setAction("click").setPage("party_friend_verification")
                                .setModule("ignore").report();

                    }
                }, 0);

        ReportManager.newBeaconReport().setAction("exposure").setPage("party_friend_verification")
                .setModule("popup").report();

    }

    private void dismissAllDialogs() {
        // friendApplyDialog and dialogRef keep their references after dismissal, so the
        // applied-friend event reuses the same intro dialog; only guideDialog is cleared.
        if (friendApplyDialog != null) {
            friendApplyDialog.dismiss();
        }
        binding.chatController.bottomBar.setVisibility(View.VISIBLE);
        binding.maskTips.tipsContainer.setVisibility(View.INVISIBLE);
        if (guideDialog != null) {
            guideDialog.dismiss();
            guideDialog = null;
        }
        if (dialogRef != null) {
            dialogRef.dismiss();
        }
    }
}
