/*
 * Presents the message tab item layout as typed fields: a badge label, a title label, the tab
 * container and an underline view, with one bindable TopTabHost.TabItem. Every static factory
 * resolves to DataBindingUtil with this layout, and the default DataBindingComponent is used when
 * none is passed. Lookup of views and the setter that marks the binding dirty are left to a
 * subclass such as MsgTabItemBindingImpl.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.widget.TopTabHost;

public abstract class MsgTabItemBinding extends ViewDataBinding {
  // variables
  @Bindable protected TopTabHost.TabItem viewModel;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final View tabLine;

  /**
   * Only stores the views that the subclass has located. localFieldCount tells the base class how
   * many observable fields the subclass registers.
   */
  protected MsgTabItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView badge, TextView title, LinearLayout tabItem, View tabLine) {
    super(bindingComponent, root, localFieldCount);
    this.badge = badge;
    this.title = title;
    this.tabItem = tabItem;
    this.tabLine = tabLine;
  }

  public abstract void setViewModel(@Nullable TopTabHost.TabItem viewModel);

  @Nullable
  public TopTabHost.TabItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MsgTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToParent false, the root takes its layout params from parent but is not added to
    // it.
    return DataBindingUtil.<MsgTabItemBinding>inflate(inflater, R.layout.layout_msg_tab_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MsgTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root is inflated with no parent and left detached, so the caller must attach it.
    return DataBindingUtil.<MsgTabItemBinding>inflate(inflater, R.layout.layout_msg_tab_item, null, false, bindingComponent);
  }

  public static MsgTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgTabItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view is the root of the layout_msg_tab_item layout.
    return (MsgTabItemBinding)bind(bindingComponent, view, R.layout.layout_msg_tab_item);
  }
}
