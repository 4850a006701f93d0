/*
 * Declares the typed view handles and bindable variables for the incoming-call accept and refuse
 * button layout, plus static factories that inflate that layout or attach to an already inflated
 * view. Every factory goes through DataBindingUtil with R.layout.call_button_layout and casts the
 * result to this type, so that layout must produce a subclass of it. The three view-model
 * variables live in protected fields that subclasses assign through the abstract setters; the
 * getters here only read them back.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel;
import com.tencent.videocall.trtc.widget.PressEffectFrameLayout;

public abstract class CallButtonBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectFrameLayout btnRefuse;
    @NonNull
    public final ImageView btnAcceptIcon;
    @NonNull
    public final PressEffectFrameLayout btnAccept;
    @NonNull
    public final ImageView btnRefuseIcon;
    @NonNull
    public final RelativeLayout callButton;
    /**
     * The bindable fields are written only by the subclass setters; each getter returns whatever
     * was last set, including null.
     */
    @Bindable
    protected StrangerCallMainViewModel mCallMainViewModel;
    @Bindable
    protected StrangerCalledViewModel mCalledViewModel;
    @Bindable
    protected Integer mCallStatus;

    /**
     * The five views arrive already resolved by the subclass, so this constructor only stores
     * them; _localFieldCount tells the base class how many observer slots to reserve.
     */
    protected CallButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PressEffectFrameLayout btnRefuse
        , ImageView btnAcceptIcon
        , PressEffectFrameLayout btnAccept
        , ImageView btnRefuseIcon
        , RelativeLayout callButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefuse = btnRefuse;
        this.btnAcceptIcon = btnAcceptIcon;
        this.btnAccept = btnAccept;
        this.btnRefuseIcon = btnRefuseIcon;
        this.callButton = callButton;
    }
    public abstract void setCallMainViewModel(@Nullable StrangerCallMainViewModel callMainViewModel);
    @Nullable
    public StrangerCallMainViewModel getCallMainViewModel() {
        return mCallMainViewModel;
    }
    public abstract void setCalledViewModel(@Nullable StrangerCalledViewModel calledViewModel);
    @Nullable
    public StrangerCalledViewModel getCalledViewModel() {
        return mCalledViewModel;
    }
    public abstract void setCallStatus(@Nullable Integer callStatus);
    @Nullable
    public Integer getCallStatus() {
        return mCallStatus;
    }
    @NonNull
    public static CallButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent use the default component, so any adapters
        // installed there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CallButtonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.call_button_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CallButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree whose root layout params are
        // not resolved against any parent.
        return (CallButtonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.call_button_layout, null, false, bindingComponent);
    }
    public static CallButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CallButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view already inflated from call_button_layout
        // instead of inflating a new one.
        return (CallButtonBinding)bind(bindingComponent, view, R.layout.call_button_layout);
    }

}
