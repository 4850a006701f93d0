/*
 * Binds the layout holding tips_title, pick_out and pick_out_cancel to the binding type it
 * extends, tracking pending work in a single dirty-flag word. The public constructor locates the
 * views through mapBindings, and the private one casts them into the superclass constructor.
 * invalidateAll then schedules a first pass. setVariable accepts only variable id 14, and
 * executeBindings just takes and clears the pending flags without touching any view.
 */
package hms.protocol;

import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class MasqueradeMainBinding extends MasqueradePickOutMaskTipsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from these view ids; mapBindings is asked for 4 slots, so index 0 is
        // also available and is read as the FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_title, 1);
        sViewsWithIds.put(R.id.pick_out, 2);
        sViewsWithIds.put(R.id.pick_out_cancel, 3);
    }

    public MasqueradeMainBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The array size 4 must exceed the highest slot index, 3, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MasqueradeMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is ever registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[2]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.tipsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets. Any nonzero value makes hasPendingBindings
            // report true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 14 returns false, telling the caller this binding has no such
        // variable.
        if (14 == variableId) {
            setMainViewModel((com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel MainViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested here.
        this.mainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock is all this pass does, so afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
