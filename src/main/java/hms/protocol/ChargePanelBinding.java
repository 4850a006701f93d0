/*
 * Holds the balance text, tip text and charge panel views of the wallet charge layout plus one
 * bindable view-model field, and offers static factories that inflate the layout or bind an
 * existing view. Every factory resolves R.layout.charge_panel through DataBindingUtil and casts
 * the result to this type, while the subclass supplies the setter that records the view model and
 * schedules a rebind.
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
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.view.WalletChargePanel;
import com.tencent.videocall.wallet.viewmodel.WalletChargePanelViewModel;

public abstract class ChargePanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final WalletChargePanel chargePanel;
    /**
     * The field name differs from its accessors setViewModel and getViewModel, but both accessors
     * work on this one field.
     */
    @Bindable
    protected WalletChargePanelViewModel mWalletChargeViewModel;

    /**
     * Only stores the three resolved views; _localFieldCount is forwarded so the base class sizes
     * its observer slots.
     */
    protected ChargePanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView balanceText
        , TextView tipText
        , WalletChargePanel chargePanel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.tipText = tipText;
        this.chargePanel = chargePanel;
    }
    public abstract void setViewModel(@Nullable WalletChargePanelViewModel walletChargeViewModel);
    @Nullable
    public WalletChargePanelViewModel getViewModel() {
        return mWalletChargeViewModel;
    }
    @NonNull
    public static ChargePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChargePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChargePanelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.charge_panel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChargePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChargePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes.
        return (ChargePanelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.charge_panel, null, false, bindingComponent);
    }
    public static ChargePanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChargePanelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from charge_panel rather than inflating a new one.
        return (ChargePanelBinding)bind(bindingComponent, view, R.layout.charge_panel);
    }

}
