/*
 * Fills the primary and secondary text views of dialog_new_confirm from the title and message of a
 * DialogViewModel's content, and keeps any inflated button stubs bound in the same pass.
 * setViewModel stores the model, sets bit 0x1 under the lock and asks for a rebind. invalidateAll,
 * run at the end of construction, sets bit 0x2. executeBindings copies and clears the bits; when
 * either bit is set, it reads the content as a ConfirmDialogBuilder, writes both texts and hides
 * whichever one is empty.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;
import com.tencent.videocall.widget.dialog.DialogContent;
import com.tencent.videocall.widget.dialog.DialogViewModel;

public class NewConfirmDialogBindingImpl extends NewConfirmDialogBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stubs take slots 3 and 4 of the five-slot array the constructor reads; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.pos_neg_btn_root_viewstub, 3);
        sViewsWithIds.put(R.id.neu_btn_root_viewstub, 4);
    }
    
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    public NewConfirmDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewConfirmDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                        , (TextView) bindings[1]
                , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.neutralButtonStub.setContainingBinding(this);
        this.posNegButtonStub.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 21 returns false, and a value that is not a DialogViewModel throws
        // ClassCastException.
        if (21 == variableId) {
            setViewModel((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable DialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so setting any model, including null, recomputes both text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a setter call made during
        // the pass from being cleared before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        java.lang.CharSequence viewModelTitle = null;
        DialogViewModel viewModel = this.viewModel;
        int viewModelMessageEmptyValueViewGone = 0;
        int viewModelTitleEmptyValueViewGone = 0;
    
        // With no model or no content, title and message stay null and both views are hidden.
        // Non-null content is cast to ConfirmDialogBuilder and throws ClassCastException if it is
        // some other DialogContent type.
        if ((dirtyFlags & 0x3L) != 0) {
            DialogContent viewModelContent = null;
            if (viewModel != null) {
                viewModelContent = viewModel.content;
            }
            ConfirmDialogBuilder confirmBuilder = null;
            if (viewModelContent != null) {
                confirmBuilder = (ConfirmDialogBuilder) viewModelContent;
            }
            if (confirmBuilder != null) {
                viewModelTitle = confirmBuilder.title;
                viewModelMessage = confirmBuilder.message;
            }
    
            boolean viewModelTitleEmptyValue = android.text.TextUtils.isEmpty(viewModelTitle);
            boolean viewModelMessageEmptyValue = android.text.TextUtils.isEmpty(viewModelMessage);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelTitleEmptyValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelMessageEmptyValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: an empty title and a message of "Are you sure?" make primaryText GONE and
            // secondaryText VISIBLE.
            viewModelTitleEmptyValueViewGone = viewModelTitleEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
            viewModelMessageEmptyValueViewGone = viewModelMessageEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelTitle);
            this.primaryText.setVisibility(viewModelTitleEmptyValueViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelMessage);
            this.secondaryText.setVisibility(viewModelMessageEmptyValueViewGone);
        }
        // getBinding is null until the stub is inflated; once it is, its pending bindings run
        // here, after this binding's own views are updated.
        if (neutralButtonStub.getBinding() != null) {
            executeBindingsOn(neutralButtonStub.getBinding());
        }
        if (posNegButtonStub.getBinding() != null) {
            executeBindingsOn(posNegButtonStub.getBinding());
        }
    }
    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
