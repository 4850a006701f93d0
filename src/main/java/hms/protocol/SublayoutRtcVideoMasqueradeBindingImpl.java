/*
 * Concrete binding for the masquerade video layout. It resolves the root and nine views with ids
 * in one mapBindings pass, passes them to the base class and tracks only a dirty-flag word. No
 * variable or observable feeds any view, so executeBindings clears the flags without touching the
 * tree.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.call.common.view.RTCVideoViewLayout;
import com.tencent.videocall.widget.DragLayout;
import com.tencent.videocall.widget.VideoMaskView;

/**
 * an implementation of DataBinding ViewDataBinding
 */
public class SublayoutRtcVideoMasqueradeBindingImpl extends SublayoutRtcVideoMasqueradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each view id a slot in the array that mapBindings fills. Slot 0 is the root, so the ids
   * take slots 1 to 9 and the array holds 10 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.local_video_view_layout, 1);
    sViewsWithIds.put(R.id.preview_layout, 2);
    sViewsWithIds.put(R.id.camera_fragment, 3);
    sViewsWithIds.put(R.id.cameraview_mask, 4);
    sViewsWithIds.put(R.id.sandwich_layout, 5);
    sViewsWithIds.put(R.id.remote_video_view_layout, 6);
    sViewsWithIds.put(R.id.remote_video_click_view, 7);
    sViewsWithIds.put(R.id.remote_video_container, 8);
    sViewsWithIds.put(R.id.remote_video_view_mask, 9);
  }

  public SublayoutRtcVideoMasqueradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast turns a slot into the base constructor's parameter type, in that constructor's
   * order. For example, slot 3 becomes cameraFragment and slot 0, the root, becomes rootLayout in
   * third place. A wrong slot here would throw ClassCastException or wire in the wrong view.
   */
  private SublayoutRtcVideoMasqueradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (VideoMaskView) bindings[4]
        , (DragLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[7]
        , (RTCVideoViewLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (VideoMaskView) bindings[9]
        , (android.widget.FrameLayout) bindings[5]
        );
    // Clears the root's plain tag that was used to find it during mapping, and setRootTag then
    // records this binding on the root. invalidateAll requests the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers hold, so a flag set on another thread is
    // seen. The result is true from construction until the first executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. The snapshot is not read afterwards, because
    // nothing is bound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
