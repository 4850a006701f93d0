/*
 * Gives typed access to the views of the panel_live_recommand layout and holds two bound
 * variables, a LiveProfileViewModel and a RecommendLiveProfile. A concrete subclass supplies the
 * located views to the protected constructor and implements both setters. The getters only return
 * what the protected fields currently hold. The static factories either inflate the layout through
 * DataBindingUtil or, in the View overloads, bind an existing view tree. Each overload lacking a
 * component argument forwards the default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.RecommendLiveProfile;
import com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class LiveRecommendPanelBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectTextView actionText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final QMUIFrameLayout badgeLayout;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;

    /**
     * Null until setViewModel assigns it; getViewModel returns it as is.
     */
    @Bindable
    protected LiveProfileViewModel viewModel;
    /**
     * Kept separately from viewModel with its own setter, so either may be null while the other is
     * set.
     */
    @Bindable
    protected RecommendLiveProfile recommendProfile;

    /**
     * Each view argument lands, by position, in the field of the same name, so subclasses must
     * keep this order. localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected LiveRecommendPanelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PressEffectTextView actionText, FrameLayout frameContainer, TextView titleText, ImageView coverImage, LinearLayout infoLayout, QMUIFrameLayout badgeLayout, ImageView iconFirst, TextView subtitleText, ImageView iconSecond, ImageView iconThird) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.badgeLayout = badgeLayout;
        this.iconFirst = iconFirst;
        this.subtitleText = subtitleText;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
    }

    public abstract void setViewModel(@Nullable LiveProfileViewModel viewModel);

    @Nullable
    public LiveProfileViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setRecommendProfile(@Nullable RecommendLiveProfile recommendProfile);

    @Nullable
    public RecommendLiveProfile getRecommendProfile() {
        return recommendProfile;
    }

    @NonNull
    public static LiveRecommendPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRecommendPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. When attachToRoot is true the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return (LiveRecommendPanelBinding) DataBindingUtil.<LiveRecommendPanelBinding>inflate(inflater, R.layout.panel_live_recommand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveRecommendPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRecommendPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned binding's root view is not in any container until
        // the caller adds it.
        return (LiveRecommendPanelBinding) DataBindingUtil.<LiveRecommendPanelBinding>inflate(inflater, R.layout.panel_live_recommand, null, false, bindingComponent);
    }

    public static LiveRecommendPanelBinding inflate(@NonNull View view) {
        // The View overloads wrap an already inflated tree instead of inflating a new one.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveRecommendPanelBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from panel_live_recommand, or the cast to this binding
        // type does not hold.
        return (LiveRecommendPanelBinding)bind(bindingComponent, view, R.layout.panel_live_recommand);
    }
}
