/*
 * Concrete binding for fragment_list_container. The static block gives each of the five view ids a
 * slot. mapBindings finds those views under the root, and the private constructor passes them to
 * the superclass in slot order. Every binding hook is empty or returns false, because there is
 * nothing to bind.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

/**
 * fragment_list_container has no variables, so binding only holds the views.
 */
public class FragmentListContainerBindingImpl extends FragmentListContainerBinding {
    /**
     * The slot numbers here are the indexes that the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.delete_all, 3);
        sViewsWithIds.put(R.id.content_wrapper, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    public FragmentListContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view type; a mismatched cast throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.FrameLayout) bindings[4],
                (android.support.v7.widget.RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only requests a rebind, and since executeBindings is empty, nothing gets written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False because no state is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller the variable id is not recognised.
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
