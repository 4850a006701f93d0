/*
 * Stand-in for the Midas payment SDK's com.tencent.midas.api.IAPMidasPayCallBack: told how a
 * payment ended, or that it needs a fresh login.
 */
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
    void MidasPayNeedLogin();

    void MidasPayCallBack(APMidasResponse response);
}
