/*
 * Typed view holder for the activity_anim_test layout that exposes the root LinearLayout and seven
 * buttons as final fields, so callers reach them without findViewById. The static inflate and bind
 * factories hand the layout id to DataBindingUtil or ViewDataBinding.bind, which build the
 * concrete subclass and pass it the views it has mapped. Each overload without a component falls
 * back to DataBindingUtil.getDefaultComponent(). No layout variables are declared, so after
 * creation the binding only holds view references.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.videocall.R;

public abstract class ActivityAnimTestBinding extends ViewDataBinding {
  @NonNull
  public final Button chargingOtherButton;

  @NonNull
  public final Button playPagButton;

  @NonNull
  public final Button playVpngButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button testChargingFishButton;

  @NonNull
  public final Button testChargingFishTuhaoButton;

  @NonNull
  public final Button testChargingShrimpButton;

  @NonNull
  public final Button testChargingShrimpTuhaoButton;

  /**
   * Takes the views in the order the subclass supplies them, which differs from the field order.
   * Each argument is stored in the field of the same name, so callers must match arguments by
   * parameter name rather than by position.
   */
  protected ActivityAnimTestBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button playPagButton, Button playVpngButton,
      LinearLayout rootLayout, Button chargingOtherButton, Button testChargingFishButton,
      Button testChargingFishTuhaoButton, Button testChargingShrimpButton,
      Button testChargingShrimpTuhaoButton) {
    super(bindingComponent, root, localFieldCount);
    this.chargingOtherButton = chargingOtherButton;
    this.playPagButton = playPagButton;
    this.playVpngButton = playVpngButton;
    this.rootLayout = rootLayout;
    this.testChargingFishButton = testChargingFishButton;
    this.testChargingFishTuhaoButton = testChargingFishTuhaoButton;
    this.testChargingShrimpButton = testChargingShrimpButton;
    this.testChargingShrimpTuhaoButton = testChargingShrimpTuhaoButton;
  }

  /**
   * Inflates under the given parent. With attachToRoot false, the parent only supplies layout
   * params and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityAnimTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnimTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityAnimTestBinding)DataBindingUtil.<ActivityAnimTestBinding>inflate(inflater, R.layout.activity_anim_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets layout params only once it is
   * added to a container.
   */
  @NonNull
  public static ActivityAnimTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAnimTestBinding)DataBindingUtil.<ActivityAnimTestBinding>inflate(inflater, R.layout.activity_anim_test, null, false, component);
  }

  public static ActivityAnimTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnimTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityAnimTestBinding)bind(component, view, R.layout.activity_anim_test);
  }
}
