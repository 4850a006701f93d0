/*
 * Applies a finished logout to the account manager and forwards the same LogoutArgs. When
 * removeAccount is false the account is kept: a copy gets auto-login off and the current time as
 * its login timestamp, and the active id is cleared only if it names this uid. When removeAccount
 * is true the account is deleted, and removeAccountById also clears the active id if it pointed at
 * that uid.
 */
package com.tencent.melonteam.communication.login.account;

import android.text.TextUtils;

import com.tencent.melonteam.communication.login.wnslogin.WnsLogoutFunction;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.log.MLog;

import hms.protocol.ProcessFunction;

public class AccountLogoutProcessFunction extends ProcessFunction<WnsLogoutFunction.LogoutArgs, WnsLogoutFunction.LogoutArgs> {
    private static final String TAG = "ra.communication.login" + ".AccountLogoutProcessFunction";

    private IAccountManager<RAAccountInfo> mAccountManager;

    public AccountLogoutProcessFunction(IAccountManager<RAAccountInfo> accountManager) {
        mAccountManager = accountManager;
    }

    @Override
    protected void call(WnsLogoutFunction.LogoutArgs logoutArgs) {

        MLog.d(TAG, "call, logoutArgs=" + logoutArgs);

        MLog.d(TAG, "application changeAccount() done");

        if (!logoutArgs.removeAccount) {
            //退出登录态时，将自动登录数据清空，并更新登出时间为当前时间
            RAAccountInfo loginedAccount = mAccountManager.getAccountById(logoutArgs.uid);
            // An unknown uid skips the update but still reaches the active-id check.
            if (loginedAccount!=null) {
                RAAccountInfo newAccount = new RAAccountInfo(loginedAccount);
                newAccount.mAutoLogin = false;
                newAccount.setmLoginTimestamp(System.currentTimeMillis());
                mAccountManager.updateAccount(newAccount);
            }

            // 取消登录激活
            String activeUid = mAccountManager.getActiveAccountId();
            // TextUtils.equals treats two nulls as equal, so a null uid with no active id also
            // calls removeActiveId, which then reports no change.
            if (TextUtils.equals(activeUid, logoutArgs.uid)) {
                mAccountManager.removeActiveId();
            } else {
                MLog.w(TAG, "account logout success but it's not the active account");
            }
        } else {
            mAccountManager.removeAccountById(logoutArgs.uid);
        }
        MLog.d(TAG, "AccountManager update done");
        notifyResult(logoutArgs);
    }
}
