/*
 * Abstract data-binding class for wallet_income_layout: it holds the three views the layout binds,
 * two view-model variables, and static factories that inflate or bind that layout through
 * DataBindingUtil. The setters are abstract, so a subclass such as WalletIncomeBindingImpl stores
 * the variables and schedules rebinds; the getters only return what it stored. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;
import com.tencent.videocall.wallet.viewmodel.WalletVerifyViewModel;

public abstract class WalletIncomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final RelativeLayout dataDisplay;
    @NonNull
    public final TextView amountText;
    /**
     * Written by the subclass setters; read by the getters below and by the subclass when it
     * binds.
     */
    @Bindable
    protected WalletVerifyViewModel mVerifyViewModel;
    @Bindable
    protected WalletMainViewModel mMainViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * come from its mapped bindings array.
     */
    protected WalletIncomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout dataDisplay, TextView actionButton,
                                  TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataDisplay = dataDisplay;
        this.actionButton = actionButton;
        this.amountText = amountText;
    }

    public abstract void setVerifyViewModel(@Nullable WalletVerifyViewModel verifyViewModel);

    @Nullable
    public WalletVerifyViewModel getVerifyViewModel() {
        return mVerifyViewModel;
    }

    public abstract void setMainViewModel(@Nullable WalletMainViewModel mainViewModel);

    @Nullable
    public WalletMainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static WalletIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the generated implementation from the layout id; the result is typed
     * as WalletIncomeBinding.
     */
    @NonNull
    public static WalletIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WalletIncomeBinding>inflate(inflater, R.layout.wallet_income_layout,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static WalletIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WalletIncomeBinding>inflate(inflater, R.layout.wallet_income_layout, null, false, bindingComponent);
    }

    /**
     * Binds an already-inflated view of wallet_income_layout instead of inflating a new one.
     */
    public static WalletIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalletIncomeBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        return (WalletIncomeBinding) bind(bindingComponent, view, R.layout.wallet_income_layout);
    }

}
