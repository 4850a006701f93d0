/*
 * Declares the typed binding for the fragment_stranger_camera_chat layout: public final view
 * references, two bindings of included layouts, and two bindable view-model variables with getters
 * and abstract setters. The concrete subclass supplies the views through the protected constructor
 * and implements the setters. Each inflate and bind overload resolves to DataBindingUtil with this
 * layout id, using the default DataBindingComponent when none is passed.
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
import com.tencent.videocall.call.stranger.viewmodel.StrangerCameraChatViewModel;

public abstract class StrangerCameraChatFragmentBinding extends android.databinding.ViewDataBinding {
  /**
   * Written only through the subclass's setter; the getter returns null until then.
   */
  @Bindable
  protected StrangerCameraChatViewModel mCameraChatViewModel;

  @Bindable
  protected StrangerCallMainViewModel mCallMainViewModel;

  @NonNull
  public final android.widget.FrameLayout leftLayout;

  @NonNull
  public final android.widget.FrameLayout rightLayout;

  @NonNull
  public final android.widget.ImageView avatarImage;

  /**
   * cameraChatPanel and buttonPanel are bindings of included layouts, so callers reach them as
   * bindings rather than as views.
   */
  @NonNull
  public final StrangerChatControllerBinding cameraChatPanel;

  @NonNull
  public final CustomTopTipsLayoutBinding buttonPanel;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it.
   */
  protected StrangerCameraChatFragmentBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.FrameLayout leftLayout,
      android.widget.FrameLayout rightLayout, android.widget.ImageView avatarImage,
      StrangerChatControllerBinding cameraChatPanel, CustomTopTipsLayoutBinding buttonPanel,
      android.widget.LinearLayout bottomLayout, android.widget.TextView titleText,
      android.widget.TextView hintText, android.widget.RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.avatarImage = avatarImage;
    this.cameraChatPanel = cameraChatPanel;
    // Registering each included binding as contained routes its rebind requests through this
    // binding, so both panels update in this binding's pass.
    setContainedBinding(this.cameraChatPanel);
    this.buttonPanel = buttonPanel;
    setContainedBinding(this.buttonPanel);
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
  }

  public abstract void setCameraChatViewModel(@Nullable StrangerCameraChatViewModel CameraChatViewModel);

  @Nullable
  public StrangerCameraChatViewModel getCameraChatViewModel() {
    return mCameraChatViewModel;
  }

  public abstract void setCallMainViewModel(@Nullable StrangerCallMainViewModel CallMainViewModel);

  @Nullable
  public StrangerCallMainViewModel getCallMainViewModel() {
    return mCallMainViewModel;
  }

  @NonNull
  public static StrangerCameraChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent(); the view has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerCameraChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The result fits only while this layout id yields this binding type. Any other type would
    // throw ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stranger_camera_chat, null, false, bindingComponent);
  }

  @NonNull
  public static StrangerCameraChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerCameraChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_stranger_camera_chat, root, attachToRoot, bindingComponent);
  }

  public static StrangerCameraChatFragmentBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from fragment_stranger_camera_chat; it wraps those views
    // instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StrangerCameraChatFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (StrangerCameraChatFragmentBinding)bind(bindingComponent, view, R.layout.fragment_stranger_camera_chat);
  }
}
