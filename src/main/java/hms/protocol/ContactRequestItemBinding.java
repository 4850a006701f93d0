/*
 * Binds one incoming friend-request row. The requester's nickname and avatar come from the
 * FriendRequestViewModel's userInfo LiveData. The status label, the choice between showing the
 * status text or the two buttons, and the buttons' click listeners come from the view model
 * itself. Bit 0x1 records a LiveData change, 0x2 a new view model and 0x4 a full invalidation;
 * name and avatar are rebuilt for any of them, but the view-model parts only for 0x2 or 0x4. Two
 * reusable listener objects forward clicks to the view model and are created on the first bind
 * with a non-null view model.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.FriendRequestViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public class ContactRequestItemBinding extends ApplyFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because there are no id-only views, so all six slots in the bindings array are found by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final TextView statusText;

    @NonNull
    private final PressEffectTextView acceptButton;

    @NonNull
    private final PressEffectTextView rejectButton;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public ContactRequestItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the avatar, 2 the name, 3 the status text, 4 and 5 the two
        // press-effect buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ContactRequestItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the userInfo LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.tencent.videocall.widget.BezierImageView) bindings[1]
            );
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.acceptButton = (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[4];
        this.acceptButton.setTag(null);
        this.rejectButton = (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[5];
        this.rejectButton.setTag(null);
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
        // Only variable id 2, the id setViewModel passes to notifyPropertyChanged, is accepted;
        // other ids return false.
        if (2 == variableId) {
            setViewModel((com.tencent.videocall.contacts.viewModel.FriendRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.contacts.viewModel.FriendRequestViewModel ViewModel) {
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
     * Only fieldId 0, the LiveData value, marks bit 0x1; returning true makes the framework
     * schedule a rebind.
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
        // Reads and clears the flags in one locked step, so a change arriving during this pass
        // triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FriendRequestViewModel viewModel = this.viewModel;
        SecondaryClickListener ignoreClickListener;
        int buttonVisibility;
        int statusTextVisibility;
        PrimaryClickListener acceptClickListener;
        String statusLabel;
        UserEntity userLiveDataValue;
        String userNickname;
        boolean userNicknameIsEmpty;

        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x2 and 0x4 mean the view model changed or everything is stale; a bare LiveData
            // change (0x1 alone) goes to the else branch below.
            long viewModelDirtyFlags = dirtyFlags & 0x6L;
            if (viewModelDirtyFlags != 0) {
                int status;
                if (viewModel != null) {
                    statusLabel = viewModel.getStatusText();
                    // The listener objects are kept across rebinds; only the view model they point
                    // at is replaced.
                    if (secondaryListener == null) {
                        secondaryListener = new SecondaryClickListener();
                    }
                    ignoreClickListener = secondaryListener.setValue(viewModel);
                    status = viewModel.getStatus();
                    if (primaryListener == null) {
                        primaryListener = new PrimaryClickListener();
                    }
                    acceptClickListener = primaryListener.setValue(viewModel);
                }
                else {
                    acceptClickListener = null;
                    statusLabel = null;
                    ignoreClickListener = null;
                    // A null view model is treated as status 0, the same as a request with no
                    // status.
                    status = 0;
                }
                // Example: status 0 gives hasStatus false, so the status text is GONE and both
                // buttons VISIBLE; status 2 gives the opposite.
                boolean hasStatus = status != 0;
                boolean noStatus = status == 0;
                if (viewModelDirtyFlags != 0) {
                    if (hasStatus) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (noStatus) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // the status text and the two buttons are shown for opposite states
                statusTextVisibility = hasStatus ? View.VISIBLE : View.GONE;
                buttonVisibility = noStatus ? View.VISIBLE : View.GONE;
            }
            else {
                // Reached only for a bare LiveData change; these defaults are never written to the
                // views because the view-model block at the end runs only for bits 0x2 or 0x4.
                buttonVisibility = 0;
                statusLabel = null;
                acceptClickListener = null;
                ignoreClickListener = null;
                statusTextVisibility = 0;
            }
            LiveData<UserEntity> userLiveData = null;
            if (viewModel != null) {
                userLiveData = viewModel.userInfo;
            }
            // Observes the current view model's userInfo in slot 0, replacing any LiveData
            // observed for an earlier view model, or dropping the registration when there is none.
            updateLiveDataRegistration(0, userLiveData);
            if (userLiveData != null) {
                userLiveDataValue = userLiveData.getValue();
            }
            else {
                userLiveDataValue = null;
            }
            if (userLiveDataValue != null) {
                userNickname = userLiveDataValue.getNickname();
            }
            else {
                userNickname = null;
            }
            userNicknameIsEmpty = TextUtils.isEmpty(userNickname);
            if ((dirtyFlags & 0x7L) != 0) {
                if (userNicknameIsEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            // Reached only when no bit in 0x7 is set, in which case nothing below writes to the
            // views.
            userLiveDataValue = null;
            buttonVisibility = 0;
            statusLabel = null;
            userNickname = null;
            acceptClickListener = null;
            ignoreClickListener = null;
            statusTextVisibility = 0;
            userNicknameIsEmpty = false;
        }
        long userDirtyFlags = dirtyFlags & 0x7L;
        // Example: a null or empty nickname yields the apply_friend_user string and a non-empty
        // nickname is shown unchanged; with no relevant bits the value stays null and is not used.
        String displayName = userDirtyFlags != 0 ? (userNicknameIsEmpty ? nameText.getResources().getString(R.string.apply_friend_user) : userNickname) : null;
        if (userDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
            ViewBindingAdapters.loadUserAvatar(this.avatarImage, userLiveDataValue, (LiveProfileInfo) null);
        }
        // Status text, button visibility and listeners are written only for bits 0x2 or 0x4, so a
        // LiveData update alone leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.acceptButton.setVisibility(buttonVisibility);
            this.acceptButton.setOnClickListener(ignoreClickListener);
            this.rejectButton.setVisibility(buttonVisibility);
            this.rejectButton.setOnClickListener(acceptClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private FriendRequestViewModel value;
        /**
         * Returns null for a null view model, so the button is given no listener; otherwise it
         * returns this same object, so a button holds it only while a view model is bound.
         */
        public PrimaryClickListener setValue(FriendRequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the stored view model's onAcceptClick.
            this.value.onAcceptClick(view);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private FriendRequestViewModel value;
        /**
         * Same contract as PrimaryClickListener.setValue, for a listener whose clicks go to
         * onIgnoreClick.
         */
        public SecondaryClickListener setValue(FriendRequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onIgnoreClick(view);
        }
    }
    /**
     * Created on first need in executeBindings and reused afterwards, so rebinding does not
     * allocate new listeners.
     */
    private PrimaryClickListener primaryListener;
    private SecondaryClickListener secondaryListener;
}
