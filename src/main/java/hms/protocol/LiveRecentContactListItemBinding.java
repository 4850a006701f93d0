/*
 * Binds one row of the recent contact list. It exposes two press-effect circles, a content layout,
 * the avatar, the container and the title as final fields, and keeps a bindable recent-contact
 * view model for a subclass to render. The subclass sets the model through setRecentViewModel, and
 * getRecentViewModel returns it to callers. Every static inflate and bind overload goes through
 * DataBindingUtil with the live_recent_contact_list_item layout, using the default component when
 * none is passed.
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

import com.tencent.videocall.live.recent.LiveRecentContactListItemViewModel;

public abstract class LiveRecentContactListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.videocall.widget.PressEffectCircleView leftCircle;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.tencent.videocall.widget.PressEffectCircleView rightCircle;
    @NonNull
    public final com.tencent.videocall.widget.BezierImageView avatar;
    @NonNull
    public final com.tencent.videocall.trtc.widget.PressEffectRelativeLayout container;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Null until setRecentViewModel is called with a model.
     */
    @Bindable
    protected LiveRecentContactListItemViewModel mRecentViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass watches. The six views come
     * from its layout mapping and are assigned once.
     */
    protected LiveRecentContactListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.tencent.videocall.widget.PressEffectCircleView leftCircle
        , android.widget.LinearLayout contentLayout
        , com.tencent.videocall.widget.PressEffectCircleView rightCircle
        , com.tencent.videocall.widget.BezierImageView avatar
        , com.tencent.videocall.trtc.widget.PressEffectRelativeLayout container
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftCircle = leftCircle;
        this.contentLayout = contentLayout;
        this.rightCircle = rightCircle;
        this.avatar = avatar;
        this.container = container;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind of the row.
     */
    public abstract void setRecentViewModel(@Nullable LiveRecentContactListItemViewModel recentViewModel);
    @Nullable
    public LiveRecentContactListItemViewModel getRecentViewModel() {
        return mRecentViewModel;
    }

    @NonNull
    public static LiveRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root. root may be null.
        return (LiveRecentContactListItemBinding)DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.live_recent_contact_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // parent and the caller must add the view itself.
        return (LiveRecentContactListItemBinding)DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.live_recent_contact_list_item, null, false, bindingComponent);
    }
    public static LiveRecentContactListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LiveRecentContactListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from this layout; the cast expects the binding found for it
        // to be of this type.
        return (LiveRecentContactListItemBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.live_recent_contact_list_item);
    }




}
