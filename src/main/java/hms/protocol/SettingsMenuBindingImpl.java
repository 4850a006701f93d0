/*
 * Binds the settings menu to two inputs: the user's avatar goes to a private image view, and the
 * view model's nickname goes to the nickname label. Avatar clicks go to the view model through a
 * BindingClickListener. Neither input is observed, so the views change only after setUser,
 * setViewModel or invalidateAll. The resulting dirty bits are 0x1 for the user, 0x2 for the view
 * model and 0x4 for a full refresh. executeBindings takes and clears these bits under the lock and
 * refreshes only the views they cover.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.setting.view.SettingItem;
import com.tencent.videocall.setting.viewmodel.ContactsSettingsViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.BindingQMUIRadiusImageView;
import com.tencent.videocall.widget.scrolllayout.content.ContentScrollView;

public class SettingsMenuBindingImpl extends SettingsMenuBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ten views are found by id, at slots 3 to 12. Slots 0 to 2 hold the scroll view root, the
    // avatar image and the nickname, which are located by tag because expressions bind them.
    sViewsWithIds.put(R.id.bg_maotou_blue_setting, 3);
    sViewsWithIds.put(R.id.settings_my_profile, 4);
    sViewsWithIds.put(R.id.settings_edit_profile, 5);
    sViewsWithIds.put(R.id.settings_blacklist, 6);
    sViewsWithIds.put(R.id.settings_help, 7);
    sViewsWithIds.put(R.id.settings_logout, 8);
    sViewsWithIds.put(R.id.settings_agreement, 9);
    sViewsWithIds.put(R.id.settings_and, 10);
    sViewsWithIds.put(R.id.settings_privacy, 11);
    sViewsWithIds.put(R.id.settings_copyright, 12);
  }
  // views
  @Nullable
  private final View.OnClickListener mCallback1;
  @NonNull
  private final BindingQMUIRadiusImageView mboundView1;

  public SettingsMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 view slots, matching the indexes 0 to 12 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SettingsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing inside the user or view model is watched; later changes inside
    // them show only after a setter or invalidateAll runs.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ContentScrollView) bindings[0]
        , (PressEffectTextView) bindings[9]
        , (TextView) bindings[10]
        , (SettingItem) bindings[6]
        , (TextView) bindings[12]
        , (SettingItem) bindings[5]
        , (SettingItem) bindings[7]
        , (PressEffectTextView) bindings[8]
        , (SettingItem) bindings[4]
        , (PressEffectTextView) bindings[11]
        , (TextView) bindings[2]
        );
    this.mboundView1 = (BindingQMUIRadiusImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.scrollView.setTag(null);
    this.nickname.setTag(null);
    setRootTag(root);
    // The listener is created before invalidateAll, so the first pass has a listener to attach.
    // Its source id 1 comes back to _internalCallbackOnClick.
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit covers both inputs and the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 23 sets the user and id 21 sets the view model; any other id returns false.
    if (23 == variableId) {
      setUser((UserEntity) variable);
    }
    else if (21 == variableId) {
      setViewModel((ContactsSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserEntity user) {
    this.user = user;
    synchronized(this) {
      // Bit 0x1 refreshes only the avatar image.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ContactsSettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 refreshes only the nickname label.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setter call during the pass sets a new bit
      // instead of being lost.
      mDirtyFlags = 0;
    }
    UserEntity user = this.user;
    String userAvator = null;
    ContactsSettingsViewModel viewModel = this.viewModel;
    String viewModelNickname = null;

    // Mask 0x5 means a new user or a full refresh; mask 0x6 means a new view model or a full
    // refresh.
    if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.avator
                    userAvator = user.getAvator();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNickname()
                    viewModelNickname = viewModel.getNickname();
                }
    }
    // The listener is attached only on a full refresh. A new view model needs no reattachment,
    // because the handler reads the field at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // With no user, loadImage receives a null avatar.
        ViewBindingAdapters.loadImage(this.mboundView1, userAvator, (String) null, (Drawable) null, (Drawable) null, 0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With no view model the nickname label is set to null.
        TextViewBindingAdapter.setText(this.nickname, viewModelNickname);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

    // The field is read when the click happens, so the click goes to the view model set most
    // recently, even before a rebind runs.
    ContactsSettingsViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Without a view model the click is dropped. sourceId is not checked because this binding
    // creates only one callback.
    if (viewModelJavaLangObjectNull) {

        viewModel.onAvatarClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
