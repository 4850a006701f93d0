/*
 * Declares the typed view holder for fragment_main, which holds eight view references, the
 * included camera-controller binding and a bindable MainFragmentViewModel. The constructor stores
 * each reference and registers the included binding as a child of this one. Subclasses decide how
 * setViewModel behaves. The static inflate and bind overloads all resolve a binding for
 * fragment_main and fall back to DataBindingUtil's default component when none is given.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.videocall.maintab.viewmodel.MainFragmentViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.AnimationGiftButton;

public abstract class MainFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Field names need not match the layout ids; MainFragmentBindingImpl decides which view each
     * field receives.
     */
    @NonNull
    public final FrameLayout wrapperLayout;
    @NonNull
    public final PressEffectTextView firstButton;
    @NonNull
    public final PressEffectTextView secondButton;
    @NonNull
    public final FrameLayout bottomContainer;
    /**
     * The included layout's own binding; its pending bindings run within this binding's passes.
     */
    @NonNull
    public final MainCameraControllerLayoutBinding controllerLayout;
    @NonNull
    public final View videoPanel;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final AnimationGiftButton giftButton;
    @NonNull
    public final FrameLayout guideLayout;
    @Bindable
    protected MainFragmentViewModel viewModel;

    protected MainFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout wrapperLayout
        , PressEffectTextView firstButton
        , PressEffectTextView secondButton
        , FrameLayout bottomContainer
        , MainCameraControllerLayoutBinding controllerLayout
        , View videoPanel
        , RelativeLayout contentLayout
        , AnimationGiftButton giftButton
        , FrameLayout guideLayout
    ) {
        // localFieldCount sets how many observed-field slots the base class keeps.
        super(bindingComponent, root, localFieldCount);
        this.wrapperLayout = wrapperLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.bottomContainer = bottomContainer;
        this.controllerLayout = controllerLayout;
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.controllerLayout);
        this.videoPanel = videoPanel;
        this.contentLayout = contentLayout;
        this.giftButton = giftButton;
        this.guideLayout = guideLayout;
    }

    @Nullable
    public MainFragmentViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null before any call.
        return viewModel;
    }

    /**
     * Subclasses store the view model and decide whether a rebind is scheduled.
     */
    public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The generic call lets DataBindingUtil return this type for fragment_main.
        return android.databinding.DataBindingUtil.<MainFragmentBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params.
        return android.databinding.DataBindingUtil.<MainFragmentBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_main, null, false, bindingComponent);
    }

    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result; the view must come from fragment_main.
        return (MainFragmentBinding) bind(bindingComponent, view, com.tencent.videocall.R.layout.fragment_main);
    }

}
