/*
 * Declares the abstract binding for the fragment_online_status_show layout, exposing its
 * nicknameText view and the current OnlineStatusShowViewModel. The concrete binding supplies
 * setViewModel. The inflate and bind factories all resolve that one layout, and each overload
 * without a DataBindingComponent substitutes DataBindingUtil's default component before
 * delegating.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.maintab.viewmodel.OnlineStatusShowViewModel;

public abstract class OnlineStatusShowBinding extends ViewDataBinding {
    @NonNull
    public final TextView nicknameText;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a view model has
     * been set.
     */
    @Bindable
    protected OnlineStatusShowViewModel mViewModel;

    protected OnlineStatusShowBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nicknameText;
    }

    public abstract void setViewModel(@Nullable OnlineStatusShowViewModel viewModel);

    @Nullable
    public OnlineStatusShowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OnlineStatusShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnlineStatusShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<OnlineStatusShowBinding>inflate(inflater, R.layout.fragment_online_status_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OnlineStatusShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, leaving the caller to attach the root view.
     */
    @NonNull
    public static OnlineStatusShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<OnlineStatusShowBinding>inflate(inflater, R.layout.fragment_online_status_show, null, false, bindingComponent);
    }

    public static OnlineStatusShowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OnlineStatusShowBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from fragment_online_status_show.
        return (OnlineStatusShowBinding)bind(bindingComponent, view, R.layout.fragment_online_status_show);
    }
}
