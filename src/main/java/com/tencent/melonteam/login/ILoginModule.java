/*
 * Extends the communication login logic interface with one more operation, which replaces the
 * stored info of the account that is logged in now.
 */
package com.tencent.melonteam.login;

import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

public interface ILoginModule extends IRALoginLogic {
    /**
     * 更新当前登录着的账号信息
     *
     * @param account 要更新的账号信息
     * @return 是否更新成功
     */
    boolean updateAccount(@NonNull RAAccountInfo account);
}
