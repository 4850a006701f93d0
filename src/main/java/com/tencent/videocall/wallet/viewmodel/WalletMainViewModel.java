/*
 * Drives the main wallet screen: it shows fish, shrimp and canned-fish balances mapped from the
 * helper's balance LiveData, a loading flag, and a keypad whose keys arrive through
 * onCharSelected. The attached WalletUiInterface decides which tab a key belongs to. On the
 * balance tab, digits build a numeric amount capped at maxAmount and pushed back to the view. On
 * the income tab, keys edit a text LiveData that also drives the submit state and the button
 * background. setInputView must be called before any key input.
 */
package com.tencent.videocall.wallet.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.webview.WebViewActivity;
import com.tencent.videocall.contacts.viewModel.ContactStateListener;
import com.tencent.videocall.wallet.model.WalletBalance;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.wallet.view.WalletUiInterface;
import com.tencent.videocall.wallet.view.WalletTabFragment;

import java.text.DecimalFormat;

import hms.protocol.BalanceType;
import hms.protocol.ReportManager;

public class WalletMainViewModel extends AndroidViewModel implements ContactStateListener {
    /**
     * Raw text typed on the income tab; it starts empty and is edited one character at a time.
     */
    private MutableLiveData<String> incomeInput;
    private WalletHelper walletRepo;
    private MutableLiveData<Boolean> loading;

    /**
     * Upper bound for the balance-tab amount; larger entries are clamped to it.
     */
    private int maxAmount = 5000;
    /**
     * Current balance-tab amount; the keypad buffer is rebuilt from it on each key.
     */
    private int amount = 0;
    private WalletUiInterface inputView;
    private StringBuilder inputBuffer;

    public WalletMainViewModel(@NonNull Application application) {
        super(application);

        loading = new MutableLiveData<>();
        loading.setValue(false);
        walletRepo = WalletHelper.getInstance();
        // Calls getBalance(true) once at creation, while the text getters below read the same
        // helper LiveData through getBalance(false).
        walletRepo.getBalance(true);

        amount = 0;

        incomeInput = new MutableLiveData<>();
        incomeInput.postValue("");
    }

    public void reset() {

    }

    public void clearInput() {
        // Resets only the balance-tab state and leaves the income text as it is.
        inputBuffer = new StringBuilder();
        amount = 0;
    }

    @Override
    public void onCharSelected(char input) {
        // Dereferences inputView, so setInputView must have been called first.
        if (inputView.getSelectedIndex() == WalletTabFragment.WalletTabType.Item_balance.ordinal()) {
            // The buffer is rebuilt from amount instead of being kept, so 0 starts from empty and
            // 12 starts as "12".
            if (amount == 0) {
                inputBuffer = new StringBuilder();
            } else {
                inputBuffer = new StringBuilder()
                        .append(amount);
            }
            // Backspace drops the last digit; removing the only digit leaves an empty string,
            // which fails to parse below and resets amount to 0.
            if (input == '\b') {
                if (inputBuffer.length() > 0) {
                    inputBuffer = new StringBuilder(inputBuffer.substring(0, inputBuffer.length() - 1));
                }
            } else {
                // Once amount equals the cap, further keys other than backspace are ignored and
                // the view is not updated.
                if (amount == maxAmount) {
                    inputBuffer = new StringBuilder(maxAmount);
                    return;
                } else {
                    inputBuffer.append(input);
                }
            }

            try {
                // For example, amount 4999 plus '9' parses as 49999, which is above 5000, so
                // amount becomes 5000; a key that leaves the buffer non-numeric makes parsing fail
                // and sets amount to 0.
                amount = Integer.parseInt(inputBuffer.toString());
                if (amount > maxAmount) {
                    inputBuffer = new StringBuilder(maxAmount);
                    amount = maxAmount;
                }
            } catch (NumberFormatException e) {
                MLog.e("WalletMainViewModel", e.toString());
                amount = 0;
            }

            if (inputView != null) {
                inputView.setPage(amount);

            }
            MLog.d("yellow", "current:" + amount + ",input:" + input);
        } else if (inputView.getSelectedIndex() == WalletTabFragment.WalletTabType.Item_income.ordinal()) {
            // On the income tab keys are kept as text without parsing, and backspace on empty text
            // changes nothing.
            String current = incomeInput.getValue() == null ? "" : incomeInput.getValue();
            if (input == '\b') {
                incomeInput.setValue(current.isEmpty() ? current : current.substring(0, current.length() - 1));
            } else {
                incomeInput.setValue(current + input);
            }
        }
    }

    @Override
    public LiveData<Boolean> observeIsEnabled() {
        return loading;
    }

    public LiveData<String> getFishBalanceText() {
        // All three balance texts map the same helper LiveData and fall back to zero when no
        // balance has arrived.
        return Transformations.map(walletRepo.getBalance(false), new Function<WalletBalance, String>() {
            @Override
            public String apply(WalletBalance wallet) {
                if (wallet != null) {
                    return "" + wallet.getAmount(BalanceType.BalanceSmallFish);
                } else {
                    return "0";
                }
            }
        });
    }

    public LiveData<String> getShrimpBalanceText() {
        return Transformations.map(walletRepo.getBalance(false), new Function<WalletBalance, String>() {
            @Override
            public String apply(WalletBalance wallet) {
                if (wallet != null) {
                    return "" + wallet.getAmount(BalanceType.BalanceShrimp);
                } else {
                    return "0";
                }
            }
        });
    }

    public LiveData<String> getCannedFishBalanceText() {
        return Transformations.map(walletRepo.getBalance(false), new Function<WalletBalance, String>() {
            @Override
            public String apply(WalletBalance wallet) {
                if (wallet != null) {
                    // The canned-fish amount is divided by 100 as a float and shown with two
                    // decimals, so 1234 becomes "12.34".
                    float fish = wallet.getAmount(BalanceType.BalanceCannedFish);
                    return new java.text.DecimalFormat("0.00").format(fish/100);
                } else {
                    return "0.00";
                }
            }
        });
    }

    public void openHelp() {
        Context topContext = Global.getTopActivity();
        Intent i = new Intent(topContext, WebViewActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if(!(topContext instanceof Activity)){
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("args_url", "https://help.example/wallet.html")
                .putExtra("args_title", Global.getContext().getResources().getString(R.string.wallet_charge_help));
        topContext.startActivity(i);

        // The help-click beacon report is sent after the launch.
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage("my_wallet")
                .setModule("wallet_help")
                .report();
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void hideLoading() {
        // The false value is posted only when the flag is not already false; because posting is
        // deferred, getValue can still show the old value right after this call.
        if (loading.getValue() != Boolean.FALSE) {
            loading.postValue(false);// 这种场景可以异步刷新
        }
    }

    public void showLoading() {
        // Skips the post when the flag is already true; as with hideLoading, a pending post does
        // not show through getValue, so two quick calls may both post.
        if (loading.getValue() == Boolean.TRUE) {
            return;
        }

        loading.postValue(true);
    }

    public boolean isLoading() {
        // A null value, as before anything is dispatched, counts as not loading.
        return loading.getValue() != null && loading.getValue();
    }

    public void setInputView(WalletUiInterface inputView) {
        this.inputView = inputView;
    }

    public LiveData<String> getIncome() {
        return incomeInput;
    }

    public LiveData<Boolean> getHasIncome() {
        // Builds a fresh mediator on each call that is true whenever the income text is non-empty.
        MediatorLiveData<Boolean> hasIncome = new MediatorLiveData<>();
        hasIncome.addSource(incomeInput, (input) -> updateHasIncome(hasIncome, input));
        return hasIncome;
    }

    private void updateHasIncome(MediatorLiveData hasIncome, String input) {
        boolean hasValueInput = input != null && !TextUtils.isEmpty(input);
        postHasIncome(hasValueInput, hasIncome);
    }

    private void postHasIncome(boolean hasIncome, MediatorLiveData<Boolean> hasIncomeLiveData) {
        hasIncomeLiveData.setValue(hasIncome);
    }

    public LiveData<Drawable> getButtonBackground() {
        // Builds its own getHasIncome mediator; true selects the blue drawable, while false or
        // null selects the gray one.
        return Transformations.map(getHasIncome(), new Function<Boolean, Drawable>() {
            @Override
            public Drawable apply(Boolean input) {
                return resolveBackground(input);
            }

            private Drawable resolveBackground(Boolean input) {
                if (input != null && input) {
                    return Global.getContext().getDrawable(R.drawable.bg_blue_button);
                }

                return Global.getContext().getDrawable(R.drawable.bg_gray_button);
            }
        });
    }
}
