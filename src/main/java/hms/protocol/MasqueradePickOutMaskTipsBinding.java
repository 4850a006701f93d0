/*
 * Declares a typed handle for the pick-out-mask tips layout, holding four final view references
 * and one bindable main view model. The setter is left to a concrete subclass, which schedules the
 * refresh. Every inflate overload reaches DataBindingUtil.inflate with
 * masquerade_pick_out_mask_tips_layout, and bind wraps a view of that layout that already exists.
 * Callers then supply the view model through setMainViewModel.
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
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class MasqueradePickOutMaskTipsBinding extends ViewDataBinding {

    @NonNull
    public final PressEffectTextView confirmButton;
    @NonNull
    public final PressEffectTextView cancelButton;
    @NonNull
    public final FrameLayout tipsContainer;
    @NonNull
    public final TextView tipsText;

    /**
     * Written only through the abstract setter, so the subclass can flag its views for rebinding;
     * the getter returns null until a model has been set.
     */
    @Bindable
    protected MasqueradeMainViewModel mainViewModel;

    @Nullable
    public MasqueradeMainViewModel getMainViewModel() {
        return mainViewModel;
    }

    public abstract void setMainViewModel(@Nullable MasqueradeMainViewModel mainViewModel);

    /**
     * The subclass passes views found in the inflated layout, in this parameter order.
     * _localFieldCount tells the base class how many observable slots to allocate.
     */
    protected MasqueradePickOutMaskTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            PressEffectTextView confirmButton,
            PressEffectTextView cancelButton,
            FrameLayout tipsContainer,
            TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.tipsContainer = tipsContainer;
        this.tipsText = tipsText;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app installed one.
     */
    @NonNull
    public static MasqueradePickOutMaskTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasqueradePickOutMaskTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tips layout is added to root; either way, the
        // binding wraps the layout's own root.
        return (MasqueradePickOutMaskTipsBinding) DataBindingUtil.inflate(inflater,
                R.layout.masquerade_pick_out_mask_tips_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MasqueradePickOutMaskTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static MasqueradePickOutMaskTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradePickOutMaskTipsBinding) DataBindingUtil.inflate(inflater,
                R.layout.masquerade_pick_out_mask_tips_layout, null, false, bindingComponent);
    }

    public static MasqueradePickOutMaskTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from the tips layout rather than inflating a new one.
     */
    public static MasqueradePickOutMaskTipsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradePickOutMaskTipsBinding)bind(bindingComponent, view, R.layout.masquerade_pick_out_mask_tips_layout);
    }
}
