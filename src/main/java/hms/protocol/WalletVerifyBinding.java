/*
 * Gives the fragment_wallet_verify layout a typed binding that holds a WalletVerifyViewModel and
 * exposes its views as final fields. Those views are the submit button, the name and ID inputs
 * with their layouts, the name label and the ID tips text. Callers either inflate the layout
 * through DataBindingUtil or bind a view that already exists. The overloads without a
 * DataBindingComponent use the default one. setViewModel is abstract. WalletVerifyBindingImpl
 * implements it to store the model and schedule a rebind that drives the submit button's enabled
 * state, background and click action.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.wallet.viewmodel.WalletVerifyViewModel;

public abstract class WalletVerifyBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectTextView submitButton;
    @NonNull
    public final EditText idInput;
    @NonNull
    public final LinearLayout idLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView idTipsText;
    /**
     * Read by executeBindings and, at click time, by the submit handler in
     * WalletVerifyBindingImpl; null leaves the button disabled and clicks ignored.
     */
    @Bindable
    protected WalletVerifyViewModel viewModel;

    /**
     * The caller supplies the views in this parameter order; WalletVerifyBindingImpl takes them
     * from array slots 1, 7, 5, 2, 4, 3 and 6.
     */
    protected WalletVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PressEffectTextView submitButton, EditText idInput, LinearLayout idLayout
        , LinearLayout nameLayout, EditText nameInput, TextView nameLabel
        , TextView idTipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.idInput = idInput;
        this.idLayout = idLayout;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.idTipsText = idTipsText;
    }

    /**
     * The Impl sets dirty bit 0x4 here, which refreshes the button's enabled state and background
     * but does not reattach the click listener.
     */
    public abstract void setViewModel(@Nullable WalletVerifyViewModel viewModel);

    @Nullable
    public WalletVerifyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static WalletVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (WalletVerifyBinding)DataBindingUtil.<WalletVerifyBinding>inflate(inflater, R.layout.fragment_wallet_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletVerifyBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller adds the returned root view to a container.
        return (WalletVerifyBinding)DataBindingUtil.<WalletVerifyBinding>inflate(inflater, R.layout.fragment_wallet_verify, null, false, bindingComponent);
    }

    public static WalletVerifyBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalletVerifyBinding bindView(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from fragment_wallet_verify; the binding class is
        // chosen by that layout id.
        return (WalletVerifyBinding)bind(bindingComponent, view, R.layout.fragment_wallet_verify);
    }
}
