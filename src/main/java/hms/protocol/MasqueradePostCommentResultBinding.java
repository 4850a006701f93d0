/*
 * Declares the typed binding for the masquerade_call_post_comment_result layout. It holds one
 * bindable post-call view model whose setter a concrete subclass implements to schedule view
 * updates. Static inflate and bind overloads pass the layout id to DataBindingUtil or
 * ViewDataBinding.bind and cast the returned binding. The overloads without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent().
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

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel;

public abstract class MasqueradePostCommentResultBinding extends ViewDataBinding {

    @Bindable
    protected MasqueradePostCallViewModel postCallViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected MasqueradePostCommentResultBinding(DataBindingComponent bindingComponent, View root,
                                                 int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public MasqueradePostCallViewModel getPostCallViewModel() {
        return postCallViewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Assigning the field
     * directly skips that step.
     */
    public abstract void setPostCallViewModel(@Nullable MasqueradePostCallViewModel viewModel);

    @NonNull
    public static MasqueradePostCommentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasqueradePostCommentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradePostCommentResultBinding) DataBindingUtil.inflate(inflater,
                R.layout.masquerade_call_post_comment_result, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static MasqueradePostCommentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the views with no parent and without attaching them, so the caller decides where
     * getRoot() goes.
     */
    @NonNull
    public static MasqueradePostCommentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradePostCommentResultBinding) DataBindingUtil.inflate(inflater,
                R.layout.masquerade_call_post_comment_result, null, false,
                bindingComponent);
    }

    public static MasqueradePostCommentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this same layout for the cast to hold.
     */
    public static MasqueradePostCommentResultBinding bind(@NonNull View view,
                                                          @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradePostCommentResultBinding) bind(bindingComponent, view,
                R.layout.masquerade_call_post_comment_result);
    }
}
