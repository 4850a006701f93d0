/*
 * Publishes the active account info as LiveData and registers with the login logic only while it
 * has active observers. When it becomes active, it posts the current account if the state is login
 * success and null otherwise. After that, each login state change posts whatever account the logic
 * reports. The observing constructors subscribe at once, so activation can happen during
 * construction.
 */
package com.tencent.melonteam.login;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginState;

/**
 * 登录态的账号信息订阅，可以观察某一个LifeCycleOwner的生命周期来及时取消订阅
 */
public class LoginAccountObserver extends LiveData<RAAccountInfo> implements IRALoginStateObserver {
    private static final String TAG = "LoginAccountObserver";
    private IRALoginLogic loginModule;

    public LoginAccountObserver(@NonNull IRALoginLogic loginModule, LifecycleOwner owner, Observer<RAAccountInfo> observer) {
        this(loginModule);
        // The observation is bound to the owner's lifecycle, so the owner stopping leads to
        // onInactive, which undoes the registration made in onActive.
        this.observe(owner, observer);
    }

    public LoginAccountObserver(@NonNull IRALoginLogic loginModule, Observer<RAAccountInfo> observer) {
        this(loginModule);
        this.observeForever(observer);
    }

    public LoginAccountObserver(@NonNull IRALoginLogic loginModule) {
        this.loginModule = loginModule;
    }

    @Override
    protected void onActive() {
        super.onActive();
        Log.d(TAG, "onActive: ");
        loginModule.addLoginStateObserver(this);
        // Any state other than success, including one still in progress, posts null here.
        if (loginModule.getLoginState().ordinal() == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
            this.postValue(loginModule.getActiveAccountInfo());
        } else {
            this.postValue(null);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        Log.d(TAG, "onInactive: ");
        loginModule.removeLoginStateObserver(this);
    }

    @Override
    public void onLoginStateChange(int state, int prev_state) {
        // Posts whatever is reported, whatever the state values are, so after a logout observers
        // get what getActiveAccountInfo returns at that moment.
        this.postValue(loginModule.getActiveAccountInfo());
    }
}
