/*
 * Declares the typed view holder for the fragment_live_wrapper layout, exposing three view
 * references that the constructor sets once. Every static inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call with that one layout id. When no component argument is
 * given, DataBindingUtil's default component is used.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 直播间顶层容器
 */
public abstract class LiveWrapperBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final Button loginButton;


    protected LiveWrapperBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , RelativeLayout layoutRoot
        , Button loginButton
    ) {
        // localFieldCount tells the base class how many observed-field slots to allocate.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.layoutRoot = layoutRoot;
        this.loginButton = loginButton;
    }
    @NonNull
    public static LiveWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static LiveWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_live_wrapper; root and attachToRoot behave as they do for
        // LayoutInflater.
        return (LiveWrapperBinding)DataBindingUtil.<LiveWrapperBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_live_wrapper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorter form for callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static LiveWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (LiveWrapperBinding)DataBindingUtil.<LiveWrapperBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_live_wrapper, null, false, bindingComponent);
    }

    public static LiveWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveWrapperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from
        // fragment_live_wrapper.
        return (LiveWrapperBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.fragment_live_wrapper);
    }

}
