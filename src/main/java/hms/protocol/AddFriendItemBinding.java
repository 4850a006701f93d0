/*
 * Exposes the views of the add_friend_recommend_list_item layout and a nullable
 * FriendCardViewModel to the rest of the app, and creates bindings for that layout through
 * DataBindingUtil. Every inflate overload ends in DataBindingUtil.inflate with the same layout id,
 * and the bind overloads attach to a view that was already inflated. A concrete subclass supplies
 * setViewModel and the actual view updates.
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
import com.tencent.videocall.contacts.viewModel.FriendCardViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.widget.BezierImageView;

public abstract class AddFriendItemBinding extends ViewDataBinding {
    /**
     * Read through getViewModel; only the subclass's setViewModel assigns it, so it stays null
     * until a model is set.
     */
    @Bindable
    protected FriendCardViewModel mViewModel;
    @NonNull
    public final PressEffectImageView addFriendButton;
    @NonNull
    public final BezierImageView avatar;

    /**
     * The subclass passes in the views it located in the layout, so these final fields are
     * non-null from construction on, plus the number of observable fields it tracks.
     */
    protected AddFriendItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PressEffectImageView addFriendButton, BezierImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.addFriendButton = addFriendButton;
        this.avatar = avatar;
    }
    public abstract void setViewModel(@Nullable FriendCardViewModel viewModel);

    @Nullable
    public FriendCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Substitutes the default DataBindingComponent, so callers without custom binding adapters can
     * inflate directly.
     */
    @NonNull
    public static AddFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddFriendItemBinding) DataBindingUtil.<AddFriendItemBinding>inflate(inflater, R.layout.add_friend_recommend_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static AddFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AddFriendItemBinding) DataBindingUtil.<AddFriendItemBinding>inflate(inflater, R.layout.add_friend_recommend_list_item, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from this layout instead of creating a new one; the cast
     * assumes the view really came from add_friend_recommend_list_item.
     */
    public static AddFriendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddFriendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AddFriendItemBinding)bind(bindingComponent, view, R.layout.add_friend_recommend_list_item);
    }
}
