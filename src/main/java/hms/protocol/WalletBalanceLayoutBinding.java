/*
 * Exposes the views of wallet_balance_layout together with a WalletMainViewModel slot, and
 * supplies static inflate and bindView factories for that layout. One of the members is a nested
 * NumberKeyboardBinding rather than a plain view. The view model is stored in the @Bindable
 * mViewModel by the subclass's setViewModel and read back by getViewModel. The protected
 * constructor receives the views the subclass finds and links the nested binding to this one.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.view.WalletChargePanel;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;

/**
 * the base class of generated databinding class
 */
public abstract class WalletBalanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final WalletChargePanel chargePanel;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView amountText;

  /**
   * A full binding for a nested layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final NumberKeyboardBinding walletInfo;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Null until a view model is set. It is kept in the base class so getViewModel works for any
   * subclass.
   */
  @Bindable
  protected WalletMainViewModel mViewModel;

  protected WalletBalanceLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView balanceText, WalletChargePanel chargePanel,
      RelativeLayout contentLayout, TextView amountText, NumberKeyboardBinding walletInfo,
      TextView hintText, View divider, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.chargePanel = chargePanel;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.walletInfo = walletInfo;
    // Registers walletInfo as contained in this binding right after it is assigned. The plain
    // views need no such step.
    setContainedBinding(this.walletInfo);
    this.hintText = hintText;
    this.divider = divider;
    this.scrollView = scrollView;
  }

  /**
   * Abstract here; the value the subclass stores is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable WalletMainViewModel viewModel);

  @Nullable
  public WalletMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, a non-null root only lends layout parameters to the new tree.
   */
  @NonNull
  public static WalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result fits only while R.layout.wallet_balance_layout maps to this class. attachToRoot
    // true adds the tree to root.
    return DataBindingUtil.inflate(inflater, R.layout.wallet_balance_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a parent.
   */
  @NonNull
  public static WalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.wallet_balance_layout, null, false, bindingComponent);
  }

  public static WalletBalanceLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a wallet_balance_layout tree.
   */
  public static WalletBalanceLayoutBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (WalletBalanceLayoutBinding)bind(bindingComponent, view, R.layout.wallet_balance_layout);
  }
}
