/*
 * Binds the contacts screen layout to a contacts list view model and keeps two count badges in
 * step with the model's friend-count and live-count LiveData. The constructor maps the inflated
 * views into a 15-slot array, hands most of them to the base binding, and schedules a first pass.
 * After that, setViewModel and the two LiveData callbacks OR bits into mDirtyFlags.
 * executeBindings takes and clears those bits, re-registers the LiveData observers, and writes
 * text and visibility only for the badge whose bits are set. Every flag access is synchronized on
 * the binding, so a concurrent change only adds bits for the next pass.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

public class ContactsMainBindingImpl extends ContactsLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 0
     * to 2 are absent here because those views are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.search_edit_tv, 5);
        sViewsWithIds.put(R.id.cancel_search, 6);
        sViewsWithIds.put(R.id.recent_called_friend_list_view, 7);
        sViewsWithIds.put(R.id.bg_maotou_red, 8);
        sViewsWithIds.put(com.parse.R.id.title, 9);
        sViewsWithIds.put(R.id.avatar_container, 10);
        sViewsWithIds.put(R.id.my_avatar, 11);
        sViewsWithIds.put(R.id.hiding_status_iv, 12);
        sViewsWithIds.put(R.id.btn_message, 13);
        sViewsWithIds.put(R.id.btn_notification, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mContainer;
    @NonNull
    private final android.widget.TextView mCountText;

    public ContactsMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14, the highest index cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContactsMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the friend-count LiveData and
        // slot 1 the live-count LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[13]
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.tencent.videocall.widget.BezierImageView) bindings[11]
            , (com.tencent.videocall.widget.ContactsListView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the view has been
        // found.
        this.mContainer.setTag(null);
        this.mCountText = (android.widget.TextView) bindings[1];
        this.mCountText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The first pass fills both badges even before a view model is set. With a null model both
        // counts unbox to 0, so both badges end up hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x8 alone falls inside both the 0xd and 0xe masks, so
                // it refreshes both badges.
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
        // 8 is the same id this binding passes to notifyPropertyChanged for the view model. Any
        // other id leaves the binding unchanged and returns false.
        if (8 == variableId) {
            setViewModel((com.tencent.videocall.contacts.viewModel.ContactsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.contacts.viewModel.ContactsListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes both badges and moves both LiveData
            // observers onto the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for friend count, 1 for
        // live count. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstCountChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSecondCountChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstCountChanged(android.arch.lifecycle.LiveData<java.lang.Integer> FirstCount, int fieldId) {
        // A LiveData change arrives with fieldId 0, so only that case marks the friend-count badge
        // dirty (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondCountChanged(android.arch.lifecycle.LiveData<java.lang.Integer> SecondCount, int fieldId) {
        // Same rule for the live-count slot, setting 0x2.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands while
            // views are being written sets fresh bits and gets another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.videocall.contacts.viewModel.ContactsListViewModel viewModel = this.viewModel;
        int friendCount = 0;
        boolean friendCountOver99 = false;
        int friendCountVisibility = 0;
        int liveCount = 0;
        boolean liveCountOver99 = false;
        int liveCountVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: the friend LiveData changed, the model changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                android.arch.lifecycle.LiveData<java.lang.Integer> viewModelFriendCountLiveData = null;
                if (viewModel != null) {
                    viewModelFriendCountLiveData = viewModel.getFriendCountLiveData();
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when the model
                // is null.
                updateLiveDataRegistration(0, viewModelFriendCountLiveData);
                // safeUnbox turns a null LiveData or null value into 0, which hides the badge.
                // Example: 150 is positive and over 99, so 0x80 and 0x200 are set and the badge is
                // visible.
                friendCount = android.databinding.ViewDataBinding.safeUnbox(viewModelFriendCountLiveData != null ? viewModelFriendCountLiveData.getValue() : null);
                boolean friendCountPositive = friendCount > 0;
                friendCountOver99 = friendCount > 99;
                if (friendCountPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (friendCountOver99) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                friendCountVisibility = friendCountPositive ? View.VISIBLE : View.GONE;
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same three causes applied to the live-count badge.
            if ((dirtyFlags & 0xeL) != 0) {
                android.arch.lifecycle.LiveData<java.lang.Integer> viewModelLiveCountLiveData = null;
                if (viewModel != null) {
                    viewModelLiveCountLiveData = viewModel.getLiveCountLiveData();
                }
                updateLiveDataRegistration(1, viewModelLiveCountLiveData);
                liveCount = android.databinding.ViewDataBinding.safeUnbox(viewModelLiveCountLiveData != null ? viewModelLiveCountLiveData.getValue() : null);
                liveCountOver99 = liveCount > 99;
                boolean liveCountPositive = liveCount > 0;
                if (liveCountOver99) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (liveCountPositive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Example: a live count of 0 gives View.GONE and sets 0x10 and 0x400; 250 gives
                // View.VISIBLE and sets 0x20 and 0x800.
                liveCountVisibility = liveCountPositive ? View.VISIBLE : View.GONE;
            }
        }
        // the plain number is only formatted when the count is not shown as "99+"
        java.lang.String liveCountText = (dirtyFlags & 0x10L) != 0 ? java.lang.String.valueOf(liveCount) : null;
        // 0x100 is set only when the friend count was just read and is 99 or less. So 42 yields
        // "42" here, while 150 yields null.
        java.lang.String friendCountText = (dirtyFlags & 0x100L) != 0 ? java.lang.String.valueOf(friendCount) : null;
        // The live label is decided only when its inputs were read this pass. Otherwise it stays
        // null, which matches the write below being skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if (liveCountOver99) {
                liveCountText = "99+";
            }
        }
        else {
            liveCountText = null;
        }
        // Example: 150 gives "99+", 42 gives "42", and 0 gives "0" on a badge whose visibility is
        // GONE.
        java.lang.String friendCountLabel = (dirtyFlags & 0xdL) != 0 ? (friendCountOver99 ? "99+" : friendCountText) : null;
        if ((dirtyFlags & 0xeL) != 0) {
            // mCountText (slot 1) shows the live count, while the inherited countText (slot 2)
            // shows the friend count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, liveCountText);
            this.mCountText.setVisibility(liveCountVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, friendCountLabel);
            this.countText.setVisibility(friendCountVisibility);
        }
    }
    // dirty flag: 0x1 friend count data, 0x2 live count data, 0x4 view model, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
