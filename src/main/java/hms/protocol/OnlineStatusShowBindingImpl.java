/*
 * Shows, in nicknameText, the nickname of the user held by an OnlineStatusShowViewModel's status
 * LiveData. Setting the view model, or a change in that LiveData, sets a dirty bit and requests a
 * rebind. executeBindings then re-reads the LiveData, re-registers it as local field 0 and writes
 * the nickname.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.maintab.viewmodel.OnlineStatusShowViewModel;

public class OnlineStatusShowBindingImpl extends OnlineStatusShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are bound by id alone; the two slots are the root and the nickname text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OnlineStatusShowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnlineStatusShowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the user LiveData, watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((OnlineStatusShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnlineStatusShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity>) object,
                        fieldId);
        }
        return false;
    }
    private boolean onUserChanged(android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> User, int fieldId) {
        // Only field id 0 marks the user as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> viewModelStatus = null;
        com.tencent.videocall.maintab.viewmodel.OnlineStatusShowViewModel viewModel = mViewModel;
        java.lang.String viewModelUserGetValueEmpty = null;
        com.tencent.melonteam.userframework.model.db.UserEntity viewModelUserGetValue1 = null;

        // Mask 0x7 covers all three bits, so any change (user, view model or a full invalidation)
        // redoes the whole read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelStatus = viewModel.getStatus();
                }
                // Registering on each pass moves observation to the current LiveData, or to none
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    viewModelUserGetValue1 = viewModelStatus.getValue();
                }


                if (viewModelUserGetValue1 != null) {
                    viewModelUserGetValueEmpty = viewModelUserGetValue1.getNickname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If the view model, the LiveData, its value or the nickname is null, the text is set
            // to null.
            TextViewBindingAdapter.setText(this.nicknameText, viewModelUserGetValueEmpty);
        }
    }
    // dirty flag bits: 0x1 user LiveData, 0x2 viewModel, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
