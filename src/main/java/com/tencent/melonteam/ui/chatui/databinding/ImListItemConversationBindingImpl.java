/*
 * Binds the conversation item layout, updating the name TextView from the user view model. It
 * reads userViewModel.mUserInfo, registers as an observer of that LiveData, and writes the
 * entity's nickname into the view. Setting a new view model, a LiveData change, or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. When the framework later runs
 * executeBindings, it consumes the flags under the object lock.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.melonteam.ui.chatui.BR;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.model.UserEntity;
import com.tencent.melonteam.ui.chatui.widgets.CircleNeoImageView;

public class ImListItemConversationBindingImpl extends ImListItemConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: slot 0 is the root and slot 1 is the name
        // view, both located by tag. Slots 2 to 7 are the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.sendError, 3);
        sViewsWithIds.put(R.id.draft_head, 4);
        sViewsWithIds.put(R.id.last_message, 5);
        sViewsWithIds.put(R.id.message_time, 6);
        sViewsWithIds.put(R.id.unread_num, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ImListItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 matches slots 0 to 7 above; a new id'd view needs both a map entry and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImListItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (index 0) is reserved for the observed mUserInfo LiveData.
        super(bindingComponent, root, 1
            , (CircleNeoImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (QMUIRoundButton) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and name views.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the name is filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it falls inside the 0x7 mask in executeBindings, so
                // the nickname is always rewritten after an invalidate.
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
        // Only BR.userViewModel is handled; any other id returns false so callers can tell the
        // variable does not belong to this layout.
        if (BR.userViewModel == variableId) {
            setUserViewModel((ConversationListAdapter.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ConversationListAdapter.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeUserViewModelMUserInfo((android.arch.lifecycle.LiveData<com.tencent.melonteam.ui.chatui.model.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelMUserInfo(android.arch.lifecycle.LiveData<com.tencent.melonteam.ui.chatui.model.UserEntity> UserViewModelMUserInfo, int fieldId) {
        // Only a BR._all notification marks the LiveData bit 0x1; returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.UserViewModel userViewModel = mUserViewModel;
        java.lang.String userViewModelMUserInfoNicknameName = null;
        com.tencent.melonteam.ui.chatui.model.UserEntity userViewModelMUserInfoGetValue = null;
        android.arch.lifecycle.LiveData<com.tencent.melonteam.ui.chatui.model.UserEntity> userViewModelMUserInfo = null;

        // 0x7 covers all three bits, so any dirty input re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.mUserInfo
                    userViewModelMUserInfo = userViewModel.mUserInfo;
                }
                // Passing null drops the previous observer. Calling this before reading the value
                // moves observation to the new model's LiveData when the model is swapped.
                updateLiveDataRegistration(0, userViewModelMUserInfo);


                if (userViewModelMUserInfo != null) {
                    // read userViewModel.mUserInfo.getValue()
                    userViewModelMUserInfoGetValue = userViewModelMUserInfo.getValue();
                }


                // If the model, its LiveData or the LiveData's value is null, the nickname stays
                // null.
                if (userViewModelMUserInfoGetValue != null) {
                    // read userViewModel.mUserInfo.getValue().nickname
                    userViewModelMUserInfoNicknameName = userViewModelMUserInfoGetValue.getNickname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The null nickname from those cases is passed straight to setText, so the name view
            // shows empty text.
            this.name.setText(userViewModelMUserInfoNicknameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.mUserInfo
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
