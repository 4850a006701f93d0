/*
 * Declares the binding for the fragment_my_profile layout. It holds one final reference per
 * identified view plus the bindable MyProfileViewModel, and offers static inflate and bind entry
 * points that resolve that layout through DataBindingUtil. A concrete subclass receives the
 * resolved views through the protected constructor, implements setViewModel, and drives the views
 * from the model. Callers inflate or bind first and then set the view model.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.MyProfileViewModel;
import com.tencent.videocall.trtc.widget.PressEffectFrameLayout;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.widget.CircleImageView;

/**
 * Abstract: the view fields and the view-model getter live here, while the subclass supplies dirty
 * tracking and the binding pass.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final PressEffectFrameLayout btnEdit;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final PressEffectLinearLayout llAction;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Set only through the subclass's setViewModel; null until then, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected MyProfileViewModel viewModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount is the number of
   * observable slots the subclass registers with ViewDataBinding.
   */
  protected ProfileFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTop, PressEffectFrameLayout btnEdit, CircleImageView ivAvatar,
      FrameLayout flAvatar, TextView tvName, TextView tvId, TextView tvSign,
      RelativeLayout rlGender, RelativeLayout rlLocation, ImageView ivArrow,
      RelativeLayout rlSetting, TextView tvLevel, TextView tvCount, ImageView ivVip,
      PressEffectLinearLayout llAction, FrameLayout flBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.btnEdit = btnEdit;
    this.ivAvatar = ivAvatar;
    this.flAvatar = flAvatar;
    this.tvName = tvName;
    this.tvId = tvId;
    this.tvSign = tvSign;
    this.rlGender = rlGender;
    this.rlLocation = rlLocation;
    this.ivArrow = ivArrow;
    this.rlSetting = rlSetting;
    this.tvLevel = tvLevel;
    this.tvCount = tvCount;
    this.ivVip = ivVip;
    this.llAction = llAction;
    this.flBottom = flBottom;
  }

  /**
   * Implementations must record the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates with the default DataBindingComponent. attachToRoot true adds the inflated view to
   * root.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to create, so the result can be
    // returned as this type.
    return DataBindingUtil.<ProfileFragmentBinding>inflate(inflater, R.layout.fragment_my_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to apply to until
   * the caller adds the view.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ProfileFragmentBinding>inflate(inflater, R.layout.fragment_my_profile, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated fragment_my_profile tree instead of inflating a new one.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast depends on the layout id selecting this binding type.
    return (ProfileFragmentBinding)bind(bindingComponent, view, R.layout.fragment_my_profile);
  }
}
