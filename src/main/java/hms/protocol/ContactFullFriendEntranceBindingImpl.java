/*
 * Renders the friend count of the full-friend entrance row into its description text as a
 * formatted string resource. The constructor maps the layout's views into a four-entry array,
 * hands the id-bearing views to the superclass and keeps the outer frame and the description text
 * itself. setFriendCount and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later snapshots and clears those bits and rewrites the text
 * only when one of them is set.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class ContactFullFriendEntranceBindingImpl extends ContactFullFriendEntranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id land at indexes 2 and 3 of the bindings array; indexes 0 and 1 hold
        // the frame and the description text, which gives the size of 4 used in the constructor.
        sViewsWithIds.put(R.id.list_item, 2);
        sViewsWithIds.put(R.id.head_circle, 3);
    }
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.TextView descText;

    public ContactFullFriendEntranceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactFullFriendEntranceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.videocall.trtc.widget.PressEffectRelativeLayout) bindings[2]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        // Once the view is held in a field, the tag used to find it during mapping is no longer
        // needed, so it is cleared.
        this.container.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill the description even if setFriendCount is
        // never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (full rebind) is set; the 0x3 mask in executeBindings matches it just
                // as it matches a count change.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller can tell that this binding has no such
        // variable.
        if (10 == variableId) {
            setFriendCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendCount(@Nullable java.lang.Integer FriendCount) {
        this.friendCount = FriendCount;
        synchronized(this) {
            // Bit 0 records the count change; the lock keeps this update from racing the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a change made while the views update sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer friendCount = this.friendCount;
        java.lang.String descTextResourcesGetFriendCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setFriendCount(5) the flags are 0x1, the mask matches and the
            // string is formatted with 5; friendCount may still be null if it was never set.
            descTextResourcesGetFriendCount = descText.getResources().getString(R.string.contact_full_friend_desc, friendCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descTextResourcesGetFriendCount);
        }
    }
    // dirty flag: bit 0 tracks friendCount, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
