/*
 * Fills the three view fields of MainTabsBinding from the inflated main tabs layout. The layout
 * has no variables or observed fields, so a binding pass only consumes the dirty flag. The
 * constructor runs mapBindings, hands the found views to the superclass, tags the root and
 * requests one initial pass.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

public class MainTabsBindingImpl extends MainTabsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 to 3 of the bindings array; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_pager, 1);
        sViewsWithIds.put(R.id.tab_host, 2);
        sViewsWithIds.put(R.id.drop_down_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public MainTabsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainTabsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observer slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.tencent.videocall.widget.DropDownView) bindings[3]
            , (com.tencent.videocall.main.view.MainTabHost) bindings[2]
            , (com.tencent.videocall.widget.NoneTouchableViewPager) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Once executeBindings clears it, hasPendingBindings returns
                // false.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all this pass does; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
