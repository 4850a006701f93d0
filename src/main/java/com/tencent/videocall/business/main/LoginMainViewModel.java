/*
 * Decides which login step the user is at and publishes it as a LoginState through LiveData. The
 * activity calls parseIntent first, then checkLoginState, and reacts to whatever is posted.
 */
package com.tencent.videocall.business.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

/**
 * Description : 主要用于判断用户当前应处于的登录状态
 */
public class LoginMainViewModel extends AndroidViewModel {

    public final static String TAG = "LoginMainViewModel";

    /**
     * Result data that LoginActivity returns on LOGIN_SUCCESS; it is set only through setIntent.
     */
    private Intent intent = null;
    private boolean ignoreBindPhone = false;

    private MutableLiveData<LoginState> stateLiveData = new MutableLiveData<>();

    public LoginMainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LoginState> getStateLiveData() {
        return stateLiveData;
    }

    /**
     * A null intent leaves the previous ignoreBindPhone value in place.
     */
    public void parseIntent(Intent intent) {
        if (intent != null) {
            ignoreBindPhone = intent.getBooleanExtra(LoginActivity.EXTRA_IGNORE_BIND_PHONE, false);
        }
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * Not logged in gives MANUALLY_LOGIN_ING. Logged in gives LOGIN_SUCCESS when ignoreBindPhone
     * is set or the phone is bound, and AUTH_PHONE otherwise. Because postValue is used, two quick
     * calls can deliver only the last state.
     */
    public void checkLoginState() {
        if (!LoginBusinessHelper.getInstance().isLoggedIn()) {
            Log.d(TAG, "onChanged: 触发注册授权登录页面");
            stateLiveData.postValue(LoginState.MANUALLY_LOGIN_ING);
        } else {
            if (ignoreBindPhone) {
                Log.d(TAG, "onChanged: 忽略绑手机，先登录成功");
                stateLiveData.postValue(LoginState.LOGIN_SUCCESS);
            } else {
                if (!LoginBusinessHelper.getInstance().isBindPhone()) {
                    Log.d(TAG, "onChanged: 触发验证手机号");
                    stateLiveData.postValue(LoginState.AUTH_PHONE);
                } else {
                    Log.d(TAG, "onChanged: 登录成功");
                    stateLiveData.postValue(LoginState.LOGIN_SUCCESS);
                }
            }
        }
    }

    /**
     * checkLoginState posts only the first three states; LOGIN_CANCELED is posted by
     * LoginActivity.onBackPressed.
     */
    public enum LoginState {
        // 进行注册/授权流程
        MANUALLY_LOGIN_ING,
        // 绑定手机号
        AUTH_PHONE,
        // 登陆成功
        LOGIN_SUCCESS,
        // 登陆失败
        LOGIN_FAILED,
        // 登陆取消
        LOGIN_CANCELED,
    }
}
