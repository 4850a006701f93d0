/*
 * Binds the edit-profile layout to an EditProfileViewModel. The constructor finds the views,
 * setEditProfileViewModel stores the model, and executeBindings copies the model's name and user
 * LiveData values into the avatar image and the text view. A long bit mask, mDirtyFlags, records
 * which inputs changed since the last pass. Setters and LiveData callbacks OR bits into it and
 * request a rebind, and executeBindings takes and clears the mask under the object's lock before
 * choosing which views to refresh. Each LiveData gets its own observer slot, 0 for name and 1 for
 * user, which onFieldChange maps back to dirty bits.
 */
package hms.protocol;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

public class EditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills. Slots 1 and 2 are
     * absent because those two views are found by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_profile_title, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.title_txt, 5);
        sViewsWithIds.put(R.id.edit_profile_save, 6);
        sViewsWithIds.put(R.id.edit_profile_edit_layout, 7);
        sViewsWithIds.put(R.id.edit_profile_et, 8);
        sViewsWithIds.put(R.id.edit_profile_et_bottomline, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public EditProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots, 0 through 9, hold the root, the two tagged views and the seven id-mapped
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observer table for the two LiveData slots. Each cast must match its slot
        // number in sViewsWithIds or the tag lookup, so adding a view means changing both places.
        super(bindingComponent, root, 2
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[4]
            , (com.tencent.videocall.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views, and then tagging the root,
        // marks the layout as bound.
        this.avatarImage.setTag(null);
        this.genderText.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the pending mask becomes exactly 0x8 rather
        // than all ones, and the first pass refreshes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside both masks 0xd and 0xe, so the next
                // executeBindings rereads both name and user.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a flag set on another thread is seen here.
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
        // 21 is the only variable id this layout accepts. Any other id returns false and leaves
        // all state untouched.
        if (21 == variableId) {
            setEditProfileViewModel((com.tencent.videocall.setting.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfileViewModel(@Nullable com.tencent.videocall.setting.viewmodel.EditProfileViewModel EditProfileViewModel) {
        // Observer registrations are not changed here. Flag 0x4 lies in both masks, so the next
        // pass re-reads both LiveData fields and swaps the observers then.
        this.mEditProfileViewModel = EditProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // reports that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only a fieldId of 0, a whole-value change, sets bit 0x1. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> ViewModelUser, int fieldId) {
        // Same rule as for the name, but it sets bit 0x2, so only the user-driven text view is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserUid = null;
        java.lang.String androidDatabindingAdapterTextViewBindingAdapterSetTextAndroidStringSettingsUidInfoViewModelUserUid = null;
        com.tencent.videocall.setting.viewmodel.EditProfileViewModel editProfileViewModel = this.mEditProfileViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> viewModelUser = null;
        com.tencent.melonteam.userframework.model.db.UserEntity viewModelUserGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: a new name value, a new view model, or a full refresh. For
            // example, with only 0x2 set, 0x2 & 0xd is 0, so the name branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {


                if (editProfileViewModel != null) {
                    // read editProfileViewModel.name
                    viewModelName = editProfileViewModel.name;
                }
                // With a null view model the name stays null, and registering null in slot 0 drops
                // the observer on any earlier LiveData.
                updateLiveDataRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read editProfileViewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the user LiveData in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {


                if (editProfileViewModel != null) {
                    // read editProfileViewModel.user
                    viewModelUser = editProfileViewModel.user;
                }
                updateLiveDataRegistration(1, viewModelUser);


                if (viewModelUser != null) {
                    // read editProfileViewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                if (viewModelUserGetValue != null) {
                    // read editProfileViewModel.user.getValue().uid
                    viewModelUserUid = viewModelUserGetValue.getUid();
                }

                // This runs even when the user or its uid is null; in that case null is passed as
                // the format argument.
                androidDatabindingAdapterTextViewBindingAdapterSetTextAndroidStringSettingsUidInfoViewModelUserUid = this.genderText.getResources().getString(R.string.settings_uid_info, viewModelUserUid);
            }
        }
        // Uses the same mask as the read above, so viewModelNameGetValue has been computed
        // whenever this runs, possibly as null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.tencent.videocall.widget.CircleImageView view0 = this.avatarImage;
            java.lang.String viewModelNameGetValue0 = viewModelNameGetValue;
            java.lang.String url0 = (java.lang.String) null;
            android.graphics.drawable.Drawable drawable0 = (android.graphics.drawable.Drawable) null;
            android.graphics.drawable.Drawable drawable1 = (android.graphics.drawable.Drawable) null;
            int intBindingA10 = 0;
            // Passes the name value as the second argument, null for the other string and both
            // drawables, and 0 for the int.
            ViewBindingAdapters.loadImage(view0, viewModelNameGetValue0, url0, drawable0, drawable1, intBindingA10);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.widget.TextView view1 = this.genderText;
            java.lang.String androidDatabindingAdapterTextViewBindingAdapterSetTextAndroidStringSettingsUidInfoViewModelUserUid0 = androidDatabindingAdapterTextViewBindingAdapterSetTextAndroidStringSettingsUidInfoViewModelUserUid;
            // The formatted text is written only here, so this branch and the one that computed
            // the text must keep the same mask.
            TextViewBindingAdapter.setText(view1, androidDatabindingAdapterTextViewBindingAdapterSetTextAndroidStringSettingsUidInfoViewModelUserUid0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProfileViewModel.name
        flag 1 (0x2L): editProfileViewModel.user
        flag 2 (0x4L): editProfileViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
