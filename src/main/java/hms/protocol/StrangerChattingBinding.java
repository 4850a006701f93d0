/*
 * Abstract binding for the fragment_stranger_chatting layout that holds one
 * StrangerChattingViewModel and offers static factories. The inflate overloads without a component
 * use DataBindingUtil's default component, and bind wraps a view that is already inflated.
 * setViewModel is left to the subclass, which stores the model in mViewModel for getViewModel to
 * return.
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
import com.tencent.videocall.call.stranger.viewmodel.StrangerChattingViewModel;

public abstract class StrangerChattingBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field, and getViewModel returns the same reference.
   */
  @Bindable
  protected StrangerChattingViewModel mViewModel;

  protected StrangerChattingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StrangerChattingViewModel viewModel);

  @Nullable
  public StrangerChattingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StrangerChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets DataBindingUtil create the binding class that belongs to this layout.
    return DataBindingUtil.<StrangerChattingBinding>inflate(inflater, R.layout.fragment_stranger_chatting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StrangerChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StrangerChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a container itself.
    return DataBindingUtil.<StrangerChattingBinding>inflate(inflater, R.layout.fragment_stranger_chatting, null, false, bindingComponent);
  }

  public static StrangerChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StrangerChattingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This delegates to ViewDataBinding's static bind with this layout id and casts the result to
    // this type.
    return (StrangerChattingBinding)bind(bindingComponent, view, R.layout.fragment_stranger_chatting);
  }
}
