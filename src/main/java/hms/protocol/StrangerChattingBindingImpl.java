/*
 * Binds the chatting fragment's warning area to a StrangerChattingViewModel. Three LiveData
 * values, warningTitle, showWarning and warningTip, set the text of two TextViews and the
 * visibility of a LinearLayout. Each LiveData is observed under its own local field id, 0 to 2,
 * and a change ORs one bit into mDirtyFlags. setViewModel adds 0x8 and invalidateAll sets 0x10.
 * executeBindings then re-reads and re-applies only the properties whose masks match.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.call.stranger.viewmodel.StrangerChattingViewModel;

public class StrangerChattingBindingImpl extends StrangerChattingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views that have only an id, so mapBindings fills
        // the four slots from tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public StrangerChattingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StrangerChattingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the warningTitle, showWarning and warningTip LiveData that
        // executeBindings registers under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings (0x1f, 0x19, 0x1a and 0x1c), so a full
                // pass re-reads and re-applies all three properties. The constructor's call
                // replaces the all-ones start value with this bit.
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
        // Only id 21 is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (21 == variableId) {
            setViewModel((StrangerChattingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StrangerChattingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three property masks, so a new view model re-reads and re-registers
            // every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one LiveData. Only fieldId 0 from it sets that LiveData's
        // bit, and a true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarningTitle((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWarning((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWarningTip((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWarningTitle(android.arch.lifecycle.LiveData<java.lang.String> ViewModelWarningTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWarning(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelShowWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningTip(android.arch.lifecycle.LiveData<java.lang.String> ViewModelWarningTip, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.videocall.call.stranger.viewmodel.StrangerChattingViewModel viewModel = mViewModel;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelShowWarning = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelWarningTip = null;
        java.lang.String viewModelWarningTipGetValue = null;
        java.lang.String viewModelWarningTitleGetValue = null;
        java.lang.Boolean viewModelShowWarningGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelWarningTitle = null;
        boolean safeUnboxViewModelShowWarningGetValue = false;
        int viewModelShowWarningViewGONEViewVISIBLE = 0;

        // The outer mask 0x1f covers the five bits kept in mDirtyFlags, and each inner mask pairs
        // one LiveData bit with 0x8 and 0x10. Example: a warningTip change alone gives 0x4, which
        // matches 0x1c but not 0x19 or 0x1a, so only mboundView3's text is reset.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningTitle
                        viewModelWarningTitle = viewModel.getWarningTitle();
                    }
                    // Registration moves to the current LiveData, or is removed when the view
                    // model or its LiveData is null, so later title changes reach
                    // onChangeViewModelWarningTitle.
                    updateLiveDataRegistration(0, viewModelWarningTitle);

                    if (viewModelWarningTitle != null) {
                        // read viewModel.warningTitle.getValue()
                        viewModelWarningTitleGetValue = viewModelWarningTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWarning
                        viewModelShowWarning = viewModel.getShowWarning();
                    }
                    updateLiveDataRegistration(1, viewModelShowWarning);

                    if (viewModelShowWarning != null) {
                        // read viewModel.showWarning.getValue()
                        viewModelShowWarningGetValue = viewModelShowWarning.getValue();
                    }

                    // safeUnbox turns a null Boolean, from an unset LiveData or a null view model,
                    // into false. The layout is then GONE instead of the pass failing with
                    // NullPointerException.
                    safeUnboxViewModelShowWarningGetValue = ViewDataBinding.safeUnbox(viewModelShowWarningGetValue);

                    if (safeUnboxViewModelShowWarningGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // read safeUnbox(viewModel.showWarning.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowWarningViewGONEViewVISIBLE = ((safeUnboxViewModelShowWarningGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningTip
                        viewModelWarningTip = viewModel.getWarningTip();
                    }
                    updateLiveDataRegistration(2, viewModelWarningTip);

                    if (viewModelWarningTip != null) {
                        // read viewModel.warningTip.getValue()
                        viewModelWarningTipGetValue = viewModelWarningTip.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView1 uses GONE, so when it is hidden it takes no space in the layout.
            this.mboundView1.setVisibility(viewModelShowWarningViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null view model or an unset LiveData, both text setters receive null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWarningTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWarningTipGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.warningTitle
        flag 1 (0x2L): viewModel.showWarning
        flag 2 (0x4L): viewModel.warningTip
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewDataBinding.safeUnbox(viewModel.showWarning.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewModel.showWarning.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
