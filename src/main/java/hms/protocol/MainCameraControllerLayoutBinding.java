/*
 * Declares the typed view references and two bindable view models for the
 * main_camera_controller_layout layout, plus static inflate and bind factories that return an
 * instance of it. The view fields are assigned once in the constructor from arguments a concrete
 * subclass supplies, and setting either view model is left abstract for that subclass. Callers get
 * a binding through inflate when they need a new view tree, or through bind when the view already
 * exists, then set chatControllerViewModel and mainViewModel; until then both getters return null.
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
import android.widget.Space;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.RecentContactsView;
import com.tencent.videocall.maintab.viewmodel.ChatControllerViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.widget.BezierImageView;

public abstract class MainCameraControllerLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so an instance keeps referring to
     * the view tree it was created with.
     */
    @NonNull
    public final RelativeLayout cameraRootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout cameraActionsLayout;
    @NonNull
    public final RelativeLayout cameraFilterLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PressEffectLinearLayout cameraCloseButton;
    @NonNull
    public final LinearLayout cameraBeautyLayout;
    @NonNull
    public final LinearLayout cameraSwitchLayout;
    @NonNull
    public final View cameraDividerView;
    @NonNull
    public final LinearLayout cameraEffectsLayout;
    @NonNull
    public final Space cameraLeftSpacer;
    @NonNull
    public final ImageView cameraMicIcon;
    @NonNull
    public final PressEffectLinearLayout cameraHangupButton;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final BezierImageView cameraAvatarImage;
    @NonNull
    public final Space cameraRightSpacer;
    @NonNull
    public final PressEffectImageView cameraFlipButton;
    @NonNull
    public final PressEffectImageView cameraBeautyButton;
    @NonNull
    public final PressEffectImageView cameraFilterButton;
    @NonNull
    public final RecentContactsView cameraContactsView;
    @NonNull
    public final PressEffectImageView cameraMoreButton;
    @NonNull
    public final TextView cameraHintText;
    @Bindable
    protected ChatControllerViewModel chatControllerViewModel;
    /**
     * Second bindable view model, set through setMainViewModel and read back through
     * getMainViewModel.
     */
    @Bindable
    protected MainViewModel mainViewModel;

    protected MainCameraControllerLayoutBinding(DataBindingComponent dataBindingComponent, View view, int i,
            RelativeLayout cameraRootLayout, ImageView imageView, TextView textView, LinearLayout cameraActionsLayout,
            RelativeLayout cameraFilterLayout, FrameLayout frameLayout, PressEffectLinearLayout cameraCloseButton,
            LinearLayout cameraBeautyLayout, LinearLayout cameraSwitchLayout, View cameraDividerView,
            LinearLayout cameraEffectsLayout, Space cameraLeftSpacer, ImageView cameraMicIcon,
            PressEffectLinearLayout cameraHangupButton, ImageView thirdImageView, TextView secondTextView,
            BezierImageView cameraAvatarImage, Space cameraRightSpacer, PressEffectImageView cameraFlipButton,
            PressEffectImageView cameraBeautyButton, PressEffectImageView cameraFilterButton,
            RecentContactsView cameraContactsView, PressEffectImageView cameraMoreButton,
            TextView cameraHintText) {
        // The int i goes unchanged to ViewDataBinding with the component and root view; the
        // remaining arguments are stored in the same order, so a subclass must pass its views in
        // this parameter order.
        super(dataBindingComponent, view, i);
        this.cameraRootLayout = cameraRootLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.cameraActionsLayout = cameraActionsLayout;
        this.cameraFilterLayout = cameraFilterLayout;
        this.frameLayout = frameLayout;
        this.cameraCloseButton = cameraCloseButton;
        this.cameraBeautyLayout = cameraBeautyLayout;
        this.cameraSwitchLayout = cameraSwitchLayout;
        this.cameraDividerView = cameraDividerView;
        this.cameraEffectsLayout = cameraEffectsLayout;
        this.cameraLeftSpacer = cameraLeftSpacer;
        this.cameraMicIcon = cameraMicIcon;
        this.cameraHangupButton = cameraHangupButton;
        this.thirdImageView = thirdImageView;
        this.secondTextView = secondTextView;
        this.cameraAvatarImage = cameraAvatarImage;
        this.cameraRightSpacer = cameraRightSpacer;
        this.cameraFlipButton = cameraFlipButton;
        this.cameraBeautyButton = cameraBeautyButton;
        this.cameraFilterButton = cameraFilterButton;
        this.cameraContactsView = cameraContactsView;
        this.cameraMoreButton = cameraMoreButton;
        this.cameraHintText = cameraHintText;
    }

    @NonNull
    public static MainCameraControllerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component from DataBindingUtil; with no parent and attach false, the
        // root comes back unattached and gets no layout params from a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCameraControllerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return (MainCameraControllerLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.main_camera_controller_layout, null, false, dataBindingComponent);
    }

    @NonNull
    public static MainCameraControllerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Same layout with the default component; z true attaches the inflated root to viewGroup,
        // while z false lets viewGroup only supply layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCameraControllerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        // Every inflate overload ends here or in the two-argument component form, both naming
        // R.layout.main_camera_controller_layout.
        return (MainCameraControllerLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.main_camera_controller_layout, viewGroup, z, dataBindingComponent);
    }

    public static MainCameraControllerLayoutBinding bind(@NonNull View view) {
        // For a view that already exists; uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainCameraControllerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Passes the layout id with the view, so the view must have been inflated from
        // main_camera_controller_layout for this binding to apply.
        return (MainCameraControllerLayoutBinding) bind(dataBindingComponent, view, R.layout.main_camera_controller_layout);
    }

    @Nullable
    public ChatControllerViewModel getChatControllerViewModel() {
        // Null until a view model is set through the subclass setter.
        return this.chatControllerViewModel;
    }

    /**
     * Implemented by the concrete subclass, which decides how the stored value reaches the views.
     */
    public abstract void setChatControllerViewModel(@Nullable ChatControllerViewModel chatControllerViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        // Null until setMainViewModel has stored a value.
        return this.mainViewModel;
    }

    /**
     * Left to the concrete subclass, like setChatControllerViewModel.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
}
