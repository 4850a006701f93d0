/*
 * Declares the binding type for the stranger_call_post_comment_result layout. No view is exposed,
 * and one bindable post-call view model is held with a getter and an abstract setter. Static
 * inflate and bind methods return this type for that layout.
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

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel;

public abstract class StrangerPostCommentResultBinding extends ViewDataBinding {

  /**
   * localFieldCount is passed straight through; the implementation gives 1 for its observed
   * like-state LiveData.
   */
  protected StrangerPostCommentResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount
    );
  }

  @Nullable
  public StrangerPostCallViewModel getPostCallViewModel() {
    return postCallViewModel;
  }

  public abstract void setPostCallViewModel(@Nullable StrangerPostCallViewModel postCallViewModel);

  /**
   * Written by the implementation's setter, which also flags a rebind; null until set.
   */
  @Bindable
  protected StrangerPostCallViewModel postCallViewModel;

  /**
   * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static StrangerPostCommentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StrangerPostCommentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (StrangerPostCommentResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.stranger_call_post_comment_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StrangerPostCommentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static StrangerPostCommentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (StrangerPostCommentResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.stranger_call_post_comment_result, null, false, bindingComponent);
  }
  public static StrangerPostCommentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static StrangerPostCommentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (StrangerPostCommentResultBinding)bind(bindingComponent, view, R.layout.stranger_call_post_comment_result);
  }

}
