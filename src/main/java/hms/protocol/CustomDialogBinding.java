/*
 * Abstract binding for the dialog_custom_dialog layout. It holds the layout's LinearLayout
 * container and the bindable title and message strings, and a subclass supplies the setters that
 * push these values into views. The inflate overloads create the layout through DataBindingUtil
 * and use the default binding component when none is given. The bind overloads attach a binding to
 * a view that already holds this layout. Callers inflate or bind first, then call setTitle or
 * setMessage, and the subclass refreshes the views on its next binding pass.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class CustomDialogBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @Bindable
    protected String title;
    @Bindable
    protected String message;
    /**
     * Stores the container view once; the field is final, so a binding stays tied to the views it
     * was built from.
     */
    protected CustomDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout container) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
    }
    public abstract void setTitle(@Nullable String title);
    public abstract void setMessage(@Nullable String message);
    @Nullable
    public String getTitle() {
        return title;
    }
    @Nullable
    public String getMessage() {
        return message;
    }
    /**
     * This overload and the one without a root delegate to the four-argument forms and pass the
     * default component.
     */
    @NonNull
    public static CustomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CustomDialogBinding)android.databinding.DataBindingUtil.<CustomDialogBinding>inflate(inflater, com.tencent.videocall.R.layout.dialog_custom_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CustomDialogBinding)android.databinding.DataBindingUtil.<CustomDialogBinding>inflate(inflater, com.tencent.videocall.R.layout.dialog_custom_dialog, null, false, bindingComponent);
    }
    
    /**
     * Uses the default component set through DataBindingUtil, so globally registered binding
     * adapters apply.
     */
    public static CustomDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CustomDialogBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.dialog_custom_dialog);
    }
}
