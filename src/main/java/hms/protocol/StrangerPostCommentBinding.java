/*
 * Declares the binding type for the stranger_call_post_comment layout. It exposes commentSelector
 * and holds the two bindable view models, whose setters an implementation must supply. Its static
 * inflate and bind entry points all end in DataBindingUtil or ViewDataBinding.bind with that
 * layout.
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

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel;

public abstract class StrangerPostCommentBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout commentSelector;

  /**
   * commentSelector is the one view exposed publicly; the implementation passes in the slot it
   * mapped for it.
   */
  protected StrangerPostCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout commentSelector) {
    super(bindingComponent, root, localFieldCount
    );
    this.commentSelector = commentSelector;
  }

  public abstract void setCallMainViewModel(@Nullable StrangerCallMainViewModel vm);
  @Nullable
  public StrangerPostCallViewModel getPostCallViewModel() {
    return postCallViewModel;
  }

  public abstract void setPostCallViewModel(@Nullable StrangerPostCallViewModel vm);
  @Nullable
  public StrangerCallMainViewModel getCallMainViewModel() {
    return callMainViewModel;
  }

  /**
   * Written by the implementation's setters, which also flag a rebind; the getters return the last
   * value set, or null.
   */
  @Bindable
  protected StrangerPostCallViewModel postCallViewModel;
  @Bindable
  protected StrangerCallMainViewModel callMainViewModel;

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static StrangerPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StrangerPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (StrangerPostCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.stranger_call_post_comment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StrangerPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static StrangerPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (StrangerPostCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.stranger_call_post_comment, null, false, bindingComponent);
  }
  public static StrangerPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * bind attaches a binding to a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static StrangerPostCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (StrangerPostCommentBinding)bind(bindingComponent, view, R.layout.stranger_call_post_comment);
  }

}
