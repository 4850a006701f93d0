/*
 * Concrete binding for wallet_reward_layout built on a dirty-flag bitmask: 0x1 marks a change of
 * the main view model's shrimpBalanceText LiveData, 0x2 a new view model, 0x4 a full invalidate.
 * executeBindings reads and clears the flags under the instance lock, refreshes amountText when
 * any of the three is set, and attaches the titleText click listener only on the 0x4 pass. Clicks
 * reach _internalCallbackOnClick through BindingClickListener and call mainViewModel.openHelp().
 * The LiveData is observed in local slot 0 and re-registered whenever the text is re-read.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;

public class WalletRewardBindingImpl extends WalletRewardBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two id-only views go after tagged indices 0 to 2: data_display at 3 and empty_view,
        // the emptyImage field, at 4.
        sViewsWithIds.put(R.id.data_display, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback170;

    public WalletRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: root, amountText, titleText and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalletRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is titleText and bindings[1] is amountText; one local field for the LiveData
        // slot.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags mapBindings used on the tagged views; the two id-mapped views
        // are not touched.
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new BindingClickListener(this, 1);
        // Sets 0x4 once the listener exists, so the first pass binds both the click listener and
        // the text, replacing the field's all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning collapses pending bits to 0x4, which is inside both masks, so no step
                // is skipped.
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
        // Only this id is accepted; any other returns false and leaves the view model unchanged.
        if (21 == variableId) {
            setMainViewModel((WalletMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable WalletMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch the new view model's LiveData and re-register the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(LiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            // Returning true marks the LiveData change as relevant, so a rebind is scheduled.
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
            // Copy and clear under the lock, so bits set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mainViewModel
        WalletMainViewModel mainViewModel = mMainViewModel;
        // Nullable value from mainViewModelShrimpBalanceText
        java.lang.String mainViewModelShrimpBalanceTextGetValue = null;

        // 0x7 covers all three flags. Example: a LiveData value change alone gives 0x1, so 0x1 &
        // 0x7 refreshes the text while 0x1 & 0x4 is zero and the listener is left as is.
        if ((dirtyFlags & 0x7L) != 0) {
                // mainViewModel != null ? mainViewModel.getShrimpBalanceText() : null
                LiveData<java.lang.String> mainViewModelShrimpBalanceText = null;
                if (mainViewModel != null) {
                    mainViewModelShrimpBalanceText = mainViewModel.getShrimpBalanceText();
                }
                // A null view model passes null here, ending the old observation and clearing
                // amountText.
                updateLiveDataRegistration(0, mainViewModelShrimpBalanceText);

                if (mainViewModelShrimpBalanceText != null) {
                    // read mainViewModel.getShrimpBalanceText().getValue()
                    mainViewModelShrimpBalanceTextGetValue = mainViewModelShrimpBalanceText.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback170);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, mainViewModelShrimpBalanceTextGetValue);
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
        // Without a main view model a click is ignored.
        if (mainViewModelJavaLangObjectNull) {


            mainViewModel.openHelp();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.shrimpBalanceText
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
