/*
 * Fills the friend list item views from a ContactViewModel: the user id goes to nameText, the
 * display-name LiveData value to subtitleText, and the user-entity LiveData value to the avatar
 * via ViewBindingAdapters.loadUserAvatar. Pending work is kept as bits in mDirtyFlags, whose
 * mapping is listed at the end of the class. setViewModel, invalidateAll and the two LiveData
 * callbacks set bits and request a rebind. executeBindings later takes and clears the bits under
 * the lock and refreshes only the views whose sources changed. It also registers the LiveData
 * observers in slots 0 and 1, which onFieldChange uses to route callbacks.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.ContactViewModel;

public class FriendListItemBindingImpl extends FriendListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_item, 4);
        sViewsWithIds.put(R.id.icon_arrow, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FriendListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 to 3 the avatar, subtitle and name views, 4 and
        // 5 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching LiveData slots 0 and 1 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.videocall.widget.BezierImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.tencent.videocall.trtc.widget.PressEffectRelativeLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views carry no
        // leftover tag values.
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone still refreshes every view because each
                // mask checked in executeBindings (0xc, 0xd, 0xe) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id, the same one sent to notifyPropertyChanged; other ids
        // return false without storing anything, and a non-ContactViewModel for id 2 throws
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in 0xc, 0xd and 0xe, so a new model refreshes all three views and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding know its viewModel property changed, before the rebind
        // runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the display-name
        // LiveData, 1 the user-entity LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayNameLiveData((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserEntityLiveData((LiveData<UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNameLiveData(LiveData<String> ViewModelDisplayNameLiveData, int fieldId) {
        // Only fieldId 0 marks the display name dirty; returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEntityLiveData(LiveData<UserEntity> ViewModelUserEntityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xe, so a user-entity change reloads just the
                    // avatar.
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
            // Snapshot and reset happen in one locked block, so a change arriving during the
            // update sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayName = null;
        UserEntity viewModelUserEntityLiveDataValue = null;
        java.lang.String viewModelId = null;
        ContactViewModel viewModel = this.viewModel;
        LiveData<UserEntity> viewModelUserEntityLiveData = null;
        LiveData<java.lang.String> viewModelDisplayNameLiveData = null;




        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                // Example: a display-name change sets only 0x1; 0x1 & 0xd is nonzero while 0x1 &
                // 0xe and 0x1 & 0xc are zero, so only the subtitle is reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayName
                            viewModelDisplayNameLiveData = viewModel.getDisplayNameLiveData();
                        }
                        // Runs even with a null LiveData so slot 0 stops observing the LiveData of
                        // a previous model.
                        updateLiveDataRegistration(0, viewModelDisplayNameLiveData);


                        if (viewModelDisplayNameLiveData != null) {
                            // read viewModel.displayName.getValue()
                            viewModelDisplayName = viewModelDisplayNameLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userEntity
                            viewModelUserEntityLiveData = viewModel.getUserEntityLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelUserEntityLiveData);


                        if (viewModelUserEntityLiveData != null) {
                            // read viewModel.userEntity.getValue()
                            viewModelUserEntityLiveDataValue = viewModelUserEntityLiveData.getValue();
                        }
                }
                // User id is not LiveData, so it is reread only when the model changes or
                // everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.id
                            viewModelId = viewModel.getUserId();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // nameText shows the user id, not the display name; with no model it is given null.
            TextViewBindingAdapter.setText(this.nameText, viewModelId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelDisplayName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The third argument is passed as null; the entity is also null when the model, its
            // LiveData or its value is missing.
            ViewBindingAdapters.loadUserAvatar(this.avatarImage, viewModelUserEntityLiveDataValue, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayName
        flag 1 (0x2L): viewModel.userEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
