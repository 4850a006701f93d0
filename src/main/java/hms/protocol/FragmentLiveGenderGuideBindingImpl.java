/*
 * Concrete binding for fragment_live_gender_guide. The static block maps four view ids to slots 1
 * to 4. mapBindings finds those views under the root, and they are passed to the superclass in
 * that order. Unlike the list container binding, this constructor does not call invalidateAll, and
 * every binding hook is a no-op.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

/**
 * fragment_live_gender_guide has no variables; binding only holds the views.
 */
public class FragmentLiveGenderGuideBindingImpl extends FragmentLiveGenderGuideBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.boy_icon_img, 1);
        sViewsWithIds.put(R.id.boy_txt, 2);
        sViewsWithIds.put(R.id.girl_icon_img, 3);
        sViewsWithIds.put(R.id.girl_txt, 4);
    }

    public FragmentLiveGenderGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLiveGenderGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers of the static block; changing one means changing both.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False because the binding holds no state to apply.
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
