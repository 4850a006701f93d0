/*
 * Typed holder for the activity_bill layout that exposes a title bar RelativeLayout, a
 * PressEffectLinearLayout for the back button and a FrameLayout named fragmentPlaceholder. The
 * static inflate and bind factories give the layout id to DataBindingUtil or ViewDataBinding.bind,
 * which create the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No layout variables are declared, so the binding only
 * carries view references.
 */
package hms.protocol;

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

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final PressEffectLinearLayout backButtonLayout;

  @NonNull
  public final FrameLayout fragmentPlaceholder;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Stores the three views passed by the subclass. The root RelativeLayout is not among them and
   * is kept by the subclass instead.
   */
  protected ActivityBillBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      PressEffectLinearLayout backButtonLayout, FrameLayout fragmentPlaceholder,
      RelativeLayout titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.backButtonLayout = backButtonLayout;
    this.fragmentPlaceholder = fragmentPlaceholder;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned view.
   */
  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityBillBinding)DataBindingUtil.<ActivityBillBinding>inflate(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Produces a detached tree with no parent layout params.
    return (ActivityBillBinding)DataBindingUtil.<ActivityBillBinding>inflate(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
