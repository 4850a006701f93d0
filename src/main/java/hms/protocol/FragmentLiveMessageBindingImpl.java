/*
 * Maps the five views of the live messages layout into binding slots and hands them to the base
 * binding. There is nothing to observe or bind, so every override below does nothing or reports
 * false.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;

/**
 * Binding of fragment_live_message (the live messages page): the layout binds no variable, so
 * this only maps its views by id.
 */
public class FragmentLiveMessageBindingImpl extends FragmentLiveMessageBinding {

    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root and slots 1 to 5 take the listed views,
     * which is why six slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_list, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.no_data_title, 3);
        sViewsWithIds.put(R.id.no_data_tips, 4);
        sViewsWithIds.put(R.id.status_tv, 5);
    }

    public FragmentLiveMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentLiveMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table, not the argument order: slot 2 (empty_view) goes first as
        // the RelativeLayout, then slot 1, the list, then slots 4, 3 and 5.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RecyclerView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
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
