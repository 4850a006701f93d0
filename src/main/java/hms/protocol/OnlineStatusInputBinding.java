/*
 * Declares the abstract binding for the fragment_online_status_input layout. It holds the five
 * views that layout exposes and the current OnlineStatusInputViewModel, and leaves setViewModel to
 * the concrete binding. Its inflate and bind factories all resolve that one layout resource. Each
 * overload without a DataBindingComponent fills in DataBindingUtil's default component before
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.maintab.viewmodel.OnlineStatusInputViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class OnlineStatusInputBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectTextView statusText;
    @NonNull
    public final EditText statusInput;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    /**
     * Stored only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected OnlineStatusInputViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches. The views
     * passed in are stored as given, for callers to use directly.
     */
    protected OnlineStatusInputBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            PressEffectTextView statusText, EditText statusInput, ImageView statusIcon, TextView titleText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.statusInput = statusInput;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.tipText = tipText;
    }

    public abstract void setViewModel(@Nullable OnlineStatusInputViewModel viewModel);

    @Nullable
    public OnlineStatusInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OnlineStatusInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnlineStatusInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<OnlineStatusInputBinding>inflate(inflater, R.layout.fragment_online_status_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OnlineStatusInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static OnlineStatusInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<OnlineStatusInputBinding>inflate(inflater, R.layout.fragment_online_status_input, null, false, bindingComponent);
    }

    public static OnlineStatusInputBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from fragment_online_status_input.
     */
    public static OnlineStatusInputBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OnlineStatusInputBinding)bind(bindingComponent, view, R.layout.fragment_online_status_input);
    }
}
