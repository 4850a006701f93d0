/*
 * Formats one bill record for a list row: the record stored by setBill is read by each getter, and
 * the amount gets a localized unit label.
 */
package com.tencent.videocall.wallet.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DateTimeUtils;

import hms.protocol.BalanceType;
import hms.protocol.UserBillRecord;

public class WalletBillItemViewModel extends AndroidViewModel {
    private UserBillRecord bill;

    public WalletBillItemViewModel(@NonNull Application application) {
        super(application);
    }

    public void setBill(UserBillRecord bill) {
        this.bill = bill;
    }

    /**
     * setBill must run first; every getter dereferences bill and throws if it was never set.
     */
    public String getTitle() {
        return bill.title;
    }

    public String getFormattedTime() {
        return DateTimeUtils.formatDateTime(bill.create_time.longValue());
    }

    /**
     * Builds the cost followed by a unit label: small-fish bills get the fish string, shrimp bills
     * get the shrimp string and any other balance type gets no suffix, so a cost of 30 on a shrimp
     * bill reads 30 plus that label.
     */
    public String getAmountText() {
        String textSuffix = "";
        if (bill.balance_type == BalanceType.BalanceSmallFish) {
            textSuffix = Global.getContext().getString(R.string.wallet_bill_fish);
        }
        if (bill.balance_type == BalanceType.BalanceShrimp) {
            textSuffix = Global.getContext().getString(R.string.wallet_bill_shrimp);
        }
        return bill.cost + textSuffix;
    }
}
