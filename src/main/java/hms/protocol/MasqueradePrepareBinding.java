/*
 * Declares the views and one bindable view model for the prepare layout, and offers static ways to
 * inflate that layout or bind an existing view to it through DataBindingUtil. Each overload
 * without a component passes the library's default component on to the overload that takes one,
 * which casts the returned ViewDataBinding to this type. A concrete subclass supplies setViewModel
 * and the actual binding logic.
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

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.prepare.MasqueradePrepareViewModel;
import com.tencent.videocall.trtc.widget.DrawableLeftTextLayout;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class MasqueradePrepareBinding extends ViewDataBinding {
  @NonNull
  public final PressEffectTextView cancelText;

  @NonNull
  public final PressEffectImageView avatarImage;

  @NonNull
  public final PressEffectLinearLayout cameraLayout;

  @NonNull
  public final PressEffectLinearLayout micLayout;

  @NonNull
  public final DrawableLeftTextLayout hintLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PressEffectTextView confirmText;

  /**
   * Returned by getViewModel; subclasses assign it through setViewModel.
   */
  @Bindable
  protected MasqueradePrepareViewModel viewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * nine views are stored exactly as passed, in parameter order.
   */
  protected MasqueradePrepareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PressEffectTextView cancelText, PressEffectImageView avatarImage,
      PressEffectLinearLayout cameraLayout, PressEffectLinearLayout micLayout,
      DrawableLeftTextLayout hintLayout, TextView titleText, QMUIRelativeLayout contentLayout,
      TextView subtitleText, PressEffectTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.avatarImage = avatarImage;
    this.cameraLayout = cameraLayout;
    this.micLayout = micLayout;
    this.hintLayout = hintLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.confirmText = confirmText;
  }

  /**
   * Abstract; the subclass decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable MasqueradePrepareViewModel viewModel);

  @Nullable
  public MasqueradePrepareViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MasqueradePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MasqueradePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return (MasqueradePrepareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_masquerade_prepare, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MasqueradePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MasqueradePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return (MasqueradePrepareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_masquerade_prepare, null, false, bindingComponent);
  }

  public static MasqueradePrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MasqueradePrepareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from fragment_masquerade_prepare; the cast relies on
    // the library returning a binding of this type for that layout.
    return (MasqueradePrepareBinding)bind(bindingComponent, view, R.layout.fragment_masquerade_prepare);
  }
}
