/*
 * Backs the settings screen and drawer. It reads the active account id and its cached profile for
 * display, and starts a logout through the login helper, reporting the outcome in logoutResult. It
 * also opens the black list, the profile editor, the my-profile route and three web pages from the
 * activity the caller passes. It keeps no other state, so each open method needs a live activity
 * at the moment of the call.
 */
package com.tencent.videocall.setting.viewmodel;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.webview.WebViewActivity;
import com.tencent.videocall.setting.view.BlackListActivity;
import com.tencent.videocall.setting.view.EditProfileActivity;
import com.tencent.videocall.utils.VideoCallConstants;

import hms.protocol.RouteUtil;

/**
 * The settings screen and drawer: the account shown, the pages they open and the logout.
 */
public class ContactsSettingsViewModel extends ViewModel {

    /** True once a logout succeeded, false when it failed or was cancelled. */
    public final MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();

    public String getAccountText() {
        // The active account id is the format argument of the settings_account_text string
        // resource.
        return Global.getContext().getString(R.string.settings_account_text, LoginBusinessHelper.getActiveAccountId());
    }

    public String getNickname() {
        LiveData<UserEntity> user = UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId());
        // Reads only the value the repository's LiveData holds right now. If the LiveData or its
        // value is null, for example before the profile has loaded, this returns null and does not
        // wait.
        return user == null || user.getValue() == null ? null : user.getValue().getNickname();
    }

    public void logout() {
        // The listener uses postValue, so it may be called on any thread. Success gives true,
        // while failure and cancel both give false, so observers cannot tell those two apart.
        LoginBusinessHelper.getInstance().logout(new IRALogoutListener() {
            @Override
            public void onLogoutSuccess() {
                logoutResult.postValue(true);
            }

            @Override
            public void onLogoutFailed(int errorcode, String errMsg) {
                logoutResult.postValue(false);
            }

            @Override
            public void onLogoutCancel() {
                logoutResult.postValue(false);
            }
        });
    }

    public void openBlackList(Activity activity) {
        activity.startActivity(new Intent(activity, BlackListActivity.class));
    }

    public void openEditProfile(Activity activity) {
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }

    public void openHelp(Activity activity) {
        openWebPage(activity, VideoCallConstants.UrlConstants.HELP_URL, R.string.settings_help, true);
    }

    public void openAgreement(Activity activity) {
        openWebPage(activity, VideoCallConstants.UrlConstants.AGREEMENT_URL, R.string.settings_agreement, false);
    }

    public void openPrivacy(Activity activity) {
        openWebPage(activity, VideoCallConstants.UrlConstants.PRIVACY_URL, R.string.settings_privacy, false);
    }

    /**
     * Starts WebViewActivity with the url, the title resolved through the activity from titleRes,
     * and the user-info flag. Help passes true for the flag; agreement and privacy pass false.
     */
    private static void openWebPage(Activity activity, String url, int titleRes, boolean postWithUserInfo) {
        Intent intent = new Intent(activity, WebViewActivity.class)
                .putExtra(WebViewActivity.ARG_URL, url)
                .putExtra(WebViewActivity.ARG_TITLE, activity.getString(titleRes))
                .putExtra(WebViewActivity.ARG_POST_WITH_USER_INFO, postWithUserInfo);
        activity.startActivity(intent);
    }

    public void openMyProfile(AppCompatActivity activity) {
        Bundle bundle = new Bundle();
        // The route receives the active account id under the key "id".
        bundle.putString("id", LoginBusinessHelper.getActiveAccountId());
        RouteUtil.navigate(activity, "/profile/myProfile", bundle);
    }

    public void onAvatarClick(View view) {
        // When the view's context is not itself an AppCompatActivity, for example a context
        // wrapper, the click does nothing.
        if (view.getContext() instanceof AppCompatActivity) {
            openMyProfile((AppCompatActivity) view.getContext());
        }
    }
}
