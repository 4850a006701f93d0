/*
 * Declares the typed binding for the masquerade_call_post_comment layout. It keeps a reference to
 * the layout's RelativeLayout and two bindable view models, and leaves their setters to a concrete
 * subclass that schedules the view updates. Callers get an instance through the static inflate or
 * bind overloads. Each one passes the layout id to DataBindingUtil or ViewDataBinding.bind and
 * casts the result. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). Set the view models through the setters, not the fields,
 * so the subclass records the change and requests a rebind.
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
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel;

public abstract class MasqueradePostCommentBinding extends ViewDataBinding {

    /**
     * Holds the view that the subclass passes as the fourth constructor argument. It is a
     * different view from the binding's root view given to super, and it is final.
     */
    @NonNull
    public final RelativeLayout root;

    @Bindable
    protected MasqueradePostCallViewModel postCallViewModel;

    @Bindable
    protected MasqueradeMainViewModel mainViewModel;

    /**
     * The View root and localFieldCount, the number of observable slots the subclass uses, go to
     * ViewDataBinding, while root1 becomes the public root field.
     */
    protected MasqueradePostCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           RelativeLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
    }

    public abstract void setMainViewModel(@Nullable MasqueradeMainViewModel viewModel);

    @Nullable
    public MasqueradePostCallViewModel getPostCallViewModel() {
        return postCallViewModel;
    }

    public abstract void setPostCallViewModel(@Nullable MasqueradePostCallViewModel viewModel);

    @Nullable
    public MasqueradeMainViewModel getMainViewModel() {
        return mainViewModel;
    }

    @NonNull
    public static MasqueradePostCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil producing a binding of this type for this layout id.
     */
    @NonNull
    public static MasqueradePostCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradePostCommentBinding) DataBindingUtil.inflate(inflater,
                R.layout.masquerade_call_post_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MasqueradePostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static MasqueradePostCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradePostCommentBinding) DataBindingUtil.inflate(inflater,
                R.layout.masquerade_call_post_comment, null, false, bindingComponent);
    }

    public static MasqueradePostCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the view must be that layout's root for the
     * cast to succeed.
     */
    public static MasqueradePostCommentBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradePostCommentBinding) bind(bindingComponent, view, R.layout.masquerade_call_post_comment);
    }
}
