/*
 * Holds the view references and a bindable friend count for the full-friend entrance row of the
 * contact list. It also offers static factories that build the binding from the
 * contact_list_full_friend_entrance layout. Every inflate overload ends in DataBindingUtil with
 * that layout and casts the result, so the concrete class registered for the layout must extend
 * this one. Overloads without a DataBindingComponent fall back to the default component, and bind
 * attaches to an already inflated view instead of creating one. The count is written only through
 * the abstract setter, so the subclass can schedule a view refresh, while the getter returns the
 * last stored value.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;

public abstract class ContactFullFriendEntranceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headCircle;
    @NonNull
    public final PressEffectRelativeLayout listItem;
    /**
     * Null until setFriendCount runs; the implementing setter assigns it before requesting a
     * rebind.
     */
    @Bindable
    protected Integer friendCount;

    protected ContactFullFriendEntranceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView headCircle
        , PressEffectRelativeLayout listItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headCircle = headCircle;
        this.listItem = listItem;
    }
    /**
     * Callers must use this rather than the field, because only the implementation marks the
     * binding dirty so the description text is refreshed.
     */
    public abstract void setFriendCount(@Nullable Integer FriendCount);
    @Nullable
    public Integer getFriendCount() {
        return friendCount;
    }
    @NonNull
    public static ContactFullFriendEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactFullFriendEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (ContactFullFriendEntranceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.videocall.R.layout.contact_list_full_friend_entrance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactFullFriendEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactFullFriendEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned row is detached and the caller must add it
        // to a container.
        return (ContactFullFriendEntranceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.videocall.R.layout.contact_list_full_friend_entrance, null, false, bindingComponent);
    }
    public static ContactFullFriendEntranceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactFullFriendEntranceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view passed in should come from contact_list_full_friend_entrance for the cast to
        // hold.
        return (ContactFullFriendEntranceBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.contact_list_full_friend_entrance);
    }
}
