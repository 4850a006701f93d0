/*
 * Concrete binding for the big/small video layout. It finds the layout's views once, hands them to
 * the base class and keeps only a dirty-flag word. executeBindings clears those flags and writes
 * nothing to any view, because the class has no variables or observed values.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.TRTCVideoViewLayout;
import com.tencent.videocall.widget.DragLayout;

/**
 * an implementation of DataBinding ViewDataBinding
 */
public class SublayoutRtcVideoBigsmallBindingImpl extends SublayoutRtcVideoBigsmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.local_video_view_layout, 1);
    sViewsWithIds.put(R.id.preview_layout, 2);
    sViewsWithIds.put(R.id.remote_video_view_layout, 3);
    sViewsWithIds.put(R.id.remote_video_click_view, 4);
    sViewsWithIds.put(R.id.remote_video_container, 5);
  }

  public SublayoutRtcVideoBigsmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the base constructor's parameter type, in that constructor's order rather
   * than slot order: slot 4 goes to remoteVideoClickView before slot 3 reaches
   * remoteVideoViewLayout. Zero observable slots are declared because nothing is watched.
   */
  private SublayoutRtcVideoBigsmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DragLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[4]
        , (TRTCVideoViewLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // setRootTag records this binding on the root so bindView on it finds this object, and
    // invalidateAll queues the first pass.
    this.dragLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only flag this binding uses. requestRebind schedules executeBindings instead of
    // running it at once.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag word starts with all bits set, and the constructor's invalidateAll narrows it to
    // 0x1. So this returns true until the first executeBindings clears it.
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
    // Reads and clears under one lock, so a flag that another thread sets after this point is kept
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
