/*
 * Binds one blacklist row by writing the user's nickname into nameText and loading the user's
 * avatar into avatarImage on each rebind, with a bit set recording which inputs changed.
 * setViewModel marks bit 0x2. The view model's userInfo LiveData, once registered in observable
 * slot 0, marks bit 0x1 through onFieldChange. invalidateAll marks bit 0x4, and the constructor
 * calls it so the first rebind does a full bind. Every read and write of dirtyFlags is
 * synchronized, so setters and rebinding can run on different threads.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

public class BlacklistItemContentBinding extends BlacklistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the one view that has an id but no binding expression to slot 3; the other views are
     * located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.blacklist_item_layout, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces this with
     * 0x4.
     */
    private long dirtyFlags = -1;

    public BlacklistItemContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the avatar, 2 the name text, 3 the item layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private BlacklistItemContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tencent.videocall.trtc.widget.PressEffectRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.videocall.widget.BezierImageView) bindings[1]
            );
        // Clears the binding tags mapBindings used to locate these views, once the references are
        // held in fields.
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id is ignored and false is returned.
        if (2 == variableId) {
            setViewModel((com.tencent.videocall.setting.viewmodel.BlacklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.setting.viewmodel.BlacklistViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0, the LiveData value itself; returning true makes the
     * framework schedule a rebind.
     */
    private boolean onUserChanged(android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> UserLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a change arriving
        // during this pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String displayName = null;
        boolean userNicknameIsEmpty = false;
        com.tencent.melonteam.userframework.model.db.UserEntity userLiveDataValue = null;
        com.tencent.videocall.setting.viewmodel.BlacklistViewModel viewModel = this.viewModel;
        com.tencent.melonteam.userframework.model.db.UserEntity user = null;
        android.arch.lifecycle.LiveData<com.tencent.melonteam.userframework.model.db.UserEntity> userLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if(viewModel != null) {
                        userLiveData = viewModel.userInfo;
                    }

                // Registers userLiveData in slot 0, or drops the registration when it is null, so
                // later value changes reach onFieldChange; a new view model swaps which LiveData
                // is observed.
                updateLiveDataRegistration(0, userLiveData);

                    if(userLiveData != null) {
                        userLiveDataValue = userLiveData.getValue();
                    }

                user = userLiveDataValue;

                    if(userLiveDataValue != null) {
                        userNickname = userLiveDataValue.getNickname();
                    }

                // Example: a null view model, a null LiveData value or an empty nickname all make
                // isEmpty true, so the name shows the apply_friend_user string, while a nickname
                // such as Ann is shown as it is.
                userNicknameIsEmpty = android.text.TextUtils.isEmpty(userNickname);
                if((dirtyFlags & 0x7L) != 0) {
                    if(userNicknameIsEmpty) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }
                // fall back to a placeholder name when the nickname is empty
                displayName = ((userNicknameIsEmpty) ? (nameText.getResources().getString(R.string.apply_friend_user)) : (userNickname));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
            // The avatar loader receives the user entity, which may be null, and no live profile.
            ViewBindingAdapters.loadUserAvatar(this.avatarImage, user, (LiveProfileInfo) null);
        }
    }
}
