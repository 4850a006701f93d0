/*
 * Drives the main camera screen of a video-call app: it wires login, contacts, camera,
 * recommendation and panel presenters to the fragment's views, and reacts to the activity-scoped
 * call state (READY, CALLING, CALLED, CHATTING) by switching layouts, screen wake, timers, the
 * barrage and the gift button. Intents come in through handleIntent. Those that arrive before
 * onViewCreated are stored and replayed, and any action other than logout is handed to the login
 * presenter while the user is not logged in with a bound phone. The first camera frame gates both
 * auto login and a waiting stranger-call notice, which are kept in static flags.
 * processOfflineIntent asks the server for the user's current room on resume and after login, and
 * opens the friend call page or the stranger call notice for an open room. One main-looper handler
 * runs the one-second call timer, the five-second control-panel auto hide and short delayed posts.
 */
package com.tencent.videocall.maintab.view;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.rapidapp.base.modulehelper.ReportHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.business.notification.RtcPushHandler;
import com.tencent.videocall.contacts.view.AddFriendPortalActivity;
import com.tencent.videocall.contacts.view.ContactMsgListActivity;
import com.tencent.videocall.contacts.view.ProfileDialogFragment;
import com.tencent.videocall.contacts.viewModel.ContactsMsgListViewModel;
import com.tencent.videocall.gift.barrage.BarrageFragment;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.maintab.viewmodel.MainFragmentViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.recommend.MainFriendRecommendPresenter;
import com.tencent.videocall.ttpic.camera.CameraFacing;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.utils.CallingTypeUtils;
import com.tencent.videocall.utils.DialogUtils;
import com.tencent.videocall.wallet.model.WalletHelper;

import java.util.Arrays;
import java.util.Collections;

import hms.protocol.AppContextHolder;
import hms.protocol.BusinessType;
import hms.protocol.CallEndReason;
import hms.protocol.CallScene;
import hms.protocol.CallState;
import hms.protocol.CallCheckManager;
import hms.protocol.ContactInfo;
import hms.protocol.ContactsRepository2;
import hms.protocol.GetCurRoomRsp;
import hms.protocol.GetRoomRsp;
import hms.protocol.GiftListDialog;
import hms.protocol.IntentHandler;
import hms.protocol.MainCameraControllerLayoutBinding;
import hms.protocol.MainFragmentBinding;
import hms.protocol.PermissionGuideDialogFragment;
import hms.protocol.ProfileSource;
import hms.protocol.ReportManager;
import hms.protocol.RoomInfo;
import hms.protocol.RtcManager;
import hms.protocol.TabEvents;
import hms.protocol.TipsDialogFragment;
import hms.protocol.ToastUtil;
import hms.protocol.UserGuideManager;
import hms.protocol.ViewBindingAdapters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the MainTabCallback that the fragment view model calls for panel buttons, and as the
 * IntentHandler the host uses to forward intents.
 */
public class MainFragment extends BaseFragment implements MainTabCallback, IntentHandler {

    private static final String TAG = "MainFragment";
    /**
     * Static, so it outlives this fragment instance. It stays true until the first camera frame
     * triggers auto login once. handleIntent sets it again when login is needed before the
     * camera is ready.
     */
    private static boolean autoLoginPending = true;
    // Set when a stranger call has to be shown as soon as the camera delivers its first frame
    private static boolean pendingNotify;
    /**
     * Boolean extra that processOfflineIntent reads and then removes, so the cancel tip is shown
     * once and not again on the next resume.
     */
    public static final String SHOW_FRIEND_CANCEL_TIPS_EXTRA = "show_friend_cancel_calling_tips";
    /**
     * Request codes checked in onActivityResult, each only with RESULT_OK: camera opens the
     * contacts tab, call friend shares to WeChat, and friend request shows the waiting tip.
     */
    public static final short REQUEST_CODE_FRIEND_REQUEST = 222;
    public static final short REQUEST_CODE_CALL_FRIEND = 223;
    public static final short REQUEST_CODE_CAMERA = 224;
    /**
     * Boolean extra that processOfflineIntent consumes to open the contacts tab without querying
     * the current room.
     */
    public static final String SHOW_CONTACT_FRIEND_LIST_EXTRA = "show_contatct_friend_list";
    /**
     * These presenters are created in onViewCreated (recommendController in onCreateView), so they
     * are null before the view exists; handleIntent waits on viewCreated for this reason.
     */
    LoginPresenter loginController;
    ContactsPresenter callController;
    VideoPanelPresenter cameraController;
    MainFriendRecommendPresenter recommendController;
    PanelPresenter panelController;
    QRCodePresenter tipsController;
    /**
     * Created on the first CHATTING state and reused for later calls; the READY branch removes it
     * from the container but keeps the reference.
     */
    BarrageFragment barrageFragment;
    /**
     * Message passed on to LoginActivity when an intent asks for logout.
     */
    public static final String LOGOUT_MESSAGE_EXTRA = "logout_message";
    private MainViewModel mainViewModel;
    private MainFragmentViewModel mainFragmentViewModel;
    private MainFragmentBinding binding;
    private MainCameraControllerLayoutBinding views;
    /**
     * Main-looper handler shared by the call timer, the control-panel auto hide and the 300 ms and
     * 1 s delayed posts, so all of them run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Turns true at the end of onViewCreated; until then handleIntent only stores the intent.
     */
    private boolean viewCreated = false;
    /**
     * Per-instance data for a stranger call that waits for the camera; onFirstFrame shows it only
     * when the uid is non-empty, the id is non-zero and the static flag is set.
     */
    private String pendingNotifyUid = null;
    private int pendingNotifyId = 0;
    /**
     * Only the most recent intent received before view creation is held; onViewCreated replays it.
     */
    private Intent pendingIntent;
    /**
     * Delay of 5 * 1000 = 5000 ms before onEnd's scheduled task hides the control panel.
     */
    private static final long AUTO_HIDE_DELAY_MS = 5 * 1000L;
    /**
     * Created lazily by onReject and reused; dismissPraise closes it when the call returns to
     * READY.
     */
    GiftListDialog praiseDialog;
    private Runnable autoHideTask = this::onAutoHideTimeout;
    /**
     * Only ever set to true, by onFirstFrame; handleIntent and processOfflineIntent use it to
     * choose between acting now and deferring to the first frame.
     */
    private boolean cameraReady = false;
    /**
     * Registered on cameraController in onViewCreated; it gates login and stranger notices on the
     * first frame and reports camera start timing.
     */
    VideoPanelPresenter.VideoPanelListener cameraListener = new VideoPanelPresenter.VideoPanelListener() {
        @Override
        public void onFirstFrame() {
            // Set before the UI post so a handleIntent or room reply that arrives meanwhile acts
            // directly instead of waiting on the flags.
            cameraReady = true;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Auto login runs at most once per arming: the flag starts true, is cleared
                    // here, and is set again only by handleIntent when a login is needed before
                    // the camera is ready.
                    if (autoLoginPending) {
                        autoLoginPending = false;
                        loginController.loginIfNeeded();
                        MLog.d(TAG, "try auto login!");
                    }
                    if (pendingNotify && !TextUtils.isEmpty(pendingNotifyUid) && pendingNotifyId != 0) {
                        // The 300 ms delay matches the delayed path in processOfflineIntent; the
                        // flag is cleared now, while uid and id are cleared only when the notice
                        // actually runs.
                        handler.postDelayed(() -> notifyStrangerCall(), 300);
                        pendingNotify = false;
                    }
                }

                private void notifyStrangerCall() {
                    RtcPushHandler.showStrangerCall(pendingNotifyUid, pendingNotifyId);
                    pendingNotifyId = 0;
                    pendingNotifyUid = null;
                }
            });
            // Launch timing: CallingTypeUtils holds earlier phase durations, and the third phase
            // is measured here from the stored camera start time up to the first frame.
            StringBuilder sb = new StringBuilder("sCameraStartTime:");
            // A positive value is a start time and is turned into elapsed time; for example a
            // start at 10,000 and a first frame at 10,800 leaves 800.
            if (CallingTypeUtils.thirdTimestamp > 0) {
                CallingTypeUtils.thirdTimestamp = System.currentTimeMillis() - CallingTypeUtils.thirdTimestamp;
                sb.append(CallingTypeUtils.thirdTimestamp);
                long totalTime = CallingTypeUtils.firstTimestamp + CallingTypeUtils.secondTimestamp + CallingTypeUtils.thirdTimestamp;
                // If either earlier phase is missing (not positive), start_cost is reported only
                // when the second phase lies between 0 and 30 s; otherwise it is reported when the
                // total is under 50 s, e.g. 2000 + 3000 + 800 = 5800 ms.
                if (CallingTypeUtils.firstTimestamp <= 0 || CallingTypeUtils.secondTimestamp <= 0) {
                    if (CallingTypeUtils.secondTimestamp > 0 && CallingTypeUtils.secondTimestamp < 30 * 1000L) {
                        ReportHelper.getInstance().reportEventList("app_quality", "launch",
                                "start_cost", Arrays.asList(String.valueOf(CallingTypeUtils.firstTimestamp),
                                        String.valueOf(CallingTypeUtils.secondTimestamp),
                                        String.valueOf(CallingTypeUtils.thirdTimestamp),
                                        String.valueOf(totalTime)));
                    }
                } else if (totalTime < 50 * 1000L) {
                    ReportHelper.getInstance().reportEventList("app_quality", "launch",
                            "start_cost", Arrays.asList(String.valueOf(CallingTypeUtils.firstTimestamp),
                                    String.valueOf(CallingTypeUtils.secondTimestamp),
                                    String.valueOf(CallingTypeUtils.thirdTimestamp),
                                    String.valueOf(totalTime)));
                }
                // camera_start "0" marks success and is sent whenever a start time was recorded,
                // whether or not start_cost passed its limits.
                ReportHelper.getInstance().reportEventList("app_quality", "launch",
                        "camera_start", Collections.singletonList("0"));
                // Reset so a later first frame, after the camera reopens, reports nothing more.
                CallingTypeUtils.thirdTimestamp = 0;
            }
            MLog.d("MainFragment.camera_life_circle", "onFirstLocalFrameAvailable:" + sb.toString());
        }

        @Override
        public void onCameraClosed() {
        }

        @Override
        public void onCameraOpened() {
            // The listener is set in onViewCreated before panelController is created, so an early
            // camera-open callback can find it null.
            if (panelController != null) {
                panelController.onCameraSwitched();
            }
        }

        @Override
        public void onMuted() {
            // Despite its name, this callback handles a camera open failure: it shows a toast
            // naming the front or rear camera, clears the start time so no start_cost is sent for
            // this launch, and reports camera_start "1".
            MLog.e("MainFragment.camera_life_circle", "onInitFailed");
            CameraFacing cameraFacing = CameraManager.getInstance(getActivity()).getCameraFacing();
            Toast.makeText(getContext(), (cameraFacing == CameraFacing.FRONT_CAMERA ? "前置" : "后置") + "相机打开失败", Toast.LENGTH_LONG).show();
            CallingTypeUtils.thirdTimestamp = 0;
            ReportHelper.getInstance().reportEventList("app_quality", "launch",
                    "camera_start", Collections.singletonList("1"));
        }
    };
    public static final String SHOW_PROFILE_UID_EXTRA = "showProfileUid";
    public static final String USER_ID_EXTRA = "userId";
    public static final String AIO_SID_EXTRA = "aioSid";
    /**
     * Current and previous call state; the READY branch of applyLifecycle looks at lastLifecycle
     * to tell whether a chat has just ended.
     */
    CallState lifecycle;
    CallState lastLifecycle;

    /**
     * Each tick adds one second to the activity-scoped ringStartTime and schedules itself again.
     * It is stopped by removeCallbacks in the READY branch and in onDestroy.
     */
    private Runnable callTimerTask = new Runnable() {
        @Override
        public void run() {
            // Pre-increment, so the first tick, one second after CHATTING starts, shows 00:01.
            showCallDuration(++mainViewModel.ringStartTime);
            handler.postDelayed(callTimerTask, 1000);
        }
    };

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // MainViewModel is shared with the activity and holds call state, uid, room id and
        // ringStartTime; MainFragmentViewModel belongs to this fragment alone.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        mainFragmentViewModel = ViewModelProviders.of(this).get(MainFragmentViewModel.class);
        // The fragment view model calls back into this fragment through the MainTabCallback
        // methods below.
        mainFragmentViewModel.setListener(this);
        binding = MainFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(mainFragmentViewModel);
        // views is the controller layout inside the main binding; most panel visibility changes
        // below go through it.
        views = binding.controllerLayout;
        views.setLifecycleOwner(this);
        views.setChatControllerViewModel(mainFragmentViewModel.getChatControllerViewModel());
        views.setMainViewModel(mainViewModel);
        // Runs before the login observer exists, so the avatar reflects the login state at
        // creation time; views must already be bound.
        refreshAvatar();
        // The mic icon over the avatar is shown while the live profile reports hiding, and hidden
        // otherwise.
        LiveProfileRepository.getInstance().isHiding(true).observe(this, (s) -> setAvatarVisible(s));
        recommendController = new MainFriendRecommendPresenter(getActivity(), views.getRoot());
        // Registered here and unregistered in onDestroy, so onTabChanged can arrive before
        // onViewCreated has created cameraController.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }


    private void setAvatarVisible(Boolean isHiding) {
        if (isHiding != null && isHiding) {
            views.cameraMicIcon.setVisibility(View.VISIBLE);

        } else {
            views.cameraMicIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the login presenter registers first, and the camera listener is attached
        // right after camera init, before the contacts and panel presenters exist.
        loginController = new LoginPresenter(this);
        loginController.register();
        cameraController = new VideoPanelPresenter(this, binding);
        cameraController.init();
        cameraController.setListener(cameraListener);
        callController = new ContactsPresenter(this, binding);
        callController.loadProfile();
        tipsController = new QRCodePresenter(this);
        panelController = new PanelPresenter(this, binding, views);
        loginController.getLoginState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean s) {
                onLoginStateChanged(s);
            }

            public void onLoginStateChanged(@Nullable Boolean s) {
                if (s != null) {
                    // On login it starts observing contacts, recent contacts and recommendations,
                    // then checks the server for a current room only in READY and when the session
                    // is not already being called.
                    if (s == true) {
                        MLog.i(TAG, "login");
                        mainFragmentViewModel.getContactsViewModel().observe(MainFragment.this);
                        callController.observeRecentContacts();
                        recommendController.onStart();
                        if (mainViewModel.getStateLiveData().getValue() == CallState.READY && mainViewModel.getCallSession().getState() !=
                                RtcManager.CallState.STATE_CALLED) {
                            processOfflineIntent(null);
                            MLog.d(TAG, "check cur room processOfflineIntent");
                        }
                        // After the room check, contacts are paused and a pending incoming call is
                        // checked.
                        callController.pauseContacts();
                        CallCheckManager.getInstance().checkComingCall();
                    } else {
                        // On logout every observer started on login is stopped, the friend count
                        // is reset and the recent contacts fragment is removed.
                        MLog.i(TAG, "logout");
                        mainFragmentViewModel.getContactsViewModel().unobserve(MainFragment.this);
                        callController.unobserveRecentContacts();
                        recommendController.onStop();
                        UserGuideManager.resetFriendNum();
                        callController.removeRecentFragment();
                    }
                    // Called in both cases so the avatar switches between the profile live data
                    // and the default image.
                    refreshAvatar();
                }
            }
        });
        // Every call-state change, including the current value when observing starts, goes through
        // onLifecycleChanged.
        mainViewModel.getStateLiveData().observe(this, state -> onLifecycleObserved(state));
        // viewCreated is set only after the presenters exist, because handleIntent uses
        // loginController and callController. An intent that arrived earlier is handled here.
        viewCreated = true;
        // Replays an intent that handleIntent stored because it came before the view existed.
        if (pendingIntent != null) {
            handleIntent(pendingIntent);
        }
    }

    private void onLifecycleObserved(CallState state) {
        onLifecycleChanged(state);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the contact list and repeats the current-room check against the
        // activity's own intent.
        callController.refreshList(null);
        processOfflineIntent(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the one-second timer so it does not keep posting itself after the fragment is
        // gone.
        handler.removeCallbacks(callTimerTask);
        if (loginController != null) {
            loginController.unregister();
        }
        // When the fragment is destroyed in the middle of a chat, the call is ended asynchronously
        // with the WillFree reason.
        if (mainViewModel != null && mainViewModel.getStateLiveData().getValue() == CallState.CHATTING
                && mainViewModel != null) {
            mainFragmentViewModel.getCallSession().sendRequestAsync(CallEndReason.WillFree, null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other code or a non-OK result are ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            interceptBrightness(true);
        } else if (requestCode == REQUEST_CODE_CALL_FRIEND && resultCode == Activity.RESULT_OK) {
            mainFragmentViewModel.getChatControllerViewModel().shareToWX(this);
        } else if (requestCode == REQUEST_CODE_FRIEND_REQUEST && resultCode == Activity.RESULT_OK) {
            TipsDialogFragment.newInstance("", getString(R.string.waiting_friend_receive_content), getString(R.string.i_know)).showTips(getFragmentManager());
        }
    }

    public static final String ACTION_EXTRA = "action";
    public static final String CALL_UID_EXTRA = "callUid";
    public static final String ACTION_LOGOUT = "logout";
    public static final String ACTION_CALL = "call";
    public static final String ACTION_INVITE_WECHAT = "inviteWechat";
    public static final String ACTION_SHOW_PROFILE_FROM_QRCODE = "showProfileFromQrcode";
    public static final String ACTION_FRIEND_REQUEST = "friendRequest";
    public static final String ACTION_CALL_FROM_WX_MINI = "callFromWXMini";
    public static final String ACTION_SHOW_PROFILE_AND_LIST = "showProfileAndList";
    public static final String ACTION_SHOW_MSG_LIST = "showMsgList";
    public static final String ACTION_SHOW_LIVE_PROFILE = "showLiveProfile";
    public static final String ACTION_OPEN_MASQUERADE = "openMasquerade";
    public static final String ACTION_OPEN_AIO = "openAIO";


    /**
     * Logout is the only action handled without a logged-in user with a bound phone.
     */
    private static boolean isNotLogoutAction(String action) {
        return !ACTION_LOGOUT.equals(action);
    }

    /**
     * Handles the action carried by the intent.
     *
     * @return true if the intent was consumed
     */
    @Override
    public boolean handleIntent(Intent intent) {
        MLog.d(TAG, "handleIntent intent = " + intent);
        if (intent != null) {
            // Stores the intent and reports it as not consumed; onViewCreated handles it later.
            if (!viewCreated) {
                MLog.d(TAG, "handleIntent view notCreated!");
                pendingIntent = intent;
                return false;
            }
            // The call the intent carries (a ringing friend, or the one to call) goes to the view model.
            mainViewModel.init(intent, LoginBusinessHelper.getInstance().isLoggedInAndBindPhone());
            String action = intent.getStringExtra(ACTION_EXTRA);
            MLog.d(TAG, "handleIntent action = " + action);
            if (!TextUtils.isEmpty(action)) {
                MLog.i(TAG, "handle new intent: " + action);
                // Any other action from a user who is not logged in is parked in the login
                // presenter and counted as consumed; login starts now if the camera is ready, or
                // the static flag re-arms login on the first frame.
                if (isNotLogoutAction(action) && !LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
                    MLog.d(TAG, "need login!");
                    loginController.setPendingIntent(intent);
                    if (cameraReady) {
                        loginController.loginIfNeeded();
                    } else {
                        autoLoginPending = true;
                    }
                    return true;
                }
                switch (action) {
                    // Logout opens LoginActivity sliding in from the bottom and switches the tab
                    // bar back to the main tab.
                    case ACTION_LOGOUT:
                        String logoutMessage = intent.getStringExtra(LOGOUT_MESSAGE_EXTRA);
                        startActivity(new Intent(getActivity(), LoginActivity.class).putExtra(LOGOUT_MESSAGE_EXTRA, logoutMessage));
                        getActivity().overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_hold_still);
                        callController.onDestroy();
                        EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_MAIN));
                        return true;
                    // An empty uid skips the call, but the intent still counts as consumed.
                    case ACTION_CALL:
                        String uid = intent.getStringExtra(CALL_UID_EXTRA);
                        if (!TextUtils.isEmpty(uid)) {
                            mainFragmentViewModel.callUser(this, uid);
                        }
                        callController.onDestroy();
                        return true;
                    case ACTION_INVITE_WECHAT:
                        mainFragmentViewModel.getChatControllerViewModel().shareToWX(this);
                        callController.onDestroy();
                        return true;
                    // Any profile dialog already shown under the same tag is dismissed first, so
                    // only one is on screen; source value 4 is passed to the dialog.
                    case ACTION_SHOW_PROFILE_FROM_QRCODE: {
                        callController.onDestroy();
                        String profileUid = intent.getStringExtra(SHOW_PROFILE_UID_EXTRA);
                        Fragment oldFragment = getActivity().getSupportFragmentManager().findFragmentByTag(ProfileDialogFragment.logTag);
                        if (oldFragment instanceof DialogFragment) {
                            ((DialogFragment) oldFragment).dismiss();
                        }
                        DialogUtils.showDialog(getActivity(), ProfileDialogFragment.newInstance(profileUid, 4), ProfileDialogFragment.logTag);
                        return true;
                    }
                    case ACTION_FRIEND_REQUEST:
                        startActivity(new Intent(getActivity(), AddFriendPortalActivity.class));
                        return true;
                    // A request to call oneself breaks out of the switch, so the method returns
                    // false.
                    case ACTION_CALL_FROM_WX_MINI:
                        final String targetUid = intent.getStringExtra(USER_ID_EXTRA);
                        if (TextUtils.equals(targetUid, LoginBusinessHelper.getActiveAccountId())) {
                            break;
                        }
                        // User info and friend status are fetched in parallel on io threads; zip
                        // waits for both before handleFriendCheck runs.
                        Observable<UserEntity> querySingle = Observable.create(emitter -> {
                            loadUserInfo(targetUid, emitter);
                        });
                        Observable<Boolean> isFriendSingle = ContactsRepository2.getInstance()
                                .queryFriendStatusRx(targetUid)
                                .map(s -> isAlreadyFriend(s));
                        // The subscriber ignores the result; any error from either source,
                        // including a missing user, is only logged by logError.
                        new CompositeDisposable().add(Observable.zip(querySingle.subscribeOn(Schedulers.io()), isFriendSingle
                                .subscribeOn(Schedulers.io()), (userEntity, result) -> handleFriendCheck(targetUid, userEntity, result))
                                .subscribe(userEntity -> {}, MainFragment::logError));
                        return true;
                    // Opens the contacts tab first and then shows the profile dialog over it,
                    // again replacing any existing one.
                    case ACTION_SHOW_PROFILE_AND_LIST: {
                        callController.showContactsTab(true);
                        Fragment oldFragment = getActivity().getSupportFragmentManager().findFragmentByTag(ProfileDialogFragment.logTag);
                        if (oldFragment instanceof DialogFragment) {
                            ((DialogFragment) oldFragment).dismiss();
                        }
                        DialogUtils.showDialog(getActivity(), ProfileDialogFragment.newInstance(intent.getStringExtra(SHOW_PROFILE_UID_EXTRA)),
                                ProfileDialogFragment.logTag);
                        return true;
                    }
                    // Opens the contacts tab and starts the message list on the friend tab.
                    case ACTION_SHOW_MSG_LIST:
                        callController.showContactsTab(true);
                        ContactMsgListActivity.start(getActivity(), ContactsMsgListViewModel.TabType.TAB_FRIEND);
                        return true;
                    default:
                        break;
                }
            }
        }
        return false;
    }

    /**
     * Bridges the repository callback to the emitter: a null user becomes a NullPointerException
     * error, which makes the zip fail and ends up in logError.
     */
    private void loadUserInfo(String uid, ObservableEmitter<UserEntity> emitter) throws Exception {
        UserRepository.getInstance().getUserInfo(uid, new DataCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity data) {
                if (data != null) {
                    emitter.onNext(data);
                } else {
                    emitter.onError(new NullPointerException());
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * A null status counts as not a friend.
     */
    private static Boolean isAlreadyFriend(Integer status) throws Exception {
        return status != null && status == ContactInfo.ContactUserStatus.AlreadyFriend.getValue();
    }

    /**
     * Runs on an io thread as the zip combiner, so all UI work is posted to the main handler. A
     * friend is called at once; otherwise a profile dialog with a calling description and source 5
     * is shown. The entity is returned only as the zip result.
     */
    private Object handleFriendCheck(String uid, UserEntity userEntity, Boolean result) throws Exception {
        handler.post(() -> {
            if (result) {
                callController.onDestroy();
                mainFragmentViewModel.callUser(this, userEntity.getUid());
            } else {
                Fragment oldFragment = getActivity().getSupportFragmentManager().findFragmentByTag(ProfileDialogFragment.logTag);
                if (oldFragment instanceof DialogFragment) {
                    ((DialogFragment) oldFragment).dismiss();
                }
                DialogUtils.showDialog(getActivity(),
                        ProfileDialogFragment.newInstanceWithDescription(uid, 5, getString(R.string.profile_description_calling_when_friend)),
                        ProfileDialogFragment.logTag);
            }
        });
        return userEntity;
    }

    private static void logError(Throwable throwable) throws Exception {
        MLog.printErrStackTrace(TAG, "handle intent ACTION_CALL_OR_ADD_FRIEND", throwable);
    }


    /**
     * The previous state must be saved before applyLifecycle runs, because the READY branch reads
     * lastLifecycle.
     */
    public void onLifecycleChanged(CallState state) {
        lastLifecycle = lifecycle;
        lifecycle = state;
        MLog.d(TAG, "handleLifecycleChanged lifecycle = " + lifecycle + "; lastLifecycle = " + lastLifecycle);
        applyLifecycle(state);
        showStateFragment(mainViewModel.createStateFragment(state));
    }

    /**
     * The friend call's screen of this state (calling, called, chatting) over the camera; READY
     * has none, and the last one is removed.
     */
    private void showStateFragment(Fragment stateFragment) {
        // Looked up before any change so that READY, which has no screen, can remove the one still
        // shown.
        Fragment shown = getChildFragmentManager().findFragmentById(R.id.call_state_container);
        if (stateFragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.call_state_container, stateFragment).commitAllowingStateLoss();
        } else if (shown != null) {
            getChildFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
        }
    }

    /**
     * The screen is kept awake only while CHATTING.
     */
    public void applyLifecycle(CallState state) {
        if (state != CallState.CHATTING) {
            binding.getRoot().setKeepScreenOn(false);
        } else {
            binding.getRoot().setKeepScreenOn(true);
        }
        switch (state) {
            // READY is the idle camera screen: auto hide is cancelled and the camera is resumed
            // and then released.
            case READY:
                handler.removeCallbacks(autoHideTask);
                cameraController.resumeCamera();
                cameraController.releaseCamera();
                // Only when a chat has just ended: contacts resume, the friend tab is selected, an
                // end toast is shown, the camera is destroyed, local camera and audio are reset to
                // on, and the beauty UI is closed.
                if (lastLifecycle == CallState.CHATTING) {
                    callController.resumeContacts();
                    EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_FRIEND));
                    ToastUtil.show(AppContextHolder.getContext(), getString(R.string.calling_end));
                    cameraController.destroyCamera();
                    mainFragmentViewModel.getCallSession().setLocalCameraOpened(true);
                    mainFragmentViewModel.getCallSession().muteLocalAudio(false);
                    cameraController.dismissBeautyPanel();
                    cameraController.dismissBeautyDialog();
                }
                // The control panel is shown, the session returns to STATE_NONE, and the timer is
                // stopped and reset so the hint text reads 00:00.
                callController.refreshList(null);
                onRinging();
                mainFragmentViewModel.getCallSession().setState(RtcManager.CallState.STATE_NONE);
                showReadyLayout();
                handler.removeCallbacks(callTimerTask);
                mainViewModel.ringStartTime = 0;
                showCallDuration(0);
                views.cameraRootLayout.setVisibility(View.VISIBLE);
                views.cameraRightSpacer.setVisibility(View.VISIBLE);
                binding.giftButton.setVisibility(View.GONE);
                // The barrage is removed but its instance stays for the next chat.
                if (barrageFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(barrageFragment).commitAllowingStateLoss();
                }
                dismissPraise();
                // The gift button is told the call ended only when the wallet feature is on.
                if (WalletHelper.isWalletEnabled()) {
                    binding.giftButton.onCallEnded();
                }
                break;
            // Outgoing call: the control panel is hidden, the camera resumed and the drawer
            // closed.
            case CALLING:
                onConnected();
                cameraController.resumeCamera();
                mainFragmentViewModel.getCallSession().setState(RtcManager.CallState.STATE_CALLING);
                views.getRoot().setVisibility(View.GONE);
                binding.giftButton.setVisibility(View.GONE);
                EventBus.getDefault().post(new TabEvents.DrawerToggleEvent(false));
                break;
            // Incoming call: same as CALLING, but any open beauty panel or dialog is closed too.
            case CALLED:
                onConnected();
                cameraController.resumeCamera();
                mainFragmentViewModel.getCallSession().setState(RtcManager.CallState.STATE_CALLED);
                views.getRoot().setVisibility(View.GONE);
                cameraController.dismissBeautyPanel();
                cameraController.dismissBeautyDialog();
                binding.giftButton.setVisibility(View.GONE);
                EventBus.getDefault().post(new TabEvents.DrawerToggleEvent(false));
                break;
            // In a chat the layout is shown, the panel is set to hide after five seconds, the
            // contact is marked Answered and the timer starts one second later.
            case CHATTING:
                showChattingLayout();
                onEnd();
                ContactsRepository2.getInstance().updateRecentContact(mainViewModel.getUid(), ContactInfo.ContactStatus.Answered.getValue());
                mainFragmentViewModel.getCallSession().setState(RtcManager.CallState.STATE_CHATTING);
                handler.postDelayed(callTimerTask, 1000);
                // Applies mute states to the camera fragment one second later, and only if the
                // call is still in CHATTING by then: local camera and mic flags for the own id,
                // and start/stop with false for the other uid when the session reports their video
                // or audio disabled.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (lifecycle != CallState.CHATTING) {
                            return;
                        }
                        cameraController.cameraFragment.start(LoginBusinessHelper.getActiveAccountId(),
                                mainFragmentViewModel.getCallSession().isLocalCameraOpened());
                        cameraController.cameraFragment.stop(LoginBusinessHelper.getActiveAccountId(),
                                mainFragmentViewModel.getCallSession().isLocalMicOpened());
                        if (!mainFragmentViewModel.getCallSession().isVideoEnabled()) {
                            cameraController.cameraFragment.start(mainViewModel.getUid(), false);
                        }
                        if (!mainFragmentViewModel.getCallSession().isAudioEnabled()) {
                            cameraController.cameraFragment.stop(mainViewModel.getUid(), false);
                        }
                    }
                }, 1000);
                views.cameraRootLayout.setVisibility(View.GONE);
                views.cameraRightSpacer.setVisibility(View.GONE);
                if (WalletHelper.isWalletEnabled()) {
                    binding.giftButton.setVisibility(View.VISIBLE);
                    binding.giftButton.onCallStarted();
                }
                // Created once, with the "calling" scene and 60 * 1000 = 60000 ms, then placed in
                // the barrage container on every chat.
                if (barrageFragment == null) {
                    barrageFragment = BarrageFragment.newInstance("calling", 60 * 1000L);
                }
                getChildFragmentManager().beginTransaction().replace(R.id.barrage_container, barrageFragment).commitAllowingStateLoss();
                EventBus.getDefault().post(new TabEvents.DrawerToggleEvent(false));
                break;
        }
    }

    /**
     * Profile live data currently observed for the avatar; refreshAvatar swaps it on each login
     * change.
     */
    LiveData<LiveProfileInfo> myProfileLiveData;

    /**
     * Earlier observers are removed first so repeated login changes do not stack observers on the
     * old live data.
     */
    private void refreshAvatar() {
        if (myProfileLiveData != null) {
            myProfileLiveData.removeObservers(this);
        }
        if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            myProfileLiveData = LiveProfileRepository.getInstance().getMyProfileInfo();
            myProfileLiveData.observe(this, profile -> showAvatar(profile));
        } else {
            views.cameraAvatarImage.setImageResource(R.drawable.default_avatar_oval);
            views.cameraMicIcon.setVisibility(View.GONE);
        }
    }

    private void showAvatar(LiveProfileInfo profile) {
        MLog.d(TAG, "set Avatar");
        ViewBindingAdapters.loadUserAvatar(views.cameraAvatarImage, null, profile);
    }

    /**
     * Skipped entirely while a call is coming in. With a null argument the activity's intent is
     * read. Two extras are consumed (removed so the next resume does not repeat them), and each
     * ends the check early; otherwise the server is asked for the user's current room.
     */
    public void processOfflineIntent(Intent intent) {
        MLog.i(TAG, "processOfflineIntent intent = " + intent);
        if (mainFragmentViewModel.getCallSession().getState() == RtcManager.CallState.STATE_CALLED
                || mainViewModel.getState() == CallState.CALLED) {
            return;
        }
        if (intent == null) {
            intent = getActivity().getIntent();
        }
        if (intent.getBooleanExtra(SHOW_FRIEND_CANCEL_TIPS_EXTRA, false)) {
            intent.removeExtra(SHOW_FRIEND_CANCEL_TIPS_EXTRA);
            interceptBrightness(true);
            ToastUtil.showTip(getContext(), "对方已取消");
            return;
        } else {
            if (intent.getBooleanExtra(SHOW_CONTACT_FRIEND_LIST_EXTRA, false)) {
                intent.removeExtra(SHOW_CONTACT_FRIEND_LIST_EXTRA);
                interceptBrightness(true);
                return;
            }
        }
        // Without an active account id no room is requested.
        String uid = LoginBusinessHelper.getActiveAccountId();
        MLog.d(TAG, "start get cur room " + uid);
        if (!TextUtils.isEmpty(uid)) {
            mainFragmentViewModel.getCallSession().requestUserList(uid, new RoomApi.Callback<GetCurRoomRsp>() {
                @Override
                public void onSuccess(final GetCurRoomRsp curRsp) {
                    // No current room means nothing to resume.
                    if (curRsp.room == null) {
                        return;
                    }
                    RoomInfo curRoom = curRsp.room;
                    mainFragmentViewModel.getCallSession().requestUserInfo(curRsp.room.roomId, new RoomApi.Callback<GetRoomRsp>() {
                        @Override
                        public void onSuccess(final GetRoomRsp rsp) {
                            CallScene scene = rsp.callScene;
                            // A friend room (or one with no scene) that is still open, with the
                            // caller's info, opens the receiving call page; the CALLED state is
                            // checked again because it may have changed while the two requests
                            // ran.
                            if ((scene == CallScene.SceneFriend || scene == null)
                                    && GetRoomRsp.RoomStatus.Open.getValue() == rsp.status.getValue()
                                    && rsp.userInfo != null) {
                                if (mainFragmentViewModel.getCallSession().getState() == RtcManager.CallState.STATE_CALLED
                                        || mainViewModel.getState() == CallState.CALLED) {
                                    return;
                                }
                                RtcPushHandler.doJumpReceivingCallPage(rsp.userInfo.uid, curRoom.roomId, ProfileSource.CALLED_ONLINE_PUSH);
                                ContactsRepository2.getInstance().handleOfflineRecentContact(rsp.userInfo, curRoom.timestamp);
                            } else if (scene == CallScene.SceneStranger
                                    && GetRoomRsp.RoomStatus.Open.getValue() == rsp.status.getValue()
                                    && rsp.profileInfo != null) {
                                if (mainFragmentViewModel.getCallSession().getState() == RtcManager.CallState.STATE_CALLED) {
                                    return;
                                }
                                if (cameraReady) {
                                    handler.postDelayed(() -> showStrangerCallNow(rsp, curRoom), 300);
                                } else {
                                    pendingNotifyUid = rsp.profileInfo.uid;
                                    pendingNotifyId = curRoom.roomId;
                                    pendingNotify = true;
                                }
                            }
                        }

                        private void showStrangerCallNow(GetRoomRsp rsp, RoomInfo curRoom) {
                            RtcPushHandler.showStrangerCall(rsp.profileInfo.uid, curRoom.roomId);
                        }

                        @Override
                        public void onError(RANetworkError error) {
                            MLog.d(TAG, "checkRoomStatus");
                        }
                    });
                }

                @Override
                public void onError(RANetworkError error) {
                    MLog.d(TAG, "getCurRoom error: " + error.mErrorCode);
                }
            });
        }
    }


    /**
     * Despite its name, this toggles the beauty panel: shown if hidden, dismissed if showing.
     */
    @Override
    public void onAnswer() {
        if (!cameraController.isBeautyPanelShowing()) {
            cameraController.showBeautyPanel();
        } else {
            cameraController.dismissBeautyPanel();
        }
    }

    /**
     * The camera switch: the other camera is taken when the preview opens the camera again.
     */
    @Override
    public void refresh() {
        // Switches the camera and pauses the preview, so the other camera opens when the preview
        // restarts.
        CameraManager.getInstance(getActivity()).switchCamera();
        cameraController.pauseCamera();
    }

    /**
     * Shows (or hides, with false) the contacts tab through the contacts presenter and returns its
     * result.
     */
    @Override
    public boolean interceptBrightness(boolean intercept) {
        return callController.showContactsTab(intercept);
    }

    /**
     * Recommendations refresh only on the idle screen and while neither beauty panel nor beauty
     * dialog is shown.
     */
    public void refreshRecommend() {
        if (mainViewModel.getStateLiveData().getValue() == CallState.READY
                && !cameraController.isBeautyPanelShowing()
                && !cameraController.isBeautyDialogShowing()) {
            recommendController.refresh();
        }
    }

    /**
     * Returns whether the beauty panel is showing, not the camera's own state.
     */
    public boolean isCameraOpen() {
        return cameraController.isBeautyPanelShowing();
    }

    /**
     * Toggles the beauty dialog, the same way onAnswer toggles the panel.
     */
    @Override
    public void onTimeout() {
        if (!cameraController.isBeautyDialogShowing()) {
            cameraController.showBeautyDialog();
        } else {
            cameraController.dismissBeautyDialog();
        }
    }

    /**
     * Opens the praise gift list for the current call; the dialog is reused, but its room and
     * target uid are set again each time before it is shown, and the click is reported.
     */
    @Override
    public void onReject() {
        if (praiseDialog == null) {
            praiseDialog = GiftListDialog.newInstance(mainViewModel.getRoomId(), BusinessType.FriendVideoChatPraise,
                    mainViewModel.getUid());
        }
        praiseDialog.setTarget(mainViewModel.getRoomId(), mainViewModel.getUid());
        praiseDialog.show(getChildFragmentManager());
        ReportManager.newBeaconReport().setAction("click").setModule("gift").setElement("gift_entry").setPage("calling").report();
    }

    private void dismissPraise() {
        if (praiseDialog != null) {
            praiseDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Hides the control panel and cancels any pending auto hide; in a chat the effects layout and
     * left spacer are set visible again.
     */
    @Override
    public void onConnected() {
        MLog.d(TAG, "hideControlPanel lifecycle = " + String.valueOf(mainViewModel.getStateLiveData().getValue()));
        handler.removeCallbacks(autoHideTask);
        views.getRoot().setVisibility(View.GONE);
        if (mainViewModel.getStateLiveData().getValue() == CallState.CHATTING) {
            views.cameraEffectsLayout.setVisibility(View.VISIBLE);
            views.cameraLeftSpacer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts the five-second auto hide; removing first leaves at most one pending task.
     */
    @Override
    public void onEnd() {
        MLog.d(TAG, "startAutoHideControlPanelInSchedule lifecycle = " + String.valueOf(mainViewModel.getStateLiveData().getValue()));
        handler.removeCallbacks(autoHideTask);
        handler.postDelayed(autoHideTask, AUTO_HIDE_DELAY_MS);
    }

    private void onAutoHideTimeout() {
        onConnected();
    }

    /**
     * Shows the control panel and cancels auto hide, so it stays until onEnd or onConnected.
     */
    @Override
    public void onRinging() {
        MLog.d(TAG, "showControlPanel lifecycle = " + String.valueOf(mainViewModel.getStateLiveData().getValue()));
        handler.removeCallbacks(autoHideTask);
        views.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Acts only in a chat: a visible panel is hidden together with the barrage; a hidden one is
     * shown with the barrage and set to hide again after five seconds.
     */
    @Override
    public void onError() {
        if (mainFragmentViewModel.getCallSession().getState() == RtcManager.CallState.STATE_CHATTING) {
            if (views.getRoot().getVisibility() == View.VISIBLE) {
                onConnected();
                barrageFragment.hide();
            } else {
                handler.removeCallbacks(autoHideTask);
                onRinging();
                barrageFragment.show();
                onEnd();
            }
        }
    }

    /**
     * Reports the switch_window click with value 1 when mute is true and 2 otherwise, timestamped
     * in whole seconds.
     */
    @Override
    public void onMute(boolean mute) {
        if (mute) {
            ReportManager.newBeaconReport().setAction("click").setModule("calling").setElement("switch_window").setTime(String.valueOf(System.currentTimeMillis()
                    / 1000)).setValue(1).setRoomId(String.valueOf(mainViewModel.getRoomId())).setTargetUid(mainViewModel.getUid()).report();
        } else {
            ReportManager.newBeaconReport().setAction("click").setModule("calling").setElement("switch_window").setTime(String.valueOf(System.currentTimeMillis()
                    / 1000)).setValue(2).setRoomId(String.valueOf(mainViewModel.getRoomId())).setTargetUid(mainViewModel.getUid()).report();
        }
    }

    /**
     * Chat layout: beauty, close and timer hint are shown, the actions and contacts views are
     * hidden and all recommendation popups are closed.
     */
    public void showChattingLayout() {
        views.getRoot().setVisibility(View.VISIBLE);
        views.getRoot().setTranslationY(0);
        views.getRoot().setAlpha(1.0f);
        views.cameraFilterLayout.setVisibility(View.VISIBLE);
        views.cameraSwitchLayout.setVisibility(View.VISIBLE);
        views.cameraActionsLayout.setVisibility(View.GONE);
        views.cameraBeautyLayout.setVisibility(View.VISIBLE);
        views.cameraCloseButton.setVisibility(View.VISIBLE);
        views.cameraHintText.setVisibility(View.VISIBLE);
        views.cameraContactsView.setVisibility(View.GONE);
        recommendController.onCloseAll();
        views.cameraEffectsLayout.setVisibility(View.VISIBLE);
        views.cameraLeftSpacer.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showChattingLayout this does not touch root visibility; the READY branch calls
     * onRinging first to show the panel.
     */
    public void showReadyLayout() {
        views.getRoot().setTranslationY(0);
        views.getRoot().setAlpha(1.0f);
        views.cameraFilterLayout.setVisibility(View.VISIBLE);
        views.cameraSwitchLayout.setVisibility(View.VISIBLE);
        views.cameraActionsLayout.setVisibility(View.VISIBLE);
        views.cameraBeautyLayout.setVisibility(View.GONE);
        views.cameraCloseButton.setVisibility(View.VISIBLE);
        refreshRecommend();
        views.cameraHintText.setVisibility(View.GONE);
        views.cameraEffectsLayout.setVisibility(View.GONE);
        views.cameraLeftSpacer.setVisibility(View.GONE);
    }

    public ContactsPresenter getCallController() {
        return callController;
    }

    /**
     * Each grant adds a new observer on preview readiness, which switches the preview to full
     * ratio whenever it reports ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionGuideDialogFragment.PermissionResultEvent event) {
        if (event.granted) {
            MLog.d(TAG, "permission get");
            cameraController.cameraFragment.getPreviewReadyLiveData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean s) {
                    onCameraPermissionChanged(s);
                }

                public void onCameraPermissionChanged(@Nullable Boolean s) {
                    if (s != null && s) {
                        cameraController.cameraFragment.switchToFullRatio();
                    }
                }
            });
        } else {
            MLog.w(TAG, "no camera permission");
        }
    }


    /**
     * Leaving the main tab closes the beauty dialog and panel; the null check covers events that
     * arrive before onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChanged(TabEvents.TabChangedEvent event) {
        if (event.curTab != MainTabs.MainTab.TAB_MAIN && cameraController != null) {
            cameraController.dismissBeautyDialog();
            cameraController.dismissBeautyPanel();
        }
    }

    /**
     * Formats seconds as mm:ss, or hh:mm:ss once hours are positive, zero-padding each part below
     * 10; for example 65 gives 01:05 and 3725 gives 01:02:05.
     */
    public void showCallDuration(long second) {
        long s = second % 60;
        long m = second / 60;
        long mi = m % 60;
        long h = m /  60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h > 9 ? "" : 0).append(h).append(":");
        }
        sb.append(mi > 9 ? "" : 0).append(mi).append(":").append(s > 9 ? "" : 0).append(s);
        views.cameraHintText.setText(sb);
    }
}
