/*
 * Typed holder for the activity_edit_profile layout that exposes nine views plus one layout
 * variable of type EditProfileViewModel. The static inflate and bind factories pass the layout id
 * to DataBindingUtil or ViewDataBinding.bind, which create the concrete subclass and pass it the
 * mapped views. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 * Storing the view model is left to the abstract setter, so any refresh of views from it happens
 * in that subclass, while the getter here only reads the field.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.setting.viewmodel.EditProfileViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final PressEffectImageView backButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText nicknameEditText;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PressEffectTextView saveButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final PressEffectTextView confirmButton;

  @Bindable
  protected EditProfileViewModel mEditProfileViewModel;

  /**
   * Each view argument is stored in the field of the same name, and the subclass decides which
   * mapped slot feeds which argument.
   */
  protected ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PressEffectImageView backButton, CircleImageView avatarImage,
      LinearLayout contentLayout, EditText nicknameEditText, View divider,
      PressEffectTextView saveButton, RelativeLayout headerLayout, TextView genderText,
      PressEffectTextView confirmButton) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.nicknameEditText = nicknameEditText;
    this.divider = divider;
    this.saveButton = saveButton;
    this.headerLayout = headerLayout;
    this.genderText = genderText;
    this.confirmButton = confirmButton;
  }

  /**
   * The concrete subclass stores the model here and may also be reached through setVariable.
   */
  public abstract void setEditProfileViewModel(@Nullable EditProfileViewModel editProfileViewModel);

  @Nullable
  public EditProfileViewModel getEditProfileViewModel() {
    return mEditProfileViewModel;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so it must be set before inflating if
    // custom binding adapters are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityEditProfileBinding)DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityEditProfileBinding)DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
