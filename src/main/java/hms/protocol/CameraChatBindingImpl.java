/*
 * Concrete binding for fragment_camera_chat built from three mapped slots; it has no variables of
 * its own, so invalidation, pending checks, lifecycle owner and binding execution each also
 * forward to the included video pair binding to keep both in step.
 */
package hms.protocol;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

/**
 * The root at slot 0, the included video pair at 1, the swap background at 2. No variables.
 */
public class CameraChatBindingImpl extends CameraChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all; the include entry at index 0 says the root holds
        // sublayout_rtc_video_bigsmall2, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"sublayout_rtc_video_bigsmall2"},
                new int[] {1},
                new int[] {R.layout.sublayout_rtc_video_bigsmall2});
        sViewsWithIds = new SparseIntArray();
        // Only views listed here are mapped by id: guide_background lands in slot 2.
        sViewsWithIds.put(R.id.guide_background, 2);
    }

    private long mDirtyFlags = -1L;

    public CameraChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CameraChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the static tables, 2 being the background view and 1 the
        // include's binding; a mismatch would fail these casts.
        super(bindingComponent, root, 0, (View) bindings[2], (RtcVideoBigSmallBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, otherwise its views would not refresh on the next
        // executeBindings of this parent.
        videoBigSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported when either this binding's flag or the included binding is
        // dirty.
        return videoBigSmall.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoBigSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears its own flag first and then runs the child's bindings, since this parent has
        // nothing of its own to bind.
        executeBindingsOn(videoBigSmall);
    }
}
