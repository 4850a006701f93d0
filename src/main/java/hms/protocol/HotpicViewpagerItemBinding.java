/*
 * Gives the hotpic_viewpager_item_view layout a typed binding that exposes its error view, loading
 * view and RecyclerView list as final fields. The layout has no bound variable, so the binding has
 * no view model and no setter. The static methods either inflate the layout with DataBindingUtil
 * or attach a binding to a view that already exists. The overloads without a DataBindingComponent
 * delegate with the default one.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.videocall.R;

public abstract class HotpicViewpagerItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final RecyclerView hotPicListView;
    @NonNull
    public final LinearLayout loadingView;

    /**
     * The caller supplies the three views in this parameter order; HotpicViewpagerItemBindingImpl
     * takes them from array slots 2, 3 and 1.
     */
    protected HotpicViewpagerItemBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, LinearLayout errorView, RecyclerView hotPicListView
        , LinearLayout loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.hotPicListView = hotPicListView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static HotpicViewpagerItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, the same as the two-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotpicViewpagerItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller still has
        // to attach the view.
        return (HotpicViewpagerItemBinding)DataBindingUtil.<HotpicViewpagerItemBinding>inflate(inflater, R.layout.hotpic_viewpager_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotpicViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotpicViewpagerItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must add the inflated view to a container.
        return (HotpicViewpagerItemBinding)DataBindingUtil.<HotpicViewpagerItemBinding>inflate(inflater, R.layout.hotpic_viewpager_item_view, null, false, bindingComponent);
    }

    public static HotpicViewpagerItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static HotpicViewpagerItemBinding bindView(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from hotpic_viewpager_item_view, since the binding is
        // found by that layout id.
        return (HotpicViewpagerItemBinding)bind(bindingComponent, view, R.layout.hotpic_viewpager_item_view);
    }
}
