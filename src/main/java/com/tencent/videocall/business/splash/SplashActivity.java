/*
 * Entry screen that decides where the app goes after launch. On first entry it creates
 * SplashViewModel, starts auto-login and has SplashHandler run a check after 2000 ms. Meanwhile a
 * login-state observer either opens LoginActivity or queries the current room and its status, and
 * sets loginHandled once that query settles. The check retries every 300 ms, up to five times,
 * while login is true and loginHandled is false. It then builds the target with buildJumpIntent
 * and passes it to startWhenReady. Once the static splashShown is set, later entries skip the wait
 * and jump at once unless MainActivity is active.
 */
package com.tencent.videocall.business.splash;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.utils.ActivityCleanup;
import com.tencent.videocall.utils.TabPrefs;

import io.flutter.view.FlutterMain;

import java.lang.ref.WeakReference;

import hms.protocol.GetCurRoomRsp;
import hms.protocol.ProfileSource;
import hms.protocol.GetRoomRsp;
import hms.protocol.RtcEngineFactory;
import hms.protocol.SplashBinding;

/**
 * Splash Activity
 * <p>
 * 1. 此处Activity负责Activity跳转逻辑。
 * 2. 如果未登录，转入登录页，检查完毕后，转入首页。
 */
public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    /**
     * Intent extra read by buildJumpIntent; DEST_MAIN, DEST_STRANGER, or 0 when absent.
     */
    public static final String EXTRA_DEST = "intent_dest";

    public static final int DEST_MAIN = 1;
    public static final int DEST_STRANGER = 2;

    public static final int REQUEST_LOGIN = 1001;

    /**
     * Static, so it outlives each SplashActivity instance for the life of the process;
     * postLoginCheck sets it true and nothing here resets it, which sends later launches down the
     * fast path in onCreateActivity.
     */
    public static boolean splashShown = false;

    private SplashBinding binding;
    private SplashViewModel viewModel;
    /**
     * Read from the key_need_login extra; when true, a failed login opens LoginActivity and
     * startWhenReady waits for a true login state before leaving.
     */
    private boolean needLogin = false;
    /**
     * Set only when the current room reports status Open; buildJumpIntent then forces the main
     * tab.
     */
    private boolean hasRoomCall = false;
    private boolean loginLaunched; // login page if login failed

    /**
     * True once the room query has settled or the login page was launched; until then the delayed
     * check keeps retrying while login is true.
     */
    private boolean loginHandled = false;
    /**
     * Counts 300 ms re-checks and is capped at 5: checks run at 2000, 2300, 2600, 2900, 3200 and
     * 3500 ms, so the jump happens by 3500 ms at the latest.
     */
    private int retryCount = 0;

    private SplashHandler handler;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Created before either path because both use it: the fast path via startTarget's delayed
        // finish, the first-launch path for the login check.
        handler = new SplashHandler(this);

        try {
            intent.getIntExtra(EXTRA_DEST, 0);
        } catch (Exception e) {
            MLog.e(TAG, "parse intent extra error", e);
            finish();
            return;
        }

        // Fast path for each launch after the first in this process: no layout, no login refresh;
        // if MainActivity is already active the splash simply closes.
        if (splashShown) {
            // splash shown already, just jump now
            if (MainActivity.isActive) {
                finish();
            } else {
                MLog.i(TAG, "enter splash without exp");
                startWhenReady(buildJumpIntent(intent));
            }

            return;
        }

        // root point, do some init
        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        // Starts auto-login if needed; the result arrives through the login-state LiveData
        // observed below.
        viewModel.refreshLogin();

        MLog.d(TAG, "check next");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Sets splashShown and schedules the first check 2000 ms from now; by then the observer
        // below may have settled the room query.
        handler.postLoginCheck(2000);

        MLog.d(TAG, "check next2");

        needLogin = getIntent().getBooleanExtra("key_need_login", false);

        viewModel.getLoginState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean logined) {
                // Null means no login result has been posted yet.
                if (logined == null) {
                    return;
                }

                // With needLogin false a failed login does nothing here; the delayed check then
                // sees a state that is not true and jumps without retrying.
                if (!logined && !loginLaunched) {
                    MLog.d(TAG, "Login failed! or canceled!");
                    // login failed, launch login activity
                    if (needLogin) {
                        loginLaunched = true;
                        Intent intent = LoginActivity.createIntent(SplashActivity.this);
                        startActivityForResult(intent, REQUEST_LOGIN);
                        overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_hold_still);
                        // Setting loginHandled also stops a later true state from starting the
                        // room query in this observer.
                        loginHandled = true;
                    }
                } else if (logined && !loginHandled) {
                    MLog.d(TAG, "login succ! check room!");
                    RtcEngineFactory.getRtcManager().requestUserList(
                            LoginBusinessHelper.getActiveAccountId(),
                            new RoomApi.Callback<GetCurRoomRsp>() {
                                @Override
                                public void onSuccess(GetCurRoomRsp getCurRoomRsp) {

                                    // No room, or a room without an id, counts as settled without
                                    // a room call.
                                    if (getCurRoomRsp.room != null
                                            && getCurRoomRsp.room.roomId != null) {
                                        MLog.d(TAG, "has room, check room status!");
                                        RtcEngineFactory.getRtcManager().requestUserInfo(getCurRoomRsp.room.roomId.intValue(),
                                                new RoomApi.Callback<GetRoomRsp>() {
                                                    @Override
                                                    public void onSuccess(GetRoomRsp room) {
                                                        if (room.status == GetRoomRsp.RoomStatus.Open) {
                                                            MLog.d(TAG, "has room call!");

                                                            hasRoomCall = true;
                                                            loginHandled = true;
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(RANetworkError raNetworkError) {
                                                        MLog.d(TAG, "check room status error!");
                                                        loginHandled = true;
                                                    }
                                                });
                                    } else {
                                        MLog.d(TAG, "check room! no room!");
                                        loginHandled = true;
                                    }
                                }

                                @Override
                                public void onError(RANetworkError raNetworkError) {
                                    MLog.d(TAG, "check room failed!");
                                    loginHandled = true;
                                }
                            });
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // If the user leaves LoginActivity without RESULT_OK the splash closes; on success it
        // stays and the login-state observers drive the jump.
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MLog.i("Splash.Exp", "splash exp");
        // Starts Flutter initialization with the application context on every resume.
        FlutterMain.startInitialization(Global.getContext());
    }

    /**
     * Maps EXTRA_DEST to the next screen. DEST_MAIN opens MainActivity, DEST_STRANGER uses the
     * nested "key_intent" when it targets an exported activity, and 0 uses such a nested intent or
     * the tab chooser. Any other value
     * yields an Intent with no target, which isOwnActivity rejects.
     */
    private Intent buildJumpIntent(Intent intent) {
        int dest = intent.getIntExtra(EXTRA_DEST, 0);
        Intent jumpIntent = new Intent();

        switch (dest) {
            case DEST_MAIN:
                jumpIntent.setClass(this, MainActivity.class);
                break;
            case DEST_STRANGER:
                // jump to stranger activity
                jumpIntent = getExportedTarget(intent);
                MLog.d(TAG, "jump to stranger activity");
                break;
            case 0:
                // check intent
                Intent activityIntent = getExportedTarget(intent);
                if (activityIntent != null) {
                    // Reads the same nested intent that getExportedTarget accepted and replaces
                    // its flags with NEW_TASK plus CLEAR_TOP.
                    jumpIntent = intent.getParcelableExtra("key_intent");
                    jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MLog.d(TAG, "jummp intent");
                } else {
                    // main intent
                    int tab = TabPrefs.getLastTab();
                    if (hasRoomCall) {
                        tab = MainTabs.MainTab.TAB_MAIN.getIndex();
                    } else {
                        if (tab != MainTabs.MainTab.TAB_LIVE.getIndex()) {
                            TabPrefs.setLastTab(MainTabs.MainTab.TAB_LIVE.getIndex());
                        } else {
                            if (TabPrefs.shouldJumpToMain()) {
                                tab = MainTabs.MainTab.TAB_MAIN.getIndex();
                            }
                        }
                    }

                    MLog.d(TAG, "jump tabIndex=" + tab);
                    jumpIntent = new ActivityIntentBuilder(ProfileSource.SPLASH)
                            .setTab(MainTabs.MainTab.fromIndex(tab)).build();
                }
        }

        return jumpIntent;
    }

    /**
     * The needLogin branch calls startTarget on each true value this observer receives. It relies
     * on viewModel, which exists only on the first-launch path, the only place needLogin is set.
     */
    private void startWhenReady(final Intent intent) {
        if (needLogin) {    // only leave when user login succ
            viewModel.getLoginState().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean logined) {
                    if (logined != null && logined) {
                        startTarget(intent);
                    }
                }
            });
        } else {
            startTarget(intent);
        }
    }

    /**
     * Starts the intent only when it resolves to an activity in this app's package; otherwise, or
     * if starting throws, it opens the main tab. The splash then finishes 500 ms later through the
     * handler, not immediately.
     */
    private void startTarget(Intent intent) {
        try {
            if (isOwnActivity(intent)) {
                startActivity(intent);
            } else {
                MLog.w(TAG, "jump target not in app, start main");
                Intent mainIntent = new ActivityIntentBuilder(ProfileSource.SPLASH).setTab(MainTabs.MainTab.TAB_MAIN).build();
                startActivity(mainIntent);
            }
        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "jump failed! start main", e);
            Intent mainIntent = new ActivityIntentBuilder(ProfileSource.SPLASH).setTab(MainTabs.MainTab.TAB_MAIN).build();
            startActivity(mainIntent);
        }

        handler.postDelayed(() -> finishSplash(), 500);
    }

    private void finishSplash() {
        finish();
    }

    /**
     * Returns key_intent only when the package manager resolves it to an exported activity; null
     * when the extra is missing, unresolvable or not exported.
     */
    private Intent getExportedTarget(Intent intent) {
        Intent target = intent.getParcelableExtra("key_intent");
        if (target == null) {
            return null;
        }
        ActivityInfo info = target.resolveActivityInfo(getPackageManager(), 0);
        return info != null && info.exported ? target : null;
    }

    /**
     * Compares the resolved component's package with this app's package name; a null intent, or
     * one that resolves to nothing, is not own.
     */
    private boolean isOwnActivity(Intent intent) {
        if (intent == null) {
            return false;
        }
        ComponentName component = intent.resolveActivity(getPackageManager());
        return component != null && getPackageName().equals(component.getPackageName());
    }

    /**
     * Holds the activity through a WeakReference so a pending delayed check does not keep it
     * reachable; onDestroy also removes the pending check.
     */
    private static class SplashHandler extends Handler {

        private WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Each call, including every retry, marks splashShown true.
         */
        public void postLoginCheck(long delay) {
            splashShown = true;
            postDelayed(checkLoginRunnable, delay);
        }

        public void cancelLoginCheck() {
            removeCallbacks(checkLoginRunnable);
        }

        Runnable checkLoginRunnable = new Runnable() {
            @Override
            public void run() {
                SplashActivity activity = activityRef.get();
                if (activity != null) {
                    MLog.d(TAG, "do in runnable");
                    SplashViewModel viewModel = ViewModelProviders.of(activity).get(SplashViewModel.class);
                    // Reference comparison works because postValue(true) autoboxes to the cached
                    // Boolean.TRUE instance.
                    if (viewModel.getLoginState().getValue() == Boolean.TRUE) {
                        // 已处于登录状态，但还没有查询完房间信息，延迟300ms再判断，最多重试5次
                        if (!activity.loginHandled && activity.retryCount < 5) {
                            postLoginCheck(300);
                            activity.retryCount++;

                            return;
                        }
                    }

                    // Reached when login is not true, when the room query is settled, or after
                    // five retries.
                    activity.startWhenReady(activity.buildJumpIntent(activity.getIntent()));
                } else {
                    MLog.e(TAG, "activity is null");
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCleanup.release(this);

        if (handler != null) {
            // Removes a still-pending check so it cannot start a jump after the splash is
            // destroyed.
            handler.cancelLoginCheck();
        }
    }
}
