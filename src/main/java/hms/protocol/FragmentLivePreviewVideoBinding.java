/*
 * Declares the binding type for the live preview video layout. It holds references to eight of the
 * layout's views, a bindable label, a bindable preview view model, and static factories that
 * inflate or attach that layout. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding with the same layout resource and casts the result back to this type, so
 * whatever binding the library creates for that layout must extend it. Setting the label or view
 * model is left abstract; the getters here only return the stored fields.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LivePreviewVideoViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;

public abstract class FragmentLivePreviewVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBtn;
    @NonNull
    public final PressEffectImageView btnAccept;
    @NonNull
    public final PressEffectImageView btnRetake;
    @NonNull
    public final QMUIRelativeLayout qmuiRoot;
    @NonNull
    public final FrameLayout flCenter;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final SurfaceView videoView;
    /**
     * Written only by the subclass's setLabel; getLabel returns the last stored value, which is
     * null before any call.
     */
    @Bindable
    protected String mLabel;
    @Bindable
    protected LivePreviewVideoViewModel mViewModel;

    /**
     * Receives views that have already been found in the inflated tree. localFieldCount goes
     * straight to ViewDataBinding as the number of observable slots the subclass watches.
     */
    protected FragmentLivePreviewVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout bottomBtn
        , PressEffectImageView btnAccept
        , PressEffectImageView btnRetake
        , QMUIRelativeLayout qmuiRoot
        , FrameLayout flCenter
        , LinearLayout llContainer
        , RelativeLayout rlContainer
        , SurfaceView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBtn = bottomBtn;
        this.btnAccept = btnAccept;
        this.btnRetake = btnRetake;
        this.qmuiRoot = qmuiRoot;
        this.flCenter = flCenter;
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.videoView = videoView;
    }
    /**
     * The subclass stores the value in mLabel and decides which views, if any, are refreshed.
     */
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setViewModel(@Nullable LivePreviewVideoViewModel ViewModel);

    @Nullable
    public LivePreviewVideoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component, which is null unless one was installed
     * through DataBindingUtil.
     */
    @NonNull
    public static FragmentLivePreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivePreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the library maps this layout resource to a subclass of this type.
        return (FragmentLivePreviewVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_preview_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLivePreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root comes back detached and the
     * caller must add it to a container.
     */
    @NonNull
    public static FragmentLivePreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLivePreviewVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_preview_video, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentLivePreviewVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLivePreviewVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLivePreviewVideoBinding)bind(bindingComponent, view, R.layout.fragment_live_preview_video);
    }
}
