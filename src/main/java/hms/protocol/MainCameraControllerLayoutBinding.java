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

/**
 * Typed handle on main_camera_controller_layout. It holds one final field per view and two
 * bindable view models whose setters a subclass supplies.
 */
public abstract class MainCameraControllerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout secondRelativeLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PressEffectLinearLayout pressEffectLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final View cameraDividerView;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final Space space;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final PressEffectLinearLayout secondPressEffectLinearLayout;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final BezierImageView bezierImageView;
    @NonNull
    public final Space secondSpace;
    @NonNull
    public final PressEffectImageView pressEffectImageView;
    @NonNull
    public final PressEffectImageView secondPressEffectImageView;
    @NonNull
    public final PressEffectImageView thirdPressEffectImageView;
    @NonNull
    public final RecentContactsView cameraContactsView;
    @NonNull
    public final PressEffectImageView fourthPressEffectImageView;
    @NonNull
    public final TextView thirdTextView;
    /**
     * Null until setChatControllerViewModel runs; the getter returns it as is.
     */
    @Bindable
    protected ChatControllerViewModel mchatControllerViewModel;
    /**
     * Null until setMainViewModel runs.
     */
    @Bindable
    protected MainViewModel mmainViewModel;

    /**
     * Views arrive in the same order as the fields, and a subclass must pass them in that order:
     * neighbouring parameters share types, so a swap would still compile. i goes unchanged to
     * ViewDataBinding as its count of observed local fields.
     */
    protected MainCameraControllerLayoutBinding(DataBindingComponent dataBindingComponent, View view, int i,
            RelativeLayout relativeLayout, ImageView imageView, TextView textView, LinearLayout linearLayout,
            RelativeLayout secondRelativeLayout, FrameLayout frameLayout, PressEffectLinearLayout pressEffectLinearLayout,
            LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, View cameraDividerView,
            LinearLayout fourthLinearLayout, Space space, ImageView secondImageView,
            PressEffectLinearLayout secondPressEffectLinearLayout, ImageView thirdImageView, TextView secondTextView,
            BezierImageView bezierImageView, Space secondSpace, PressEffectImageView pressEffectImageView,
            PressEffectImageView secondPressEffectImageView, PressEffectImageView thirdPressEffectImageView,
            RecentContactsView cameraContactsView, PressEffectImageView fourthPressEffectImageView,
            TextView thirdTextView) {
        super(dataBindingComponent, view, i);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.frameLayout = frameLayout;
        this.pressEffectLinearLayout = pressEffectLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.cameraDividerView = cameraDividerView;
        this.fourthLinearLayout = fourthLinearLayout;
        this.space = space;
        this.secondImageView = secondImageView;
        this.secondPressEffectLinearLayout = secondPressEffectLinearLayout;
        this.thirdImageView = thirdImageView;
        this.secondTextView = secondTextView;
        this.bezierImageView = bezierImageView;
        this.secondSpace = secondSpace;
        this.pressEffectImageView = pressEffectImageView;
        this.secondPressEffectImageView = secondPressEffectImageView;
        this.thirdPressEffectImageView = thirdPressEffectImageView;
        this.cameraContactsView = cameraContactsView;
        this.fourthPressEffectImageView = fourthPressEffectImageView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static MainCameraControllerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was set.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCameraControllerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // With no parent and attachToParent false, the root is not attached and gets no layout
        // params from a parent.
        return (MainCameraControllerLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.main_camera_controller_layout, null, false, dataBindingComponent);
    }

    @NonNull
    public static MainCameraControllerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCameraControllerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        // When z is true the inflated root is added to viewGroup; the binding is returned either
        // way.
        return (MainCameraControllerLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.main_camera_controller_layout, viewGroup, z, dataBindingComponent);
    }

    public static MainCameraControllerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainCameraControllerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Binds an already inflated view. The cast assumes the view was inflated from
        // main_camera_controller_layout.
        return (MainCameraControllerLayoutBinding) bind(dataBindingComponent, view, R.layout.main_camera_controller_layout);
    }

    @Nullable
    public ChatControllerViewModel getChatControllerViewModel() {
        return this.mchatControllerViewModel;
    }

    /**
     * Abstract, so the concrete binding decides which parts of the layout a new model refreshes.
     */
    public abstract void setChatControllerViewModel(@Nullable ChatControllerViewModel chatControllerViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return this.mmainViewModel;
    }

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
}
