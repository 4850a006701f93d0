/*
 * Data binding for the noble level-up dialog. It finds five views by id, including the card and a
 * plain animated view. The three setters write straight into their TextViews instead of going
 * through a rebind. As a result nothing is ever pending, and invalidateAll and executeBindings do
 * nothing. Because the setters touch views directly, they must run on the thread that owns the
 * views.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

/**
 * Puts the level title and the two tips into their texts.
 */
public class DialogNobleLevelUpBinding extends LevelUpDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.animated_view, 2);
        sViewsWithIds.put(R.id.level_title, 3);
        sViewsWithIds.put(R.id.cur_level_tips, 4);
        sViewsWithIds.put(R.id.next_level_tips, 5);
    }

    public DialogNobleLevelUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root in slot 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogNobleLevelUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id got in the static block; the two must be changed
        // together.
        super(bindingComponent, root, 0, (android.support.v7.widget.CardView) bindings[1], (View) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setLevelTitle(@Nullable String title) {
        // Applied at once; a null title shows empty text.
        levelTitle.setText(title);
    }

    @Override
    public void setCurLevelTips(@Nullable String tips) {
        curLevelTips.setText(tips);
    }

    @Override
    public void setNextLevelTips(@Nullable String tips) {
        nextLevelTips.setText(tips);
    }

    /**
     * Empty because the setters leave nothing to rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no setter defers its work.
        return false;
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
    }
}
