/*
 * Holds typed handles for the contacts message layout: a message RecyclerView, an empty-state
 * RelativeLayout with title and tips texts, and a status text. Static factories inflate that
 * layout or attach to an existing view. They fill in the default DataBindingComponent when none is
 * passed. The implementing subclass looks the views up and feeds them through the protected
 * constructor.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;

public abstract class ContactsMessageBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView noDataTips;

    @NonNull
    public final TextView noDataTitle;

    @NonNull
    public final TextView statusText;



    /**
     * Views are matched by position, so a subclass must pass them in exactly this order:
     * emptyView, messageList, noDataTips, noDataTitle, statusText.
     */
    protected ContactsMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout emptyView, RecyclerView messageList, TextView noDataTips, TextView noDataTitle, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.messageList = messageList;
        this.noDataTips = noDataTips;
        this.noDataTitle = noDataTitle;
        this.statusText = statusText;
    }

    @NonNull
    public static ContactsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. A non-null root with attachToRoot true adds
        // the inflated view to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ContactsMessageBinding)DataBindingUtil.<ContactsMessageBinding>inflate(inflater, R.layout.fragment_contacts_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false attach mean no parent layout params are applied, and the caller
        // must add the root itself.
        return (ContactsMessageBinding)DataBindingUtil.<ContactsMessageBinding>inflate(inflater, R.layout.fragment_contacts_message, null, false, bindingComponent);
    }

    public static ContactsMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactsMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base class result. It expects a view inflated from fragment_contacts_message.
        return (ContactsMessageBinding)bind(bindingComponent, view, R.layout.fragment_contacts_message);
    }



}
