/*
 * Fills a recent-contact row from a RecentContactViewModel and observes two LiveData values, so
 * the row updates when they emit without a new setViewModel. The display-name LiveData drives the
 * title span together with the recent operation icon and text. The user-entity LiveData drives the
 * avatar and the online indicator, and the pinned state picks the background colour. Each source
 * has its own dirty bit, and executeBindings recomputes and writes only the views whose mask
 * contains a changed bit. LiveData registration happens inside executeBindings, so observation
 * starts with the first bind after a model is set.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.RecentContactViewModel;

public class ContactMessageViewModelBindingImpl extends FriendContactMessageItemBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id, in slot 4. Slots 0 to 3 are located by their binding
        // tags.
        sViewsWithIds.put(R.id.icon_arrow, 4);
    }
    // views
    @NonNull
    private final ImageView mboundView2;

    public ContactMessageViewModelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 container, 1 avatar, 2 online indicator, 3 name, 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactMessageViewModelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots. Slot 0 holds the display-name LiveData and slot
        // 1 the user-entity LiveData, matching the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.tencent.videocall.widget.BezierImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.videocall.trtc.widget.PressEffectRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first bind runs every block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0xc, 0xd and 0xe), so an invalidation refreshes
                // the background, title, avatar and indicator.
                mDirtyFlags = 0x8L;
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
        // 2 is the binding id of the view model variable
        if (2 == variableId) {
            setViewModel((RecentContactViewModel) variable);
        }
        else {
            // Ids other than 2 are not handled and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecentContactViewModel ViewModel) {
        // Writes the superclass's viewModel field directly. Bit 0x4 is in all three masks, so a
        // new model also redoes both LiveData registrations.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of bindable property 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. The unchecked casts hold
        // only while slot 0 carries a String LiveData and slot 1 a UserEntity LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayNameLiveData((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserEntityLiveData((LiveData<UserEntity>) object, fieldId);
        }
        // An unknown slot returns false, which requests no rebind.
        return false;
    }
    private boolean onChangeViewModelDisplayNameLiveData(LiveData<String> ViewModelDisplayNameLiveData, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0xd, so a new display name redraws just the
                    // title span and leaves the avatar and background as they were.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and must be rebound.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEntityLiveData(LiveData<UserEntity> ViewModelUserEntityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so a new user entity reloads only the
                    // avatar and the indicator.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means an emission during this pass sets
            // new bits and triggers another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecentOperText = null;
        android.graphics.drawable.Drawable viewModelRecentOperIcon = null;
        int viewModelUserEntityLiveDataGetValueIsOnlineViewVISIBLEViewGONE = 0;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelDisplayNameLiveData = null;
        int viewModelIsPinnedViewModelIsPinnedTrueColorLiveRecentUnreadBgColorTransparent = 0;
        com.tencent.melonteam.userframework.model.db.UserEntity viewModelUserEntityLiveDataGetValue = null;
        boolean viewModelIsPinned = false;
        java.lang.String viewModelDisplayNameLiveDataGetValue = null;
        android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> viewModelUserEntityLiveData = null;
        boolean viewModelUserEntityLiveDataGetValueIsOnline = false;
        // The model is read once so the whole pass sees one model.
        RecentContactViewModel viewModel = this.viewModel;

        // 0xf is the union of all four input bits; when none is set, nothing is computed.
        if ((dirtyFlags & 0xfL) != 0) {


            // The background depends only on the model itself (0x4) and on invalidation (0x8), so
            // LiveData emissions never change it. A change to the pinned state within the same
            // model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    // A null model leaves pinned false, so the unpinned colour is used.
                    if (viewModel != null) {
                        // read viewModel.pinned
                        viewModelIsPinned = viewModel.isPinned();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsPinned) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.pinned ? @color/transparent : @color/live_recent_unread_bg
                    viewModelIsPinnedViewModelIsPinnedTrueColorLiveRecentUnreadBgColorTransparent = ((viewModelIsPinned) ? (getColorFromResource(container, R.color.transparent)) : (getColorFromResource(container, R.color.live_recent_unread_bg)));
            }
            // Mask 0xd covers a display-name emission, a new model or an invalidation. The icon
            // and text are read straight from the model: they are refreshed whenever this block
            // runs but never trigger it themselves.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayNameLiveData
                        viewModelDisplayNameLiveData = viewModel.getDisplayNameLiveData();
                        // read viewModel.recentOperIcon
                        viewModelRecentOperIcon = viewModel.getRecentOperIcon();
                        // read viewModel.recentOperText
                        viewModelRecentOperText = viewModel.getRecentOperText();
                    }
                    // Registering before reading the value means later emissions reach
                    // onFieldChange as slot 0. Passing null when there is no model drops the
                    // previous registration. LiveData delivers only once a lifecycle owner is set
                    // on the binding.
                    updateLiveDataRegistration(0, viewModelDisplayNameLiveData);


                    // A null LiveData, or one that holds no value yet, leaves the name null.
                    if (viewModelDisplayNameLiveData != null) {
                        // read viewModel.displayNameLiveData.getValue()
                        viewModelDisplayNameLiveDataGetValue = viewModelDisplayNameLiveData.getValue();
                    }
            }
            // Mask 0xe covers a user-entity emission, a new model or an invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEntityLiveData
                        viewModelUserEntityLiveData = viewModel.getUserEntityLiveData();
                    }
                    // Slot 1 is registered, replaced or dropped in the same way as slot 0.
                    updateLiveDataRegistration(1, viewModelUserEntityLiveData);


                    if (viewModelUserEntityLiveData != null) {
                        // read viewModel.userEntityLiveData.getValue()
                        viewModelUserEntityLiveDataGetValue = viewModelUserEntityLiveData.getValue();
                    }


                    // With no user entity, online stays false and the indicator is hidden.
                    if (viewModelUserEntityLiveDataGetValue != null) {
                        // read viewModel.userEntityLiveData.getValue().isOnline()
                        viewModelUserEntityLiveDataGetValueIsOnline = viewModelUserEntityLiveDataGetValue.isOnline();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelUserEntityLiveDataGetValueIsOnline) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.userEntityLiveData.getValue().isOnline() ? View.VISIBLE : View.GONE
                    viewModelUserEntityLiveDataGetValueIsOnlineViewVISIBLEViewGONE = ((viewModelUserEntityLiveDataGetValueIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The avatar is loaded from the user entity with a null profile info. It is written
            // together with the indicator because both come from the same entity value.
            ViewBindingAdapters.loadUserAvatar(this.avatar, viewModelUserEntityLiveDataGetValue, (com.tencent.videocall.live.profile.model.LiveProfileInfo) null);
            // An entity whose isOnline() is true gives View.VISIBLE; a false value or a null
            // entity gives View.GONE.
            this.mboundView2.setVisibility(viewModelUserEntityLiveDataGetValueIsOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // pinned true resolves R.color.transparent; otherwise R.color.live_recent_unread_bg is
            // used. The colour is wrapped as a drawable for the container background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, android.databinding.adapters.Converters.convertColorToDrawable(viewModelIsPinnedViewModelIsPinnedTrueColorLiveRecentUnreadBgColorTransparent));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, a display-name emission sets only 0x1, so of the three write blocks
            // only this one runs.
            ViewBindingAdapters.setMessageSpan(this.name, viewModelDisplayNameLiveDataGetValue, viewModelRecentOperIcon, viewModelRecentOperText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayNameLiveData
        flag 1 (0x2L): viewModel.userEntityLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.pinned ? @color/transparent : @color/live_recent_unread_bg
        flag 5 (0x20L): viewModel.pinned ? @color/transparent : @color/live_recent_unread_bg
        flag 6 (0x40L): viewModel.userEntityLiveData.getValue().isOnline() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.userEntityLiveData.getValue().isOnline() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
