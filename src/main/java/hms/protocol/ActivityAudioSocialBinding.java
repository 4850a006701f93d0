/*
 * Typed holder for the activity_audio_social layout that exposes the FrameLayout named container
 * and carries one layout variable, a LoginMainViewModel. The static inflate and bind factories
 * pass the layout id to DataBindingUtil or ViewDataBinding.bind, which instantiate the concrete
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent(). Storing the
 * view model is left to that subclass, while the getter here only reads the stored field.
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

import com.tencent.videocall.R;
import com.tencent.videocall.business.main.LoginMainViewModel;

public abstract class ActivityAudioSocialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected LoginMainViewModel mLoginMainViewModel;

  protected ActivityAudioSocialBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }

  /**
   * Implemented by the concrete subclass, which also reaches this setter through setVariable.
   */
  public abstract void setLoginMainViewModel(@Nullable LoginMainViewModel loginMainViewModel);

  @Nullable
  public LoginMainViewModel getLoginMainViewModel() {
    return mLoginMainViewModel;
  }

  @NonNull
  public static ActivityAudioSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to create for the inflated tree.
    return (ActivityAudioSocialBinding)DataBindingUtil.<ActivityAudioSocialBinding>inflate(inflater, R.layout.activity_audio_social, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAudioSocialBinding)DataBindingUtil.<ActivityAudioSocialBinding>inflate(inflater, R.layout.activity_audio_social, null, false, component);
  }

  public static ActivityAudioSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAudioSocialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityAudioSocialBinding)bind(component, view, R.layout.activity_audio_social);
  }
}
