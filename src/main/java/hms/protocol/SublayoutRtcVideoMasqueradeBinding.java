/*
 * Holds the ten views of the sublayout_rtc_video_masquerade layout as final fields, two of them
 * VideoMaskView overlays. It supplies static factories that give this binding, either by inflating
 * the layout or by attaching to a root already inflated from it. All overloads reach
 * DataBindingUtil with the same layout id and use the default binding component when none is
 * given. The concrete subclass finds the views and hands them to the protected constructor in that
 * constructor's parameter order.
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

/**
 * the base class of generated databinding class
 */
public abstract class SublayoutRtcVideoMasqueradeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraFragment;

  @NonNull
  public final VideoMaskView cameraViewMask;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its view array.
   */
  @NonNull
  public final DragLayout rootLayout;

  @NonNull
  public final RelativeLayout localVideoViewLayout;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final View remoteVideoClickView;

  @NonNull
  public final RTCVideoViewLayout remoteVideoContainer;

  @NonNull
  public final RelativeLayout remoteVideoViewLayout;

  @NonNull
  public final VideoMaskView remoteVideoViewMask;

  @NonNull
  public final FrameLayout sandwichLayout;

  /**
   * The parameter order matches neither the subclass's slot numbers nor its cast order. A new view
   * must therefore go into the parameter list, the field list and the subclass's super call at
   * matching positions. _localFieldCount is the number of observable slots the subclass watches.
   */
  protected SublayoutRtcVideoMasqueradeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cameraFragment, VideoMaskView cameraViewMask,
      DragLayout rootLayout, RelativeLayout localVideoViewLayout, RelativeLayout previewLayout,
      View remoteVideoClickView, RTCVideoViewLayout remoteVideoContainer,
      RelativeLayout remoteVideoViewLayout, VideoMaskView remoteVideoViewMask,
      FrameLayout sandwichLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFragment = cameraFragment;
    this.cameraViewMask = cameraViewMask;
    this.rootLayout = rootLayout;
    this.localVideoViewLayout = localVideoViewLayout;
    this.previewLayout = previewLayout;
    this.remoteVideoClickView = remoteVideoClickView;
    this.remoteVideoContainer = remoteVideoContainer;
    this.remoteVideoViewLayout = remoteVideoViewLayout;
    this.remoteVideoViewMask = remoteVideoViewMask;
    this.sandwichLayout = sandwichLayout;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, a non-null root only lends
   * layout parameters to the new tree.
   */
  @NonNull
  public static SublayoutRtcVideoMasqueradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SublayoutRtcVideoMasqueradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result fits only while R.layout.sublayout_rtc_video_masquerade maps to this class.
    // attachToRoot true adds the tree to root.
    return DataBindingUtil.inflate(inflater, R.layout.sublayout_rtc_video_masquerade, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut for an unattached tree built with the default component.
   */
  @NonNull
  public static SublayoutRtcVideoMasqueradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root stay unresolved until the
   * caller adds getRoot() to a parent.
   */
  @NonNull
  public static SublayoutRtcVideoMasqueradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.sublayout_rtc_video_masquerade, null, false, bindingComponent);
  }

  public static SublayoutRtcVideoMasqueradeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout. The cast is valid only when view is the root
   * of a sublayout_rtc_video_masquerade tree.
   */
  public static SublayoutRtcVideoMasqueradeBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SublayoutRtcVideoMasqueradeBinding)bind(bindingComponent, view, R.layout.sublayout_rtc_video_masquerade);
  }
}
