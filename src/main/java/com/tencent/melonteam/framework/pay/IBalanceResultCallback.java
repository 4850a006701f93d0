/*
 * Receives a balance query's outcome: a BalanceInfoModel on success, otherwise an error code and
 * message.
 */
package com.tencent.melonteam.framework.pay;

import com.tencent.melonteam.framework.pay.core.model.BalanceInfoModel;

/**
 * 余额查询接口
 */
public interface IBalanceResultCallback {

    public void onSuccess(BalanceInfoModel balanceInfoModel);

    public void onError(int errCode, String errMsg);
}
