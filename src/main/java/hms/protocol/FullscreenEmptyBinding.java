/*
 * Declares the abstract binding for the layout_fullscreen_content_empty layout, which exposes
 * three views and has no bound variables. The inflate overloads build that layout, and the bind
 * overloads attach to a view already built from it. Each falls back to DataBindingUtil's default
 * component when none is given.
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
import android.widget.TextView;

public abstract class FullscreenEmptyBinding extends ViewDataBinding {

    /**
     * A plain View rather than a TextView, held only as a reference.
     */
    @NonNull
    public final View centerPlaceholder;
    @NonNull
    public final TextView mainText;
    @NonNull
    public final TextView subText;

    /**
     * The three views are assigned once here from the subclass's mapped bindings array, so they
     * are available as soon as inflation returns.
     */
    protected FullscreenEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View centerPlaceholder
        , TextView mainText
        , TextView subText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.centerPlaceholder = centerPlaceholder;
        this.mainText = mainText;
        this.subText = subText;
    }

    @NonNull
    public static FullscreenEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FullscreenEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FullscreenEmptyBinding>inflate(inflater, com.tencent.videocall.R.layout.layout_fullscreen_content_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FullscreenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false; the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static FullscreenEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FullscreenEmptyBinding>inflate(inflater, com.tencent.videocall.R.layout.layout_fullscreen_content_empty, null, false, bindingComponent);
    }
    public static FullscreenEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from layout_fullscreen_content_empty.
     */
    public static FullscreenEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FullscreenEmptyBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.layout_fullscreen_content_empty);
    }
}
