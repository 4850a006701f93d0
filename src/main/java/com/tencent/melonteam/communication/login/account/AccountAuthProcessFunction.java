/*
 * Stores an account that passed authentication and passes it on: call() logs it only in debug
 * mode, hands it to the shared IAccountManager to be inserted or applied to the stored record with
 * the same uid, then forwards the same object through notifyResult.
 */
package com.tencent.melonteam.communication.login.account;

import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import hms.protocol.ProcessFunction;

/**
 * 认证成功后保存账号信息的Process Function
 */
public class AccountAuthProcessFunction extends ProcessFunction<RAAccountInfo, RAAccountInfo> {
    private static final String TAG = "ra.communication.login" + ".AccountAuthProcessFunction";

    private IAccountManager<RAAccountInfo> mAccountManager;

    public AccountAuthProcessFunction(@NonNull IAccountManager<RAAccountInfo> accountManager) {
        mAccountManager = accountManager;
    }

    @Override
    protected void call(RAAccountInfo account) {

        if (Global.getApp().isDebugMode()) {
            MLog.v(TAG, "account : " + account);
        }
        // For a uid that is already stored, addAccount returns false even when it applied the new
        // fields, so the result is not used here.
        mAccountManager.addAccount(account);
        notifyResult(account);
    }
}
