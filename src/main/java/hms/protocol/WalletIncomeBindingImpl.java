/*
 * Concrete binding for wallet_income_layout that keeps a dirty-flag bitmask and, in
 * executeBindings, applies only the parts whose flags are set. The main view model's
 * cannedFishBalanceText LiveData is observed as local field 0; a value change sets flag 0x1, a new
 * main view model sets 0x4, invalidateAll sets 0x8, and each of these refreshes amountText. The
 * click listener on actionButton is attached on the 0x8 pass and forwards clicks to
 * mainViewModel.openHelp(). Flags are read and written under the instance lock.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;
import com.tencent.videocall.wallet.viewmodel.WalletVerifyViewModel;

public class WalletIncomeBindingImpl extends WalletIncomeBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // data_display has an id but no expression, so it is placed at index 3 of the bindings
        // array after the tagged views 0 to 2.
        sViewsWithIds.put(R.id.data_display, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback168;

    public WalletIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, amountText, actionButton and data_display.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WalletIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single LiveData slot 0 used in executeBindings;
        // bindings[2] is actionButton and bindings[1] is amountText.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new BindingClickListener(this, 1);
        // Runs after the click listener exists, so the first executeBindings can attach it; it
        // sets 0x8, which both masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits, including the field's all-ones
                // starting value, collapse to 0x8, which still covers every step of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and changes nothing; a value of the wrong type fails the
        // cast.
        if (20 == variableId) {
            setVerifyViewModel((WalletVerifyViewModel) variable);
        }
        else if (21 == variableId) {
            setMainViewModel((WalletMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyViewModel(@Nullable WalletVerifyViewModel VerifyViewModel) {
        this.mVerifyViewModel = VerifyViewModel;
    }
    @Override
    public void setMainViewModel(@Nullable WalletMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the new view model's LiveData and re-register the
            // observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the balance LiveData, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(LiveData<String> LiveData, int fieldId) {
        // Returning true tells the framework the change matters, so a rebind is scheduled.
        switch (fieldId) {
            case 0 :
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
            // Copied and cleared under the lock, so changes that arrive while binding set new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mainViewModel
        WalletMainViewModel mainViewModel = mMainViewModel;
        // Nullable value from mainViewModelCannedFishBalanceText
        java.lang.String mainViewModelCannedFishBalanceTextGetValue = null;

        // 0xd is 0x1|0x4|0x8. Example: after setMainViewModel alone the flags are 0x4, so 0x4 &
        // 0xd is nonzero and the text refreshes, while 0x4 & 0x8 is zero and the click listener is
        // not set again.
        if ((dirtyFlags & 0xdL) != 0) {
                // mainViewModel != null ? mainViewModel.getCannedFishBalanceText() : null
                LiveData<java.lang.String> mainViewModelCannedFishBalanceText = null;
                if (mainViewModel != null) {
                    mainViewModelCannedFishBalanceText = mainViewModel.getCannedFishBalanceText();
                }
                // With a null view model this passes null, dropping the previous observation, and
                // amountText is then set to null.
                updateLiveDataRegistration(0, mainViewModelCannedFishBalanceText);

                if (mainViewModelCannedFishBalanceText != null) {
                    // read mainViewModel.getCannedFishBalanceText().getValue()
                    mainViewModelCannedFishBalanceTextGetValue = mainViewModelCannedFishBalanceText.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on an invalidateAll pass, since the listener object never changes.
            this.actionButton.setOnClickListener(mCallback168);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, mainViewModelCannedFishBalanceTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel
        WalletMainViewModel mainViewModel = mMainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;



        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        // A click while no main view model is set does nothing.
        if (mainViewModelJavaLangObjectNull) {


            mainViewModel.openHelp();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.cannedFishBalanceText
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
