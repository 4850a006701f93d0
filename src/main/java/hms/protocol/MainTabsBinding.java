/*
 * Gives typed access to the three views of the main tabs layout. Static factories either inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and calls the fuller overload, so every
 * path reaches DataBindingUtil with the same layout id and casts the result to this type.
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

import com.tencent.videocall.R;
import com.tencent.videocall.main.view.MainTabHost;
import com.tencent.videocall.widget.DropDownView;
import com.tencent.videocall.widget.NoneTouchableViewPager;

public abstract class MainTabsBinding extends ViewDataBinding {
    @NonNull
    public final DropDownView dropDownView;
    @NonNull
    public final MainTabHost tabHost;
    @NonNull
    public final NoneTouchableViewPager tabPager;

    /**
     * localFieldCount goes to the base class and sets how many observable fields the concrete
     * class may watch. The subclass has already looked up the views before passing them in.
     */
    protected MainTabsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , DropDownView dropDownView
        , MainTabHost tabHost
        , NoneTouchableViewPager tabPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dropDownView = dropDownView;
        this.tabHost = tabHost;
        this.tabPager = tabPager;
    }
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (MainTabsBinding)DataBindingUtil.<MainTabsBinding>inflate(inflater, R.layout.activity_main_tabs, root, attachToRoot, component);
    }
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Passes a null parent and false, so the inflated layout is not attached anywhere; the
        // caller must add getRoot() itself.
        return (MainTabsBinding)DataBindingUtil.<MainTabsBinding>inflate(inflater, R.layout.activity_main_tabs, null, false, component);
    }
    public static MainTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainTabsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Reuses a view hierarchy the caller already has instead of inflating a new one. That view
        // must come from the activity_main_tabs layout.
        return (MainTabsBinding)bind(component, view, R.layout.activity_main_tabs);
    }
}
