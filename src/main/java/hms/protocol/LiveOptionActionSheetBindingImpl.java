/*
 * Maps the action sheet layout into four binding slots: the root LinearLayout plus the three views
 * located by id. There are no variables and no observed fields, so a bind pass only clears the
 * dirty flags. The views' content and behaviour are left to the code that uses them.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.videocall.R;

public class LiveOptionActionSheetBindingImpl extends LiveOptionActionSheetBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids map to slots 1 to 3. Slot 0 is the root, which is located by its tag.
        sViewsWithIds.put(R.id.recent_contact_entry, 1);
        sViewsWithIds.put(R.id.hiding_status_switch_btn, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LiveOptionActionSheetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 entry row, 2 switch, 3 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveOptionActionSheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single invalidate bit; hasPendingBindings reports true until the first bind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, because no view receives a bound value.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
