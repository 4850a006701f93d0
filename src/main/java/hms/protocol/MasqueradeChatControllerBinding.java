/*
 * Declares a typed handle for the masquerade chat control layout. It holds a final reference to
 * each named view in that layout and two bindable view-model slots, while a concrete subclass
 * implements the setters and the rebinding. Every inflate overload ends in DataBindingUtil.inflate
 * with masquerade_chat_controller_layout, and the result is cast to this type. The bind overloads
 * wrap a view that already exists instead of inflating a new one. Callers obtain an instance, then
 * set the view models, after which the subclass refreshes the views.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradeCameraChatViewModel;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.AnimationGiftButton;
import com.tencent.videocall.widget.BezierImageView;

public abstract class MasqueradeChatControllerBinding extends ViewDataBinding {

    @NonNull
    public final PressEffectLinearLayout statusLayout;
    @NonNull
    public final PressEffectLinearLayout micLayout;
    @NonNull
    public final PressEffectTextView durationText;
    @NonNull
    public final FrameLayout barrageContainer;
    @NonNull
    public final ImageView beautyButton;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final FrameLayout bottomShader;
    @NonNull
    public final RelativeLayout bottomWrapper;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final PressEffectLinearLayout cameraChatLayout;
    @NonNull
    public final RelativeLayout controlPanel;
    @NonNull
    public final RelativeLayout friendStatusLayout;
    @NonNull
    public final BezierImageView avatarImage;
    @NonNull
    public final FrameLayout moreLayout;
    @NonNull
    public final PressEffectLinearLayout hangUpLayout;
    @NonNull
    public final ImageView maskButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Read through getMainViewModel but written only through the abstract setter, so that the
     * subclass can mark the bound views dirty and notify observers at the same time.
     */
    @Bindable
    protected MasqueradeMainViewModel mainViewModel;
    @NonNull
    public final AnimationGiftButton giftButton;
    @NonNull
    public final RelativeLayout settingsLayout;

    @Nullable
    public MasqueradeMainViewModel getMainViewModel() {
        return mainViewModel;
    }

    /**
     * Implementations store the value and schedule a rebind. Assigning the field directly would
     * leave the views showing values from the previous model.
     */
    public abstract void setMainViewModel(@Nullable MasqueradeMainViewModel mainViewModel);

    /**
     * Set only through setCameraChatViewModel; the getter returns null until a model has been
     * supplied.
     */
    @Bindable
    protected MasqueradeCameraChatViewModel cameraChatViewModel;

    @Nullable
    public MasqueradeCameraChatViewModel getCameraChatViewModel() {
        return cameraChatViewModel;
    }

    public abstract void setCameraChatViewModel(@Nullable MasqueradeCameraChatViewModel cameraChatViewModel);

    /**
     * Receives views the subclass has already located in the inflated hierarchy, in this fixed
     * parameter order. _localFieldCount tells the base class how many observable fields the
     * subclass may register: MasqueradeChatControllerBindingImpl passes 9, matching its
     * registration slots 0 to 8.
     */
    protected MasqueradeChatControllerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            PressEffectLinearLayout statusLayout,
            PressEffectLinearLayout micLayout,
            PressEffectTextView durationText,
            FrameLayout barrageContainer,
            ImageView beautyButton,
            LinearLayout bottomBar,
            FrameLayout bottomShader,
            RelativeLayout bottomWrapper,
            LinearLayout buttons,
            PressEffectLinearLayout cameraChatLayout,
            RelativeLayout controlPanel,
            RelativeLayout friendStatusLayout,
            BezierImageView avatarImage,
            FrameLayout moreLayout,
            PressEffectLinearLayout hangUpLayout,
            ImageView maskButton,
            RelativeLayout rootLayout,
            TextView titleText,
            AnimationGiftButton giftButton,
            RelativeLayout settingsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.micLayout = micLayout;
        this.durationText = durationText;
        this.barrageContainer = barrageContainer;
        this.beautyButton = beautyButton;
        this.bottomBar = bottomBar;
        this.bottomShader = bottomShader;
        this.bottomWrapper = bottomWrapper;
        this.buttons = buttons;
        this.cameraChatLayout = cameraChatLayout;
        this.controlPanel = controlPanel;
        this.friendStatusLayout = friendStatusLayout;
        this.avatarImage = avatarImage;
        this.moreLayout = moreLayout;
        this.hangUpLayout = hangUpLayout;
        this.maskButton = maskButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.giftButton = giftButton;
        this.settingsLayout = settingsLayout;
    }

    /**
     * Uses DataBindingUtil's process-wide default component, which is null unless the app
     * installed one with setDefaultComponent.
     */
    @NonNull
    public static MasqueradeChatControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasqueradeChatControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. Either way, the
        // returned binding wraps the layout's own root view.
        return (MasqueradeChatControllerBinding) DataBindingUtil.inflate(inflater,
                R.layout.masquerade_chat_controller_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() to a container itself.
     */
    @NonNull
    public static MasqueradeChatControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasqueradeChatControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradeChatControllerBinding) DataBindingUtil.inflate(inflater,
                R.layout.masquerade_chat_controller_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from masquerade_chat_controller_layout instead of inflating a
     * new one, using the default component.
     */
    public static MasqueradeChatControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MasqueradeChatControllerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (MasqueradeChatControllerBinding)bind(bindingComponent, view, R.layout.masquerade_chat_controller_layout);
    }
}
