/*
 * Abstract binding for the dialog_new_confirm layout. It exposes two text views, ViewStubProxy
 * wrappers for the neutral and positive/negative button stubs, and a bindable DialogViewModel. The
 * subclass implements setViewModel and fills the text views from the model. The inflate overloads
 * create the layout through DataBindingUtil with the default binding component when none is
 * passed, and the bind overloads attach to an existing view of that layout.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.tencent.videocall.widget.dialog.DialogViewModel;

public abstract class NewConfirmDialogBinding extends android.databinding.ViewDataBinding {
        @NonNull
        public final TextView primaryText;
        @NonNull
        public final TextView secondaryText;
      /**
       * The stub proxies let the button layouts be inflated later; until a stub is inflated, its
       * proxy has no binding.
       */
      @NonNull
        public final android.databinding.ViewStubProxy neutralButtonStub;
        @NonNull
        public final android.databinding.ViewStubProxy posNegButtonStub;
    @Bindable
    protected DialogViewModel viewModel;
    /**
     * The fields are final and set once here from the views the subclass mapped.
     */
    protected NewConfirmDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , TextView primaryText, TextView secondaryText, android.databinding.ViewStubProxy neutralButtonStub
        , android.databinding.ViewStubProxy posNegButtonStub
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.neutralButtonStub = neutralButtonStub;
        this.posNegButtonStub = posNegButtonStub;
    }
    /**
     * Implementations store the model and schedule a rebind; getViewModel returns the last value
     * set, possibly null.
     */
    public abstract void setViewModel(@Nullable DialogViewModel viewModel);
    @Nullable
    public DialogViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static NewConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static NewConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewConfirmDialogBinding)android.databinding.DataBindingUtil.<NewConfirmDialogBinding>inflate(inflater, com.tencent.videocall.R.layout.dialog_new_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewConfirmDialogBinding)android.databinding.DataBindingUtil.<NewConfirmDialogBinding>inflate(inflater, com.tencent.videocall.R.layout.dialog_new_confirm, null, false, bindingComponent);
    }
    
    /**
     * Uses the default component set through DataBindingUtil.
     */
    public static NewConfirmDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewConfirmDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewConfirmDialogBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.dialog_new_confirm);
    }
}
