/*
 * Implements LiveWrapperBinding with no variables and no observed fields. The constructor resolves
 * the three views by id, clears the root's tag and calls invalidateAll once. A rebind pass only
 * clears dirtyFlags, so hasPendingBindings turns false after the first pass and no view is ever
 * updated from data here.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;

public class LiveWrapperBindingImpl extends LiveWrapperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 3; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.flutter_fullscreen_fragment, 1);
        sViewsWithIds.put(R.id.live_login_guide_container, 2);
        sViewsWithIds.put(R.id.login_btn, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set. invalidateAll then sets 0x1, and no other code here sets a bit.
     */
    private long dirtyFlags = -1L;

    public LiveWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots are allocated.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.Button) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags is the whole pass; no view is updated here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
