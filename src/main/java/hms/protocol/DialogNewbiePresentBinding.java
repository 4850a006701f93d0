/*
 * Data binding for the newbie present dialog. It finds the card and tips views under the root and
 * keeps a dirty flag. setPresent and invalidateAll set the flag and request a rebind.
 * executeBindings clears the flag and writes the present's tips into the tips text.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

/**
 * Shows the present's tips in the card.
 */
public class DialogNewbiePresentBinding extends NewbieDialogBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tips_text, 2);
    }

    /**
     * True from construction until the first executeBindings, so hasPendingBindings reports work
     * before the first pass.
     */
    private boolean dirty = true;

    public DialogNewbiePresentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogNewbiePresentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.support.v7.widget.CardView) bindings[1],
                (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresent(@Nullable NewbiePresent present) {
        mPresent = present;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the present can only be set through setPresent.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null present clears the text.
        tipsText.setText(mPresent == null ? null : mPresent.buildPresentTips());
    }
}
