/*
 * Abstract binding for the panel_profile layout that holds twelve view references passed in by a
 * subclass constructor, plus a bindable ContactProfileViewModel that subclasses set through
 * setViewModel. The static inflate and bind overloads delegate to DataBindingUtil and fill in the
 * default DataBindingComponent when none is given. They cast the result to this type, so they
 * depend on the layout's generated binding extending this class.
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
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.ContactProfileViewModel;
import com.tencent.videocall.trtc.widget.DrawableLeftTextLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.BezierImageView;

/**
 * 资料卡面板的数据绑定
 */
public abstract class PanelProfileBinding extends ViewDataBinding {

    @NonNull
    public final PressEffectTextView nameView;
    @NonNull
    public final DrawableLeftTextLayout ageLayout;
    @NonNull
    public final PressEffectTextView wordingView;
    @NonNull
    public final PressEffectTextView liveInfoLayout;
    @NonNull
    public final DrawableLeftTextLayout followLayout;
    @NonNull
    public final DrawableLeftTextLayout cameraLayout;
    @NonNull
    public final PressEffectTextView followButton;
    @NonNull
    public final DrawableLeftTextLayout titleLayout;
    @NonNull
    public final PressEffectTextView chatButton;
    @NonNull
    public final PressEffectTextView callButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final BezierImageView avatarImage;
    /**
     * Protected so the concrete subclass can assign it in setViewModel; getViewModel returns null
     * until then.
     */
    @Bindable
    protected ContactProfileViewModel viewModel;

    protected PanelProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            PressEffectTextView nameView, DrawableLeftTextLayout ageLayout, PressEffectTextView wordingView,
            PressEffectTextView liveInfoLayout, DrawableLeftTextLayout followLayout,
            DrawableLeftTextLayout cameraLayout, PressEffectTextView followButton,
            DrawableLeftTextLayout titleLayout, PressEffectTextView chatButton, PressEffectTextView callButton,
            TextView statusText, BezierImageView avatarImage) {
        // _localFieldCount passes straight to the base class, which sizes its observer slots from
        // it; the views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.ageLayout = ageLayout;
        this.wordingView = wordingView;
        this.liveInfoLayout = liveInfoLayout;
        this.followLayout = followLayout;
        this.cameraLayout = cameraLayout;
        this.followButton = followButton;
        this.titleLayout = titleLayout;
        this.chatButton = chatButton;
        this.callButton = callButton;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
    }

    public abstract void setViewModel(@Nullable ContactProfileViewModel ViewModel);

    @Nullable
    public ContactProfileViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PanelProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PanelProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PanelProfileBinding) DataBindingUtil
                .inflate(inflater, R.layout.panel_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PanelProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a root inflate with no parent and attachToRoot false, so the
        // caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PanelProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        return (PanelProfileBinding) DataBindingUtil
                .inflate(inflater, R.layout.panel_profile, null, false, bindingComponent);
    }

    public static PanelProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PanelProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // Creates the binding for the view against the panel_profile layout id; the cast throws if
        // the result is not a PanelProfileBinding.
        return (PanelProfileBinding) bind(bindingComponent, view, R.layout.panel_profile);
    }
}
