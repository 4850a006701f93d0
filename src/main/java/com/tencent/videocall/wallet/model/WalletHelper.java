/*
 * Keeps one shared wallet state: a balance LiveData refreshed by a GetBeautyVideoBalance request,
 * and a paged bill list with its load state filled by GetBillRecords requests. Feature switches
 * read integer flags from the WalletConfig group of remote config, and each sub-switch also needs
 * the wallet flag. Requests go out through NetworkSender, replies are decoded with the protocol
 * adapters, and results are posted to the LiveData fields. Bill loading keeps a page cursor, an
 * in-flight flag and a generation counter, so a refresh supersedes older loads.
 */
package com.tencent.videocall.wallet.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.videocall.utils.NetworkSender;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.GetBeautyVideoBalanceReq;
import hms.protocol.GetBeautyVideoBalanceRsp;
import hms.protocol.GetBillRecordsReq;
import hms.protocol.GetBillRecordsRsp;
import hms.protocol.LoadState;
import hms.protocol.PageInfo;
import hms.protocol.UserBillRecord;

/**
 * The wallet: balance and bill pages fetched from the server, and the switches (remote config
 * "WalletConfig") that turn the wallet, gifts, charging and paid calls on.
 */
public class WalletHelper {
    private static final String TAG = "WalletHelper";
    public static final String CMD_GET_BALANCE = "BeautyVideoService.GetBeautyVideoBalance";
    public static final String CMD_GET_BILL_RECORDS = "BeautyVideoService.GetBillRecords";
    private static final String CONFIG = "WalletConfig";
    /**
     * Fallback charge offers, used when there is no config module or no RechargeConfig entry.
     */
    private static final String DEFAULT_RECHARGE_CONFIG =
            "[{\"count\":60,\"price\":6},{\"count\":300,\"price\":30},{\"count\":980,\"price\":98}]";

    private static WalletHelper instance;

    private final MutableLiveData<WalletBalance> balance = new MutableLiveData<>();
    private final MutableLiveData<List<UserBillRecord>> bills = new MutableLiveData<>();
    private final MutableLiveData<LoadState> billLoadState = new MutableLiveData<>();
    /**
     * Server cursor for the next bill page; null means start from the first page.
     */
    private PageInfo billPage;
    private boolean loadingBills;
    /**
     * Bumped on each refresh. A reply whose captured generation differs is stale and must not
     * touch the cursor, list, load state or in-flight flag.
     */
    private int billGeneration;

    /**
     * Lazily created singleton; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized WalletHelper getInstance() {
        if (instance == null) {
            instance = new WalletHelper();
        }
        return instance;
    }

    /**
     * With no config module or no stored value the result is 1, so every switch is on by default.
     */
    private static int flag(String key) {
        IConfigModule config = (IConfigModule) RAF.getModule("IConfigModule");
        return config == null ? 1 : config.getConfigInt(CONFIG, key, 1);
    }

    public static boolean isWalletEnabled() {
        return flag("WalletFlag") == 1;
    }

    public static boolean isEnabled() {
        return isWalletEnabled();
    }

    public static boolean isWalletOpen() {
        return isWalletEnabled();
    }

    public static boolean isGiftEnabled() {
        // Sub-switch that needs both the wallet flag and its own flag: a WalletFlag of 0 turns
        // gifts off even when GiftFlag is 1.
        return isWalletEnabled() && flag("GiftFlag") == 1;
    }

    public static boolean isChargeEnabled() {
        return isWalletEnabled() && flag("ChargeFlag") == 1;
    }

    public static boolean isPaidCallEnabled() {
        return isWalletEnabled() && flag("PaidCallFlag") == 1;
    }

    public static boolean isPaidCall() {
        return isPaidCallEnabled();
    }

    public static boolean isStrangerCallCharged() {
        return isPaidCallEnabled();
    }

    public static boolean isPaidMatchEnabled() {
        return isWalletEnabled() && flag("PaidMatchFlag") == 1;
    }

    /** True when the last known balance holds anything. */
    public static boolean hasBalance() {
        // Null until the first balance reply arrives, so this is false before any fetch.
        WalletBalance current = getInstance().balance.getValue();
        return current != null && current.hasAny();
    }

    /** A call that has no free count left can still be paid for. */
    public static boolean canPayCall() {
        return isPaidCallEnabled() && hasBalance();
    }

    /** Asks the server for the balance (GetBeautyVideoBalance). */
    public static void fetchBalance(NetFetchCallback<GetBeautyVideoBalanceRsp> callback) {
        // The request carries an empty built message; the reply is decoded here so callers get a
        // typed response.
        NetworkSender.sendPackage(CMD_GET_BALANCE, new GetBeautyVideoBalanceReq.Builder().buildMessage().encode(),
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String cmd, byte[] data) {
                        try {
                            callback.onResult(GetBeautyVideoBalanceRsp.ADAPTER.decode(data));
                        } catch (Exception e) {
                            MLog.printErrStackTrace(TAG, "decode balance failed", e);
                            // A decode failure reaches the caller as code -1 with a null response,
                            // the same shape as a network error.
                            callback.onResult(-1, "decode balance failed", null);
                        }
                    }

                    @Override
                    public void onError(long reqId, String cmd, RANetworkError error) {
                        callback.onResult(error.getErrorCode(), error.getErrorMsg(), null);
                    }
                });
    }

    /** The balance; with refresh, fetched anew from the server first. */
    public LiveData<WalletBalance> getBalance(boolean refresh) {
        // Forces a fetch. The returned LiveData changes later, when the reply arrives, not before
        // this method returns.
        if (refresh) {
            refreshBalance(true);
        }
        return balance;
    }

    public LiveData<WalletBalance> getWalletInfo(boolean refresh) {
        return getBalance(refresh);
    }

    public LiveData<WalletBalance> getWalletAccount(boolean refresh) {
        return getBalance(refresh);
    }

    public void refresh(boolean force) {
        refreshBalance(force);
    }

    /** Fetches the balance when forced or when none is known yet. */
    public void refreshBalance(boolean force) {
        // Without force, a fetch happens only when no balance has been received yet.
        if (!force && balance.getValue() != null) {
            return;
        }
        fetchBalance(new NetFetchCallback<GetBeautyVideoBalanceRsp>() {
            @Override
            public void onResult(long errorCode, String msg, GetBeautyVideoBalanceRsp rsp) {
                // On failure the previous balance stays as it was; only a warning is logged.
                if (errorCode != 0 || rsp == null) {
                    MLog.w(TAG, "refresh balance failed: " + errorCode + " " + msg);
                    return;
                }
                WalletBalance value = new WalletBalance();
                if (rsp.balanceInfo != null) {
                    value.amounts.putAll(rsp.balanceInfo);
                }
                // A missing isNewUser flag reads as false.
                value.isNewUser = Boolean.TRUE.equals(rsp.isNewUser);
                WalletBalance current = balance.getValue();
                // An unchanged balance is not posted again: bindings fetch on each rebind.
                if (current != null && current.amounts.equals(value.amounts)
                        && current.isNewUser == value.isNewUser) {
                    return;
                }
                // postValue lets the reply be delivered from any thread.
                balance.postValue(value);
            }
        });
    }

    /** The charge offers, as a JSON array of {count, price}. */
    public String getRechargeConfig() {
        IConfigModule config = (IConfigModule) RAF.getModule("IConfigModule");
        // A missing config module or missing entry falls back to the three default offers.
        return config == null ? DEFAULT_RECHARGE_CONFIG : config.getConfig(CONFIG, "RechargeConfig", DEFAULT_RECHARGE_CONFIG);
    }

    public LiveData<List<UserBillRecord>> getBillRecords() {
        return bills;
    }

    public MutableLiveData<LoadState> getBillLoadState() {
        return billLoadState;
    }

    public boolean hasMoreBills() {
        // A null cursor (before any load, or after a refresh or clear) counts as more to load.
        // Otherwise the server's hasMore decides, and a null hasMore reads as false.
        return billPage == null || Boolean.TRUE.equals(billPage.hasMore);
    }

    public void clearBills() {
        // Dropping the cursor makes the next load start over at the first page.
        billPage = null;
        bills.postValue(new ArrayList<>());
    }

    /** Loads the first page of bills again; the callback gets the server's answer. */
    public void refreshBills(NetFetchCallback<GetBillRecordsRsp> callback) {
        // The cursor is reset first so that the request asks for page one.
        billPage = null;
        loadBills(true, callback);
    }

    public void loadMoreBills() {
        if (hasMoreBills()) {
            loadBills(false, null);
        }
    }

    private void loadBills(boolean refresh, NetFetchCallback<GetBillRecordsRsp> callback) {
        // A load-more is dropped while another load is in flight; a refresh always proceeds.
        if (loadingBills && !refresh) {
            return;
        }
        if (refresh) {
            // Supersedes earlier loads. For example, a load-more is sent at generation 1 and a
            // refresh then makes it 2; when the load-more reply arrives, 1 differs from 2, so that
            // reply changes no shared state.
            billGeneration++;
        }
        final int generation = billGeneration;
        loadingBills = true;
        billLoadState.postValue(LoadState.LOADING);
        // Sends the stored cursor, or a default PageInfo for the first page.
        GetBillRecordsReq request = new GetBillRecordsReq.Builder()
                .setPageInfo(billPage == null ? new PageInfo.PageInfoBuilder().buildPageInfo() : billPage)
                .buildMessage();
        NetworkSender.sendPackage(CMD_GET_BILL_RECORDS, request.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqId, String cmd, byte[] data) {
                // Only the latest generation may clear the in-flight flag, otherwise a stale reply
                // would let a load-more start while the refresh is still pending.
                boolean current = generation == billGeneration;
                if (current) {
                    loadingBills = false;
                }
                GetBillRecordsRsp rsp;
                try {
                    rsp = GetBillRecordsRsp.ADAPTER.decode(data);
                } catch (Exception e) {
                    MLog.printErrStackTrace(TAG, "decode bills failed", e);
                    if (current) {
                        billLoadState.postValue(new LoadState(LoadState.Status.FAILED, e.getMessage()));
                    }
                    if (callback != null) {
                        callback.onResult(-1, "decode bills failed", null);
                    }
                    return;
                }
                // A stale reply still reaches its own callback but changes no shared state.
                if (!current) {
                    if (callback != null) {
                        callback.onResult(rsp);
                    }
                    return;
                }
                // The server's cursor becomes the start of the next page.
                billPage = rsp.pageInfo;
                List<UserBillRecord> list = new ArrayList<>();
                // A load-more appends to the records already held; a refresh replaces them.
                if (!refresh && bills.getValue() != null) {
                    list.addAll(bills.getValue());
                }
                if (rsp.records != null) {
                    list.addAll(rsp.records);
                }
                bills.postValue(list);
                billLoadState.postValue(LoadState.SUCCESS);
                if (callback != null) {
                    callback.onResult(rsp);
                }
            }

            @Override
            public void onError(long reqId, String cmd, RANetworkError error) {
                // The same stale-reply rule as on success: only the current generation clears
                // loading and reports FAILED.
                if (generation == billGeneration) {
                    loadingBills = false;
                    billLoadState.postValue(new LoadState(LoadState.Status.FAILED, error.getErrorMsg()));
                }
                if (callback != null) {
                    // The callback gets -1 rather than the network error's code.
                    callback.onResult(-1, error.getErrorMsg(), null);
                }
            }
        });
    }
}
