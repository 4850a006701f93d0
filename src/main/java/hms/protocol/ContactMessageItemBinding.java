/*
 * Binds one contact-message list row to a view model. It exposes the row's avatar, arrow,
 * container and title views as final fields and keeps the bound view model for a subclass to
 * render. Every static inflate and bind overload goes through DataBindingUtil with the
 * list_item_live_contact_message layout, and the overloads that take no component pass the default
 * component.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.contacts.viewModel.LiveContactViewModel;

public abstract class ContactMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.videocall.widget.BezierImageView avatar;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final com.tencent.videocall.trtc.widget.PressEffectRelativeLayout container;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Only a subclass's setViewModel sets this. getViewModel returns it, and it stays null until a
     * model is set.
     */
    @Bindable
    protected LiveContactViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. The four views come
     * from the subclass's mapping of the inflated layout and are assigned once.
     */
    protected ContactMessageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.tencent.videocall.widget.BezierImageView avatar
        , android.widget.ImageView arrow
        , com.tencent.videocall.trtc.widget.PressEffectRelativeLayout container
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.arrow = arrow;
        this.container = container;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind of the row.
     */
    public abstract void setViewModel(@Nullable LiveContactViewModel viewModel);
    @Nullable
    public LiveContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContactMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root. root may be null.
        return (ContactMessageItemBinding)DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.list_item_live_contact_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself, and the root's layout parameters are not resolved against a
        // parent.
        return (ContactMessageItemBinding)DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.list_item_live_contact_message, null, false, bindingComponent);
    }
    public static ContactMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContactMessageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from this same layout; the cast expects the binding found
        // for that view to be of this type.
        return (ContactMessageItemBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.list_item_live_contact_message);
    }




}
