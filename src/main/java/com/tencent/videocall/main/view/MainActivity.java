/*
 * Runs the three-tab main screen: a pager with swiping turned off, whose pages come from
 * MainTabsViewModel, driven by the MainTabHost bar at the bottom. Each tab selection from the bar
 * passes through login and location checks. A blocked selection reverts the bar to selectedTab and
 * either records pendingTabIndex for after login or shows a location dialog. An accepted selection
 * shifts currentTab into previousTab and posts a TabChangedEvent on EventBus. The activity
 * subscribes to EventBus from setupViews until onDestroy for tab switch, bar visibility, drawer
 * and login status events, and runs newbie checks and a timed user guide when a session is
 * present.
 */
package com.tencent.videocall.main.view;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LbsHelper;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.business.debug.DebugFloatingMenu;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.business.notification.RtcPushHandler;
import com.tencent.videocall.live.match.LiveMatchManager;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.main.viewmodel.MainTabsViewModel;
import com.tencent.videocall.main.viewmodel.UserGuideViewModel;
import com.tencent.videocall.setting.view.SettingLayout;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.utils.PermissionUtil;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import hms.protocol.BaseTabFragment;
import hms.protocol.BeautyGuideEvent;
import hms.protocol.MainTabsBinding;
import hms.protocol.NewbieLogic;
import hms.protocol.PermissionGuideDialogFragment;
import hms.protocol.ReportManager;
import hms.protocol.RouteUtil;
import hms.protocol.StrangerMatchApiModule2;
import hms.protocol.TabEvents;
import hms.protocol.UserGuideManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements Handler.Callback, ActivityProvider {

    public static final String TAG = "MainActivity";

    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_FRIEND_ID = "friendId";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_ENTER_MODE = "enterMode";
    //跳转到哪一个tab,MainTab，不是数量
    public static final String EXTRA_TAB_INDEX = "tabIndex";
    /**
     * Static flag, set true at the end of view setup and false after super.onDestroy.
     */
    public static boolean isActive;

    private MainTabsBinding binding;
    private MainTabsPagerAdapter pagerAdapter;
    private SettingLayout settingView;
    private Handler handler;
    private MainTabsViewModel tabsViewModel;
    private UserGuideViewModel userGuideViewModel;
    private boolean hasPendingTabChange = false;
    /**
     * Tab index asked for while logged out, or -1 for none; the login result observer consumes it,
     * and a cancelled request 1001 clears it.
     */
    private int pendingTabIndex = -1;

    /**
     * Tab the bar falls back to when a selection is blocked; written by the bar listener and by
     * selectTabFromIntent.
     */
    private int selectedTab;
    /**
     * -1 until the first accepted selection; previousTab takes its old value on each accepted
     * selection, and dispatchTabChange compares the two.
     */
    private int currentTab = -1;
    private int previousTab;

    /**
     * Requires a non-null intent and overwrites its target class, so extras such as
     * EXTRA_TAB_INDEX travel with it.
     */
    public static void start(Activity activity, Intent intent) {
        if (intent == null) {
            throw new IllegalArgumentException("start failed! intent null!");
        }
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the support library's saved fragment state before super.onCreate keeps the
        // FragmentManager from restoring old page fragments from the bundle.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupViews(@Nullable Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // Keeps the screen on, wakes it and shows the activity over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().setBackgroundDrawable(null);

        // Main-looper handler whose callback ignores every message; showUserGuide only uses it for
        // delayed runnables.
        handler = new Handler(Looper.getMainLooper(), this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tabs);

        tabsViewModel = ViewModelProviders.of(this).get(MainTabsViewModel.class);
        userGuideViewModel = ViewModelProviders.of(this).get(UserGuideViewModel.class);
        // Each key emitted by the guide ViewModel opens the permission guide.
        userGuideViewModel.guideToShow.observe(this, key -> showPermissionGuide(key));

        // Cleared again in onDestroy, since the ViewModel can outlive this activity.
        tabsViewModel.setActivityProvider(this);

        pagerAdapter = new MainTabsPagerAdapter(getSupportFragmentManager(), tabsViewModel.getPages());
        binding.tabPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page of the three-tab bar alive off screen.
        binding.tabPager.setOffscreenPageLimit(3);
        binding.tabPager.setScrollable(false);

        binding.tabHost.setTabs(tabsViewModel.getTabs());
        // Must happen before any selectTab: MainTabHost.updateTabs reads the adapter bound here,
        // and the first selection is made later in bindTabListeners.
        binding.tabHost.bindViewPager(binding.tabPager, pagerAdapter);

        settingView = new SettingLayout(binding.getRoot(), this);

        isActive = true;

        // Runs the login-time setup at once when a bound-phone session already exists.
        if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            onLoggedIn();
        }

        EventBus.getDefault().register(this);

        // Also applies the launch intent's tab, so it must follow setTabs and bindViewPager above.
        bindTabListeners();

        userGuideViewModel.loadGuideState();

        new DebugFloatingMenu(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the newbie check on every resume while a bound-phone session exists.
        if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            NewbieLogic.checkNewbieState();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (tabsViewModel != null) {
            tabsViewModel.setActivityProvider(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        isActive = false;
    }

    /**
     * Installs the bar listener before selectTabFromIntent runs, so the first selection also goes
     * through the gates and sets currentTab.
     */
    private void bindTabListeners() {
        binding.tabHost.setOnTabSelectedListener(new MainTabHost.TabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Reached when a blocked selection below reverts the bar and the bar re-enters
                // this listener with selectedTab; e.g. bar on 0, tap on 2 needing login while
                // logged out: selectTab(0) calls back here with 0, and the fallback is reset to
                // the main tab in case that tab is itself blocked.
                if (selectedTab == index) // 重复点击
                {
                    selectedTab = MainTabs.MainTab.TAB_MAIN.getIndex();
                }
                // 非登录不能进入的页需要判断，若未登录则跳转登录页，非登录可进入的页直接跳转
                if (tabsViewModel.needLogin(index)) {
                    if (!LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
                        // The revert runs the nested listener call first; only then is the pending
                        // tab recorded and login requested.
                        MainActivity.this.binding.tabHost.selectTab(selectedTab, true);
                        pendingTabIndex = index;
                        tabsViewModel.requestLogin();
                        return;
                    }
                }
                else if (tabsViewModel.needLocation(index)) {
                    boolean isClearLoc = LiveMatchManager.getInstance().isLocationCleared();
                    MLog.d(TAG, "set live tab: isClearLoc = " + isClearLoc);
                    // Missing permission and a cleared location flag both lead to the permission
                    // dialog; a disabled location service leads to the settings dialog.
                    if (!LbsHelper.hasLocationPermission() || isClearLoc) {
                        MainActivity.this.binding.tabHost.selectTab(selectedTab, true);
                        showLocationPermissionDialog();
                        return;
                    }
                    if (!LbsHelper.isLocationEnabled()) {
                        showLocationSettingsDialog();
                        MainActivity.this.binding.tabHost.selectTab(selectedTab, true);
                        return;
                    }
                }
                // Only reached by an accepted selection; currentTab is -1 before the first one, so
                // previousTab becomes -1 then.
                previousTab = currentTab;
                currentTab = index;
                selectedTab = index;
                dispatchTabChange();
            }
        });
        // When the login result is true and a bound-phone session exists, re-selects the pending
        // tab through the bar, which runs this listener's gates again, then clears it.
        tabsViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean visible) {
                if (visible != null && visible) {
                    if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
                        if (pendingTabIndex != -1) {
                            MainActivity.this.binding.tabHost.selectTab(pendingTabIndex, true);
                            pendingTabIndex = -1;
                        }
                    }
                }
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            MainTabs.MainTab tab = (MainTabs.MainTab) intent.getSerializableExtra(EXTRA_TAB_INDEX);
            // A launch intent naming TAB_MAIN while location is cleared also prompts for location.
            if (tab == MainTabs.MainTab.TAB_MAIN && LiveMatchManager.getInstance().isLocationCleared()) {
                showLocationPermissionDialog();
            }
        }

        selectTabFromIntent(getIntent());

    }

    /**
     * post message for tab change event
     */
    private void dispatchTabChange() {
        if (previousTab != currentTab) {
            MainTabs.MainTab oldTab = null;
            if (!MainTabs.MainTab.isInvalidIndex(previousTab)) {
                oldTab = MainTabs.MainTab.fromIndex(previousTab);
            }

            TabEvents.TabChangedEvent tabChangedEvent =
                    new TabEvents.TabChangedEvent(oldTab, MainTabs.MainTab.fromIndex(currentTab));
            EventBus.getDefault().post(tabChangedEvent);
        }
    }

    /**
     * -1 until the bar listener accepts a first selection.
     */
    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request 1001 drops the pending tab, so a later login does not
        // jump to it.
        if (requestCode == 1001 && resultCode == Activity.RESULT_CANCELED) {
            // 取消登录，则清除 pending active
            pendingTabIndex = -1;
        }

        tabsViewModel.onActivityResult(requestCode, resultCode, data);

        // Reapplies the bar layout for the current selection without animation.
        binding.tabHost.updateTabs(false);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        MLog.d(TAG, "onNewIntent intent == null: " + (intent == null));
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(intent);
        handleNewIntent(intent);
    }

    /**
     * Unlike a launch, a new intent switches tabs only when it carries EXTRA_TAB_INDEX; each page
     * then receives the intent, and every page must be a BaseTabFragment for the cast.
     */
    public void handleNewIntent(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_TAB_INDEX)) {
            selectTabFromIntent(intent);
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            BaseTabFragment child = (BaseTabFragment) pagerAdapter.getItem(i);
            child.dispatchIntent(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // An open settings dropdown is collapsed first; with an empty back stack the task goes to
        // the background instead of the activity finishing.
        if (settingView.isDropDownShown()) {
            settingView.collapse();
        } else {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 0) {
                moveTaskToBack(true);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }


    /**
     * Goes through the bar with animation, so the listener's login and location gates still apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchTab(TabEvents.TabSelection tabSelection) {
        if (tabSelection == null || binding == null) return;

        binding.tabHost.selectTab(tabSelection.tabIndex, true);
    }

    /**
     * Any non-null PageInfo finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(TabEvents.PageInfo pageInfo) {
        if (pageInfo != null) {
            MLog.d("MainActivity.called_screen_locked", "onFinishEvent");
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabVisibilityMessage(TabEvents.VisibilityEvent visibility) {
        if (visibility != null && binding != null) {
            // INVISIBLE hides the bar but keeps its layout space.
            binding.tabHost.setVisibility(visibility.visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Opening reports the click, then opens the profile center (request 1) for a bound-phone
     * session, or the login screen (request 1002) sliding up from the bottom; closing collapses
     * the settings view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSetting(TabEvents.DrawerToggleEvent event) {
        if (event == null || binding == null) {
            return;
        }
        if (event.open) {
            ReportManager.newEvent().action("click").element("myprofile").target("entry").report();
            if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", LoginBusinessHelper.getActiveAccountId());
                RouteUtil.navigateForResult(Global.getTopActivity(), "profile/profileCenter", bundle, 1);
            } else {
                startActivityForResult(
                        LoginActivity.createIntentWithFlags(this, false, true),
                        1002);
                // 开始动画用bottom to top
                overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_hold_still);
            }
        } else {
            settingView.collapse();
        }
    }

    /**
     * Statuses other than no-login and login are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent event) {
        if (event.status == LoginBusinessHelper.LoginStatus.STATUS_NO_LOGIN) {
            if (settingView != null) {
                settingView.collapse();
            }
            tabsViewModel.onLoggedOut(this);
        } else if (event.status == LoginBusinessHelper.LoginStatus.STATUS_LOGIN) {
            onLoggedIn();
        }
    }

    /**
     * Called from setupViews for an existing session and on each login event; prompts for location
     * only if it was cleared while the live tab is current.
     */
    private void onLoggedIn() {
        RtcPushHandler.registerEventListeners();
        tabsViewModel.onLoggedIn(this);
        NewbieLogic.checkNewbieState();
        showUserGuide();
        MLog.d(TAG, "login success, check if has location :"
                + LoginBusinessHelper.getActiveAccountId() + ", " + LiveMatchManager.getInstance().isLocationCleared()
                + ", curtab:" + currentTab);
        if (LiveMatchManager.getInstance().isLocationCleared() && currentTab == MainTabs.MainTab.TAB_LIVE.getIndex()) {
            showLocationPermissionDialog();
        }
        LiveProfileRepository.getInstance().isHiding(true);
    }

    /**
     * Returning false lets Handler fall back to its own handleMessage; runnables from postDelayed
     * never reach this callback.
     */
    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        return false;
    }

    /**
     * A missing extra means the main tab; a tab needing login while logged out becomes pending and
     * the main tab is shown instead.
     */
    private void selectTabFromIntent(Intent intent) {
        MainTabs.MainTab tabIndex = null;
        if (intent != null) {
            tabIndex = (MainTabs.MainTab) intent.getSerializableExtra(EXTRA_TAB_INDEX);
        }
        if (tabIndex == null) { // 若是外部跳转，则切换到tab_main
            tabIndex = MainTabs.MainTab.TAB_MAIN;
        }

        MLog.d(TAG, "setTabWithIntent tabIndex = " + tabIndex);

        boolean isClearLoc = LiveMatchManager.getInstance().isLocationCleared();
        if (tabsViewModel.needLogin(tabIndex.getIndex())
                && !LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            // 登录成功后再切换到该 tab
            pendingTabIndex = tabIndex.getIndex();
            tabsViewModel.requestLogin();
            tabIndex = MainTabs.MainTab.TAB_MAIN;
        }
        else if (tabsViewModel.needLocation(tabIndex.getIndex())) {
            // These two checks are separate ifs, so both dialogs can open for one intent; either
            // one makes the main tab the target.
            if (!LbsHelper.hasLocationPermission() || isClearLoc) {
                showLocationPermissionDialog();
                tabIndex = MainTabs.MainTab.TAB_MAIN;
            }
            if (!LbsHelper.isLocationEnabled()) {
                showLocationSettingsDialog();
                tabIndex = MainTabs.MainTab.TAB_MAIN;
            }
        }
        binding.tabHost.selectTab(tabIndex.getIndex(), true);
        // Written after selectTab, so it also holds when the bar returns early on an unchanged
        // index and never calls the listener.
        selectedTab = tabIndex.getIndex();
    }

    /**
     * Allowing state loss lets the dialog be added even after the activity's state was saved; if
     * location is turned on the flag is cleared, the live tab selected and a
     * LocationReactivatedEvent posted, otherwise the live tab falls back to main.
     */
    private void showLocationPermissionDialog() {
        MLog.d(TAG, "showLocationPermissionDialogAndJump");

        LiveUtils.LocationResultListener listener = new LiveUtils.LocationResultListener() {
            @Override
            public void onResult(boolean isOpen) {
                if (isOpen) {
                    LiveMatchManager.getInstance().setLocationCleared(false);
                    binding.tabHost.selectTab(MainTabs.MainTab.TAB_LIVE.getIndex(), true);
                    EventBus.getDefault()
                            .post(new StrangerMatchApiModule2.LocationReactivatedEvent());
                } else {
                    if (binding != null && currentTab == MainTabs.MainTab.TAB_LIVE.getIndex()) {
                        binding.tabHost.selectTab(MainTabs.MainTab.TAB_MAIN.getIndex(), true);
                    }
                }
            }
        };
        ConfirmDialog dialog = LiveUtils.createLocationTipDialog(listener);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, "showLocationPermissionDialogAndJump");
        transaction.commitAllowingStateLoss();
    }

    private void showLocationSettingsDialog() {
        new ConfirmDialogBuilder()
                .setMessage(Global.getContext().getString(R.string.location_service_disabled))
                .setPositiveButton(new ConfirmDialogBuilder.DialogButton(Global.getContext().getResources().getString(R.string.go_setting)))
                .setNegativeButton(new ConfirmDialogBuilder.DialogButton(Global.getContext().getResources().getString(R.string.cancel)))
                .setOnClickListener((d, which) -> onLocationDialogResult(d, which))
                .build().show(getSupportFragmentManager(), "location_setting");
    }

    private static void onLocationDialogResult(ConfirmDialog dialog, int which) {
        // which == 1 opens the system location settings; any button dismisses the dialog.
        if (which == 1) {
            LbsHelper.openLocationSettings();
        }

        dialog.dismiss();
    }

    /**
     * Computes the guide delay: 0 without camera permission, 300 ms with it, or 2800 ms when the
     * beauty guide is still due; on the main tab the beauty guide event is posted after 300 ms,
     * elsewhere the camera manager is told to show it later.
     */
    public void showUserGuide() {
        int delay = 0;
        if (PermissionUtil.hasCameraPermission()) {
            delay = 300;
            if (currentTab != MainTabs.MainTab.TAB_MAIN.getIndex()) {
                CameraManager.getInstance(this).setShowBeautyGuide(true);
            } else {
                handler.postDelayed(() -> sendBeautyGuideEvent(), 300);
            }
            if (UserGuideManager.shouldShowGuide("sence_beauty_guide")) {
                delay = 2800;
            }
        }
        userGuideViewModel.showGuide(delay);
    }

    /** The permission guide shows once: its flag is saved as shown. */
    private void showPermissionGuide(String key) {
        UserGuideManager.updateGuideFlag(key, false);
        PermissionGuideDialogFragment.newInstance().show(getSupportFragmentManager(), PermissionGuideDialogFragment.TAG);
    }

    /**
     * Posts a BeautyGuideEvent carrying true on the default EventBus.
     */
    private static void sendBeautyGuideEvent() {
        EventBus.getDefault().post(new BeautyGuideEvent(true));
    }
}
