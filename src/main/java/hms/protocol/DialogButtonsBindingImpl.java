/*
 * Binding for a confirm-style layout that fills two text views from the title and message in a
 * DialogViewModel's content. It also runs pending bindings on layouts inflated from two view
 * stubs. Setting the view model stores it, marks bit 0x1 and requests a rebind; the constructor
 * marks the full-rebind bit 0x2, so the first pass runs even without a model. In executeBindings
 * the content is read as a ConfirmDialogBuilder, its title and message go into the text views, and
 * each view is hidden when its text is empty.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;
import com.tencent.videocall.widget.dialog.DialogContent;

public class DialogButtonsBindingImpl extends DialogConfirmBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two view stubs take slots 3 and 4 of the five-slot bindings array; slot 0 is the
        // root, and slots 1 and 2 hold the two text views.
        sViewsWithIds.put(R.id.pos_neg_btn_root_viewstub, 3);
        sViewsWithIds.put(R.id.neu_btn_root_viewstub, 4);
    }
    
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    public DialogButtonsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogButtonsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each stub is wrapped in a ViewStubProxy. setContainingBinding below links the proxy to
        // this binding, so a layout later inflated from the stub can be reached during this
        // binding's passes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentStub.setContainingBinding(this);
        this.buttonStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used in executeBindings, so this value alone
                // refreshes both text views.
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
        // Only id 21, the id setViewModel reports to notifyPropertyChanged, is accepted; any other
        // id returns false.
        if (21 == variableId) {
            setViewModel((com.tencent.videocall.widget.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable com.tencent.videocall.widget.dialog.DialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 also lies in mask 0x3, so any new model, even null, recomputes both text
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        java.lang.CharSequence viewModelTitle = null;
        com.tencent.videocall.widget.dialog.DialogViewModel viewModel = this.mViewModel;
        int viewModelMessageEmptyValueViewGone = 0;
        int viewModelTitleEmptyValueViewGone = 0;
    
        // A null model, null content or null builder leaves title and message null, and both views
        // are hidden. Non-null content must be a ConfirmDialogBuilder, or the cast throws
        // ClassCastException.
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
            // Example: a title of "Delete?" and a message of "" make the title view VISIBLE and
            // the message view GONE.
            viewModelTitleEmptyValueViewGone = viewModelTitleEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
            viewModelMessageEmptyValueViewGone = viewModelMessageEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.titleText.setVisibility(viewModelTitleEmptyValueViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
            this.messageText.setVisibility(viewModelMessageEmptyValueViewGone);
        }
        // A stub has a binding only after it has been inflated. Running its pending bindings here
        // keeps the inflated buttons in step with this pass.
        if (contentStub.getBinding() != null) {
            executeBindingsOn(contentStub.getBinding());
        }
        if (buttonStub.getBinding() != null) {
            executeBindingsOn(buttonStub.getBinding());
        }
    }
    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
