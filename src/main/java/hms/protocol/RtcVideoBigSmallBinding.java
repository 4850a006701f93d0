/*
 * Gives callers typed references to the views of the big/small video layout,
 * sublayout_rtc_video_bigsmall2. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout id, and the bind overloads attach to a view that was already inflated from it. A concrete
 * subclass supplies the views through the protected constructor, which stores each one in a final
 * field. No bindable variables are declared here, so callers read the fields and drive the views
 * themselves.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.call.common.view.RTCVideoViewLayout;
import com.tencent.videocall.widget.DragLayout;
import com.tencent.videocall.widget.VideoMaskView;

public abstract class RtcVideoBigSmallBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and never reassigned. The subclass's slot
     * mapping decides which inflated view ends up in which field.
     */
    @NonNull
    public final FrameLayout cameraFragment;
    @NonNull
    public final VideoMaskView cameraViewMask;
    @NonNull
    public final DragLayout localVideoView;
    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final RelativeLayout sandwichLayout;
    @NonNull
    public final View remoteVideoClickView;
    @NonNull
    public final RTCVideoViewLayout remoteVideoViewLayout;
    @NonNull
    public final RelativeLayout remoteVideoContainer;
    @NonNull
    public final VideoMaskView remoteVideoViewMask;
    @NonNull
    public final FrameLayout sandwichFrame;

    /**
     * localFieldCount sizes the parent's table of observed values. The subclass passes 0 because
     * nothing in this layout is observed.
     */
    protected RtcVideoBigSmallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout cameraFragment
            , VideoMaskView cameraViewMask
            , DragLayout localVideoView
            , RelativeLayout previewLayout
            , RelativeLayout sandwichLayout
            , View remoteVideoClickView
            , RTCVideoViewLayout remoteVideoViewLayout
            , RelativeLayout remoteVideoContainer
            , VideoMaskView remoteVideoViewMask
            , FrameLayout sandwichFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cameraFragment = cameraFragment;
        this.cameraViewMask = cameraViewMask;
        this.localVideoView = localVideoView;
        this.previewLayout = previewLayout;
        this.sandwichLayout = sandwichLayout;
        this.remoteVideoClickView = remoteVideoClickView;
        this.remoteVideoViewLayout = remoteVideoViewLayout;
        this.remoteVideoContainer = remoteVideoContainer;
        this.remoteVideoViewMask = remoteVideoViewMask;
        this.sandwichFrame = sandwichFrame;
    }

    @NonNull
    public static RtcVideoBigSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RtcVideoBigSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sublayout_rtc_video_bigsmall2, root, attachToRoot, component);
    }

    @NonNull
    public static RtcVideoBigSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RtcVideoBigSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent the root view's layout params are not resolved against any container,
        // and the view is left unattached for the caller to add.
        return DataBindingUtil.inflate(inflater, R.layout.sublayout_rtc_video_bigsmall2, null, false, component);
    }

    public static RtcVideoBigSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RtcVideoBigSmallBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from sublayout_rtc_video_bigsmall2.
        return (RtcVideoBigSmallBinding) bind(component, view, R.layout.sublayout_rtc_video_bigsmall2);
    }
}
