/*
 * Backs the main tab's call-control buttons. Each click handler calls the MainTabCallback listener
 * when one is set, toggles a LiveData flag or drives the RtcManager, and sends a beacon report
 * whose scene is "2" while the RTC state is STATE_CHATTING and "1" otherwise. Audio mute, video
 * mute, brightness and brightness-icon visibility are held as LiveData for views to observe, and a
 * missing value is read as false. Hang-up reads room and call state from the activity's
 * MainViewModel, sends the reports, asks RtcManager to free the call and moves the state back to
 * READY. shareToWX runs a chain of guards, then loads the user's info and avatar and passes them
 * to the mini-program share, with a progress dialog shown across the async steps.
 */
package com.tencent.videocall.maintab.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.maintab.view.MainTabCallback;
import com.tencent.videocall.ttpic.camera.CameraFacing;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.utils.MiniProgramShareUtil;
import com.tencent.videocall.utils.MiniShareUtils;
import com.tencent.videocall.utils.NetworkUtil;
import com.tencent.videocall.utils.PermissionUtil;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;

import hms.protocol.CallEndReason;
import hms.protocol.CallState;
import hms.protocol.ReportManager;
import hms.protocol.RtcManager;
import hms.protocol.TabActivityChecks;
import hms.protocol.TabEvents;
import hms.protocol.ToastUtil;
import hms.protocol.UserGuideManager;
import hms.protocol.WxShareGuideDialog;

public class ChatControllerViewModel extends BaseCallViewModel {
    public static final String TAG = "ChatControllerViewModel";


    /**
     * Each of these flags starts with no value; the readers below treat null as false.
     */
    private MutableLiveData<Boolean> audioMutedLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> videoMutedLive = new MutableLiveData<>();
    /**
     * Hang-up is the only code here that sets this flag, and it sets it to false.
     */
    private MutableLiveData<Boolean> maskLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> brightnessLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> brightnessIconLive = new MutableLiveData<>();
    /**
     * Set through setListener and cleared in onCleared. Each click handler checks it for null.
     * shareToWX instead casts it to Fragment for the login check, so the listener must also be a
     * Fragment.
     */
    private MainTabCallback listener;
    private ProgressDialog progressDialog;

    public ChatControllerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * MainFragmentViewModel creates this instance with new rather than through a provider. It
     * calls this method from its own onCleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        progressDialog = null;
        listener = null;
    }

    public void setListener(MainTabCallback listener) {
        this.listener = listener;
    }

    @MainThread
    public void onMaskClicked() {
        if (listener != null) {
            listener.onTimeout();
        }
        ReportManager.newBeaconReport().setAction("click")
                .setPage("uni_capture").setModule("mask_entry")
                .setScene(getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING ? "2" : "1")
                .report();
    }

    @MainThread
    public void onBeautyClicked() {
        if (listener != null) {
            listener.onAnswer();
        }
        ReportManager.newBeaconReport().setAction("click")
                .setPage("uni_capture").setModule("beauty_entry")
                .setScene(getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING ? "2" : "1")
                .report();
    }

    public void onCallbackRequested() {
        if (listener != null) {
            listener.onReject();
        }
    }

    /**
     * Here mute holds the state before the click. If audio was muted, the value becomes false and
     * the report says "open"; if it was null or false, it becomes true and the report says
     * "close". setValue updates synchronously, so the RtcManager call on the next line reads the
     * new value. setValue also requires the main thread.
     */
    @MainThread
    public void onMuteAudioClicked() {
        MLog.d(TAG, "handleMuteAudioClicked");
        boolean mute = audioMutedLive.getValue() != null && audioMutedLive.getValue();
        if (mute) {
            audioMutedLive.setValue(false);
        } else {
            audioMutedLive.setValue(true);
        }
        getRtcManager().muteLocalAudio(audioMutedLive.getValue());
        ReportManager.newBeaconReport().setAction(mute ? "open" : "close")
                .setPage("uni_capture").setModule("sound")
                .setScene(getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING ? "2" : "1")
                .report();
    }

    /**
     * The listener's refresh runs before the report. The report's module therefore comes from the
     * camera facing as read after refresh. The view's context must be an Activity, or the cast
     * below throws ClassCastException.
     */
    public void onSwitchCameraClicked(View v) {
        MLog.d(TAG, "handleSwitchCameraClicked");
        if (listener != null) {
            listener.refresh();
        }
        Activity context = (Activity) v.getContext();
        if (context instanceof FragmentActivity) {
            CameraManager cameraManager = CameraManager.getInstance((FragmentActivity) context);
            ReportManager.newBeaconReport().setAction("click").setPage("uni_capture")
                    .setModule(cameraManager.getCameraFacing() == CameraFacing.FRONT_CAMERA ? "front_camera" : "rear_camera")
                    .setScene(getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING ? "2" : "1")
                    .report();
        }
    }

    /**
     * Unlike onMuteAudioClicked, mute here is the new state. A null or false value becomes true,
     * the camera is closed through setLocalCameraOpened(false), and the report says "close".
     */
    public void onMuteVideoClicked() {
        MLog.d(TAG, "handleMuteVideoClicked");
        boolean mute;
        if (videoMutedLive.getValue() != null && videoMutedLive.getValue()) {
            mute = false;
            videoMutedLive.setValue(false);
        } else {
            mute = true;
            videoMutedLive.setValue(true);
        }
        getRtcManager().setLocalCameraOpened(!mute);
        ReportManager.newBeaconReport().setAction(mute ? "close" : "open")
                .setPage("uni_capture").setModule("video_switch")
                .setScene(getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING ? "2" : "1")
                .report();
    }

    /**
     * postValue applies the new value on the main thread later, so the report's module reflects
     * the state before the toggle. For example, a null or false value posts true and reports
     * open_brightness.
     */
    public void onBrightnessClicked() {
        MLog.d(TAG, "handleBaoguangClicked");
        boolean isShowing = brightnessLive.getValue() == null ? false : brightnessLive.getValue();
        brightnessLive.postValue(!isShowing);
        ReportManager.newBeaconReport().setAction("click").setPage("uni_capture")
                .setModule(isShowing ? "exit_brightness" : "open_brightness")
                .setScene(getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING ? "2" : "1")
                .report();
    }

    /**
     * A fast repeat click is ignored before anything else. The call is ended and the state changed
     * only when the view's context is the main activity. In any other context, only the mask flag
     * is cleared.
     */
    public void onHangUpClicked(View v) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        Context context = v.getContext();
        String reason = "hang up actively in chatting";
        MLog.i("Communication.Op.EndCall", "end call. reason = " + reason);

        if (TabActivityChecks.isMainActivity(context)) {
            MainViewModel viewModel = ViewModelProviders.of((FragmentActivity) context).get(MainViewModel.class);

            // 挂断 埋点
            int roomId = viewModel.getRoomId();
            String uid = viewModel.getUid();
            ReportManager.newBeaconReport().setAction("click").
                    setPage("calling").
                    setModule("hang_up").setRoomId(String.valueOf(roomId)).setUid(uid).report();

            // 通话时长
            if (viewModel.getState() == CallState.CHATTING) {
                // Both duration reports go out only when the MainViewModel state is CHATTING, and
                // both pass ringStartTime as the time value.
                ReportManager.newBeaconReport().setAction("time")
                        .setPage("calling").setModule("call_time")
                        .setRoomId(String.valueOf(viewModel.getRoomId())).setUid(viewModel.getUid())
                        .setTime(viewModel.ringStartTime).report();
                ReportManager.newDcReport().setAppId("22").setKey("time").setType("3")
                        .setPage("calling").setEventType("4").setEventId("call_time")
                        .setRoomId(String.valueOf(viewModel.getRoomId())).setUid(viewModel.getUid()).setValue(String.valueOf(viewModel.ringStartTime))
                        .report();
            }
            // The end request goes out before the move to READY. Its callback is null, so its
            // outcome is not observed here.
            getRtcManager().sendRequestAsync(CallEndReason.WillFree, null);
            viewModel.moveToState(CallState.READY);
        }
        maskLive.postValue(false);
    }

    /**
     * The guards run in order, and each one returns early when it stops the share: permission,
     * then network (a confirm dialog is shown), then login through requireLogin on the listener,
     * then a one-time guide. The guide's flag is cleared as soon as the guide is shown, so the
     * next call goes on to share.
     */
    public void shareToWX(Fragment fragment) {


        if (!PermissionUtil.checkPermission(fragment.getActivity())) {
            MLog.d(TAG, "shareToWX without permission");
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(fragment.getContext())) {
            ConfirmDialog dialog = new ConfirmDialogBuilder()
                    .setMessage((CharSequence) fragment.getResources().getString(R.string.none_net_work))
                    .setPositiveButton(new ConfirmDialogBuilder.DialogButton(fragment.getResources().getString(R.string.confirm)))
                    .setCallback((dialog1, which) -> dismissDialog(dialog1, which))
                    .build();
            dialog.show(fragment.getFragmentManager(), "isNetworkAvailable");
            return;
        }

        if (LoginBusinessHelper.getInstance().requireLogin((Fragment) listener, 223)) {
            MLog.d(TAG, "shareToWX without login");
            return;
        }

        if (UserGuideManager.shouldShowGuide("sence_wx_share_guide")) {
            WxShareGuideDialog wxShareGuideDialog = WxShareGuideDialog.newInstance();
            wxShareGuideDialog.show(fragment.getFragmentManager(), "WXShareGuide");
            UserGuideManager.updateGuideFlag("sence_wx_share_guide", false);
            return;
        }

        MLog.d(TAG, "shareToWX");
        // The loading dialog is shown before the user-info request. It is hidden only on the
        // avatar success path or the avatar failure path.
        showLoading(fragment.getActivity());
        // The callback makes no assumption about its thread. All UI and Glide work is moved to the
        // main thread with runOnUiThread.
        UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId(), new DataCallback() {
            @Override
            public void onResult(Object object) {
                handleUserInfo((UserEntity) object);
            }

            public void handleUserInfo(UserEntity user) {
                String nickname = user.getNickname();
                String avator = user.getAvator();
                MLog.d(TAG, "clickShareToWX real. nickname = " + nickname + ", avator = " + avator);
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The avatar is requested as a 110 by 110 bitmap. Success goes to
                        // shareWithBitmap, and failure goes to onLoadFailed.
                        Glide.with(fragment).asBitmap().load(avator).into(new SimpleTarget(110, 110) {
                            @Override
                            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                shareWithBitmap((Bitmap) resource, transition);
                            }

                            public void shareWithBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                MLog.d(TAG, "分享头像加载成功");
                                FragmentActivity activity = fragment.getActivity();
                                activity.runOnUiThread(() -> sendMiniProgram(fragment, nickname, resource));
                            }

                            private void sendMiniProgram(Fragment fragment, String nickname, @NonNull Bitmap resource) {
                                hideLoading();
                                try {
                                    final String path = MiniShareUtils.buildShareUrl(LoginBusinessHelper.getActiveAccountId());
                                    String[] shareTitleArray = MiniShareUtils.getShareTitleArray();
                                    // If no title array is returned, a fixed title is used;
                                    // otherwise one entry is picked at random. An empty array
                                    // makes nextInt throw IllegalArgumentException, which the
                                    // catch below turns into the failure toast.
                                    final String title = shareTitleArray == null ? "猫呼小程序" :
                                            shareTitleArray[new Random().nextInt(shareTitleArray.length)];
                                    MiniProgramShareUtil.shareMiniProgram(fragment, path, title, nickname, resource, 222);
                                } catch (Throwable e) {
                                    MLog.printErrStackTrace(TAG, "sendMiniProgram", e);
                                    ToastUtil.show(Global.getContext(), "分享失败");
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                MLog.e(TAG, "分享头像加载失败");
                                fragment.getActivity().runOnUiThread(() -> handleShareFailed());
                            }

                            private void handleShareFailed() {
                                hideLoading();
                                ToastUtil.show(Global.getContext(), "分享失败");
                            }
                        });
                    }
                });
            }
        });
    }

    private static void dismissDialog(ConfirmDialog dialog1, int which) {
        dialog1.dismiss();
    }

    private void showLoading(Context context) {
        // A new dialog is created, bound to the context passed in, whenever none is showing; a
        // showing dialog is reused.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("请稍等");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Uses the same fast-click check as hang-up. The listener gets interceptBrightness(false)
     * before the slide is reported.
     */
    public void openContactsDrawer() {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.interceptBrightness(false);
        }
        ReportManager.newBeaconReport().setAction("sliding").setPage("contact_list").setModule("open").report();
    }

    public void onSettingsClicked(View v) {
        ReportManager.newBeaconReport().setAction("click").setPage("contact_list").setModule("setting").report();
        // Opening the drawer is left to whatever subscribes to DrawerToggleEvent on the default
        // EventBus.
        EventBus.getDefault().post(
                new TabEvents.DrawerToggleEvent(true)
        );
    }

    public MutableLiveData<Boolean> getAudioMutedLive() {
        return audioMutedLive;

    }

    public MutableLiveData<Boolean> getVideoMutedLive() {
        return videoMutedLive;
    }

    public LiveData<Boolean> getBrightnessLive() {
        return brightnessLive;
    }

    public MutableLiveData<Boolean> getBrightnessIconLive() {
        return brightnessIconLive;
    }

    /**
     * The exposure report fires only when the icon is shown after being hidden or never set, that
     * is, true now with null or false before. The two params are "2" or "1" for chatting, and "2"
     * or "1" for brightness on.
     */
    public void updateBrightnessIcon(boolean visible, CallState callState) {
        if (visible) {
            if (brightnessIconLive.getValue() == null) {
                ReportManager.newBeaconReport()
                        .setAction("exposure")
                        .setPage("uni_capture")
                        .setModule("brightness_icon")
                        .setParam(callState == CallState.CHATTING ? "2" : "1")
                        .setParam(brightnessLive.getValue() != null && brightnessLive.getValue() ? "2" : "1")
                        .report();
            } else {
                if (!brightnessIconLive.getValue()) {
                    ReportManager.newBeaconReport().setAction("exposure").setPage("uni_capture").setModule("brightness_icon")
                            .setParam(callState == CallState.CHATTING ? "2" : "1")
                            .setParam(brightnessLive.getValue() != null && brightnessLive.getValue()
                                    ? "2" : "1")
                            .report();
                }
            }
        }
        brightnessIconLive.postValue(visible);
    }

    /**
     * Posts the value without a report, unlike onBrightnessClicked.
     */
    public void setBrightness(boolean isShow) {
        brightnessLive.postValue(isShow);
    }
}
