/*
 * Declares the typed binding for the fragment_stranger_called layout: public final references to
 * its views, two bindings of included layouts, and three bindable variables with getters and
 * abstract setters. The concrete subclass supplies the views through the protected constructor and
 * implements the setters. Every inflate and bind overload ends in DataBindingUtil with this layout
 * id, using DataBindingUtil.getDefaultComponent() when no DataBindingComponent is passed.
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
import com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class StrangerCalledFragmentBinding extends android.databinding.ViewDataBinding {
  /**
   * Bindable variables are written only by the subclass's setters; each getter returns the stored
   * value, which is null until set.
   */
  @Bindable
  protected StrangerCalledViewModel mCalledViewModel;

  @Bindable
  protected LiveProfileInfo mProfileInfo;

  @Bindable
  protected StrangerCallMainViewModel mCallMainViewModel;

  @NonNull
  public final android.widget.LinearLayout autoRefuseLayout;

  /**
   * Included layouts are exposed as their own bindings rather than as views, so callers reach
   * their child views through them.
   */
  @NonNull
  public final CallButtonBinding callButtonPanel;

  @NonNull
  public final StrangerUserInfoPanelBinding userInfoPanel;

  @NonNull
  public final android.widget.ImageView checkBoxImage;

  @NonNull
  public final PressEffectTextView complainText;

  @NonNull
  public final android.widget.TextView faceHintText;

  @NonNull
  public final android.widget.TextView inviteHintText;

  @NonNull
  public final android.widget.RelativeLayout preCallHintLayout;

  @NonNull
  public final android.widget.ImageView preHintImage;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
   * per included binding.
   */
  protected StrangerCalledFragmentBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.LinearLayout autoRefuseLayout,
      CallButtonBinding callButtonPanel, StrangerUserInfoPanelBinding userInfoPanel,
      android.widget.ImageView checkBoxImage, PressEffectTextView complainText,
      android.widget.TextView faceHintText, android.widget.TextView inviteHintText,
      android.widget.RelativeLayout preCallHintLayout, android.widget.ImageView preHintImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRefuseLayout = autoRefuseLayout;
    this.callButtonPanel = callButtonPanel;
    // Registering an included binding as contained makes its rebind requests go through this
    // binding, so parent and child are bound in one pass.
    setContainedBinding(this.callButtonPanel);
    this.userInfoPanel = userInfoPanel;
    setContainedBinding(this.userInfoPanel);
    this.checkBoxImage = checkBoxImage;
    this.complainText = complainText;
    this.faceHintText = faceHintText;
    this.inviteHintText = inviteHintText;
    this.preCallHintLayout = preCallHintLayout;
    this.preHintImage = preHintImage;
  }

  /**
   * The abstract setters let the subclass mark its own dirty bit and request a rebind when a
   * variable changes.
   */
  public abstract void setCalledViewModel(@Nullable StrangerCalledViewModel CalledViewModel);

  @Nullable
  public StrangerCalledViewModel getCalledViewModel() {
    return mCalledViewModel;
  }

  public abstract void setProfileInfo(@Nullable LiveProfileInfo ProfileInfo);

  @Nullable
  public LiveProfileInfo getProfileInfo() {
    return mProfileInfo;
  }

  public abstract void setCallMainViewModel(@Nullable StrangerCallMainViewModel CallMainViewModel);

  @Nullable
  public StrangerCallMainViewModel getCallMainViewModel() {
    return mCallMainViewModel;
  }

  @NonNull
  public static StrangerCalledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing the default component explicitly; the view is created without a parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerCalledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The result fits only while this layout id yields this binding type. Any other type would
    // throw ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stranger_called, null, false, bindingComponent);
  }

  @NonNull
  public static StrangerCalledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; with attachToRoot true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerCalledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stranger_called, root, attachToRoot, bindingComponent);
  }

  public static StrangerCalledFragmentBinding bind(@NonNull View view) {
    // bind expects a view already inflated from fragment_stranger_called; it wraps the existing
    // hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StrangerCalledFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (StrangerCalledFragmentBinding)bind(bindingComponent, view, R.layout.fragment_stranger_called);
  }
}
