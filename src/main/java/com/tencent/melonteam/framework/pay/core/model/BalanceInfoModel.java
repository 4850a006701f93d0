/*
 * Immutable coin and gift balance pair.
 */
package com.tencent.melonteam.framework.pay.core.model;

public class BalanceInfoModel {
    public final int gift;
    public final int coin;

    /**
     * Coin comes first here, despite field order.
     */
    public BalanceInfoModel(int coin, int gift) {
        this.coin = coin;
        this.gift = gift;
    }
}
