/*
 * Exposes the two FrameLayout containers of the masquerade call layout. Instances are built by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default one, and every path passes the same layout id to
 * DataBindingUtil and casts the result to this type.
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

import com.tencent.videocall.R;

public abstract class MasqueradeCallBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cameraPlaceholder;
    @NonNull
    public final FrameLayout fragmentPlaceholder;

    protected MasqueradeCallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout cameraPlaceholder
        , FrameLayout fragmentPlaceholder
        ) {
        // The subclass looks up the containers and supplies them. localFieldCount sizes the base
        // class's observer table.
        super(bindingComponent, root, localFieldCount);
        this.cameraPlaceholder = cameraPlaceholder;
        this.fragmentPlaceholder = fragmentPlaceholder;
    }
    @NonNull
    public static MasqueradeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasqueradeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the new layout is added to root; when it is false, root
        // only supplies layout parameters.
        return (MasqueradeCallBinding)DataBindingUtil.<MasqueradeCallBinding>inflate(inflater, R.layout.activity_masquerade_call, root, attachToRoot, component);
    }
    @NonNull
    public static MasqueradeCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasqueradeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (MasqueradeCallBinding)DataBindingUtil.<MasqueradeCallBinding>inflate(inflater, R.layout.activity_masquerade_call, null, false, component);
    }
    public static MasqueradeCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MasqueradeCallBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Binds a view that was already inflated from activity_masquerade_call rather than
        // inflating a new one.
        return (MasqueradeCallBinding)bind(component, view, R.layout.activity_masquerade_call);
    }
}
