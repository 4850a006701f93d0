package com.tencent.videocall.wallet.model;

/**
 * One offer of the charge panel: how many fish for what price.
 */
public class RechargePackage {
    public int count;
    public int price;
}
