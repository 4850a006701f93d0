/*
 * Adapts an IRALoginLogic to ILoginModule by forwarding most calls unchanged. Three methods add
 * behavior. getActiveAccountInfo substitutes a placeholder account for null. getActiveAccountId
 * falls back to that account's uid. updateAccount works only when the wrapped logic is a concrete
 * LoginLogic.
 */
package com.tencent.melonteam.login;

import android.support.annotation.NonNull;

import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;

/**
 * ILoginModule 的实现，统一管理调用LoginModule
 */
class LoginModuleWrapper implements ILoginModule {
    private IRALoginLogic baseModule;

    public LoginModuleWrapper(@NonNull IRALoginLogic baseModule) {
        this.baseModule = baseModule;
    }

    @Override
    public void login(RALoginConfig config, IRALoginListener listener) {
        baseModule.login(config, listener);
    }

    @Override
    public void autoLogin(IRALoginListener listener) {
        baseModule.autoLogin(listener);
    }

    @Override
    public void loginAnonymously(IRALoginListener listener) {
        baseModule.loginAnonymously(listener);
    }

    @Override
    public void logout(IRALogoutListener listener) {
        baseModule.logout(listener);
    }

    @Override
    public void addLoginStateObserver(IRALoginStateObserver observer) {
        baseModule.addLoginStateObserver(observer);
    }

    @Override
    public void removeLoginStateObserver(IRALoginStateObserver observer) {
        baseModule.removeLoginStateObserver(observer);
    }

    @Override
    public RAAccountInfo getActiveAccountInfo() {
        RAAccountInfo info = baseModule.getActiveAccountInfo();
        // Callers never receive null here. The placeholder is built with a null first constructor
        // argument and LOGINTYPE_UNKNOW, so observers posting this value get an object instead of
        // null.
        return info != null ? info : new RAAccountInfo(null,
                RALoginType.LOGINTYPE_UNKNOW);
    }

    @Override
    public RALoginState getLoginState() {
        return baseModule.getLoginState();
    }

    @Override
    public RALoginType getLoginType() {
        return baseModule.getLoginType();
    }

    @Override
    public void cancelLogin() {
        baseModule.cancelLogin();
    }

    @Override
    public boolean handleOauthResult(String oauthRet) {
        return baseModule.handleOauthResult(oauthRet);
    }

    @Override
    public boolean updateAccount(@NonNull RAAccountInfo account) {
        // The call goes through the concrete LoginLogic class; any other IRALoginLogic
        // implementation makes this throw a RuntimeException.
        if (baseModule instanceof LoginLogic) {
            return ((LoginLogic) baseModule).updateAccount(account);
        } else {
            throw new RuntimeException("baseModule is not LoginModule instance");
        }
    }

    @Override
    public String getActiveAccountId() {
        String id = baseModule.getActiveAccountId();
        if (id == null) {
            // Falls back to the uid of the account from getActiveAccountInfo, which is the
            // placeholder when no account is active.
            id = getActiveAccountInfo().getUid();
        }
        return id;
    }
}
