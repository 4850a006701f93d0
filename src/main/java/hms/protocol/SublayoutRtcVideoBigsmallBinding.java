/*
 * Exposes the six views of the sublayout_rtc_video_bigsmall layout as final fields and offers
 * static ways to get this binding, either by inflating the layout or by wrapping a root view
 * already inflated from it. Every inflate and bindView overload ends in DataBindingUtil with the
 * same layout id, and uses the default binding component when the caller passes none. The concrete
 * subclass finds the views and passes them up through the protected constructor.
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
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.TRTCVideoViewLayout;
import com.tencent.videocall.widget.DragLayout;

/**
 * the base class of generated databinding class
 */
public abstract class SublayoutRtcVideoBigsmallBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass fills it from slot 0 of its view array.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RelativeLayout localVideoViewLayout;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final View remoteVideoClickView;

  @NonNull
  public final TRTCVideoViewLayout remoteVideoContainer;

  @NonNull
  public final RelativeLayout remoteVideoViewLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view fields are
   * final, so they are set once here and keep the same views for the life of the binding.
   */
  protected SublayoutRtcVideoBigsmallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DragLayout dragLayout, RelativeLayout localVideoViewLayout,
      RelativeLayout previewLayout, View remoteVideoClickView,
      TRTCVideoViewLayout remoteVideoContainer, RelativeLayout remoteVideoViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragLayout = dragLayout;
    this.localVideoViewLayout = localVideoViewLayout;
    this.previewLayout = previewLayout;
    this.remoteVideoClickView = remoteVideoClickView;
    this.remoteVideoContainer = remoteVideoContainer;
    this.remoteVideoViewLayout = remoteVideoViewLayout;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, a non-null root only
   * supplies layout parameters to the new tree.
   */
  @NonNull
  public static SublayoutRtcVideoBigsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SublayoutRtcVideoBigsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result fits only while R.layout.sublayout_rtc_video_bigsmall maps to this class. With
    // attachToRoot true the inflated tree is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.sublayout_rtc_video_bigsmall, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SublayoutRtcVideoBigsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so layout_ attributes on the layout's root have
   * nothing to resolve against until the caller adds the tree to a parent.
   */
  @NonNull
  public static SublayoutRtcVideoBigsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.sublayout_rtc_video_bigsmall, null, false, bindingComponent);
  }

  public static SublayoutRtcVideoBigsmallBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a tree that is already inflated. The cast holds only when view is the root of a
   * sublayout_rtc_video_bigsmall tree.
   */
  public static SublayoutRtcVideoBigsmallBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SublayoutRtcVideoBigsmallBinding)bind(bindingComponent, view, R.layout.sublayout_rtc_video_bigsmall);
  }
}
