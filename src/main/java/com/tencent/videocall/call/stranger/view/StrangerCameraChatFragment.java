/*
 * Runs the stranger video chat screen through the call states. It hosts a camera preview child
 * fragment, attaches a barrage fragment once chatting starts, and toggles the control panel, an
 * action panel and the beauty, mask and gift dialogs. The activity-scoped
 * StrangerCallMainViewModel holds call state, duration and friend state; the fragment-scoped
 * camera chat view model gets this fragment as its controller. State changes flow through
 * onCallStateChanged into handleCallStateChange and then a CHATTING or non-CHATTING branch. One
 * main-thread Handler schedules control auto-hide, the delayed mask and the preview restore, and
 * onDestroyView cancels them all.
 */
package com.tencent.videocall.call.stranger.view;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.beauty.BeautyDialog;
import com.tencent.videocall.beauty.FilterItem;
import com.tencent.videocall.beauty.MaskDialog;
import com.tencent.videocall.business.notification.ApplyFromFriendPushReceiver;
import com.tencent.videocall.business.notification.FriendRequestPushReceiver;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCameraChatViewModel;
import com.tencent.videocall.gift.barrage.BarrageFragment;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.ttpic.camera.CameraFacing;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.camera.CameraChatFragment;
import com.tencent.videocall.widget.camera.CameraPreviewFragment;

import hms.protocol.BeautyCallback;
import hms.protocol.BeautyCallbackProxy;
import hms.protocol.BeautyOptions;
import hms.protocol.BeautyUtils;
import hms.protocol.BusinessType;
import hms.protocol.CallActionListener;
import hms.protocol.CallEndReason;
import hms.protocol.CallHangUpEvent;
import hms.protocol.CallState2;
import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.CameraPreviewHost;
import hms.protocol.ContactsRepository2;
import hms.protocol.ExitRoomRsp;
import hms.protocol.ContactInfo;
import hms.protocol.FriendRequestRepository;
import hms.protocol.GiftListDialog;
import hms.protocol.ReportManager;
import hms.protocol.RtcManager;
import hms.protocol.StrangerCameraChatFragmentBinding;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrangerCameraChatFragment extends BaseFragment implements CallActionListener {

  /**
   * Delay in milliseconds between scheduleShowMask and the mask dialog toggle.
   */
  public static final long MASK_DELAY_MS = 1000;
  /**
   * Call duration in seconds at which the one-minute reminder fires; the barrage fragment gets the
   * same span in milliseconds, 60 * 1000 = 60000.
   */
  public static final long REMINDER_SECONDS = 60;
  private static final String TAG = "StrangerCameraChatFragment";
  /**
   * Time after onEnd before the control panel is hidden automatically.
   */
  private static final long AUTO_HIDE_DELAY_MS = 5000;
  StrangerCameraChatFragmentBinding binding;
  StrangerCameraChatViewModel cameraChatViewModel;
  StrangerCallMainViewModel mainViewModel;

  private BeautyDialog beautyDialog;
  private MaskDialog   maskDialog;
  private BeautyCallback pageSwitcher;
  private GiftListDialog giftDialog;

  /**
   * Created once with the fragment; every switch to CHATTING puts it into barrage_container again
   * with replace.
   */
  private final BarrageFragment barrageFragment = BarrageFragment
      .newInstance("stranger_calling", REMINDER_SECONDS * 1000);

  private StrangerHalfPreviewFragment cameraFragment = null;
  private StrangerPreviewCallback previewCallback = new StrangerPreviewCallback();

  /**
   * Uses the main looper, so every runnable posted here runs on the UI thread; onDestroyView must
   * remove each one before the binding goes away.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Kept in a field so the same instance can be posted and later removed.
   */
  private Runnable restoreViewRunnable = () -> restoreView();

  private void restoreView() {
    showCameraPreview();
  }

  CompositeDisposable resourceHolder = new CompositeDisposable();

  public static StrangerCameraChatFragment newInstance() {
    return new StrangerCameraChatFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

    // Scoped to the activity, so it outlives this fragment and is shared with anything else in the
    // activity that requests it.
    mainViewModel =
        ViewModelProviders.of(getActivity()).get(StrangerCallMainViewModel.class);
    binding = StrangerCameraChatFragmentBinding.inflate(inflater, container, false);
    cameraChatViewModel =
        ViewModelProviders.of(this).get(StrangerCameraChatViewModel.class);
    binding.setLifecycleOwner(this);
    binding.setCameraChatViewModel(cameraChatViewModel);
    binding.setCallMainViewModel(mainViewModel);

    // Gives the camera chat view model a reference to this fragment; onDestroyView clears it
    // again.
    cameraChatViewModel.setController(this);

    // Both observers are tied to this fragment's lifecycle. Duration values drive the one-minute
    // reminder.
    mainViewModel.getStateLiveData().observe(this, state -> onCallStateChanged(state));
    mainViewModel.getDuration().observe(this, seconds -> showOneMinuteReminder(seconds));
    // Paired with the unregister in onDestroyView.
    EventBus.getDefault().register(this);
    return binding.getRoot();
  }

  /**
   * The order of steps matters. handleCallStateChange first shows or hides the controls, then any
   * open beauty or mask dialog is dismissed, then the CHATTING or the other branch runs. Null
   * states are ignored. Example: on POST_CALL the controls are hidden, the else branch restores
   * video views and the preview (which makes chattingLayout visible again), and the POST_CALL
   * block hides the controls once more and hides the preview fragment.
   */
  private void onCallStateChanged(CallState2 state) {
    if (state == null) return;
    handleCallStateChange(state);
    dismissDialogs();
    if (state == CallState2.CHATTING) {
      // Entering CHATTING refreshes the preview outline, starts the 5 s auto-hide, starts watching
      // friend status and attaches the barrage.
      cameraFragment.refreshOutline();
      onEnd();
      observeFriendState();
      // commitAllowingStateLoss lets the transaction run even when the state change arrives after
      // the activity saved its state; such a transaction is not restored later.
      getChildFragmentManager().beginTransaction()
          .replace(R.id.barrage_container, barrageFragment).commitAllowingStateLoss();

      // The gift button is told about call start and call end only when the wallet is enabled.
      if (WalletHelper.isWalletEnabled()) {
        binding.cameraChatPanel.giftButton.onCallStarted();
      }
    } else {
      if (null != cameraFragment) {
        cameraFragment.setPreviewMirror(false);
      }
      cameraFragment.restoreVideoViews();
      showCameraPreview();
      dismissGiftDialog();
      if (WalletHelper.isWalletEnabled()) {
        binding.cameraChatPanel.giftButton.onCallEnded();
      }
    }

    if (state == CallState2.POST_CALL) {
      // showCameraPreview in the else branch set chattingLayout visible, so onConnected hides it
      // again for POST_CALL before the preview fragment is hidden.
      onConnected();
      getChildFragmentManager().beginTransaction().hide(cameraFragment).commitAllowingStateLoss();
    }
  }

  /**
   * Fires only when the duration is exactly 60 s and the friend state is NoFriend; any other
   * second, a null value or any other friend state shows nothing.
   */
  private void showOneMinuteReminder(Long seconds) {
    if (seconds != null && seconds.longValue() == REMINDER_SECONDS
        && mainViewModel.friendState.getValue() == ContactInfo.ContactUserStatus.NoFriend.getValue()) {
      showActionPanel(
          getString(R.string.stranger_one_min_last_tips),
          "添加好友", "忽略", new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
              // Add-friend sends the request, hides the hang-up text and keeps the timer visible;
              // the ignore button below only swaps the panels back.
              mainViewModel.requestAddFriend();
              binding.cameraChatPanel.chattingLayout.setVisibility(View.VISIBLE);
              binding.buttonPanel.container.setVisibility(View.INVISIBLE);
              binding.cameraChatPanel.hangUpText.setVisibility(View.GONE);
              binding.cameraChatPanel.timerText.setVisibility(View.VISIBLE);

              ReportManager.newEvent()
                  .setOperation("click")
                  .setPage("stranger_last1min_reminder")
                  .setModule("add_friend")
                  .setToUid(mainViewModel.getFriendId())
                  .report();
            }
          }, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
              binding.cameraChatPanel.chattingLayout.setVisibility(View.VISIBLE);
              binding.buttonPanel.container.setVisibility(View.INVISIBLE);

              ReportManager.newEvent()
                  .setOperation("click")
                  .setPage("stranger_last1min_reminder")
                  .setModule("ignore")
                  .setToUid(mainViewModel.getFriendId())
                  .report();
            }
          });

      ReportManager.newEvent()
          .setOperation("exposure")
          .setPage("stranger_last1min_reminder")
          .setModule("popup")
          .setToUid(mainViewModel.getFriendId())
          .report();
      // Swaps the panels back 5000 ms later whether or not a button was tapped; onDestroyView
      // removes the callback if the view goes first.
      mainHandler.postDelayed(restoreViewRunnable, 5000);
    }
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A new preview fragment is created on each view creation and replaces whatever sits in
    // camera_container.
    cameraFragment = new StrangerHalfPreviewFragment();
    cameraFragment.setFaceListenerEnabled(true);
    getChildFragmentManager().beginTransaction()
        .replace(R.id.camera_container, cameraFragment)
        .commit();
    // Once the preview is ready it switches to full ratio; a false or null value does nothing.
    cameraFragment.getPreviewReadyLiveData().observe(this, ready -> updateCameraPlayback(ready));
    // postValue delivers the face count on the main thread whatever thread it comes from; a null
    // count is passed on as null.
    cameraFragment.getFaceCountLiveData().observe(this, count -> postCountdown(count));
    mainViewModel.getFriendStateFlag().observe(this, flag -> updateCameraPaused(flag));
    // The observer is removed from the same preview fragment in onDestroyView.
    cameraFragment.getLifecycle().addObserver(cameraLifecycleObserver);
    cameraFragment.setPendingPreviewListener(previewCallback);

    // The proxy gets a supplier that reads cameraFragment's preview controller when it is called,
    // not a controller fetched now.
    pageSwitcher = new BeautyCallbackProxy(() -> getCameraSource());
  }

  private void updateCameraPlayback(Boolean ready) {
    if (ready != null && ready.booleanValue()) {
      cameraFragment.switchToFullRatio();
    }
  }

  private void postCountdown(@Nullable Integer count) {
    if (mainViewModel != null) {
      mainViewModel.getFriendRelation().postValue(count);
    }
  }

  /**
   * The mirror is on only when the flag is false and the state is CHATTING; a true flag or any
   * other state turns it off, and a null flag changes nothing. Example: flag false while CALLED
   * leaves the mirror off.
   */
  private void updateCameraPaused(Boolean flag) {
    if (flag != null) {
      if (flag.booleanValue() || mainViewModel.getStateLiveData()
          .getValue() != CallState2.CHATTING) {
        if (cameraFragment != null) {
          cameraFragment.setPreviewMirror(false);
        }
      } else {
        if (null != cameraFragment) {
          cameraFragment.setPreviewMirror(true);
        }
      }
    }
  }

  private CameraPreviewHost getCameraSource() {
    return cameraFragment.getPreviewController();
  }

  /**
   * Removes every runnable this class posts before the binding is torn down, then unhooks the
   * lifecycle observer, clears resourceHolder and unregisters from EventBus, all before super.
   */
  @Override
  public void onDestroyView() {
    if (cameraChatViewModel != null) {
      cameraChatViewModel.clearController();
    }
    mainHandler.removeCallbacks(hideControlsRunnable);
    mainHandler.removeCallbacks(showControlsRunnable);
    mainHandler.removeCallbacks(showMaskRunnable);
    mainHandler.removeCallbacks(restoreViewRunnable);

    if (cameraFragment != null) {
      cameraFragment.getLifecycle().removeObserver(cameraLifecycleObserver);
    }

    resourceHolder.clear();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroyView();
  }

  /**
   * The friend's status is observed for this fragment's lifecycle and copied into the main view
   * model by onFriendStateChanged.
   */
  private void observeFriendState() {
    ContactsRepository2.getInstance()
        .observeFriendStatus(mainViewModel.getFriendId(), true)
        .observe(this, status -> onFriendStateChanged(status));
  }

  /**
   * Only the three listed statuses are stored. A value that fromValue does not map, or any other
   * status, is logged but does not change the friend state.
   */
  private void onFriendStateChanged(Integer status) {
    if (status != null) {
      ContactInfo.ContactUserStatus contactStatus = ContactInfo.ContactUserStatus.fromValue(status);
      if (contactStatus != null) {
        switch (contactStatus) {
          case NoFriend:
            mainViewModel.setFriendState(ContactInfo.ContactUserStatus.NoFriend.getValue());
            break;
          case AlreadyFriend:
            mainViewModel.setFriendState(ContactInfo.ContactUserStatus.AlreadyFriend.getValue());
            break;
          case FriendApplying:
            mainViewModel.setFriendState(ContactInfo.ContactUserStatus.FriendApplying.getValue());
            break;
        }
      }
      MLog.d(TAG, mainViewModel.getFriendId() + ",好友验证状态:" + contactStatus);
    }
  }

  /**
   * Null until onViewCreated creates the preview fragment.
   */
  public CameraChatFragment getCameraPreviewView() {
    return cameraFragment;
  }

  /**
   * Built on first use from onAnswer. Showing it hides the controls and slides the content;
   * dismissing it shows them again unless the state is CALLING.
   */
  private void setupBeautyDialog() {
    beautyDialog = BeautyDialog.newInstance(1);
    beautyDialog.setListener(pageSwitcher);
    beautyDialog.setOnShowListener((DialogInterface.OnShowListener) dialog -> onBeautyDialogShown(dialog));
    beautyDialog.setOnDismissListener((DialogInterface.OnDismissListener) dialog -> onBeautyDialogDismissed(dialog));
  }

  private void onBeautyDialogShown(DialogInterface dialog) {
    onConnected();

    animateBottomBar(true);
  }

  private void onBeautyDialogDismissed(DialogInterface dialog) {
    // While CALLING the controls stay hidden after the dialog closes.
    if (mainViewModel.getStateLiveData().getValue() != CallState2.CALLING) {
      onRinging();

      animateBottomBar(false);
    }
  }

  /**
   * Built on first use from showMaskDialog, with the main view model and the same pageSwitcher as
   * the beauty dialog; its show and dismiss handling matches the beauty dialog.
   */
  private void setupMaskDialog() {
    maskDialog = MaskDialog.newInstance();
    maskDialog.setType(0);
    maskDialog.setViewModel(mainViewModel);
    maskDialog.setListener(pageSwitcher);
    maskDialog.setOnShowListener((DialogInterface.OnShowListener) dialog -> onMaskDialogShown(dialog));
    maskDialog.setOnDismissListener((DialogInterface.OnDismissListener) dialog -> onMaskDialogDismissed(dialog));
  }

  private void onMaskDialogShown(DialogInterface dialog) {
    onConnected();

    animateBottomBar(true);
  }

  private void onMaskDialogDismissed(DialogInterface dialog) {
    if (mainViewModel.getStateLiveData().getValue() != CallState2.CALLING) {
      onRinging();

      animateBottomBar(false);
    }
  }

  /**
   * Runs on every state change, so an open beauty or mask dialog never carries over into the next
   * state.
   */
  private void dismissDialogs() {
    if (beautyDialog != null) {
      beautyDialog.dismiss();
    }

    if (maskDialog != null) {
      maskDialog.dismiss();
    }
  }

  //region CallActionListener

  @Override
  public void onAnswer() {
    // Toggles the beauty dialog. If it is closed it opens and a click is reported whose page
    // depends on the state (CHATTING, PRE_CALL or CALLED; other states report nothing); if it is
    // open it is dismissed. A pending delayed mask is cancelled first in both cases.
    if (beautyDialog == null) {
      setupBeautyDialog();
    }
    mainHandler.removeCallbacks(showMaskRunnable);
    if (!beautyDialog.isDialogShowing()) {
      beautyDialog.showDialog(getFragmentManager());
      CallState2 state = mainViewModel.getStateLiveData().getValue();
      if (state == CallState2.CHATTING) {
        ReportManager.newEvent()
            .setOperation("click")
            .setPage("stranger_calling")
            .setModule("beauty")
            .setRoomId("" + mainViewModel.getRoomId())
            .report();
      } else if (state == CallState2.PRE_CALL) {
        ReportManager.newEvent()
            .setOperation("click")
            .setModule("beauty_entry")
            .setPage("stranger_prepare_page")
            .report();
      } else if (state == CallState2.CALLED) {
        ReportManager.newEvent()
            .setOperation("click")
            .setPage("fullscreen_answer")
            .setModule("beauty")
            .setRoomId("" + mainViewModel.getRoomId())
            .setToUid(mainViewModel.getFriendId())
            .report();
      }
    } else {
      beautyDialog.dismiss();
    }
  }

  /**
   * Goes through the same open-or-close toggle as showMaskDialog.
   */
  @Override
  public void onTimeout() {
    showMaskDialog();
  }

  /**
   * Created once and then retargeted to the current room and friend before each show;
   * dismissGiftDialog clears the field outside CHATTING, so the next call builds a fresh dialog.
   */
  @Override
  public void onReject() {
    if (giftDialog == null) {
      giftDialog = GiftListDialog.newInstance(mainViewModel.getRoomId(),
          BusinessType.StrangerVideoChatPraise, mainViewModel.getFriendId());
    }
    giftDialog.setTarget(mainViewModel.getRoomId(), mainViewModel.getFriendId());
    giftDialog.show(getChildFragmentManager());
    ReportManager.newEvent()
        .setOperation("click")
        .setPage("gift")
        .setModule("gift_entry")
        .setSourcePage("stranger_calling")
        .report();
  }

  private void dismissGiftDialog() {
    if (giftDialog != null) {
      // Allows state loss because this runs from call state changes, which can arrive after the
      // state was saved.
      giftDialog.dismissAllowingStateLoss();
      giftDialog = null;
    }
  }

  /**
   * Toggles the mask dialog, reporting clicks per state the same way as onAnswer. The dialog
   * object is created even when the fragment has no FragmentManager; in that case it returns
   * without showing.
   */
  public void showMaskDialog() {
    if (maskDialog == null) {
      setupMaskDialog();
    }
    if (!maskDialog.isDialogShowing()) {
      if (getFragmentManager() == null) {
        return;
      }
      maskDialog.showDialog(getFragmentManager());
      CallState2 state = mainViewModel.getStateLiveData().getValue();
      if (state == CallState2.CHATTING) {
        ReportManager.newEvent()
            .setOperation("click")
            .setModule("mask_entry")
            .setPage("stranger_calling")
            .setToUid(mainViewModel.getFriendId())
            .setRoomId("" + mainViewModel.getRoomId())
            .report();
      } else if (state == CallState2.PRE_CALL) {
        ReportManager.newEvent()
            .setOperation("click")
            .setModule("mask_entry")
            .setPage("stranger_prepare_page")
            .report();
      } else if (state == CallState2.CALLED) {
        ReportManager.newEvent()
            .setOperation("click")
            .setPage("fullscreen_answer")
            .setModule("mask")
            .setRoomId("" + mainViewModel.getRoomId())
            .setToUid(mainViewModel.getFriendId())
            .report();
      }
    } else {
      maskDialog.dismiss();
    }
  }
  //endregion

  public void onCalledState() {

  }

  /**
   * Only CALLED and CHATTING reach a hook, and both hooks have empty bodies.
   */
  public void dispatchCallState(CallState2 state) {
    if (state == CallState2.CALLED) {
      onCalledState();
    } else if (state == CallState2.CHATTING) {
      onChattingState();
    }
  }

  public void onChattingState() {

  }

  /**
   * Acts only in CHATTING: sets the bottom bar's visibility and slides contentLayout for 300 ms,
   * with toHide choosing the direction.
   */
  private void animateBottomBar(boolean toHide) {
    if (mainViewModel.getStateLiveData().getValue() != CallState2.CHATTING) return;
    binding.cameraChatPanel.bottomBar.setVisibility(toHide ? View.INVISIBLE : View.VISIBLE);
    AnimatorUtils.createSlideAnimator(binding.contentLayout, toHide, 300L, null).start();
  }

  /**
   * CALLING and POST_CALL hide the controls, FINISH does nothing, and every other state shows them
   * and goes on to dispatchCallState. Example: PRE_CALL calls onRinging, which leaves the panel
   * views as they are outside CHATTING and only sets the flag and posts ControlPanelShowEvent.
   */
  public void handleCallStateChange(CallState2 state) {
    if (state == CallState2.CALLING || state == CallState2.POST_CALL) {
      onConnected();
    } else if (state != CallState2.FINISH) {
      onRinging();

      dispatchCallState(state);
    }
  }

  //region control panel

  @Override
  public void onMute(boolean isMute) {
    // Only reports a click; nothing about audio changes here.
    ReportManager.newEvent()
        .setOperation("click")
        .setPage("stranger_calling")
        .setModule("switch_window")
        .setToUid(mainViewModel.getFriendId())
        .setRoomId("" + mainViewModel.getRoomId())
        .report();
  }

  /**
   * Stored as fields so removeCallbacks gets the very same instances that were posted; a new
   * lambda would not match them.
   */
  private final Runnable hideControlsRunnable = () -> hideControlsDelayed();
  private final Runnable showControlsRunnable = () -> showControlsDelayed();
  private final Runnable showMaskRunnable = () -> showMaskDelayed();

  private void hideControlsDelayed() {
    onConnected();
  }

  private void showControlsDelayed() {
    onRinging();
  }

  /**
   * Records whether the panel was last shown or hidden; onError reads it to decide which way to
   * toggle.
   */
  boolean controlPanelVisible = true;

  /**
   * Hides the three panel parts, records the hidden state and tells EventBus subscribers.
   */
  @Override
  public void onConnected() {
    binding.cameraChatPanel.chattingLayout.setVisibility(View.INVISIBLE);
    binding.cameraChatPanel.buttonsLayout.setVisibility(View.INVISIBLE);
    binding.cameraChatPanel.bottomBar.setVisibility(View.INVISIBLE);
    MLog.d(TAG, " hide controlPanel");
    controlPanelVisible = false;
    EventBus.getDefault().post(new ControlPanelHideEvent());
  }

  /**
   * The views become visible only in CHATTING, but in every state the flag is set and the show
   * event is posted.
   */
  @Override
  public void onRinging() {
    MLog.d(TAG, " show controlPanel");
    if (mainViewModel.getStateLiveData().getValue() == CallState2.CHATTING) {
      binding.cameraChatPanel.chattingLayout.setVisibility(View.VISIBLE);
      binding.cameraChatPanel.buttonsLayout.setVisibility(View.VISIBLE);
      binding.cameraChatPanel.bottomBar.setVisibility(View.VISIBLE);
    }
    controlPanelVisible = true;
    EventBus.getDefault().post(new ControlPanelShowEvent());
  }

  @Override
  public void onEnd() {
    // Removed first, so repeated calls restart the 5 s timer instead of queuing several hides.
    mainHandler.removeCallbacks(hideControlsRunnable);
    mainHandler.postDelayed(hideControlsRunnable, AUTO_HIDE_DELAY_MS);
  }

  /**
   * Posted through EventBus by onConnected and onRinging; neither event carries data.
   */
  public static class ControlPanelHideEvent {

  }

  public static class ControlPanelShowEvent {

  }

  private void showMaskDelayed() {
    toggleMaskDialog();
  }

  public void toggleMaskDialog() {
    showMaskDialog();
  }

  public void scheduleShowMask() {
    // Restarts the 1000 ms delay, so several calls within the delay toggle the mask only once.
    mainHandler.removeCallbacks(showMaskRunnable);
    mainHandler.postDelayed(showMaskRunnable, MASK_DELAY_MS);
  }

  /**
   * Acts only when the RTC manager is in STATE_CHATTING and toggles the panel. If it is visible,
   * it and the barrage are hidden. If it is hidden, pending hide and show runnables are cancelled,
   * the panel is shown, the 5 s auto-hide restarts and the barrage is shown.
   */
  @Override
  public void onError() {
    if (cameraChatViewModel.getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING) {
      if (controlPanelVisible) {
        onConnected();
        barrageFragment.hide();
      } else {
        mainHandler.removeCallbacks(hideControlsRunnable);
        mainHandler.removeCallbacks(showControlsRunnable);

        onRinging();
        onEnd();

        barrageFragment.show();
      }
    }
  }
  //endregion

  //region EventBus
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CallHangUpEvent event) {
    // Only hang-ups from the current friend are handled. In CALLED the call goes to FINISH, with a
    // toast when the reason is WillFree, but only while an activity is attached; in every other
    // state it goes to POST_CALL. In both cases an async exit request with PlaceHold follows, and
    // its result is only logged.
    if (event == null) {
      return;
    }
    MLog.d(TAG, event.getUid() + "挂断了你的电话");
    if (mainViewModel.getFriendId().equals(event.getUid())) {

      if (mainViewModel.getStateLiveData().getValue() == CallState2.CALLED) {
        MLog.d(TAG, "Called");
        if (event.getReason() == CallEndReason.WillFree.getValue()) {
          ToastUtil.showError(Global.getContext(), getString(R.string.remote_calling_cancel));
        }
        if (getActivity() != null) {
          mainViewModel.changeState(CallState2.FINISH);
        }
      } else {
        MLog.d(TAG, "Chatting");

        mainViewModel.changeState(CallState2.POST_CALL);
      }
      cameraChatViewModel.getRtcManager()
          .sendRequestAsync(CallEndReason.PlaceHold, new RoomApi.Callback<ExitRoomRsp>() {
            @Override
            public void onSuccess(final ExitRoomRsp rsp) {
              MLog.d(TAG, "exit room suc");
            }

            @Override
            public void onError(final RANetworkError error) {
              MLog.d(TAG, "exit room error:" + error.getErrorCode());
            }
          });
    }
  }

  //申请好友
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAppliedFriendEvent(ApplyFromFriendPushReceiver.AppliedFriendEvent event) {
    // Handled only for the current friend's id and only while CHATTING; the hang-up text and the
    // timer are then hidden.
    MLog.d(TAG + "devuser", "event AppliedFriendEvent!");
    if (event != null && TextUtils.equals(mainViewModel.getFriendId(), event.busiBuff)
        && mainViewModel.getStateLiveData().getValue() == CallState2.CHATTING) {
      ToastUtil.showSuccess(getContext(), "恭喜成为好友!");
      binding.cameraChatPanel.hangUpText.setVisibility(View.GONE);
      binding.cameraChatPanel.timerText.setVisibility(View.GONE);
    }
  }

  /**
   * Handled only for the current friend while CHATTING; the action panel offers accept and ignore.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRequestFriendEvent(FriendRequestPushReceiver.FriendRequestEvent event) {
    // 收到别人发来的好友请求
    if (event != null && TextUtils.equals(mainViewModel.getFriendId(), event.busiBuff)
        && mainViewModel.getStateLiveData().getValue() == CallState2.CHATTING) {
      showActionPanel(getString(R.string.masquerade_request_friend),
          getString(R.string.tips_friend_apply_pass), getString(R.string.tips_friend_apply_ignore),
          new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
              // Accept updates the panels and shows a success toast straight away, before the
              // network result arrives. The callback then shows the hang-up text and an error
              // toast for a non-zero code, or marks contacts for refresh on zero.
              FriendRequestRepository.getInstance()
                  .acceptFriend(event.busiBuff, new NetFetchCallback() {
                    @Override
                    public void onResult(final long code, final String message,
                        final Object result) {
                      onAcceptResult(code, message, (Void) result);
                    }

                    public void onAcceptResult(long result, String message, Void response) {
                      MLog.d(TAG, "accept result: " + result);
                      if (result != 0L) {
                        if (getActivity() != null) {
                          // The view change goes through the activity's UI thread and is skipped
                          // when the fragment has no activity.
                          getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                              binding.cameraChatPanel.hangUpText.setVisibility(View.VISIBLE);
                            }
                          });
                        }

                        ToastUtil.showError(Global.getContext(), Global.getContext()
                            .getString(R.string.error_message_network_failed, result));

                      } else {
                        ContactsRepository2.getInstance().markNeedUpdate();
                        ToastUtil.showSuccess(Global.getContext(),
                            Global.getContext().getString(R.string.message_apply_friend_success));
                      }
                    }
                  });
              binding.cameraChatPanel.chattingLayout.setVisibility(View.VISIBLE);
              binding.buttonPanel.container.setVisibility(View.INVISIBLE);
              binding.cameraChatPanel.hangUpText.setVisibility(View.GONE);
              binding.cameraChatPanel.timerText.setVisibility(View.GONE);
              ToastUtil.showSuccess(getContext(), "恭喜成为好友！");
              ReportManager.newEvent()
                  .setOperation("click")
                  .setPage("stranger_calling_friend_verification")
                  .setModule("accept")
                  .setToUid(mainViewModel.getFriendId())
                  .setRoomId("" + mainViewModel.getRoomId())
                  .report();
            }
          }, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
              // Ignore sets the friend-applying flag in the main view model and keeps the timer
              // visible.
              mainViewModel.setFriendApplying(true);
              binding.cameraChatPanel.chattingLayout.setVisibility(View.VISIBLE);
              binding.buttonPanel.container.setVisibility(View.INVISIBLE);
              binding.cameraChatPanel.hangUpText.setVisibility(View.GONE);
              binding.cameraChatPanel.timerText.setVisibility(View.VISIBLE);
              ReportManager.newEvent()
                  .setOperation("click")
                  .setPage("stranger_calling_friend_verification")
                  .setModule("ignore")
                  .setToUid(mainViewModel.getFriendId())
                  .setRoomId("" + mainViewModel.getRoomId())
                  .report();
            }
          });
    }
  }
  //endregion

  private void showActionPanel(String log, String left, String right, View.OnClickListener listenLeft, View.OnClickListener listenRight) {

    // Swaps the chatting layout for the button panel. A null or empty right label hides the cancel
    // button, and null listeners become no-ops, so an earlier listener on either button is always
    // replaced.
    binding.cameraChatPanel.chattingLayout.setVisibility(View.INVISIBLE);
    binding.buttonPanel.container.setVisibility(View.VISIBLE);
    binding.buttonPanel.tipsTitle.setText(log);
    binding.buttonPanel.confirmButton.setText(left);

    if (!TextUtils.isEmpty(right)) {
      binding.buttonPanel.cancelButton.setVisibility(View.VISIBLE);
      binding.buttonPanel.cancelButton.setText(right);
    } else {
      binding.buttonPanel.cancelButton.setVisibility(View.GONE);
    }

    if (listenLeft == null) {
      listenLeft = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
        }
      };
    }
    if (listenRight == null) {
      listenRight = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
        }
      };
    }
    binding.buttonPanel.confirmButton.setOnClickListener(listenLeft);
    binding.buttonPanel.cancelButton.setOnClickListener(listenRight);
  }

  private void showCameraPreview() {
    // Undoes showActionPanel's swap: the chatting layout comes back and the button panel is
    // hidden.
    binding.cameraChatPanel.chattingLayout.setVisibility(View.VISIBLE);
    binding.buttonPanel.container.setVisibility(View.INVISIBLE);
  }

  /**
   * Enables beauty, makeup, mask and sticker, and excludes locked filter items.
   */
  public static class StrangerPreviewCallback implements CameraPreviewFragment.BeautyApplier {

    /**
     * New options are built on each apply and passed to BeautyUtils together with the fragment and
     * the disposable container.
     */
    @Override
    public void apply(CameraPreviewFragment fragment, CompositeDisposable options) {
      BeautyUtils.apply(
          BeautyOptions.builder()
              .setBeauty(true)
              .setMakeup(true)
              .setMask(true)
              .setSticker(true)
              .setFilter(new BeautyOptions.ItemFilter() {
                @Override
                public boolean acceptFilterItem(FilterItem item) {
                  return !item.isLocked();
                }
              }).build(), fragment, options);
    }
  }

  /**
   * Added to the preview fragment's lifecycle; in its onCreate the camera is initialized only when
   * the back camera is the current facing.
   */
  DefaultLifecycleObserver cameraLifecycleObserver = new DefaultLifecycleObserver() {

    @Override
    public void onCreate(@NonNull final LifecycleOwner owner) {
      if (CameraManager.getInstance(getActivity()).getCameraFacing() ==
          CameraFacing.BACK_CAMERA) {
        cameraFragment.getPreviewFragment().initCamera();
      }
    }
  };
}
