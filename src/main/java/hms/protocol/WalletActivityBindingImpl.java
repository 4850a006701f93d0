/*
 * Maps the five views of activity_wallet into a binding and accepts a WalletMainViewModel, but no
 * view reads the model: executeBindings only takes and clears the dirty flags. The constructor
 * finds views by id through sViewsWithIds, hands four of them to the base class, tags the root and
 * calls invalidateAll, so one pass is pending.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;

public class WalletActivityBindingImpl extends WalletActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table: title_bar 1, btn_back 2, btn_bill 3, fragment_placeholder 4; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_bill, 3);
        sViewsWithIds.put(R.id.fragment_placeholder, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WalletActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalletActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in this layout watches an observable value.
        super(bindingComponent, root, 0
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[2]
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Variable id 21 is the only one accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((WalletMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletMainViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, so no view changes
        // on this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bit, so hasPendingBindings turns false after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
