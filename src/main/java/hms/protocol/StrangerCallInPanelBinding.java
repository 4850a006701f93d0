/*
 * Exposes the views of the panel_stranger_call_in layout as final fields and keeps the
 * FloatingCallPanelViewModel bound to them for the Android data binding library. The static
 * inflate and bind overloads all resolve to DataBindingUtil or ViewDataBinding.bind with that
 * layout id, substituting the default DataBindingComponent when none is given. The library fills
 * the fields through the protected constructor, and a concrete subclass assigns the view model
 * through setViewModel. The nested CallButtonBinding is registered as contained, so it is rebound
 * together with this panel.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.view.DraggerLayout;
import com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel;
import com.tencent.videocall.widget.BezierImageView;
import com.tencent.videocall.widget.PressEffectCircleView;

public abstract class StrangerCallInPanelBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectCircleView actionCircle;
    @NonNull
    public final BezierImageView avatarImage;
    /**
     * Not a view but the binding of an included layout; the constructor registers it as a
     * contained binding.
     */
    @NonNull
    public final CallButtonBinding includedStrangerInfo;
    @NonNull
    public final TextView blockButtonText;
    @NonNull
    public final DraggerLayout draggerLayout;
    @NonNull
    public final QMUIFrameLayout cardFrame;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout rootConstraint;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final PressEffectCircleView secondCircle;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView profileView;
    @Bindable
    protected FloatingCallPanelViewModel mViewModel;

    protected StrangerCallInPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PressEffectCircleView actionCircle
        , BezierImageView avatarImage
        , CallButtonBinding includedStrangerInfo
        , TextView blockButtonText
        , DraggerLayout draggerLayout
        , QMUIFrameLayout cardFrame
        , View dividerView
        , ConstraintLayout rootConstraint
        , TextView inviteText
        , PressEffectCircleView secondCircle
        , TextView nicknameText
        , TextView profileView
    ) {
        // The local field count passed up is the number of observable slots the subclass will
        // register, not a view count.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCircle = actionCircle;
        this.avatarImage = avatarImage;
        this.includedStrangerInfo = includedStrangerInfo;
        // Linking the included binding here makes its pending bindings run whenever this binding
        // executes its own.
        setContainedBinding(this.includedStrangerInfo);
        this.blockButtonText = blockButtonText;
        this.draggerLayout = draggerLayout;
        this.cardFrame = cardFrame;
        this.dividerView = dividerView;
        this.rootConstraint = rootConstraint;
        this.inviteText = inviteText;
        this.secondCircle = secondCircle;
        this.nicknameText = nicknameText;
        this.profileView = profileView;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; null is accepted and
     * clears the bound data.
     */
    public abstract void setViewModel(@Nullable FloatingCallPanelViewModel viewModel);

    @Nullable
    public FloatingCallPanelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated layout is added to root as
     * well as returned.
     */
    @NonNull
    public static StrangerCallInPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StrangerCallInPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<StrangerCallInPanelBinding>inflate(inflater, R.layout.panel_stranger_call_in, root, attachToRoot, component);
    }
    @NonNull
    public static StrangerCallInPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the layout's root layout_* attributes are not
     * resolved against a container.
     */
    @NonNull
    public static StrangerCallInPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<StrangerCallInPanelBinding>inflate(inflater, R.layout.panel_stranger_call_in, null, false, component);
    }
    public static StrangerCallInPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a panel_stranger_call_in layout; the cast holds only because
     * the lookup is keyed by that layout id.
     */
    public static StrangerCallInPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (StrangerCallInPanelBinding)bind(component, view, R.layout.panel_stranger_call_in);
    }
}
