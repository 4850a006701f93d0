/*
 * Declares the stranger chat controller binding: typed final references to the controller layout's
 * views, plus two bindable view-model slots that a subclass fills through the abstract setters.
 * Callers get an instance from the inflate overloads, which all end in DataBindingUtil.inflate
 * with stranger_chat_controller_layout, or from bind on a view already inflated from that layout.
 * They then hand in a StrangerCallMainViewModel and a StrangerCameraChatViewModel. The getters
 * return whatever was last stored, which is null before a setter has run. The subclass turns the
 * stored models into view state and click handling.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCameraChatViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.widget.AnimationGiftButton;
import com.tencent.videocall.widget.BezierImageView;

public abstract class StrangerChatControllerBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned. The subclass
     * decides which slot of the mapped layout fills which field.
     */
    @NonNull
    public final TextView hangUpText;
    @NonNull
    public final TextView switchCameraText;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final FrameLayout barrageContainer;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final FrameLayout bottomShader;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final PressEffectImageView flipCameraButton;
    @NonNull
    public final RelativeLayout controlPanel;
    @NonNull
    public final BezierImageView headImageView;
    @NonNull
    public final FrameLayout headCircleWrapper;
    @NonNull
    public final PressEffectImageView micButton;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final AnimationGiftButton giftButton;
    @NonNull
    public final RelativeLayout chattingLayout;

    @Bindable
    protected StrangerCallMainViewModel callMainViewModel;
    @Bindable
    protected StrangerCameraChatViewModel cameraChatViewModel;

    /**
     * localFieldCount sizes the parent's table of observed values. The subclass passes 8, one for
     * each LiveData it registers.
     */
    protected StrangerChatControllerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            TextView hangUpText, TextView switchCameraText, TextView timerText,
                                            FrameLayout barrageContainer, LinearLayout bottomBar,
                                            FrameLayout bottomShader, LinearLayout buttonsLayout,
                                            PressEffectImageView flipCameraButton, RelativeLayout controlPanel,
                                            BezierImageView headImageView, FrameLayout headCircleWrapper,
                                            PressEffectImageView micButton, RelativeLayout topLayout,
                                            TextView nicknameText, AnimationGiftButton giftButton,
                                            RelativeLayout chattingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.hangUpText = hangUpText;
        this.switchCameraText = switchCameraText;
        this.timerText = timerText;
        this.barrageContainer = barrageContainer;
        this.bottomBar = bottomBar;
        this.bottomShader = bottomShader;
        this.buttonsLayout = buttonsLayout;
        this.flipCameraButton = flipCameraButton;
        this.controlPanel = controlPanel;
        this.headImageView = headImageView;
        this.headCircleWrapper = headCircleWrapper;
        this.micButton = micButton;
        this.topLayout = topLayout;
        this.nicknameText = nicknameText;
        this.giftButton = giftButton;
        this.chattingLayout = chattingLayout;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted, and the views fed
     * from it then fall back to hidden or empty values.
     */
    public abstract void setCallMainViewModel(@Nullable StrangerCallMainViewModel callMainViewModel);

    @Nullable
    public StrangerCallMainViewModel getCallMainViewModel() {
        return callMainViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind. The subclass reads this model only
     * when a click arrives, not while binding views.
     */
    public abstract void setCameraChatViewModel(@Nullable StrangerCameraChatViewModel cameraChatViewModel);

    @Nullable
    public StrangerCameraChatViewModel getCameraChatViewModel() {
        return cameraChatViewModel;
    }

    @NonNull
    public static StrangerChatControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StrangerChatControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.stranger_chat_controller_layout, root, attachToRoot, component);
    }

    @NonNull
    public static StrangerChatControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StrangerChatControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the view is returned unattached, and the caller must add it.
        return DataBindingUtil.inflate(inflater, R.layout.stranger_chat_controller_layout, null, false, component);
    }

    public static StrangerChatControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StrangerChatControllerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from stranger_chat_controller_layout.
        return (StrangerChatControllerBinding) bind(component, view, R.layout.stranger_chat_controller_layout);
    }
}
