/*
 * Stores amounts keyed by a balance type's integer value, reads them back with zero for anything
 * absent, and tells whether any amount is positive.
 */
package com.tencent.videocall.wallet.model;

import java.util.HashMap;
import java.util.Map;

import hms.protocol.BalanceType;

/**
 * The user's balances, one amount per balance type (fish, shrimp...).
 */
public class WalletBalance {
    public final Map<Integer, Integer> amounts = new HashMap<>();
    public boolean isNewUser;

    public int getAmount(BalanceType type) {
        // A null type and a missing key both read as 0.
        Integer amount = type == null ? null : amounts.get(type.getValue());
        return amount == null ? 0 : amount;
    }

    public boolean hasAny() {
        for (Integer amount : amounts.values()) {
            // Null, zero and negative amounts don't count.
            if (amount != null && amount > 0) {
                return true;
            }
        }
        return false;
    }
}
