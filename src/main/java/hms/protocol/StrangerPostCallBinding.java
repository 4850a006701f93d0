/*
 * Abstract binding for the fragment_stranger_post_call layout. It exposes its views and three
 * included layout bindings as public final fields, holds a StrangerCallMainViewModel and a
 * StrangerPostCallViewModel, and offers static inflate and bind factories. The constructor
 * receives every view and child binding from the subclass and stores them once. The model setters
 * are abstract, so the subclass decides how a new model marks views for rebinding. The inflate
 * overloads without a component use DataBindingUtil's default component.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class StrangerPostCallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * headerBinding, footerBinding and actionBinding are bindings of included layouts rather than
   * views; each one's views are reached through that binding, its root through getRoot.
   */
  @NonNull
  public final CallPostStatisticsBinding headerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StrangerPostCommentBinding footerBinding;

  @NonNull
  public final StrangerPostCommentResultBinding actionBinding;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final PressEffectImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final PressEffectTextView hangupText;

  @NonNull
  public final PressEffectImageView switchCameraImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * Both models are bindable properties that the subclass setters write. The getters return the
   * stored reference, which is null until a setter runs.
   */
  @Bindable
  protected StrangerCallMainViewModel mCallMainViewModel;

  @Bindable
  protected StrangerPostCallViewModel mPostCallViewModel;

  protected StrangerPostCallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, CallPostStatisticsBinding headerBinding,
      TextView titleText, StrangerPostCommentBinding footerBinding,
      StrangerPostCommentResultBinding actionBinding, TextView durationText,
      PressEffectImageView avatarImage, LinearLayout infoLayout, PressEffectTextView hangupText,
      PressEffectImageView switchCameraImage, TextView statusText, View divider,
      NestedScrollView scrollContainer, LinearLayout bottomLayout, RelativeLayout overlayLayout) {
    // _localFieldCount is set by the subclass and tells the base class how many observed fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    // setContainedBinding links each included binding to this one as its container. Only the three
    // child bindings are linked; the plain views are just stored.
    setContainedBinding(this.headerBinding);
    this.titleText = titleText;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.actionBinding = actionBinding;
    setContainedBinding(this.actionBinding);
    this.durationText = durationText;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.hangupText = hangupText;
    this.switchCameraImage = switchCameraImage;
    this.statusText = statusText;
    this.divider = divider;
    this.scrollContainer = scrollContainer;
    this.bottomLayout = bottomLayout;
    this.overlayLayout = overlayLayout;
  }

  /**
   * The subclass supplies this setter and is expected to store the model in mCallMainViewModel so
   * the getter sees it.
   */
  public abstract void setCallMainViewModel(@Nullable StrangerCallMainViewModel callMainViewModel);

  @Nullable
  public StrangerCallMainViewModel getCallMainViewModel() {
    return mCallMainViewModel;
  }

  public abstract void setPostCallViewModel(@Nullable StrangerPostCallViewModel postCallViewModel);

  @Nullable
  public StrangerPostCallViewModel getPostCallViewModel() {
    return mPostCallViewModel;
  }

  @NonNull
  public static StrangerPostCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerPostCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets DataBindingUtil create the binding class that belongs to this layout.
    return DataBindingUtil.<StrangerPostCallBinding>inflate(inflater, R.layout.fragment_stranger_post_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StrangerPostCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerPostCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This inflates with no parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return DataBindingUtil.<StrangerPostCallBinding>inflate(inflater, R.layout.fragment_stranger_post_call, null, false, bindingComponent);
  }

  public static StrangerPostCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StrangerPostCallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This delegates to ViewDataBinding's static bind with this layout id and casts the result to
    // this type.
    return (StrangerPostCallBinding)bind(bindingComponent, view, R.layout.fragment_stranger_post_call);
  }
}
