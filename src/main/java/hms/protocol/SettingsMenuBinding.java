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

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.setting.view.SettingItem;
import com.tencent.videocall.setting.viewmodel.ContactsSettingsViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.scrolllayout.content.ContentScrollView;

public abstract class SettingsMenuBinding extends ViewDataBinding {
  // variables
  @Bindable protected ContactsSettingsViewModel viewModel;
  /**
   * Null until setUser is called; SettingsMenuBindingImpl takes the avatar image from it.
   */
  @Bindable protected UserEntity user;

  @NonNull
  public final ImageView background;

  /**
   * Root of the layout, so a binding found from the root view is found through this view.
   */
  @NonNull
  public final ContentScrollView scrollView;

  @NonNull
  public final PressEffectTextView agreement;

  @NonNull
  public final TextView and;

  @NonNull
  public final SettingItem blacklist;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final SettingItem editProfile;

  @NonNull
  public final SettingItem help;

  @NonNull
  public final PressEffectTextView logout;

  @NonNull
  public final SettingItem myProfile;

  @NonNull
  public final PressEffectTextView privacy;

  /**
   * SettingsMenuBindingImpl fills this from the view model's nickname, not from user.
   */
  @NonNull
  public final TextView nickname;

  /**
   * Only stores the located views; the avatar image is not among them and is held privately by the
   * subclass.
   */
  protected SettingsMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView background, ContentScrollView scrollView, PressEffectTextView agreement,
      TextView and, SettingItem blacklist, TextView copyright, SettingItem editProfile,
      SettingItem help, PressEffectTextView logout, SettingItem myProfile, PressEffectTextView privacy,
      TextView nickname) {
    super(bindingComponent, root, localFieldCount);
    this.background = background;
    this.scrollView = scrollView;
    this.agreement = agreement;
    this.and = and;
    this.blacklist = blacklist;
    this.copyright = copyright;
    this.editProfile = editProfile;
    this.help = help;
    this.logout = logout;
    this.myProfile = myProfile;
    this.privacy = privacy;
    this.nickname = nickname;
  }

  public abstract void setViewModel(@Nullable ContactsSettingsViewModel viewModel);

  @Nullable
  public ContactsSettingsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return user;
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToParent false, parent supplies layout params but the root is not added to it.
    return DataBindingUtil.<SettingsMenuBinding>inflate(inflater, R.layout.layout_settings_menu, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, the root is left detached for the caller to add.
    return DataBindingUtil.<SettingsMenuBinding>inflate(inflater, R.layout.layout_settings_menu, null, false, bindingComponent);
  }

  public static SettingsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view is the root of the layout_settings_menu layout.
    return (SettingsMenuBinding)bind(bindingComponent, view, R.layout.layout_settings_menu);
  }
}
