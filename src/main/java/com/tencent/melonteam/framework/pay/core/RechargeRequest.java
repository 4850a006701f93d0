/*
 * Carries the two recharge inputs that PayCore copies into the Midas request: buyCount, sent as
 * the string saveValue, and isCanChange.
 */
package com.tencent.melonteam.framework.pay.core;

/**
 * 充值参数，只提供两种可选值
 */
public class RechargeRequest {

    public RechargeRequest() {
        this.buyCount = 0;
        this.isCanChange = false;
    }

    public int buyCount;

    public boolean isCanChange;


    @Override
    public String toString() {
        return "RechargeRequest{" +
                "buyCount=" + buyCount +
                ", isCanChange=" + isCanChange +
                '}';
    }
}
