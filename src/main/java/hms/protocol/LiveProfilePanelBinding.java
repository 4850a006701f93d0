/*
 * Gives typed access to the views of the panel_live_profile_new layout and holds the
 * LiveProfileViewModelV2 bound to them. A concrete subclass passes the located views to the
 * protected constructor, which stores them in final fields. The subclass also implements
 * setViewModel, and getViewModel only returns whatever mViewModel currently holds. The static
 * factories are the entry points. The LayoutInflater overloads inflate the layout through
 * DataBindingUtil, the View overloads wrap a view tree that already exists, and each overload
 * without a component argument forwards the default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModelV2;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;

public abstract class LiveProfilePanelBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectLinearLayout pressLayoutFirst;
    @NonNull
    public final PressEffectLinearLayout pressLayoutSecond;
    @NonNull
    public final PressEffectLinearLayout pressLayoutThird;
    @NonNull
    public final PressEffectImageView avatarImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final QMUIFrameLayout frameContainer;
    @NonNull
    public final ImageView badgeImage;

    /**
     * Null until a subclass's setViewModel assigns it; getViewModel hands it back unchanged.
     */
    @Bindable
    protected LiveProfileViewModelV2 mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields. Each view argument is stored by position into the field of the same name,
     * so a subclass must pass them in exactly this order.
     */
    protected LiveProfilePanelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PressEffectLinearLayout pressLayoutFirst, PressEffectLinearLayout pressLayoutSecond, PressEffectLinearLayout pressLayoutThird, PressEffectImageView avatarImage, LinearLayout infoLayout, TextView nameText, QMUIFrameLayout frameContainer, ImageView badgeImage) {
        super(bindingComponent, root, localFieldCount);
        this.pressLayoutFirst = pressLayoutFirst;
        this.pressLayoutSecond = pressLayoutSecond;
        this.pressLayoutThird = pressLayoutThird;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.frameContainer = frameContainer;
        this.badgeImage = badgeImage;
    }

    public abstract void setViewModel(@Nullable LiveProfileViewModelV2 viewModel);

    @Nullable
    public LiveProfileViewModelV2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveProfilePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveProfilePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root at most supplies layout parameters and the new view is
        // not added to it. The cast holds because DataBindingUtil builds the binding class tied to
        // this layout.
        return (LiveProfilePanelBinding) DataBindingUtil.<LiveProfilePanelBinding>inflate(inflater, R.layout.panel_live_profile_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveProfilePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveProfilePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so the inflated root gets no container layout parameters and is
        // not attached anywhere.
        return (LiveProfilePanelBinding) DataBindingUtil.<LiveProfilePanelBinding>inflate(inflater, R.layout.panel_live_profile_new, null, false, bindingComponent);
    }

    public static LiveProfilePanelBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveProfilePanelBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Nothing is inflated here: bind wraps the existing tree, which must come from
        // panel_live_profile_new for the cast to hold.
        return (LiveProfilePanelBinding)bind(bindingComponent, view, R.layout.panel_live_profile_new);
    }
}
