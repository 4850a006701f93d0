/*
 * Declares the binding type for the recent_contact_friend_item layout. It holds final references
 * to fourteen of the layout's views, a bindable ContactViewModel, and static factories that
 * inflate or attach the layout through DataBindingUtil. A concrete subclass passes the mapped
 * views to the constructor and implements setContactViewModel, which is where the model field gets
 * written.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.ContactViewModel;

public abstract class RecentContactFriendItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null until the subclass's setter stores a model; getContactViewModel returns it
     * unchanged.
     */
    @Bindable
    protected ContactViewModel mContactViewModel;
    @NonNull
    public final com.tencent.videocall.widget.PressEffectCircleView pressCircleView;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final com.tencent.videocall.widget.PressEffectCircleView pressCircleButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final com.tencent.videocall.widget.BezierImageView avatarView;
    @NonNull
    public final android.widget.ImageView genderIcon;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final com.tencent.videocall.trtc.widget.PressEffectRelativeLayout pressItemLayout;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    /**
     * Stores the views handed in by the subclass; localFieldCount is passed through unchanged to
     * ViewDataBinding.
     */
    protected RecentContactFriendItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.tencent.videocall.widget.PressEffectCircleView pressCircleView
        , android.widget.LinearLayout buttonLayout
        , com.tencent.videocall.widget.PressEffectCircleView pressCircleButton
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout infoLayout
        , android.widget.LinearLayout actionLayout
        , com.tencent.videocall.widget.BezierImageView avatarView
        , android.widget.ImageView genderIcon
        , android.widget.ImageView statusIcon
        , android.widget.TextView nameText
        , com.tencent.videocall.trtc.widget.PressEffectRelativeLayout pressItemLayout
        , android.widget.TextView timeText
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView arrowIcon
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.pressCircleView = pressCircleView;
        this.buttonLayout = buttonLayout;
        this.pressCircleButton = pressCircleButton;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.avatarView = avatarView;
        this.genderIcon = genderIcon;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.pressItemLayout = pressItemLayout;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
    }
    //getters
    @Nullable
    public ContactViewModel getContactViewModel() {
        return mContactViewModel;
    }
    //setters
    public abstract void setContactViewModel(@Nullable ContactViewModel contactViewModel);
    /**
     * Falls back to the process-wide default DataBindingComponent, which is null unless one was
     * installed with DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static RecentContactFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters; with attachToRoot true the inflated view is also added to
     * it, following LayoutInflater's rules.
     */
    @NonNull
    public static RecentContactFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecentContactFriendItemBinding>inflate(inflater, R.layout.recent_contact_friend_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecentContactFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the binding's root view to
     * a container itself.
     */
    @NonNull
    public static RecentContactFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecentContactFriendItemBinding>inflate(inflater, R.layout.recent_contact_friend_item, null, false, bindingComponent);
    }
    public static RecentContactFriendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from recent_contact_friend_item; the cast assumes the binding
     * found for that layout is of this type.
     */
    public static RecentContactFriendItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecentContactFriendItemBinding)bind(bindingComponent, view, R.layout.recent_contact_friend_item);
    }
}
