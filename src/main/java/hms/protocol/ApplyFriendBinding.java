/*
 * Gives the item_apply_friend layout a typed binding that exposes its name TextView and avatar
 * image as fields and holds a FriendRequestViewModel. The static inflate methods create the views
 * and the binding together through DataBindingUtil. The bindView methods attach a binding to a
 * view that already exists. Overloads without a DataBindingComponent pass the default component to
 * the overload that takes one. Only a subclass's setViewModel defines how a new model reaches the
 * views; getViewModel just returns the stored field.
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
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.FriendRequestViewModel;
import com.tencent.videocall.widget.BezierImageView;

public abstract class ApplyFriendBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final BezierImageView avatarImage;
    /**
     * Set only by the subclass's setViewModel; stays null until a model is given, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected FriendRequestViewModel viewModel;

    protected ApplyFriendBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, TextView nameText, BezierImageView avatarImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    public abstract void setViewModel(@Nullable FriendRequestViewModel viewModel);

    @Nullable
    public FriendRequestViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ApplyFriendBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the component here, so this overload and the two-argument one behave the same
        // apart from the parent handling.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyFriendBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller still has
        // to add binding's root view itself.
        return (ApplyFriendBinding)DataBindingUtil.<ApplyFriendBinding>inflate(inflater, R.layout.item_apply_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyFriendBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false means the new view has no layout parameters from a parent until
        // it is added somewhere.
        return (ApplyFriendBinding)DataBindingUtil.<ApplyFriendBinding>inflate(inflater, R.layout.item_apply_friend, null, false, bindingComponent);
    }

    public static ApplyFriendBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyFriendBinding bindView(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_apply_friend; bind looks up the binding class by that
        // layout id.
        return (ApplyFriendBinding)bind(bindingComponent, view, R.layout.item_apply_friend);
    }
}
