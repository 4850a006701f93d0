/*
 * Keeps one add-friend list item in step with a FriendCardViewModel. The avatar and nickname come
 * from the model's user LiveData, and the display name and two click handlers come from the model
 * itself. The applying-state LiveData decides which of two views is shown. Every change only sets
 * bits in mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those bits
 * and rewrites only the views whose bits are set. Bit 0x1 marks the applying state, 0x2 the user,
 * 0x4 the model and 0x8 a full refresh, so the masks 0xd, 0xc and 0xe each select the inputs that
 * one group of views depends on.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.FriendCardViewModel;

public class AddFriendItemBindingImpl extends AddFriendItemBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every bound view
     * through the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView2 shows the nickname, mboundView3 the display name, mboundView4 takes the add
     * click, and mboundView5 is shown while a request is applying.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.tencent.videocall.trtc.widget.DrawableLeftTextLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private ViewModelActionListener mViewModelActionListener;
    /**
     * Both listener objects are created once and re-pointed at the current model on each pass.
     */
    private ViewModelSecondaryActionListener mViewModelSecondaryActionListener;

    public AddFriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root FrameLayout, and 1 to 6 are the tagged child views cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddFriendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the applying-state LiveData and slot 1 for the user
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[6]
            , (com.tencent.videocall.widget.BezierImageView) bindings[1]
            );
        // Once the views are mapped, their binding tags are no longer needed, so each one is reset
        // to null.
        this.addFriendButton.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.videocall.trtc.widget.DrawableLeftTextLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, which fills every view from whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone falls inside every mask in
                // executeBindings and already makes all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known here; any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((FriendCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd, 0xc and 0xe, so a new model refreshes every view and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((LiveData<UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(LiveData<Boolean> ViewModelFlag, int fieldId) {
        // Field id 0 is a change of the whole value, so bit 0x1 is set and only the visibility
        // group reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(LiveData<UserEntity> ViewModelUser, int fieldId) {
        // Bit 0x2 is covered only by the 0xe mask, so only the avatar and nickname are redrawn.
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
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being written sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendCardViewModel viewModel = mViewModel;
        int viewModelAddFriendCompatBooleanTrueViewGONEViewVISIBLE = 0;
        int viewModelAddFriendCompatBooleanTrueViewVISIBLEViewGONE = 0;
        hms.protocol.AddFriendItemBindingImpl.ViewModelActionListener viewModelActionListener = null;
        hms.protocol.AddFriendItemBindingImpl.ViewModelSecondaryActionListener viewModelSecondaryActionListener = null;
        java.lang.String viewModelDisplayName = null;
        com.tencent.melonteam.userframework.model.db.UserEntity viewModelUserValue = null;
        java.lang.String viewModelUserNickname = null;
        boolean androidTextTextUtilsIsEmptyViewModelUser = false;
        com.tencent.videocall.live.profile.model.LiveProfileInfo nullLiveProfileInfo = null;

        // 0xf covers all four input bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a user emission alone gives flags 0x2, and 0x2 & 0xd is 0, so this block
            // and the visibility writes are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelAddFriendApplyingState = null;
                java.lang.Boolean viewModelAddFriendApplyingStateValue = null;
                boolean viewModelAddFriendCompatBooleanTrue;

                if (viewModel != null) {
                    viewModelAddFriendApplyingState = viewModel.getFriendApplyingState();
                }
                // Moves the slot 0 observer to the current model's LiveData, or drops it when
                // there is no model, so a replaced model's emissions stop marking this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelAddFriendApplyingState);


                if (viewModelAddFriendApplyingState != null) {
                    viewModelAddFriendApplyingStateValue = viewModelAddFriendApplyingState.getValue();
                }


                // identity check against Boolean.TRUE, so a missing value counts as false
                viewModelAddFriendCompatBooleanTrue = viewModelAddFriendApplyingStateValue == java.lang.Boolean.TRUE;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAddFriendCompatBooleanTrue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // True hides mboundView4 and shows mboundView5, and false or a missing value does
                // the reverse, so exactly one of the two is visible.
                viewModelAddFriendCompatBooleanTrueViewGONEViewVISIBLE = ((viewModelAddFriendCompatBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelAddFriendCompatBooleanTrueViewVISIBLEViewGONE = ((viewModelAddFriendCompatBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xcL) != 0) {


                // Without a model, both listeners and the display name stay null, so the clicks
                // are removed and null is passed as the display name text.
                if (viewModel != null) {
                    viewModelActionListener = (((mViewModelActionListener == null) ? (mViewModelActionListener = new ViewModelActionListener()) : mViewModelActionListener).setViewModel(viewModel));
                    viewModelDisplayName = viewModel.getDisplayName();
                    viewModelSecondaryActionListener = (((mViewModelSecondaryActionListener == null) ? (mViewModelSecondaryActionListener = new ViewModelSecondaryActionListener()) : mViewModelSecondaryActionListener).setViewModel(viewModel));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> viewModelUser = null;

                if (viewModel != null) {
                    viewModelUser = viewModel.getUserInfo3();
                }
                // The same re-registration as slot 0, for the user LiveData in slot 1.
                updateLiveDataRegistration(1, viewModelUser);


                if (viewModelUser != null) {
                    viewModelUserValue = viewModelUser.getValue();
                }


                if (viewModelUserValue != null) {
                    viewModelUserNickname = viewModelUserValue.getNickname();
                }


                // A null user, a null nickname and an empty nickname all count as empty here.
                androidTextTextUtilsIsEmptyViewModelUser = TextUtils.isEmpty(viewModelUserNickname);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelUser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // fall back to a placeholder text when the user has no nickname
            if (androidTextTextUtilsIsEmptyViewModelUser) {
                viewModelUserNickname = this.mboundView2.getResources().getString(R.string.apply_friend_user);
            }
        }
        // addFriendButton calls onCloseCardClick and mboundView4 calls onAddFriendClick, through
        // the two listener classes below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addFriendButton.setOnClickListener(viewModelSecondaryActionListener);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDisplayName);
            this.mboundView4.setOnClickListener(viewModelActionListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The avatar loader gets the user entity, which may be null, and always a null
            // LiveProfileInfo.
            hms.protocol.ViewBindingAdapters.loadUserAvatar(this.avatar, viewModelUserValue, nullLiveProfileInfo);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNickname);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(viewModelAddFriendCompatBooleanTrueViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelAddFriendCompatBooleanTrueViewVISIBLEViewGONE);
        }
    }
    public static class ViewModelSecondaryActionListener implements View.OnClickListener{
        private FriendCardViewModel value;
        public ViewModelSecondaryActionListener setViewModel(FriendCardViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding clear the click listener instead
            // of installing one that has no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the model from the last setViewModel call, and the binding installs this
            // listener only when that model was non-null.
            this.value.onCloseCardClick(view);
        }
    }
    public static class ViewModelActionListener implements View.OnClickListener{
        private FriendCardViewModel value;
        public ViewModelActionListener setViewModel(FriendCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click on mboundView4 to the model's add-friend handler.
            this.value.onAddFriendClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
