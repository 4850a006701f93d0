/*
 * Exposes the two LinearLayouts of the tab_host layout as final fields and provides static inflate
 * and bindView factories for that layout. Every overload ends in DataBindingUtil with
 * R.layout.tab_host, using the default binding component when none is supplied. The subclass finds
 * the views and passes them to the protected constructor.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.videocall.R;

/**
 * the base class of generated databinding class
 */
public abstract class TabHostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabBackground;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Both views are set once and never replaced. The layout root gets no public field here.
   */
  protected TabHostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tabBackground, LinearLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBackground = tabBackground;
    this.tabContainer = tabContainer;
  }

  /**
   * When attachToRoot is false, a non-null root still supplies layout parameters to the inflated
   * tree.
   */
  @NonNull
  public static TabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result fits only while R.layout.tab_host maps to this class. attachToRoot true adds the
    // tree to root.
    return DataBindingUtil.inflate(inflater, R.layout.tab_host, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TabHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a tree with no parent that is not attached; the caller must add getRoot() to a parent.
   */
  @NonNull
  public static TabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.tab_host, null, false, bindingComponent);
  }

  public static TabHostBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view is the root of a tab_host tree.
   */
  public static TabHostBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TabHostBinding)bind(bindingComponent, view, R.layout.tab_host);
  }
}
