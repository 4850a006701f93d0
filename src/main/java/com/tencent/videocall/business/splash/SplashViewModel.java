/*
 * Turns login callbacks into a LiveData<Boolean> that SplashActivity observes. The callback is
 * registered when the view model is built and removed in onCleared; if the user is already logged
 * in, true is posted at construction. Success posts true, a failed auto-login posts false while a
 * failed manual login posts nothing, and a cancel posts whether the user is still logged in.
 */
package com.tencent.videocall.business.splash;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

/**
 * 监听登录状态
 */

public class SplashViewModel extends AndroidViewModel {
    /**
     * Starts with no value (null); every write uses postValue, so callbacks from any thread reach
     * observers on the main thread.
     */
    MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    LoginBusinessHelper.LoginCallback loginListener = new LoginBusinessHelper.LoginCallback() {
        @Override
        public void onLoginFailed2(boolean autoLogin, int errorId, String errMsg) {
            if (autoLogin) {
                loginState.postValue(false);
            }
        }

        @Override
        public void onLoginSuccess2(boolean autoLogin, boolean isGuest) {
            loginState.postValue(true);
        }

        @Override
        public void onLoginCanceled2(boolean autoLogin) {
            if (LoginBusinessHelper.getInstance().isLoggedIn()) {
                loginState.postValue(true);
            } else {
                loginState.postValue(false);
            }
        }
    };

    public SplashViewModel(@NonNull Application application) {
        super(application);
        // Registered before the isLoggedIn check, so a login that completes between the two is
        // still delivered through the callback.
        LoginBusinessHelper.getInstance().addLoginCallback(loginListener);

        if (LoginBusinessHelper.getInstance().isLoggedIn()) {
            loginState.postValue(true);
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();

        LoginBusinessHelper.getInstance().removeLoginCallback(loginListener);
    }

    /**
     * 触发登录
     */
    public void refreshLogin() {
        LoginBusinessHelper.getInstance().autoLoginIfNeeded();
    }

    /**
     * 登录状态
     * true:登陆成功; false:登陆失败或取消
     *
     * @return LiveData
     */
    public LiveData<Boolean> getLoginState() {
        return loginState;
    }
}
