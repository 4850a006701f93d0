/*
 * Holds typed references to the views of the custom top tips layout and offers static factories
 * that inflate that layout or bind an existing view of it. Each overload without a component fills
 * in DataBindingUtil's default component and forwards to the overload that names
 * R.layout.custom_top_tips_layout. The concrete subclass finds the views and supplies them through
 * the protected constructor.
 */
package hms.protocol;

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

public abstract class CustomTopTipsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.videocall.trtc.widget.PressEffectTextView cancelButton;
    @NonNull
    public final com.tencent.videocall.trtc.widget.PressEffectTextView confirmButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tipsTitle;

    /**
     * _localFieldCount goes to the base class as the number of observed fields. The views are
     * stored exactly as given, so the subclass decides which view fills each field.
     */
    protected CustomTopTipsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, com.tencent.videocall.trtc.widget.PressEffectTextView cancelButton,
        com.tencent.videocall.trtc.widget.PressEffectTextView confirmButton,
        FrameLayout container,
        TextView tipsTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.container = container;
        this.tipsTitle = tipsTitle;
    }

    @NonNull
    public static CustomTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for that layout
        // id, typed here through the explicit type argument.
        return DataBindingUtil.<CustomTopTipsLayoutBinding>inflate(inflater, R.layout.custom_top_tips_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return DataBindingUtil.<CustomTopTipsLayoutBinding>inflate(inflater, R.layout.custom_top_tips_layout, null, false, bindingComponent);
    }
    public static CustomTopTipsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomTopTipsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (CustomTopTipsLayoutBinding)bind(bindingComponent, view, R.layout.custom_top_tips_layout);
    }
}
