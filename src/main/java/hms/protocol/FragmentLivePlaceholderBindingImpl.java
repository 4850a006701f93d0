/*
 * Concrete placeholder binding that maps the root and the avatar into two slots and passes the
 * avatar up. With no variables, each rebind it requests has nothing to apply.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.widget.BindingQMUIRadiusImageView;

/**
 * fragment_live_placeholder has no variables: the avatar is found by its id and filled by the
 * fragment.
 */
public class FragmentLivePlaceholderBindingImpl extends FragmentLivePlaceholderBinding {

    /**
     * Only the avatar is listed, so it lands in slot 1 and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_avatar, 1);
    }

    public FragmentLivePlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLivePlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BindingQMUIRadiusImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This only schedules a rebind; there are no dirty flags, so hasPendingBindings stays
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
