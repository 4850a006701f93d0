/*
 * Stand-in for the Midas payment SDK's com.tencent.midas.api.APMidasResponse: the outcome of one
 * payment.
 */
package com.tencent.midas.api;

public class APMidasResponse {
    public int resultCode;
    public String resultMsg;
    public int realSaveNum;
    public int payChannel;
    public int payState;
    public int provideState;
}
