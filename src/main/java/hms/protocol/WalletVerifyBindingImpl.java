/*
 * Drives the wallet verification submit button from a WalletVerifyViewModel. The canSubmit
 * LiveData enables or disables it, the buttonBackground LiveData sets its background, and a click
 * calls submitVerify on the current model. Pending work is kept as bits in mDirtyFlags, mapped at
 * the end of the class. setViewModel, invalidateAll and the two LiveData callbacks set bits, and
 * executeBindings consumes them. The click listener is one BindingClickListener made in the
 * constructor and attached only on passes with bit 0x8. It reads the model when clicked, so a
 * model change needs no new listener.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletVerifyViewModel;

public class WalletVerifyBindingImpl extends WalletVerifyBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 7 are views with ids but no expressions; slot 1 is the submit button, the
        // only bound view, and slot 0 the root.
        sViewsWithIds.put(R.id.input_layout_name, 2);
        sViewsWithIds.put(R.id.input_name_tv, 3);
        sViewsWithIds.put(R.id.input_name, 4);
        sViewsWithIds.put(R.id.input_layout_id_code, 5);
        sViewsWithIds.put(R.id.input_tips_tv, 6);
        sViewsWithIds.put(R.id.input_id, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WalletVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the submit button and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WalletVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields match LiveData slots 0 (canSubmit) and 1 (buttonBackground).
        super(bindingComponent, root, 2
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // mCallback1 is assigned before this, so the full pass it schedules attaches an existing
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in 0xd, 0xe and the 0x8 mask, so one full pass sets the enabled state,
                // the background and the click listener.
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
        // 21 is the viewModel variable id, matching notifyPropertyChanged below; other ids return
        // false and store nothing.
        if (21 == variableId) {
            setViewModel((WalletVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletVerifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but not 0x8, so a new model refreshes state and background
            // while the listener set earlier stays.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for canSubmit, 1 for buttonBackground.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmit((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonBackground((LiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(LiveData<Boolean> ViewModelCanSubmit, int fieldId) {
        // Only fieldId 0 marks canSubmit dirty and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBackground(LiveData<Drawable> ViewModelButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0xe, so a background change leaves the enabled state
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps bits set during the update for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelCanSubmitGet = false;
        Drawable viewModelButtonBackgroundValue = null;

        final WalletVerifyViewModel viewModel = this.viewModel;
        LiveData<Drawable> viewModelButtonBackground = null;
        LiveData<Boolean> viewModelCanSubmit = null;
        Boolean viewModelCanSubmitGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a canSubmit change sets 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is
                // zero, so only setEnabled runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canSubmit
                            viewModelCanSubmit = viewModel.getCanSubmit();
                        }
                        // Runs even when the LiveData is null so slot 0 stops observing the
                        // LiveData of a previous model.
                        updateLiveDataRegistration(0, viewModelCanSubmit);


                        if (viewModelCanSubmit != null) {
                            // read viewModel.canSubmit.getValue()
                            viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                        }


                        // read ViewModelCanSubmit.getValue()
                        ViewModelCanSubmitGet = ViewDataBinding.safeUnbox(viewModelCanSubmitGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonBackground
                            viewModelButtonBackground = viewModel.getButtonBackground();
                        }
                        updateLiveDataRegistration(1, viewModelButtonBackground);


                        if (viewModelButtonBackground != null) {
                            // read viewModel.buttonBackground.getValue()
                            viewModelButtonBackgroundValue = viewModelButtonBackground.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setEnabled(ViewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing model or value passes a null background.
            ViewBindingAdapter.setBackground(this.submitButton, viewModelButtonBackgroundValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full passes reach this; the listener is one instance and needs no update when
            // the model changes.
            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        WalletVerifyViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local first, so a concurrent setViewModel cannot make it null
        // between the check and the call; without a model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitVerify();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSubmit
        flag 1 (0x2L): viewModel.buttonBackground
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
