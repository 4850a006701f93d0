/*
 * Gives typed access to the back button, bill button, fragment container and title bar of
 * activity_wallet, plus a nullable WalletMainViewModel, and creates or attaches bindings for that
 * layout. The inflate overloads all route to DataBindingUtil.inflate with R.layout.activity_wallet
 * and substitute the default DataBindingComponent when none is given. The bind overloads attach to
 * a view already inflated from that layout, and storing the model is left to the subclass's
 * setViewModel.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;

public abstract class WalletActivityBinding extends ViewDataBinding {
    /**
     * Read through getViewModel; only the subclass writes it, so it stays null until setViewModel
     * is called.
     */
    @Bindable
    protected WalletMainViewModel mViewModel;
    @NonNull
    public final PressEffectLinearLayout btnBack;
    @NonNull
    public final PressEffectTextView btnBill;
    @NonNull
    public final FrameLayout fragmentPlaceholder;
    @NonNull
    public final RelativeLayout titleBar;

    /**
     * The subclass passes the views in after mapping them from the layout, so these fields are
     * non-null from construction on.
     */
    protected WalletActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PressEffectLinearLayout btnBack, PressEffectTextView btnBill, FrameLayout fragmentPlaceholder, RelativeLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnBill = btnBill;
        this.fragmentPlaceholder = fragmentPlaceholder;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable WalletMainViewModel viewModel);

    @Nullable
    public WalletMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root at once; false uses root only for
        // layout parameters.
        return (WalletActivityBinding) DataBindingUtil.<WalletActivityBinding>inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the returned root view must be added to a container by the caller.
        return (WalletActivityBinding) DataBindingUtil.<WalletActivityBinding>inflate(inflater, R.layout.activity_wallet, null, false, bindingComponent);
    }

    public static WalletActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view was inflated from activity_wallet.
     */
    public static WalletActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (WalletActivityBinding)bind(bindingComponent, view, R.layout.activity_wallet);
    }
}
