/*
 * Gives typed access to three views of the activity_verify layout, a press-effect layout, a
 * fragment container and a title bar, and creates or attaches bindings for that layout. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_verify, and each bind
 * overload attaches to a view inflated from the same layout. The layout has no variables, so the
 * subclass only has to locate the views.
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
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;

public abstract class VerifyActivityBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass found, and fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final PressEffectLinearLayout pressLayout;
    @NonNull
    public final FrameLayout fragmentPlaceholder;
    @NonNull
    public final RelativeLayout titleBar;

    protected VerifyActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PressEffectLinearLayout pressLayout, FrameLayout fragmentPlaceholder, RelativeLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.pressLayout = pressLayout;
        this.fragmentPlaceholder = fragmentPlaceholder;
        this.titleBar = titleBar;
    }

    @NonNull
    public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root at once; false uses root only for
        // layout parameters.
        return (VerifyActivityBinding) DataBindingUtil.<VerifyActivityBinding>inflate(inflater, R.layout.activity_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must add getRoot() to a container itself.
        return (VerifyActivityBinding) DataBindingUtil.<VerifyActivityBinding>inflate(inflater, R.layout.activity_verify, null, false, bindingComponent);
    }

    public static VerifyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view was inflated from activity_verify.
     */
    public static VerifyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VerifyActivityBinding)bind(bindingComponent, view, R.layout.activity_verify);
    }
}
