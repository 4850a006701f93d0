/*
 * Declares the binding for the fragment_my_live_card layout. It holds one final reference per
 * identified view plus the bindable MyLiveCardViewModel, and offers static inflate and bind entry
 * points that all go through DataBindingUtil with that layout id. A concrete subclass fills the
 * view fields through the protected constructor and supplies setViewModel. Callers get an instance
 * from inflate or bind, then hand it a view model, after which the subclass pushes view-model data
 * into the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.viewmodel.MyLiveCardViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.NoScrollGridView;

/**
 * Abstract so that callers depend only on the view fields and the view-model accessors, while the
 * subclass owns the dirty tracking and the binding pass.
 */
public abstract class LiveCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PressEffectLinearLayout btnBack;

  @NonNull
  public final PressEffectImageView btnRetake;

  @NonNull
  public final PressEffectTextView btnSave;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final NoScrollGridView tagList;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLiveBigTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTagsSelectTitle;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected MyLiveCardViewModel viewModel;

  /**
   * The view arguments arrive already resolved from the inflated layout, and each is stored once
   * in a final field. _localFieldCount tells ViewDataBinding how many observable slots the
   * subclass will register.
   */
  protected LiveCardFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PressEffectLinearLayout btnBack, PressEffectImageView btnRetake,
      PressEffectTextView btnSave, ImageView ivAvatar, QMUIRelativeLayout contentLayout,
      LinearLayout llDescription, NoScrollGridView tagList, RelativeLayout titleBar,
      TextView tvDescription, TextView tvGender, TextView tvLiveBigTitle, TextView tvNickname,
      TextView tvTagsSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRetake = btnRetake;
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.contentLayout = contentLayout;
    this.llDescription = llDescription;
    this.tagList = tagList;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvGender = tvGender;
    this.tvLiveBigTitle = tvLiveBigTitle;
    this.tvNickname = tvNickname;
    this.tvTagsSelectTitle = tvTagsSelectTitle;
  }

  /**
   * Implementations must store the model, mark the binding dirty and schedule a rebind. Null is
   * accepted and leaves the views showing their empty-model values.
   */
  public abstract void setViewModel(@Nullable MyLiveCardViewModel viewModel);

  @Nullable
  public MyLiveCardViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static LiveCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes the layout id so DataBindingUtil can inflate the tree and build the matching binding
    // in one step.
    return DataBindingUtil.<LiveCardFragmentBinding>inflate(inflater, R.layout.fragment_my_live_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's layout_* attributes have nothing to apply to until
   * the caller attaches the view itself.
   */
  @NonNull
  public static LiveCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveCardFragmentBinding>inflate(inflater, R.layout.fragment_my_live_card, null, false, bindingComponent);
  }

  /**
   * For a view inflated elsewhere from the same layout; it binds to that existing tree rather than
   * inflating a new one.
   */
  public static LiveCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveCardFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because the layout id picks the binding class for this layout.
    return (LiveCardFragmentBinding)bind(bindingComponent, view, R.layout.fragment_my_live_card);
  }
}
