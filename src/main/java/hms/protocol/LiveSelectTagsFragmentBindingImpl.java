/*
 * Binds a layout whose root is a RelativeLayout holding a NoScrollGridView found by the tag_list
 * id, using the Android data binding library. The constructor maps the inflated views into a
 * two-slot array, passes slot 1 to the superclass and calls invalidateAll so a first pass is
 * scheduled. setVariable routes ids 19 and 21 to the two setters, which only store their values.
 * executeBindings takes and clears the dirty flags without writing to any view.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LiveSelectTagsViewModel;

public class LiveSelectTagsFragmentBindingImpl extends SelectTagsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the mapped array is the tag_list view; slot 0 is the root.
        sViewsWithIds.put(R.id.tag_list, 1);
    }
    // dirty flags; 0x4L requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public LiveSelectTagsFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 2 slots, which the private constructor then
        // casts into typed references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveSelectTagsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.tencent.videocall.widget.NoScrollGridView) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind
                // bit.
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
        if (19 == variableId) {
            setTagName((String) variable);
        }
        else if (21 == variableId) {
            setViewModel((LiveSelectTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagName(@Nullable String TagName) {
        this.mTagName = TagName;
    }

    @Override
    public void setViewModel(@Nullable LiveSelectTagsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent invalidateAll either lands in
            // this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
