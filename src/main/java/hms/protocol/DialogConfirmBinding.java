/*
 * Base binding for the confirm dialog layout. It exposes the title and message text views and two
 * stub wrappers, holds a DialogViewModel, and offers inflate and bind factories for
 * R.layout.dialog_confirm. Setting the model is left abstract for the concrete binding, while
 * getViewModel returns the stored field. Overloads without a component fill in DataBindingUtil's
 * default component before forwarding.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.widget.dialog.DialogViewModel;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy buttonStub;
    /**
     * getViewModel returns this field, so callers see whatever the subclass's setViewModel stores
     * here.
     */
    @Bindable
    protected DialogViewModel mViewModel;
    @NonNull
    public final TextView messageText;
    /**
     * ViewStubProxy wraps a ViewStub so the content view can be inflated later and then reached
     * through the proxy.
     */
    @NonNull
    public final ViewStubProxy contentStub;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order (message, title, button stub, content stub) differs from the field
     * order, so a subclass must pass its views in this signature's order.
     */
    protected DialogConfirmBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView messageText,
        TextView titleText,
        ViewStubProxy buttonStub,
        ViewStubProxy contentStub
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStub = buttonStub;
        this.messageText = messageText;
        this.contentStub = contentStub;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the concrete binding can record the change in its own dirty flags and schedule
     * a rebind.
     */
    public abstract void setViewModel(@Nullable DialogViewModel viewModel);
    @Nullable
    public DialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, R.layout.dialog_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller attaches the returned root view itself.
        return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, R.layout.dialog_confirm, null, false, bindingComponent);
    }
    public static DialogConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (DialogConfirmBinding)bind(bindingComponent, view, R.layout.dialog_confirm);
    }
}
