/*
 * Declares the binding type for the fragment_audio_login layout: it holds the six bound views and
 * a bindable LoginViewModel, while a subclass supplies setViewModel and the binding logic. The
 * static inflate and bind factories all go through DataBindingUtil and use its default component
 * when none is given.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.business.login.LoginViewModel;
import com.tencent.videocall.trtc.widget.DrawableLeftTextLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * The view fields are final and set once by the subclass, which passes in the views it found in
 * the layout.
 */
public abstract class FragmentAudioLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final DrawableLeftTextLayout layoutLeft;
    @NonNull
    public final DrawableLeftTextLayout layoutRight;
    @NonNull
    public final PressEffectTextView buttonPrimary;
    @NonNull
    public final PressEffectTextView buttonSecondary;

    @Bindable
    protected LoginViewModel viewModel;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks and is forwarded
     * unchanged to ViewDataBinding.
     */
    protected FragmentAudioLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView hintTextView, DrawableLeftTextLayout layoutLeft, DrawableLeftTextLayout layoutRight, PressEffectTextView buttonPrimary, PressEffectTextView buttonSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.hintTextView = hintTextView;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentAudioLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAudioLoginBinding>inflate(inflater, R.layout.fragment_audio_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAudioLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAudioLoginBinding>inflate(inflater, R.layout.fragment_audio_login, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from fragment_audio_login, using the default
     * component.
     */
    public static FragmentAudioLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAudioLoginBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAudioLoginBinding)bind(bindingComponent, view, R.layout.fragment_audio_login);
    }
}
