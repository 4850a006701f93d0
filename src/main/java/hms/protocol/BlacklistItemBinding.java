/*
 * Declares the abstract binding for the item_blacklist layout. It holds the three views other code
 * reaches directly and the BlacklistViewModel variable, while a subclass supplies setViewModel and
 * the rebinding work. The static inflate overloads build the view tree from that layout and return
 * its binding. The bind overloads attach a binding to a view already inflated from it. Each
 * overload without a DataBindingComponent uses DataBindingUtil's default one.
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

public abstract class BlacklistItemBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.videocall.trtc.widget.PressEffectRelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final com.tencent.videocall.widget.BezierImageView avatarImage;
    @Bindable
    protected com.tencent.videocall.setting.viewmodel.BlacklistViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will watch; the view
     * arguments arrive already cast from the subclass's mapped bindings array.
     */
    protected BlacklistItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.tencent.videocall.trtc.widget.PressEffectRelativeLayout itemLayout
        , android.widget.TextView nameText
        , com.tencent.videocall.widget.BezierImageView avatarImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }
    public abstract void setViewModel(@Nullable com.tencent.videocall.setting.viewmodel.BlacklistViewModel viewModel);
    @Nullable
    public com.tencent.videocall.setting.viewmodel.BlacklistViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BlacklistItemBinding>inflate(inflater, com.tencent.videocall.R.layout.item_blacklist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachToRoot, so the returned root view is not added to
     * any ViewGroup and the caller must place it in a hierarchy.
     */
    @NonNull
    public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BlacklistItemBinding>inflate(inflater, com.tencent.videocall.R.layout.item_blacklist, null, false, bindingComponent);
    }
    public static BlacklistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from item_blacklist.
     */
    public static BlacklistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BlacklistItemBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.item_blacklist);
    }
}
