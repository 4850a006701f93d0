/*
 * Abstract data-binding class for wallet_reward_layout: it holds four views, the main view-model
 * variable, and static factories that inflate or bind that layout through DataBindingUtil.
 * setMainViewModel is abstract, so a subclass such as WalletRewardBindingImpl stores the view
 * model and schedules a rebind, and the getter returns what it stored.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;

public abstract class WalletRewardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dataDisplay;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    /**
     * Written by the subclass setter and read when the subclass binds.
     */
    @Bindable
    protected WalletMainViewModel mMainViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views come from
     * the mapped bindings array in the order the subclass casts them.
     */
    protected WalletRewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout dataDisplay, ImageView emptyImage,
                                  TextView titleText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataDisplay = dataDisplay;
        this.emptyImage = emptyImage;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    public abstract void setMainViewModel(@Nullable WalletMainViewModel mainViewModel);

    @Nullable
    public WalletMainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static WalletRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the generated implementation from the layout id; the result is typed
     * as WalletRewardBinding.
     */
    @NonNull
    public static WalletRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WalletRewardBinding>inflate(inflater, R.layout.wallet_reward_layout,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and attachToRoot false, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static WalletRewardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WalletRewardBinding>inflate(inflater, R.layout.wallet_reward_layout, null, false, bindingComponent);
    }

    public static WalletRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of wallet_reward_layout instead of inflating one.
     */
    public static WalletRewardBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        return (WalletRewardBinding) bind(bindingComponent, view, R.layout.wallet_reward_layout);
    }

}
