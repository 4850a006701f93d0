/*
 * Presents the friend-contact list item layout as typed view fields: an avatar image, an icon, a
 * pressable container and a name label. It also holds one bindable RecentContactViewModel. Every
 * static factory ends in DataBindingUtil with the same layout resource, either inflating the
 * layout fresh or attaching to a view that is already inflated. Overloads that take no
 * DataBindingComponent fall back to the process-wide default component. setViewModel is abstract,
 * so a concrete subclass decides how a new model marks the views for rebinding; getViewModel only
 * returns the stored field.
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
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.RecentContactViewModel;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.widget.BezierImageView;

public abstract class FriendContactMessageItemBinding extends ViewDataBinding {
  // variables
  @Bindable protected RecentContactViewModel viewModel;

  @NonNull
  public final BezierImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PressEffectRelativeLayout container;

  @NonNull
  public final TextView name;

  /**
   * The views arrive already located in the inflated hierarchy, so this constructor only stores
   * them. localFieldCount goes to the base class, which tracks that many observable fields for the
   * subclass.
   */
  protected FriendContactMessageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , BezierImageView avatar, ImageView icon, PressEffectRelativeLayout container, TextView name) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.container = container;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable RecentContactViewModel viewModel);

  @Nullable
  public RecentContactViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FriendContactMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendContactMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToParent false, the parent still supplies layout params, but the returned root is
    // not added to it.
    return DataBindingUtil.<FriendContactMessageItemBinding>inflate(inflater, R.layout.list_item_friend_contact_message, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FriendContactMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendContactMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the root detached and without parent layout params; the caller
    // must add it somewhere.
    return DataBindingUtil.<FriendContactMessageItemBinding>inflate(inflater, R.layout.list_item_friend_contact_message, null, false, bindingComponent);
  }

  public static FriendContactMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FriendContactMessageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from this same layout resource.
    return (FriendContactMessageItemBinding)bind(bindingComponent, view, R.layout.list_item_friend_contact_message);
  }
}
