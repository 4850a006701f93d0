package com.tencent.videocall.gift.giftlist.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.tencent.videocall.gift.giftlist.model.GiftEntity;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;
import com.tencent.videocall.wallet.model.WalletBalance;
import com.tencent.videocall.wallet.model.WalletHelper;

import java.util.List;

import hms.protocol.BalanceType;
import hms.protocol.BusinessType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The gift panel of a call: which gifts there are, how many to send, the user's balances, and
 * sending to the other side of the call.
 */
public class GiftListViewModel extends ViewModel {
    private final MutableLiveData<Integer> amount = new MutableLiveData<>();
    private final LiveData<WalletBalance> balance = WalletHelper.getInstance().getBalance(true);
    private final LiveData<Integer> currentDiamondLiveData =
            Transformations.map(balance, wallet -> wallet == null ? 0 : wallet.getAmount(BalanceType.BalanceSmallFish));
    private final LiveData<Integer> chargeLiveData =
            Transformations.map(balance, wallet -> wallet == null ? 0 : wallet.getAmount(BalanceType.BalanceShrimp));
    private int roomId;
    private String toUid;
    private BusinessType businessType;

    public void setup(int roomId, String toUid, BusinessType businessType) {
        this.roomId = roomId;
        this.toUid = toUid;
        this.businessType = businessType;
    }

    public BusinessType getBusinessType() {
        return businessType;
    }

    public LiveData<List<GiftEntity>> getGiftList() {
        return GiftListRepository.getInstance().getGifts(businessType, true);
    }

    public MutableLiveData<Integer> getAmount() {
        return amount;
    }

    public void setAmount(int value) {
        amount.setValue(value);
    }

    /** How many gifts are chosen, shown beside the unit price. */
    public LiveData<Integer> getSelectedUnitPriceLiveData() {
        return amount;
    }

    /** The fish balance. */
    public LiveData<Integer> getCurrentDiamondLiveData() {
        return currentDiamondLiveData;
    }

    /** The shrimp balance. */
    public LiveData<Integer> getChargeLiveData() {
        return chargeLiveData;
    }

    /** A gift can be sent once there is someone to send it to. */
    public boolean canSendGift() {
        return !TextUtils.isEmpty(toUid);
    }

    /** Newbie gifts are free; others need count times their price in the gift's balance type. */
    public boolean isBalanceEnough(GiftEntity gift, int count) {
        if (gift.isNew || gift.balance == null) {
            return true;
        }
        WalletBalance wallet = balance.getValue();
        int have = wallet == null ? 0 : wallet.getAmount(BalanceType.fromValue(gift.balance.balanceType));
        return have >= gift.balance.balanceAmount * count;
    }

    public Observable<Object> sendGift(GiftEntity gift, int count) {
        return GiftListRepository.getInstance().sendGift(roomId, businessType, toUid, gift, count)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
