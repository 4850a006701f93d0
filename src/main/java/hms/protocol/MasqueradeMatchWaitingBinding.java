/*
 * Declares the view fields and view-model slot for the matchmaking waiting screen, plus static
 * inflate and bind helpers that all target the fragment_masquerade_match_waiting layout. A
 * subclass supplies the views through the protected constructor and implements setViewModel.
 * Callers obtain an instance through inflate or bind, which go through DataBindingUtil with either
 * a given DataBindingComponent or the default one.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchWaitingViewModel;
import com.tencent.videocall.live.widget.RecordButton;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.widget.BezierImageView;

public abstract class MasqueradeMatchWaitingBinding extends ViewDataBinding {
    @NonNull
    public final RecordButton countDownView;
    @NonNull
    public final PressEffectLinearLayout exitLayout;
    @NonNull
    public final ImageView cat1Image;
    @NonNull
    public final ImageView cat2Image;
    @NonNull
    public final ImageView cat3Image;
    @NonNull
    public final ImageView cat4Image;
    @NonNull
    public final ImageView cat5Image;
    @NonNull
    public final ImageView cat6Image;
    @NonNull
    public final RelativeLayout meteorSky;
    @NonNull
    public final BezierImageView avatarImage;
    /**
     * Holds the model passed to setViewModel. getViewModel returns it as stored, and it is null
     * until a model is set.
     */
    @Bindable
    protected MasqueradeMatchWaitingViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
     * subclass may register. The view arguments are stored as given, in parameter order.
     */
    protected MasqueradeMatchWaitingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , RecordButton countDownView
        , PressEffectLinearLayout exitLayout
        , ImageView cat1Image
        , ImageView cat2Image
        , ImageView cat3Image
        , ImageView cat4Image
        , ImageView cat5Image
        , ImageView cat6Image
        , RelativeLayout meteorSky
        , BezierImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.exitLayout = exitLayout;
        this.cat1Image = cat1Image;
        this.cat2Image = cat2Image;
        this.cat3Image = cat3Image;
        this.cat4Image = cat4Image;
        this.cat5Image = cat5Image;
        this.cat6Image = cat6Image;
        this.meteorSky = meteorSky;
        this.avatarImage = avatarImage;
    }
    /**
     * MasqueradeMatchWaitingBindingImpl implements this by storing the model, setting dirty bit
     * 0x8 and requesting a rebind, so the views change on the next pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchWaitingViewModel ViewModel);
    @Nullable
    public com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchWaitingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MasqueradeMatchWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasqueradeMatchWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MasqueradeMatchWaitingBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_masquerade_match_waiting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasqueradeMatchWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasqueradeMatchWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root comes back unattached and the
        // caller adds it to a hierarchy.
        return android.databinding.DataBindingUtil.<MasqueradeMatchWaitingBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_masquerade_match_waiting, null, false, bindingComponent);
    }
    public static MasqueradeMatchWaitingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasqueradeMatchWaitingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id given here. The cast
        // expects a view inflated from the waiting layout.
        return (MasqueradeMatchWaitingBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.fragment_masquerade_match_waiting);
    }
}
