/*
 * Fills the RtcVideoBigSmallBinding fields by mapping the inflated view tree into a ten-slot array
 * and handing the slots to the parent constructor. There are no variables or observed fields, so
 * the rebind cycle only moves one dirty bit: invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class RtcVideoBigSmallBindingImpl extends RtcVideoBigSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 has no entry here and is
     * found through the layout's binding tag instead.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.local_video_view_layout, 1);
        viewIdToIndex.put(R.id.preview_layout, 2);
        viewIdToIndex.put(R.id.camera_fragment, 3);
        viewIdToIndex.put(R.id.cameraview_mask, 4);
        viewIdToIndex.put(R.id.sandwich_layout, 5);
        viewIdToIndex.put(R.id.remote_video_view_layout, 6);
        viewIdToIndex.put(R.id.remote_video_click_view, 7);
        viewIdToIndex.put(R.id.remote_video_container, 8);
        viewIdToIndex.put(R.id.remote_video_view_mask, 9);
    }

    /**
     * Starts at -1 (all bits set), and invalidateAll in the constructor sets it to 0x1. Code only
     * ever tests it for nonzero versus zero.
     */
    private long dirtyFlags = -1L;

    public RtcVideoBigSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest index in viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
    }

    private RtcVideoBigSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot pairings as they stand: 1 (local_video_view_layout) goes to previewLayout, 2
        // (preview_layout) to sandwichLayout, 5 (sandwich_layout) to sandwichFrame, 6
        // (remote_video_view_layout) to remoteVideoContainer, and 8 (remote_video_container) to
        // remoteVideoViewLayout. The other slots go to their like-named fields.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (com.tencent.videocall.widget.VideoMaskView) bindings[4]
                , (com.tencent.videocall.widget.DragLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.view.View) bindings[7]
                , (com.tencent.videocall.call.common.view.RTCVideoViewLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.tencent.videocall.widget.VideoMaskView) bindings[9]
                , (android.widget.FrameLayout) bindings[5]
        );
        // Clears the binding tag that located slot 0. setRootTag then tags the root with this
        // binding, so a later bind() on the root returns it.
        this.localVideoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock. With no expressions to evaluate, nothing is
        // applied afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
