/*
 * Exposes the six views of the tab_item layout and holds the MainTabHost.TabItem state that drives
 * them, with static inflate and bindView factories for that layout. The @Bindable state field is
 * written by the subclass's setState, which marks the binding dirty and schedules a rebind;
 * getState returns whatever value was last stored. Callers inflate or bind first and then call
 * setState. The views change when the pending bindings run.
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
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.main.view.MainTabHost;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * the base class of generated databinding class
 */
public abstract class TabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View badgeDot;

  @NonNull
  public final RelativeLayout tabContent;

  @NonNull
  public final RelativeLayout tabRoot;

  @NonNull
  public final PressEffectTextView tabTitle;

  @NonNull
  public final PressEffectImageView tabIcon;

  /**
   * Last value passed to setState, and null until then. It is kept in the base class so getState
   * works for any subclass.
   */
  @Bindable
  protected MainTabHost.TabItem mState;

  /**
   * The subclass passes the layout root as tabContent and the view with id tab_content as tabRoot.
   */
  protected TabItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView badgeText, View badgeDot, RelativeLayout tabContent, RelativeLayout tabRoot,
      PressEffectTextView tabTitle, PressEffectImageView tabIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.badgeDot = badgeDot;
    this.tabContent = tabContent;
    this.tabRoot = tabRoot;
    this.tabTitle = tabTitle;
    this.tabIcon = tabIcon;
  }

  /**
   * In the subclass, null is accepted. It clears the title and hides both badge views.
   */
  public abstract void setState(@Nullable MainTabHost.TabItem state);

  @Nullable
  public MainTabHost.TabItem getState() {
    return mState;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The result fits only while R.layout.tab_item maps to this class.
    return DataBindingUtil.inflate(inflater, R.layout.tab_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.tab_item, null, false, bindingComponent);
  }

  public static TabItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a tab_item tree.
   */
  public static TabItemBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TabItemBinding)bind(bindingComponent, view, R.layout.tab_item);
  }
}
