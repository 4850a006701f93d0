/*
 * Declares typed fields for the masquerade reserve layout: its buttons, title and containers, a
 * nested MasqueradePrepareBinding for an included layout, and a view model that the concrete class
 * binds. Factories inflate that layout or bind an existing view, falling back to DataBindingUtil's
 * default component when none is given. setViewModel is left to the subclass, and getViewModel
 * only returns whatever that subclass stores in the viewModel field.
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
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.reserve.MasqueradeReserveViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class MasqueradeReserveBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectTextView confirmButton;
    @NonNull
    public final PressEffectImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PressEffectTextView cancelButton;
    @Nullable
    @Bindable
    protected MasqueradeReserveViewModel viewModel;
    /**
     * Binding for the included layout, so its views are reached through this object.
     */
    @NonNull
    public final MasqueradePrepareBinding includeBinding;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final FrameLayout bottomContainer;

    protected MasqueradeReserveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PressEffectTextView confirmButton
        , PressEffectImageView closeButton
        , TextView titleText
        , PressEffectTextView cancelButton
        , MasqueradePrepareBinding includeBinding
        , FrameLayout topContainer
        , FrameLayout bottomContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.includeBinding = includeBinding;
        // Links the included binding to this one as a child. It must follow the assignment above,
        // because it reads the same field and would otherwise receive null.
        setContainedBinding(this.includeBinding);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }
    /**
     * Left to the concrete subclass. getViewModel returns only what that implementation stores in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable MasqueradeReserveViewModel viewModel);
    @Nullable
    public MasqueradeReserveViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static MasqueradeReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasqueradeReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Every factory overload ends here or in the overload below, and each passes
        // activity_masquerade_reserve to DataBindingUtil.
        return (MasqueradeReserveBinding)DataBindingUtil.<MasqueradeReserveBinding>inflate(inflater, R.layout.activity_masquerade_reserve, root, attachToRoot, component);
    }
    @NonNull
    public static MasqueradeReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasqueradeReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (MasqueradeReserveBinding)DataBindingUtil.<MasqueradeReserveBinding>inflate(inflater, R.layout.activity_masquerade_reserve, null, false, component);
    }
    public static MasqueradeReserveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MasqueradeReserveBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Wraps an existing view inflated from activity_masquerade_reserve instead of creating a
        // new hierarchy.
        return (MasqueradeReserveBinding)bind(component, view, R.layout.activity_masquerade_reserve);
    }
}
