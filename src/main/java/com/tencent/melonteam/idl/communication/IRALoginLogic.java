/*
 * Login contract covering login with a config, autoLogin and loginAnonymously, all reporting
 * through IRALoginListener, and logout reporting through IRALogoutListener. It also exposes state,
 * state observers and the active account. SPHelper reads getActiveAccountInfo to prefix its
 * per-user keys.
 */
package com.tencent.melonteam.idl.communication;

public interface IRALoginLogic {

    public void login(RALoginConfig config, IRALoginListener listener);

    public void autoLogin(IRALoginListener listener);

    public void loginAnonymously(IRALoginListener listener);

    public void logout(IRALogoutListener listener);

    public boolean handleOauthResult(String intentData);

    public void cancelLogin();

    public RALoginState getLoginState();

    public void addLoginStateObserver(IRALoginStateObserver observer);

    public void removeLoginStateObserver(IRALoginStateObserver observer);

    public String getActiveAccountId();

    public RAAccountInfo getActiveAccountInfo();

    public RALoginType getLoginType();
}
