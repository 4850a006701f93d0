package com.tencent.videocall.main.viewmodel;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.business.main.LoginActivity;
import com.tencent.videocall.main.view.ActivityProvider;
import com.tencent.videocall.main.view.MainTabHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hms.protocol.BaseTabFragment;
import hms.protocol.CameraTabFragment;
import hms.protocol.ContactsTabFragment;
import hms.protocol.LiveTabFragment;

/**
 * The main screen's tabs: their pages and bar items, which of them need a login or the location,
 * and the login that a tab asks for.
 */
public class MainTabsViewModel extends ViewModel {

    /** Request codes of the logins started here (1001) and from the settings entry (1002). */
    public static final int REQUEST_LOGIN = 1001;
    public static final int REQUEST_LOGIN_FROM_SETTING = 1002;

    private final List<BaseTabFragment> pages = Arrays.asList(
            new ContactsTabFragment(), new CameraTabFragment(), new LiveTabFragment());
    private final MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    private ActivityProvider activityProvider;

    public List<BaseTabFragment> getPages() {
        return pages;
    }

    public List<MainTabHost.TabItem> getTabs() {
        List<MainTabHost.TabItem> tabs = new ArrayList<>();
        tabs.add(new MainTabHost.TabItem(R.drawable.main_tab_friend_normal, R.drawable.main_tab_friend_selected,
                Global.getContext().getString(R.string.main_tab_friend)));
        tabs.add(new MainTabHost.TabItem(R.drawable.main_tab_camera_normal, R.drawable.main_tab_camera_selected,
                Global.getContext().getString(R.string.main_tab_camera)));
        tabs.add(new MainTabHost.TabItem(R.drawable.main_tab_live_normal, R.drawable.main_tab_live_selected,
                Global.getContext().getString(R.string.main_tab_live)));
        return tabs;
    }

    public void setActivityProvider(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    /** The friends tab shows the user's own contacts. */
    public boolean needLogin(int index) {
        return index == MainTabs.MainTab.TAB_FRIEND.getIndex();
    }

    /** The live tab matches strangers nearby. */
    public boolean needLocation(int index) {
        return index == MainTabs.MainTab.TAB_LIVE.getIndex();
    }

    public void requestLogin() {
        Activity activity = activityProvider == null ? null : activityProvider.getHostActivity();
        if (activity != null) {
            activity.startActivityForResult(LoginActivity.createIntent(activity), REQUEST_LOGIN);
            activity.overridePendingTransition(R.anim.activity_slide_in_from_bottom, R.anim.activity_hold_still);
        }
    }

    /** True after a login that a tab or the settings entry asked for succeeded, false otherwise. */
    public LiveData<Boolean> getLoginResult() {
        return loginResult;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGIN || requestCode == REQUEST_LOGIN_FROM_SETTING) {
            loginResult.setValue(resultCode == Activity.RESULT_OK);
        }
    }

    public void onLoggedIn(Activity activity) {
        loginResult.setValue(true);
    }

    public void onLoggedOut(Activity activity) {
        loginResult.setValue(false);
    }
}
