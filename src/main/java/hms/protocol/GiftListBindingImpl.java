/*
 * Keeps three text views of the gift list layout in step with three LiveData<Integer> values of a
 * GiftListViewModel. Setting the model marks bit 0x8. A change in any observed LiveData reaches
 * onFieldChange with its slot number, 0 to 2, and marks the matching bit 0x1, 0x2 or 0x4.
 * executeBindings then re-reads only the values whose own bit, the model bit or the full-rebind
 * bit is set, re-registers each such LiveData in its slot, and writes the number as text. Every
 * change to mDirtyFlags happens under the binding's lock.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

public class GiftListBindingImpl extends GiftListBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 8 of the nine-slot array; slots 0 to 3 hold the root
        // layout and the three bound text views.
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.tvRecharge, 5);
        sViewsWithIds.put(R.id.tv_gift_amount_click_layout, 6);
        sViewsWithIds.put(R.id.img_overlay, 7);
        sViewsWithIds.put(R.id.btn_send_gift, 8);
    }
    
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    public GiftListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots used by updateLiveDataRegistration and
        // onFieldChange, numbered 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.tencent.videocall.widget.QMUIPressButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.melonteam.qmui.layout.QMUIRelativeLayout) bindings[6]
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.priceUnitText.setTag(null);
        this.userDiamondNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so this value alone
                // re-reads and rewrites all three values.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.tencent.videocall.gift.giftlist.viewmodel.GiftListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable com.tencent.videocall.gift.giftlist.viewmodel.GiftListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is likewise in all three masks, so a new model, or null, re-fetches all three
            // LiveData and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the selected unit
        // price, 1 the charge and 2 the current diamond. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedUnitPriceLiveData((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelChargeLiveData((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentDiamondLiveData((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedUnitPriceLiveData(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedUnitPriceLiveData, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeLiveData(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelChargeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDiamondLiveData(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentDiamondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a LiveData change during
            // this pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedUnitPriceLiveDataToString = null;
        com.tencent.videocall.gift.giftlist.viewmodel.GiftListViewModel viewModel = this.viewModel;
        java.lang.String viewModelCurrentDiamondLiveDataToString = null;
        java.lang.String viewModelChargeLiveDataToString = null;
    
        if ((dirtyFlags & 0x1fL) != 0) {
    
            // Example: a charge change alone leaves 0x2. Both 0x2 & 0x19 and 0x2 & 0x1c are zero
            // and only 0x2 & 0x1a is nonzero, so only the charge value is re-read and written.
            if ((dirtyFlags & 0x19L) != 0) {
                    android.arch.lifecycle.LiveData<java.lang.Integer> viewModelSelectedUnitPriceLiveData = null;
                    if (viewModel != null) {
                        viewModelSelectedUnitPriceLiveData = viewModel.getSelectedUnitPriceLiveData();
                    }
                    // Registering in slot 0 moves the observer onto the current LiveData, or drops
                    // it when the model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelSelectedUnitPriceLiveData);
    
                    // safeUnbox turns a null value into 0, so a missing model or an unset LiveData
                    // shows the text "0", while a value of 25 shows "25".
                    viewModelSelectedUnitPriceLiveDataToString = java.lang.String.valueOf(safeUnbox((viewModelSelectedUnitPriceLiveData != null) ? viewModelSelectedUnitPriceLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    android.arch.lifecycle.LiveData<java.lang.Integer> viewModelChargeLiveData = null;
                    if (viewModel != null) {
                        viewModelChargeLiveData = viewModel.getChargeLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelChargeLiveData);
    
                    viewModelChargeLiveDataToString = java.lang.String.valueOf(safeUnbox((viewModelChargeLiveData != null) ? viewModelChargeLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    android.arch.lifecycle.LiveData<java.lang.Integer> viewModelCurrentDiamondLiveData = null;
                    if (viewModel != null) {
                        viewModelCurrentDiamondLiveData = viewModel.getCurrentDiamondLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentDiamondLiveData);
    
                    viewModelCurrentDiamondLiveDataToString = java.lang.String.valueOf(safeUnbox((viewModelCurrentDiamondLiveData != null) ? viewModelCurrentDiamondLiveData.getValue() : null));
            }
        }
        // Each text view is written only when the mask of the value it shows matches, so views
        // whose values did not change are left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelCurrentDiamondLiveDataToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitText, viewModelSelectedUnitPriceLiveDataToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userDiamondNumText, viewModelChargeLiveDataToString);
        }
    }
    /* dirty flag bits
        0x1L: viewModel.selectedUnitPriceLiveData
        0x2L: viewModel.chargeLiveData
        0x4L: viewModel.currentDiamondLiveData
        0x8L: viewModel
        0x10L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
