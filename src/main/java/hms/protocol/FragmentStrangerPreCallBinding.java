/*
 * Declares the abstract binding for the fragment_stranger_pre_call layout. It holds final
 * references to the layout's views and to the included user-info panel binding, and it keeps three
 * @Bindable variables that only the abstract setters change. It also offers static inflate and
 * bind helpers, each of which goes through DataBindingUtil with this layout id and uses the
 * default binding component when none is given. The concrete subclass supplies the setters and the
 * update logic.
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
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPreCallViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.trtc.widget.DrawableLeftTextLayout;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * The view fields are public and final so callers reach views without lookups, while the variables
 * stay protected and change only through the setters.
 */
public abstract class FragmentStrangerPreCallBinding extends ViewDataBinding {
    // views
    @NonNull
    public final PressEffectImageView cancelButton;
    @NonNull
    public final DrawableLeftTextLayout startCallButton;
    /**
     * A nested binding for an included layout rather than a plain view; the constructor registers
     * it as contained.
     */
    @NonNull
    public final StrangerUserInfoPanelBinding userInfoPanel;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout faceHintLayout;
    @NonNull
    public final ImageView preHintImage;
    @NonNull
    public final PressEffectTextView avatarImage;
    // variables
    @Bindable
    protected StrangerPreCallViewModel mPreCallViewModel;
    /**
     * Set through setProfileInfo; the subclass forwards it to userInfoPanel on its next binding
     * pass.
     */
    @Bindable
    protected LiveProfileInfo mProfileInfo;
    @Bindable
    protected StrangerCallMainViewModel mCallMainViewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields the subclass will register;
     * the subclass here passes 1.
     */
    protected FragmentStrangerPreCallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PressEffectImageView cancelButton
        , DrawableLeftTextLayout startCallButton
        , StrangerUserInfoPanelBinding userInfoPanel
        , TextView hintText
        , RelativeLayout faceHintLayout
        , ImageView preHintImage
        , PressEffectTextView avatarImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.startCallButton = startCallButton;
        this.userInfoPanel = userInfoPanel;
        // Registers the panel as a binding nested inside this one.
        setContainedBinding(this.userInfoPanel);
        this.hintText = hintText;
        this.faceHintLayout = faceHintLayout;
        this.preHintImage = preHintImage;
        this.avatarImage = avatarImage;
    }

    /**
     * Each getter returns the last value given to the matching setter, or null if none was set.
     */
    @Nullable
    public StrangerPreCallViewModel getPreCallViewModel() {
        return mPreCallViewModel;
    }

    @Nullable
    public LiveProfileInfo getProfileInfo() {
        return mProfileInfo;
    }

    @Nullable
    public StrangerCallMainViewModel getCallMainViewModel() {
        return mCallMainViewModel;
    }


    /**
     * Implementations store the value, mark it dirty and request a rebind, so views change on the
     * next pass rather than inside the call.
     */
    public abstract void setPreCallViewModel(@Nullable StrangerPreCallViewModel preCallViewModel);

    public abstract void setProfileInfo(@Nullable LiveProfileInfo profileInfo);

    public abstract void setCallMainViewModel(@Nullable StrangerCallMainViewModel callMainViewModel);

    @NonNull
    public static FragmentStrangerPreCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStrangerPreCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument lets DataBindingUtil return this abstract type; the concrete
        // class it builds is chosen by DataBindingUtil from the layout id.
        return DataBindingUtil.<FragmentStrangerPreCallBinding>inflate(inflater, R.layout.fragment_stranger_pre_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStrangerPreCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStrangerPreCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStrangerPreCallBinding>inflate(inflater, R.layout.fragment_stranger_pre_call, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one; the cast
     * assumes the binding created for it is of this type.
     */
    public static FragmentStrangerPreCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStrangerPreCallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStrangerPreCallBinding)bind(bindingComponent, view, R.layout.fragment_stranger_pre_call);
    }
}
