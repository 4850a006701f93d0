/*
 * Concrete binding for the common dialog layout. It finds the root layout and three id-tagged
 * views, passes those three views to the base class, and keeps the root privately. With no
 * variables or observed fields, each pass only clears the dirty flags.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.present_container, 1);
        sViewsWithIds.put(com.parse.R.id.icon, 2);
        sViewsWithIds.put(R.id.tips, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public DialogCommonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root layout found by its binding tag, and slots 1 to 3 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The avatar comes from slot 2 and the container from slot 1, following
        // the base constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.tencent.videocall.widget.CircleImageView) bindings[2]
            , (com.tencent.melonteam.qmui.layout.QMUILinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been found. The base class has no field for
        // the root, so it is kept here.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set, so hasPendingBindings stays true until the first pass.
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
        boolean variableSet = true;
            // No variable is stored; the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are never read. Clearing them is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
