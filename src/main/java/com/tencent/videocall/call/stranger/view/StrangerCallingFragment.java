/*
 * Shows the outgoing stranger-call screen while the callee has not answered, and moves the call
 * state on when the call connects, ends, times out or the peer drops. onCreateView takes a
 * fragment-scoped StrangerCallingViewModel for the RTC listener and the timeout and offline
 * callbacks, binds it with the inherited viewModel and profile data, marks the RTC manager as
 * calling, registers for EventBus hang-up events and starts the avatar animation. The inherited
 * viewModel owns the call state: remote video becoming available switches it to CHATTING, and
 * timeout, hang-up events and exit reason 2 switch it to POST_CALL. The ringtone follows the
 * fragment's pause and resume.
 */
package com.tencent.videocall.call.stranger.view;

import android.animation.Animator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallingViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.utils.AnimatorUtils;

import hms.protocol.AppContextHolder;
import hms.protocol.CallEndReason;
import hms.protocol.CallHangUpEvent;
import hms.protocol.CallState2;
import hms.protocol.ExitRoomRsp;
import hms.protocol.ReportManager;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;
import hms.protocol.StrangerCallingFragmentBinding;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 陌生人拨打中页面
 */

public class StrangerCallingFragment extends StrangerBaseFragment
    implements BaseCallViewModel.OnCallTimeoutListener, BaseCallViewModel.OnUserOfflineListener {

  private static final String TAG6 = "StrangerCallingFragment";
  private StrangerCallingFragmentBinding binding;
  private Animator enterAnimator;

  /**
   * Added to the RTC manager in onCreateView and removed in onDestroyView; each callback works on
   * the inherited viewModel, not on callingViewModel.
   */
  RtcEventAdapter callListener = new RtcEventAdapter() {
    @Override
    public void onEnterRoom(long result) {
      super.onEnterRoom(result);
      // Reports an exposure of the stranger dialing page for this peer and room once the room is
      // entered; concatenating with "" turns the room id into a string.
      ReportManager.newEvent()
          .setOperation("exposure")
          .setPage("stranger_dialing")
          .setModule("all_modules")
          .setToUid(viewModel.getFriendId())
          .setRoomId("" + viewModel.getRoomId())
          .report();
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
      super.onUserVideoAvailable(userId, available);
      // Remote video turning on is treated as the callee answering: local audio for a stranger
      // call starts first, then the state becomes CHATTING. Video turning off changes nothing
      // here.
      if (available) {
        viewModel.getRtcManager().startLocalAudio(BaseCallViewModel.CallType.STRANGER);
        viewModel.changeState(CallState2.CHATTING);
      }
    }

    @Override
    public void onUserExit(String userId, int reason) {
      super.onUserExit(userId, reason);
      // Only exit reason 2 moves the call to POST_CALL; any other reason leaves the state as it
      // is.
      if (reason == 2) {
        viewModel.changeState(CallState2.POST_CALL);
      }
    }
  };

  private StrangerCallingViewModel callingViewModel;

  public static StrangerCallingFragment newInstance() {
    return new StrangerCallingFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    // callingViewModel is scoped to this fragment. The call state itself is changed through the
    // inherited viewModel.
    callingViewModel = ViewModelProviders.of(this).get(StrangerCallingViewModel.class);
    binding = StrangerCallingFragmentBinding.inflate(inflater, container, false);
    binding.setLifecycleOwner(this);
    // The listener goes onto the RTC manager of callingViewModel; onDestroyView removes it from
    // that same manager.
    callingViewModel.getRtcManager().addListener(callListener);
    callingViewModel.setOnCallTimeoutListener(this);
    callingViewModel.setOnUserOfflineListener(this);
    binding.setCallingViewModel(callingViewModel);
    binding.setCallMainViewModel(viewModel);
    // profileData comes from the base class and may be null, in which case no profile is bound;
    // each emitted value is cast to LiveProfileInfo before binding.
    if (profileData != null) {
      profileData.observe(this, new Observer() {
        @Override
        public void onChanged(@Nullable final Object liveProfileInfo) {
          updateProfile((LiveProfileInfo) liveProfileInfo);
        }

        public void updateProfile(@Nullable final LiveProfileInfo liveProfileInfo) {
          binding.setProfileInfo(liveProfileInfo);
        }
      });
    }
    callingViewModel.getRtcManager().setState(RtcManager.CallState.STATE_CALLING);
    // Registered here but unregistered only in onDestroy, so hang-up events still reach this
    // fragment between onDestroyView and onDestroy.
    EventBus.getDefault().register(this);

    startEnterAnimation();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unhooks the RTC listener before releasing callingViewModel, so no RTC callback reaches this
    // fragment after its view is gone.
    callingViewModel.getRtcManager().removeListener(callListener);
    callingViewModel.release();
  }

  @Override
  public void onCallTimeout() {
    // Called by callingViewModel when nobody answers. It asks to end the room with PlaceHold and,
    // without waiting for the reply, shows a no-answer error toast and moves to POST_CALL; the
    // request result is only logged.
    MLog.d(TAG6, "end call. reason = calling timeout");
    viewModel.getRtcManager()
        .sendRequest(viewModel.getRoomId(), CallEndReason.PlaceHold, new RoomApi.Callback<ExitRoomRsp>() {
          @Override
          public void onSuccess(final ExitRoomRsp rsp) {
            MLog.d(TAG6, "calling time out and refuse call success");
          }

          @Override
          public void onError(final RANetworkError error) {
            MLog.e(TAG6, "calling time out and refuse call error:" + error.getErrorCode());
          }
        });
    ToastUtil.showError(AppContextHolder.getContext(), "对方无应答");
    viewModel.changeState(CallState2.POST_CALL);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CallHangUpEvent event) {
    // Any CallHangUpEvent ends the call here, whatever uid it carries: an async exit request with
    // PlaceHold is sent and the state moves to POST_CALL at once, without waiting for the
    // response.
    MLog.d(TAG6, " RefuseCallEvent received: " + event.getUid());
    viewModel.getRtcManager().sendRequestAsync(CallEndReason.PlaceHold, new RoomApi.Callback<ExitRoomRsp>() {
      @Override
      public void onSuccess(final ExitRoomRsp rsp) {
        MLog.d(TAG6, "refuse suc");
      }

      @Override
      public void onError(final RANetworkError error) {
        MLog.e(TAG6, "refuse error" + error.getErrorCode());
      }
    });
    viewModel.changeState(CallState2.POST_CALL);
  }

  @Override
  public void onUserOffline() {
    // Posted to the inherited handler so the check runs there. refuseCall is sent only if both
    // view models exist and the state is still CALLING, so an offline report after the call has
    // moved on does nothing.
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (callingViewModel != null && viewModel != null) {
          if (viewModel.getStateLiveData().getValue() == CallState2.CALLING) {
            callingViewModel.refuseCall(viewModel.getRoomId(), CallEndReason.PlaceHold);
          }
        }
      }
    });
  }

  @Override
  public void onPause() {
    super.onPause();
    // The ringtone held by the inherited viewModel stops while the fragment is paused and starts
    // again in onResume.
    viewModel.ringtonePlayer.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    viewModel.ringtonePlayer.start();
  }

  private void startEnterAnimation() {

    // Built once and kept in enterAnimator; later calls only set the 500 ms start delay again and
    // restart it.
    if (enterAnimator == null) {
      enterAnimator = AnimatorUtils.createScaleAnimator(binding.callingAvatarLayout, 1700L, 2f);
    }
    enterAnimator.setStartDelay(500L);
    enterAnimator.start();
  }
}
