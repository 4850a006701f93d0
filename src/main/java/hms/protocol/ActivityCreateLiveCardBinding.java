/*
 * Typed holder for the activity_create_live_card layout, whose one exposed view is the FrameLayout
 * contactsFragmentContainer. The static inflate and bind factories pass the layout id to
 * DataBindingUtil or ViewDataBinding.bind, which construct the concrete subclass. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). No layout variables are declared,
 * so the binding only hands out that view reference.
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

import com.tencent.videocall.R;

public abstract class ActivityCreateLiveCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contactsFragmentContainer;

  /**
   * localFieldCount comes from the subclass, which passes 0 because it observes no fields.
   */
  protected ActivityCreateLiveCardBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout contactsFragmentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.contactsFragmentContainer = contactsFragmentContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ActivityCreateLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityCreateLiveCardBinding)DataBindingUtil.<ActivityCreateLiveCardBinding>inflate(inflater, R.layout.activity_create_live_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateLiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the root gets layout params only once it is added to a
   * container.
   */
  @NonNull
  public static ActivityCreateLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCreateLiveCardBinding)DataBindingUtil.<ActivityCreateLiveCardBinding>inflate(inflater, R.layout.activity_create_live_card, null, false, component);
  }

  public static ActivityCreateLiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateLiveCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityCreateLiveCardBinding)bind(component, view, R.layout.activity_create_live_card);
  }
}
