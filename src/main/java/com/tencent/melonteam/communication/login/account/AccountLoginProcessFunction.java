/*
 * Records the outcome of a login in the account manager. On success, call() logs whether this is a
 * first login, a return of the active account or a switch of accounts, then resets the failure
 * count, stores the account, makes it active and forwards it. On a WnsError that carries
 * LoginArgs, error() raises the failure count of the stored account with that uid and may turn off
 * auto-login. Every error is then handed to the base class.
 */
package com.tencent.melonteam.communication.login.account;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.communication.login.wnslogin.WnsError;
import com.tencent.melonteam.communication.login.wnslogin.WnsLoginFunction;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.log.MLog;

import hms.protocol.ProcessFunction;

/**
 * 账号登录的Process Function
 */
public class AccountLoginProcessFunction extends ProcessFunction<RAAccountInfo, RAAccountInfo> {
    private static final String TAG = "ra.communication.login" + ".AccountLoginProcessFunction";

    private IAccountManager mTribeAccountManager;

    public AccountLoginProcessFunction(@NonNull IAccountManager accountManager) {
        mTribeAccountManager = accountManager;
    }

    @Override
    protected void error(Error err) {
        if (err instanceof WnsError) {
            WnsError error = (WnsError) err;
            if (error.extra instanceof WnsLoginFunction.LoginArgs) {
                WnsLoginFunction.LoginArgs loginArgs = (WnsLoginFunction.LoginArgs) error.extra;
                RAAccountInfo loginedAccount = mTribeAccountManager.getAccountById(loginArgs.uid);

                if (loginedAccount != null) {
                    // A copy is edited so the record held by the manager changes only through
                    // updateAccount, which applies it to the stored instance and persists it.
                    RAAccountInfo newAccount = new RAAccountInfo(loginedAccount);
                    newAccount.mFailedCount++;
                    MLog.w(TAG, "login " + newAccount + " failed ! failed count = " + newAccount.mFailedCount);
                    // Five failures disable auto-login: a stored count of 4 becomes 5 in the copy,
                    // so mAutoLogin is set to false.
                    if (newAccount.mFailedCount >= 5) {
                        MLog.e(TAG, "login " + newAccount + " failed because of token-expired");
                        newAccount.mAutoLogin = false;
                    }
                    mTribeAccountManager.updateAccount(newAccount);


                    // Error code 584 disables auto-login whatever the count, so the copy is
                    // updated a second time.
                    if (error.errorCode == 584) {
                        // 登陆态过期,不自动登录并且更新失败次数
                        MLog.e(TAG, "login " + newAccount + " failed because of token-expired");
                        newAccount.mAutoLogin = false;
                        mTribeAccountManager.updateAccount(newAccount);
                    }
                }
            }
        }
        super.error(err);
    }

    @Override
    protected void call(RAAccountInfo account) {
        String activeID = mTribeAccountManager.getActiveAccountId();

        if (TextUtils.isEmpty(activeID)) {
            MLog.v(TAG, "login success : welcome : " + account.getUid());
        } else if (activeID.equals(account.getUid())) {
            MLog.v(TAG, "login success : welcome comeback : " + account.getUid());
        } else {
            MLog.v(TAG, "login success : convert the active account, current: " + activeID + ", coming: " + account.getUid());
        }


        // Reset before storing so that a success clears the count that error() builds up.
        account.mFailedCount = 0;
        mTribeAccountManager.addAccount(account);
        mTribeAccountManager.setActiveAccountId(account.getUid());


        notifyResult(account);
    }
}
