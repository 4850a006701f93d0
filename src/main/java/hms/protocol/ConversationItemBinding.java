/*
 * Binds one conversation row to a ContactViewModel: each change is recorded as a bit in
 * mDirtyFlags, and executeBindings later reads the view model and its five LiveData sources and
 * updates only the views whose bits are set. A new view model (through setContactViewModel or
 * setVariable), an observed LiveData change reaching onFieldChange, or invalidateAll each sets a
 * bit and asks for a rebind. Each pass re-registers the five LiveData objects under local ids 0 to
 * 4, which is what routes their later changes back into onFieldChange.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.ContactViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.widget.BezierImageView;
import com.tencent.videocall.widget.PressEffectCircleView;

public class ConversationItemBinding extends RecentContactFriendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives layout ids to slots 8 to 16 of the 17 slots that mapBindings fills; slots 0 to 7 are
     * not listed here, so they are found by their binding tags, which the private constructor then
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item, 8);
        sViewsWithIds.put(R.id.head_circle_floating_heart_view, 9);
        sViewsWithIds.put(R.id.chat_content, 10);
        sViewsWithIds.put(R.id.chat_content_desc, 11);
        sViewsWithIds.put(R.id.sendError, 12);
        sViewsWithIds.put(R.id.img_icon, 13);
        sViewsWithIds.put(R.id.last_message, 14);
        sViewsWithIds.put(R.id.message_time, 15);
        sViewsWithIds.put(R.id.buttons, 16);
    }

    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView draftView;
    /**
     * Created on the first pass that has a view model and reused after that; setValue re-points it
     * at the current view model.
     */
    private OnClickListenerImpl mCallbackListener;
    /**
     * Bits 0x1 to 0x10 flag the LiveData at local ids 0 to 4, 0x20 flags a new view model and 0x40
     * flags invalidateAll. The initial -1 is replaced by 0x40 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ConversationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange; slots 2,
        // 3 and 5 stay here as private fields, and the rest go to the superclass.
        super(bindingComponent, root, 5
            , (PressEffectCircleView) os[7]
            , (LinearLayout) os[16]
            , (PressEffectCircleView) os[6]
            , (LinearLayout) os[10]
            , (LinearLayout) os[11]
            , (LinearLayout) os[4]
            , (BezierImageView) os[1]
            , (ImageView) os[9]
            , (ImageView) os[13]
            , (TextView) os[14]
            , (PressEffectRelativeLayout) os[8]
            , (TextView) os[15]
            , (RelativeLayout) os[0]
            , (ImageView) os[12]
            );
        this.pressCircleView.setTag(null);
        this.pressCircleButton.setTag(null);
        this.actionLayout.setTag(null);
        this.avatarView.setTag(null);
        this.iconView = (ImageView) os[2];
        this.iconView.setTag(null);
        this.titleView = (TextView) os[3];
        this.titleView.setTag(null);
        this.draftView = (TextView) os[5];
        this.draftView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x40 is part of every mask
                // executeBindings tests, so this bit alone rebinds every view.
                mDirtyFlags = 0x40L;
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
        // Only id 2 is accepted, which is the id setContactViewModel reports to
        // notifyPropertyChanged; other ids return false, and a value of another type fails at the
        // cast.
        if (2 == variableId) {
            setContactViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactViewModel(@Nullable ContactViewModel ContactViewModel) {
        // Stored before the flag is set, so the requested pass reads the new model; 0x20 is in
        // every mask, so all views are recomputed.
        this.mContactViewModel = ContactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot executeBindings registers with updateLiveDataRegistration: 0
        // online status, 1 display name, 2 offline, 3 user entity, 4 online. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCanShow((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDraft((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeIsOnline((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeUser((LiveData<UserEntity>) object, fieldId);
            case 4 :
                return onChangeIsSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanShow(LiveData<Boolean> onlineStatus, int fieldId) {
        // Only change id 0 is handled. Returning true after setting 0x1 makes the library request
        // a rebind, and that pass redoes just the call button's visibility, because 0x1 matches
        // only the 0x61 mask.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * 0x2 matches only the 0x62 mask, so the next pass only resets the text of titleView.
     */
    private boolean onChangeDraft(LiveData<String> displayName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeIsOnline(LiveData<Boolean> offline, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * 0x8 matches only 0x68, so the next pass only reloads the avatar.
     */
    private boolean onChangeUser(LiveData<UserEntity> user, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeIsSelected(LiveData<Boolean> online, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactViewModel contactViewModel = this.mContactViewModel;
        OnClickListenerImpl callClickListener;
        int actionLayoutVisibility;
        int callButtonVisibility;
        String displayName;
        int circleViewVisibility;
        UserEntity user;
        int iconVisibility;
        String draft;

        // 0x7f covers every bit that callers set. Each view update below tests the same mask that
        // computed its value, so the placeholder values in the else branches never reach a view.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x60 is 0x20 or 0x40: the listener, the draft text and the action layout depend only
            // on the view model itself, not on an observed LiveData.
            if ((dirtyFlags & 0x60L) != 0) {
                ChatConversation contactViewModelConversation;
                if (contactViewModel != null) {
                    // setValue returns null for a null model, so no listener is attached when
                    // there is no view model; otherwise the cached listener is re-pointed and
                    // returned.
                    callClickListener = (((mCallbackListener == null) ? (mCallbackListener = new OnClickListenerImpl()) : mCallbackListener).setValue(contactViewModel));
                    contactViewModelConversation = contactViewModel.getConversation();
                } else {
                    callClickListener = null;
                    contactViewModelConversation = null;
                }
                if (contactViewModelConversation != null) {
                    draft = contactViewModelConversation.getDraft();
                } else {
                    draft = null;
                }
                // isEmpty is also true for null, so a missing view model, a missing conversation
                // or an empty draft all make actionLayout GONE; a draft like "hi" makes it
                // VISIBLE.
                boolean draftEmpty = TextUtils.isEmpty(draft);
                if ((dirtyFlags & 0x60L) != 0) {
                    if (draftEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                actionLayoutVisibility = draftEmpty ? View.GONE : View.VISIBLE;
            } else {
                actionLayoutVisibility = 0;
                callClickListener = null;
                draft = null;
            }

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> onlineStatus;
                if (contactViewModel != null) {
                    onlineStatus = contactViewModel.getOnlineStatusLiveData();
                } else {
                    onlineStatus = null;
                }
                // Registering before reading makes later changes of this LiveData arrive as local
                // id 0; with no view model, null is registered and the old observation is dropped.
                updateLiveDataRegistration(0, onlineStatus);
                // Compared with Boolean.TRUE: a null LiveData, a null value or FALSE leaves the
                // call button GONE, and TRUE shows it.
                boolean isOnline = (onlineStatus != null ? onlineStatus.getValue() : null) == Boolean.TRUE;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (isOnline) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                callButtonVisibility = isOnline ? View.VISIBLE : View.GONE;
            } else {
                callButtonVisibility = 0;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> displayNameLiveData;
                if (contactViewModel != null) {
                    displayNameLiveData = contactViewModel.getDisplayNameLiveData();
                } else {
                    displayNameLiveData = null;
                }
                updateLiveDataRegistration(1, displayNameLiveData);
                if (displayNameLiveData != null) {
                    displayName = displayNameLiveData.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> offlineLiveData;
                if (contactViewModel != null) {
                    offlineLiveData = contactViewModel.getOfflineLiveData();
                } else {
                    offlineLiveData = null;
                }
                updateLiveDataRegistration(2, offlineLiveData);
                // Same rule under local id 2: pressCircleView is VISIBLE for Boolean.TRUE and GONE
                // for FALSE or null.
                boolean circleShown = (offlineLiveData != null ? offlineLiveData.getValue() : null) == Boolean.TRUE;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (circleShown) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                circleViewVisibility = circleShown ? View.VISIBLE : View.GONE;
            } else {
                circleViewVisibility = 0;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<UserEntity> userLiveData;
                if (contactViewModel != null) {
                    userLiveData = contactViewModel.getUserEntityLiveData();
                } else {
                    userLiveData = null;
                }
                // Local id 3; a null user entity is passed to loadUserAvatar as it is.
                updateLiveDataRegistration(3, userLiveData);
                if (userLiveData != null) {
                    user = userLiveData.getValue();
                } else {
                    user = null;
                }
            } else {
                user = null;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> onlineLiveData;
                if (contactViewModel != null) {
                    onlineLiveData = contactViewModel.getOnlineLiveData();
                } else {
                    onlineLiveData = null;
                }
                updateLiveDataRegistration(4, onlineLiveData);
                // safeUnbox turns a null value into false, so a missing online value hides
                // iconView.
                boolean iconShown = ViewDataBinding.safeUnbox(onlineLiveData != null ? onlineLiveData.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (iconShown) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                iconVisibility = iconShown ? View.VISIBLE : View.GONE;
            } else {
                iconVisibility = 0;
            }
        } else {
            draft = null;
            actionLayoutVisibility = 0;
            callButtonVisibility = 0;
            callClickListener = null;
            iconVisibility = 0;
            circleViewVisibility = 0;
            user = null;
            displayName = null;
        }

        // Example: a change flagged 0x10 passes only the 0x70 test below, so that pass sets
        // nothing but the visibility of iconView.
        if ((dirtyFlags & 0x64L) != 0) {
            this.pressCircleView.setVisibility(circleViewVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.pressCircleButton.setOnClickListener(callClickListener);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(this.draftView, draft);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.pressCircleButton.setVisibility(callButtonVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapters.loadUserAvatar(this.avatarView, user, (LiveProfileInfo) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, displayName);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactViewModel value;
        /**
         * Returns this only for a non-null model, so the caller attaches null instead of a
         * listener with nothing to call.
         */
        public OnClickListenerImpl setValue(ContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCallClick(view); 
        }
    }
}
