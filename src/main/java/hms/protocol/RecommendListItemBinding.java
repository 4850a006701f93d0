/*
 * Declares the binding type for the main_recommend_list_item layout. It holds four view references
 * and a bindable RecommendCard. Its static inflate and bind methods create the binding, or attach
 * it to an existing view, through DataBindingUtil, with concrete subclasses supplying
 * setRecommendation.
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
import android.widget.FrameLayout;

import com.tencent.videocall.recommend.RecommendCard;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.widget.CircleImageView;

public abstract class RecommendListItemBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectRelativeLayout itemLayout;
    @NonNull
    public final PressEffectImageView actionButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final FrameLayout avatarContainer;

    /**
     * Written only through a subclass's setRecommendation. getRecommendation returns it as is, and
     * it is null until set.
     */
    @Bindable
    protected RecommendCard recommendation;

    /**
     * _localFieldCount is the number of observer slots the subclass uses, passed straight to
     * ViewDataBinding. The four view references are stored as given.
     */
    protected RecommendListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        PressEffectRelativeLayout itemLayout, PressEffectImageView actionButton, CircleImageView avatarImage,
        FrameLayout avatarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.avatarContainer = avatarContainer;
    }
    public abstract void setRecommendation(@Nullable RecommendCard recommendation);
    @Nullable
    public RecommendCard getRecommendation() {
        return recommendation;
    }
    @NonNull
    public static RecommendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. With attachToRoot true, the inflated layout is added to root.
        return DataBindingUtil
.<RecommendListItemBinding>inflate(inflater, com.tencent.videocall.R.layout.main_recommend_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent's layout parameters are
        // applied.
        return DataBindingUtil
.<RecommendListItemBinding>inflate(inflater, com.tencent.videocall.R.layout.main_recommend_list_item, null, false, bindingComponent);
    }
    public static RecommendListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecommendListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of main_recommend_list_item. The result of
        // ViewDataBinding.bind is cast to this type.
        return (RecommendListItemBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.main_recommend_list_item);
    }
}
