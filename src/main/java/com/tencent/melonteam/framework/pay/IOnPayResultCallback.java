/*
 * Reports a recharge outcome: success with no data, or error code and message.
 */
package com.tencent.melonteam.framework.pay;

/***
 * 充值回调接口
 */
public interface IOnPayResultCallback {

    public void onSuccess();

    public void onError(int errCode, String errMsg);
}
