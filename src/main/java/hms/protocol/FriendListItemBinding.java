/*
 * Gives the full_friend_list_item layout a typed binding that exposes its name, subtitle, avatar,
 * arrow and press-effect container views and holds a ContactViewModel. Callers get an instance
 * either by inflating the layout or by binding a view that already exists. Each overload without a
 * DataBindingComponent delegates with DataBindingUtil's default one. Setting the model is
 * abstract. FriendListItemBindingImpl implements it by storing the model, marking it dirty and
 * requesting a rebind, which later copies the model's values into these fields' views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.ContactViewModel;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.widget.BezierImageView;

public abstract class FriendListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final BezierImageView avatarImage;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final PressEffectRelativeLayout itemLayout;
    /**
     * Written by setViewModel and read by the subclass's executeBindings and by getViewModel; null
     * means no model, and the bound views then receive null values.
     */
    @Bindable
    protected ContactViewModel viewModel;

    /**
     * Fields are final and set once; the subclass supplies them from its bindings array, so their
     * order here need not match the layout.
     */
    protected FriendListItemBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, TextView nameText, TextView subtitleText
        , BezierImageView avatarImage, ImageView arrowIcon, PressEffectRelativeLayout itemLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.arrowIcon = arrowIcon;
        this.itemLayout = itemLayout;
    }

    /**
     * In FriendListItemBindingImpl this also sets the 0x4 dirty bit and schedules a rebind, so
     * views update later, not during the call.
     */
    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    @Nullable
    public ContactViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        // The generic type argument already gives the result type, so no cast is needed here.
        return DataBindingUtil.<FriendListItemBinding>inflate(inflater, R.layout.full_friend_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the inflated view gets no parent layout parameters; the caller adds it
        // to a container.
        return DataBindingUtil.<FriendListItemBinding>inflate(inflater, R.layout.full_friend_list_item, null, false, bindingComponent);
    }

    public static FriendListItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static FriendListItemBinding bindView(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Fails unless the view was inflated from full_friend_list_item, since the lookup uses
        // that layout id.
        return (FriendListItemBinding)bind(bindingComponent, view, R.layout.full_friend_list_item);
    }
}
