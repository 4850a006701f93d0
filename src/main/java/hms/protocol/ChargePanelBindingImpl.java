/*
 * Binds the charge panel layout so the text view held in balanceText shows the balance string from
 * the wallet view model's LiveData. Setting the view model or a new LiveData value sets bits in
 * mDirtyFlags and requests a rebind; executeBindings then reads the current LiveData, registers it
 * in observer slot 0 and pushes its value into the text view. That registration is what routes
 * later balance updates back through onFieldChange.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class ChargePanelBindingImpl extends ChargePanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids fill slots 2 and 3; slot 0 is the root LinearLayout and slot 1 is
        // found by its binding tag.
        sViewsWithIds.put(R.id.balance_text, 2);
        sViewsWithIds.put(R.id.charge_panel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a balance LiveData change, 0x2 a new view model, 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ChargePanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChargePanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observer slot used for the balance LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.videocall.wallet.view.WalletChargePanel) bindings[3]
            );
        this.balanceText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (21 == variableId) {
            setViewModel((com.tencent.videocall.wallet.viewmodel.WalletChargePanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.wallet.viewmodel.WalletChargePanelViewModel viewModel) {
        this.mWalletChargeViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot id is reported as no
                // change.
                return onChangeViewModelBalance((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.arch.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.videocall.wallet.viewmodel.WalletChargePanelViewModel viewModel = mWalletChargeViewModel;
        java.lang.String viewModelBalanceGet = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelBalance = null;

        // Any of the three bits forces a re-read: after setViewModel(vm) the flags are 0x2, 0x2 &
        // 0x7 is nonzero, so getFishBalanceText is fetched and observed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getFishBalanceText();
                }
                // Runs even with null, so a LiveData observed earlier is dropped once the view
                // model is cleared.
                updateLiveDataRegistration(0, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGet = viewModelBalance.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an unset LiveData value passes null, which leaves the text view
            // empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceGet);
        }
    }
}
