/*
 * Concrete binding for the debug layout. The constructor maps seven slots from the inflated tree,
 * passes six views to the parent class and keeps the root RelativeLayout privately. mDirtyFlags,
 * guarded by this object's lock, holds one bit that marks the views stale. executeBindings only
 * clears it, since there are no variables or observed fields to apply.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;

public class DebugBindingImpl extends DebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, then left_layout at 1, the four text views at 2 to 5,
        // and right_layout at 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_layout, 1);
        sViewsWithIds.put(R.id.tv_debug_info, 2);
        sViewsWithIds.put(R.id.tv_debug_log, 3);
        sViewsWithIds.put(R.id.tv_local_video_info, 4);
        sViewsWithIds.put(R.id.tv_remote_video_info, 5);
        sViewsWithIds.put(R.id.right_layout, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ListView comes from slot 6 even though it is the second parent parameter. The texts
        // follow from slots 2 to 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ListView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );

        // The root RelativeLayout is kept only here. Its lookup tag is cleared before setRootTag
        // stores this binding on it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit marks everything stale. executeBindings resets it to 0 under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
