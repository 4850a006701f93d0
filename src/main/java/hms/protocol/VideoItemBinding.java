/*
 * Abstract data binding for the aio_video_item layout, holding its root QMUIRelativeLayout, a
 * RATextureView and two NeoImageView views as final fields. The inflate overloads pass through
 * DataBindingUtil.inflate with this layout id. When those arguments are left out, they use the
 * default DataBindingComponent or a null, unattached parent. bindView wraps a view that was
 * already inflated.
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

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.richmedia.video.basic.view.RATextureView;
import com.tencent.melonteam.ui.chatui.widgets.NeoImageView;
import com.tencent.videocall.R;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout root;

  @NonNull
  public final NeoImageView playBtn;

  @NonNull
  public final NeoImageView thumb;

  @NonNull
  public final RATextureView videoView;

  /**
   * Stores views the subclass has already cast; localFieldCount goes to ViewDataBinding unchanged.
   */
  protected VideoItemBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
      QMUIRelativeLayout root, NeoImageView playBtn, NeoImageView thumb, RATextureView videoView) {
    super(bindingComponent, view, localFieldCount);
    this.root = root;
    this.playBtn = playBtn;
    this.thumb = thumb;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // No cast is written here because the generic return type of DataBindingUtil.inflate is
    // inferred as VideoItemBinding. If the types do not match, a ClassCastException is raised at
    // this return.
    return DataBindingUtil.inflate(inflater, R.layout.aio_video_item, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment; the caller must add the root to a container
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.aio_video_item, null, false, bindingComponent);
  }

  public static VideoItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoItemBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated aio_video_item layout, because bind looks it up by
    // this layout id.
    return (VideoItemBinding)bind(bindingComponent, view, R.layout.aio_video_item);
  }
}
