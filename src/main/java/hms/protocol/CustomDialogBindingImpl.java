/*
 * Concrete binding for dialog_custom_dialog that keeps the title and message text views in step
 * with the title and message strings. Each setter stores its value, sets one bit in mDirtyFlags
 * under the binding's lock and asks for a rebind. executeBindings then copies and clears the bits
 * and updates only the views whose bits are set, hiding a view when its string is empty. The
 * constructor maps the layout's views into a four-slot array, hands the container to the
 * superclass and calls invalidateAll, so the first pass fills every view.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

public class CustomDialogBindingImpl extends CustomDialogBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps actions_container to slot 3; the constructor reads the root, title and message
        // views from slots 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actions_container, 3);
    }
    
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    
    public CustomDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each mapped view's tag is cleared here, and setRootTag stores this binding on the root
        // view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both masks used in executeBindings
                // (0x5 for the title, 0x6 for the message), so this value alone forces both views
                // to refresh.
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
        // 12 and 13 are the same ids that setTitle and setMessage pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value that is not a String throws
        // ClassCastException.
        if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites the title view and leaves the message
            // view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String message = this.message;
        int titleEmptyValueViewGone = 0;
        boolean titleEmptyValue = false;
        int messageEmptyValueViewGone = 0;
        boolean messageEmptyValue = false;
    
        // Example: after setTitle alone the flags are 0x1. Since 0x1 & 0x5 is nonzero the title is
        // handled, while 0x1 & 0x6 is zero, so the message view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
    
            titleEmptyValue = android.text.TextUtils.isEmpty(title);
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleEmptyValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // TextUtils.isEmpty is true for null or a zero-length string, so a title of null or ""
            // hides the view and any other text shows it.
            titleEmptyValueViewGone = titleEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
    
            messageEmptyValue = android.text.TextUtils.isEmpty(message);
            if ((dirtyFlags & 0x6L) != 0) {
                if (messageEmptyValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            messageEmptyValueViewGone = messageEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setVisibility(titleEmptyValueViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.messageView.setVisibility(messageEmptyValueViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
    // bit 0 (0x1L): title, bit 1 (0x2L): message, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
