/*
 * Declares the typed binding for the fragment_stranger_calling layout: public final references to
 * five views and three bindable variables with getters and abstract setters that the concrete
 * subclass implements. It has no included layouts, so the constructor only stores the view
 * references. Each inflate and bind overload resolves to DataBindingUtil with this layout id,
 * filling in the default DataBindingComponent when none is given.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallingViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.trtc.widget.PressEffectFrameLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class StrangerCallingFragmentBinding extends android.databinding.ViewDataBinding {
  /**
   * Stored only by the subclass's setter; null until set.
   */
  @Bindable
  protected StrangerCallingViewModel mCallingViewModel;

  @Bindable
  protected StrangerCallMainViewModel mCallMainViewModel;

  @Bindable
  protected LiveProfileInfo mProfileInfo;

  @NonNull
  public final android.widget.FrameLayout callingAvatarLayout;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * The subclass attaches its click listener to this view.
   */
  @NonNull
  public final PressEffectTextView refuseButton;

  @NonNull
  public final PressEffectFrameLayout refuseLayout;

  /**
   * _localFieldCount is passed straight to the base class; the subclass passes 0 because it
   * observes no fields.
   */
  protected StrangerCallingFragmentBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.FrameLayout callingAvatarLayout,
      android.widget.TextView nameText, android.widget.TextView statusText,
      PressEffectTextView refuseButton, PressEffectFrameLayout refuseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingAvatarLayout = callingAvatarLayout;
    this.nameText = nameText;
    this.statusText = statusText;
    this.refuseButton = refuseButton;
    this.refuseLayout = refuseLayout;
  }

  /**
   * Implementations set a dirty bit and request a rebind as well as storing the value.
   */
  public abstract void setCallingViewModel(@Nullable StrangerCallingViewModel CallingViewModel);

  @Nullable
  public StrangerCallingViewModel getCallingViewModel() {
    return mCallingViewModel;
  }

  public abstract void setCallMainViewModel(@Nullable StrangerCallMainViewModel CallMainViewModel);

  @Nullable
  public StrangerCallMainViewModel getCallMainViewModel() {
    return mCallMainViewModel;
  }

  public abstract void setProfileInfo(@Nullable LiveProfileInfo ProfileInfo);

  @Nullable
  public LiveProfileInfo getProfileInfo() {
    return mProfileInfo;
  }

  @NonNull
  public static StrangerCallingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerCallingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The result fits only while this layout id yields this binding type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stranger_calling, null, false, bindingComponent);
  }

  @NonNull
  public static StrangerCallingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerCallingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stranger_calling, root, attachToRoot, bindingComponent);
  }

  public static StrangerCallingFragmentBinding bind(@NonNull View view) {
    // Wraps a view hierarchy already inflated from fragment_stranger_calling instead of creating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StrangerCallingFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (StrangerCallingFragmentBinding)bind(bindingComponent, view, R.layout.fragment_stranger_calling);
  }
}
