/*
 * Backs the wallet charge panel, where the user either picks a preset package parsed from the
 * helper's recharge config or types a custom count, and each choice clears the other. Derived
 * LiveData turn these two values into price text, coin text, an enabled flag and a button drawable
 * for binding. recharge turns the current choice into a coin amount and checks the network. It
 * then hands a request to the pay core and reports the outcome through beacon reports. An extra
 * gift-page report is sent when a calling source was set beforehand through setCallingType.
 */
package com.tencent.videocall.wallet.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.framework.pay.IOnPayResultCallback;
import com.tencent.melonteam.framework.pay.IPayInterface;
import com.tencent.melonteam.framework.pay.core.PayCore;
import com.tencent.melonteam.framework.pay.core.RechargeRequest;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.webview.WebViewActivity;
import com.tencent.videocall.utils.NetworkUtil;
import com.tencent.videocall.wallet.model.RechargePackage;
import com.tencent.videocall.wallet.model.WalletBalance;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.wallet.view.WalletChargeDialog;
import com.tencent.videocall.widget.ResultTipDialog;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BalanceType;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletChargePanelViewModel extends AndroidViewModel {
    /**
     * Custom count typed by the user, where 0 means no custom entry; each unit stands for 10 coins
     * in the coin text and in the recharge amount.
     */
    private MutableLiveData<Integer> selectedCount;
    /**
     * Set just before the pay request and cleared in both pay callbacks, so isRecharging reports
     * whether a request is outstanding.
     */
    private boolean recharging = false;
    /**
     * Ordinal of a ChargeSource; while it stays INVALID, the gift-page success and failure reports
     * in recharge are skipped.
     */
    private int callingType = WalletChargeDialog.ChargeSource.INVALID.ordinal();// 统计

    /**
     * Preset package chosen from getPackages, or null when a custom count is in use.
     */
    private MutableLiveData<RechargePackage> selectedPackage;

    public WalletChargePanelViewModel(@NonNull Application application) {
        super(application);

        selectedCount= new MutableLiveData<>();
        // Posted rather than set, so getValue stays null until the main thread dispatches it; the
        // readers below treat null like 0.
        selectedCount.postValue(0);

        selectedPackage = new MutableLiveData<>();
    }

    public void setCallingType(int callingType) {
        this.callingType = callingType;
    }

    /**
     * Parses the config on each call as a JSON array of objects, turning each object's count and
     * price into one package; a missing or non-numeric key is read as 0.
     */
    public List<RechargePackage> getPackages() {
        List<RechargePackage> list = new ArrayList<>();
        // A config that is not a JSON array yields an empty list; an element that is not an object
        // stops parsing but keeps the packages already added.
        try {
            JSONArray jarray = new JSONArray(WalletHelper.getInstance().getRechargeConfig());
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject pair = jarray.getJSONObject(i);
                RechargePackage entry = new RechargePackage();
                entry.count = pair.optInt("count");
                entry.price = pair.optInt("price");
                list.add(entry);
            }
        } catch (JSONException e) {
            // return empty list
        }
        return list;
    }

    public void selectPackage(RechargePackage item) {
        // Both updates are posted, so they land on a later main-thread pass instead of being
        // visible through getValue right away.
        selectedPackage.postValue(item);

        // 重置自定义金额
        selectedCount.postValue(0);
    }

    public void setSelectedCount(int count) {
        // Unlike selectPackage this uses setValue, so it must run on the main thread; clearing the
        // package means a typed count replaces any earlier preset.
        selectedCount.setValue(count);

        selectedPackage.setValue(null);
    }

    public LiveData<Integer> getSelectedCount() {
        return selectedCount;
    }

    /**
     * Each call returns a new LiveData mapped from selectedCount; a count of 5 reads "¥5", and 0
     * gives an empty string so the field shows nothing.
     */
    public LiveData<String> getPriceText() {
        return Transformations.map(selectedCount, new Function<Integer, String>() {
            @SuppressLint("DefaultLocale")
            @Override
            public String apply(Integer count) {
                if (count == 0) {
                    return "";
                } else {
                    return String.format("¥%d", count);
                }
            }
        });
    }

    /**
     * Shows the coins bought as count times 10, so a count of 5 reads "=50"; 0 gives an empty
     * string.
     */
    public LiveData<String> getCoinsText() {
        return Transformations.map(selectedCount, new Function<Integer, String>() {
            @SuppressLint("DefaultLocale")
            @Override
            public String apply(Integer count) {
                if (count == 0) {
                    return "";
                } else {
                    return String.format("=%d", count * 10);
                }
            }
        });
    }

    // 根据 selectedCount 是否有值来判断

    public LiveData<Boolean> getHasSelection() {
        // Follows only the custom count and ignores a preset package; any non-zero count maps to
        // true.
        return Transformations.map(selectedCount, new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer input) {
                if (input == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        });
    }

    public LiveData<String> getFishBalanceText() {
        // Maps the helper's balance LiveData to the small-fish amount with the 鱼 prefix; a missing
        // balance and a zero amount both read "鱼0".
        return Transformations.map(WalletHelper.getInstance().getBalance(true), new Function<WalletBalance, String>() {
            @Override
            public String apply(WalletBalance wallet) {
                if (wallet == null || wallet.getAmount(BalanceType.BalanceSmallFish) == 0) {
                    return "鱼0";
                } else {
                    return String.format("鱼%d", wallet.getAmount(BalanceType.BalanceSmallFish));
                }
            }
        });
    }

    // 当有选择的服务或者自定义价格有值时，按钮可用

    public LiveData<Boolean> getChargeEnabled() {
        // Builds a fresh mediator on each call and feeds it from both selections; each change
        // recomputes from the new value plus the other field's current value.
        MediatorLiveData<Boolean> chargeEnabled = new MediatorLiveData<>();
        chargeEnabled.addSource(selectedCount, (count) -> updateChargeEnabledByCount(chargeEnabled, count));
        chargeEnabled.addSource(selectedPackage, (pkg) -> updateChargeEnabledByPackage(chargeEnabled, pkg));
        return chargeEnabled;
    }

    private void updateChargeEnabledByCount(MediatorLiveData liveData, Integer count) {
        // A preset counts only when its price is non-zero, which matches the guard at the top of
        // recharge.
        boolean hasService = selectedPackage.getValue() != null && selectedPackage.getValue().price != 0;
        boolean hasCount = count != null && count != 0;
        postChargeEnabled(hasService, hasCount, liveData);
    }

    private void updateChargeEnabledByPackage(MediatorLiveData liveData, RechargePackage pkg) {
        boolean hasService = pkg != null && pkg.price != 0;
        boolean hasCount = selectedCount.getValue() != null && selectedCount.getValue() != 0;
        postChargeEnabled(hasService, hasCount, liveData);
    }

    private void postChargeEnabled(boolean hasService, boolean hasCount,
                                   MediatorLiveData<Boolean> liveData) {
        // setValue is used directly because mediator source callbacks are delivered on the main
        // thread.
        liveData.setValue(hasService || hasCount);
    }

    public LiveData<Drawable> getButtonBackground() {
        // Calls getChargeEnabled again, so this drawable follows its own mediator, not one a
        // caller already observes; null or false picks the gray background.
        return Transformations.map(getChargeEnabled(), new Function<Boolean, Drawable>() {
            @Override
            public Drawable apply(Boolean input) {
                return resolveBackground(input);
            }

            private Drawable resolveBackground(Boolean output) {
                if (output != null && output) {
                    return Global.getContext().getDrawable(R.drawable.bg_blue_button);
                }

                return Global.getContext().getDrawable(R.drawable.bg_gray_button);
            }
        });
    }

    public void recharge() {
        // Returns with nothing to charge when both the custom count and the preset price are
        // missing or zero, which also covers the still-unposted initial count of null.
        if ((selectedCount.getValue() == null || selectedCount.getValue() == 0)
                && (selectedPackage.getValue() == null || selectedPackage.getValue().price == 0)) {
            return;
        }

        // The report source is 'my_wallet' when there is no custom count and 'custom_input'
        // otherwise.
        final String firstLabel = selectedCount.getValue() == null || selectedCount.getValue() == 0 ? "my_wallet" : "custom_input";
        // A preset takes precedence and supplies its coin count directly; otherwise the custom
        // count is scaled by 10, so typing 6 charges 60. The guard above ensures the count is
        // non-null when no preset is chosen.
        final int amount = selectedPackage.getValue() != null
                ? selectedPackage.getValue().count
                : selectedCount.getValue() * 10;
        // When offline, the request fails at once: the failure tip is shown, a report with second
        // label '2' is sent and recharging is never set.
        if (!NetworkUtil.isNetworkAvailable(Global.getContext())) {
            showRechargeFailed();
            reportRecharge(firstLabel, "2", "" + amount);
            return;
        }

        IPayInterface pay = PayCore.getPay();
        RechargeRequest request = new RechargeRequest();
        request.isCanChange = false; // 是否允许更改金额
        request.buyCount = amount;  // 默认金额
        // Set before the pay call starts, so isRecharging is already true while the request is
        // outstanding.
        recharging = true;
        pay.recharge(Global.getTopActivity(), request, new IOnPayResultCallback() {
            @Override
            public void onSuccess() {
                // Requests a fresh balance so the balance-bound text can update after the
                // purchase; '1' in the report marks success.
                WalletHelper.getInstance().getBalance(true);
                recharging = false;
                reportRecharge(firstLabel, "1", "" + amount);
                // The gift-page report goes out only when a calling source was set; its result is
                // 1 here and 0 in onError.
                if (callingType != WalletChargeDialog.ChargeSource.INVALID.ordinal()) {
                    ReportManager.newBeaconReport()
                            .setAction("click")
                            .setPage("gift")
                            .setModule("recharge_successornot")
                            .setFirstLabel(getCallingTypeName())
                            .setResult(1L)
                            .setCount(amount)
                            .report();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                showRechargeFailed();
                recharging = false;
                reportRecharge(firstLabel, "2", "" + amount);
                if (callingType != WalletChargeDialog.ChargeSource.INVALID.ordinal()) {
                    ReportManager.newBeaconReport()
                            .setAction("click")
                            .setPage("gift")
                            .setModule("recharge_successornot")
                            .setFirstLabel(getCallingTypeName())
                            .setResult(0L)
                            .setCount(amount)
                            .report();
                }
            }
        });
    }

    /**
     * Sends one wallet-page recharge report: the first label is the input source, the second the
     * outcome ('1' success, '2' failure) and the third the coin amount as text.
     */
    private void reportRecharge(String firstLabel, String secondLabel, String thirdLabel) {
        ReportManager.newBeaconReport()
                .setAction("recharge")
                .setPage("my_wallet")
                .setModule("all_modules")
                .setFirstLabel(firstLabel)
                .setSecondLabel(secondLabel)
                .setThirdLabel(thirdLabel)
                .report();
    }

    /**
     * Maps callingType to a report label; any source other than stranger or party calling falls
     * back to 'calling'.
     */
    private String getCallingTypeName() {
        String typeName = "calling";
        if (callingType == WalletChargeDialog.ChargeSource.STRANGER_CALLING.ordinal()) {
            typeName = "stranger_calling";
        } else if (callingType == WalletChargeDialog.ChargeSource.PARTY_CALLING.ordinal()) {
            typeName = "party_calling";
        }

        return typeName;
    }

    public boolean isRecharging() {
        return recharging;
    }

    public void openHelp() {
        // Opens the help WebViewActivity from the application context, passing the help URL and
        // the localized title as extras.
        Intent i = new Intent(Global.getContext(), WebViewActivity.class);
        i.putExtra("args_url", "https://help.example/wallet.html")
                .putExtra("args_title", Global.getContext().getResources().getString(R.string.wallet_charge_help));
        Global.getContext().startActivity(i);
    }

    private void showRechargeFailed() {
        // Shows the result dialog when the top activity can host fragments, and otherwise falls
        // back to a failure toast.
        if(Global.getTopActivity() instanceof FragmentActivity){
            new ResultTipDialog().showTip(((FragmentActivity) Global.getTopActivity()).getSupportFragmentManager(), R.drawable.fail, Global.getContext().getString(R.string.wallet_charge_failed), true);
        }else{
            ToastUtil.showFailure(Global.getContext(), R.string.wallet_charge_failed);
        }
    }
}
