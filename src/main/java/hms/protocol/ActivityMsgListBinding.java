/*
 * Binding for activity_msg_list, a layout with no variables or observed fields. mapBindings maps
 * one slot, the root, and executeBindings only clears the dirty flag, so setVariable and
 * onFieldChange always return false.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of activity_msg_list, named by the app's DataBinderMapperImpl: the layout binds no variable, so
 * only its root is mapped.
 */
public class ActivityMsgListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 and is set to 1 by invalidateAll; executeBindings resets it to 0, after which
     * hasPendingBindings reports false.
     */
    private long mDirtyFlags = -1L;

    public ActivityMsgListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMsgListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(component, view, 0);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
