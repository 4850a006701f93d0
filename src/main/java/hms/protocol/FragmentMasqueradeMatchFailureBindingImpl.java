/*
 * Binds the match failure layout, which has no variables. The constructor picks the root container
 * and the two buttons out of a three-slot array and keeps only a dirty flag. executeBindings
 * clears that flag and has nothing to push into the views, so a rebind here only resets the
 * pending state.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.widget.QMUIPressButton;

public class FragmentMasqueradeMatchFailureBindingImpl extends FragmentMasqueradeMatchFailureBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 and 2 are found by view id; slot 0 is the root, found by its tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout buttonContainer;

    static {
        viewIdMap.put(R.id.matchAgainBtn, 1);
        viewIdMap.put(R.id.quitMatchBtn, 2);
    }

    public FragmentMasqueradeMatchFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private FragmentMasqueradeMatchFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange below returns
        // false for every input.
        super(bindingComponent, root, 0, (QMUIPressButton)bindings[1], (QMUIPressButton)bindings[2]);
        this.buttonContainer = (LinearLayout)bindings[0];
        this.buttonContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only state. hasPendingBindings stays true until executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }
}
