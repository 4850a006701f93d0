/*
 * Value holder turning a protocol Price into a plain amount and balance-type code, with null
 * fields read as 0; the constants expose the codes of three balance types for comparing with
 * balanceType.
 */
package com.tencent.videocall.gift.giftlist.model;

import hms.protocol.BalanceType;
import hms.protocol.Price;

public class GiftBalance {
    public int balanceAmount;
    public int balanceType;
    
    ///常见的余额枚举
    public static final int SHRIMP_BALANCE = BalanceType.BalanceShrimp.getValue();
    public static final int SMALL_FISH_BALANCE = BalanceType.BalanceSmallFish.getValue();
    public static final int CANNED_FISH_BALANCE = BalanceType.BalanceCannedFish.getValue();
    
    private GiftBalance(Price price) {
        this.balanceAmount = price.value == null ? 0 : price.value;
        this.balanceType = price.balanceType == null ? 0 : price.balanceType.getValue();
    }
    
    public static GiftBalance fromProto(Price price) {
        return new GiftBalance(price);
    }
}
