/*
 * Binds the Buguang panel layout: a root RelativeLayout with an included masquerade sublayout, a
 * tips FrameLayout and two press-effect buttons. The views go up to the parent binding class. The
 * constructor maps the view tree into a five-slot array, passes the typed views up, tags the root
 * and invalidates everything. Invalidation, pending-binding checks, the lifecycle owner and
 * execution are all forwarded to the included sublayout binding as well, so the panel and its
 * sublayout refresh together.
 */
package hms.protocol;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public class BuguangPanelBinding extends CameraChatMasqueradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. Slot 0 is the root, and the sublayout is included inside view 0 with
        // its binding stored in slot 1. Slots 2 to 4 hold the tips layout and the open and cancel
        // buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_rtc_video_masquerade"},
            new int[] {1},
            new int[] {R.layout.sublayout_rtc_video_masquerade});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buguang_tips_layout, 2);
        sViewsWithIds.put(R.id.buguang_open, 3);
        sViewsWithIds.put(R.id.buguang_cancel, 4);
    }

    public BuguangPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the inflated tree before this object exists, so the
        // typed views can be handed to the super constructor in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BuguangPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included sublayout binding,
        // which is the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (PressEffectTextView) bindings[4]
            , (PressEffectTextView) bindings[3]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (SublayoutRtcVideoMasqueradeBinding) bindings[1]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 is left for a change reported by the
                // sublayout. The sublayout is invalidated next, then a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        maskLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock. Then the included binding is asked, so
            // pending work in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maskLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        maskLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the sublayout. Any other id reports no change.
                return onChangeSublayout((SublayoutRtcVideoMasqueradeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSublayout(SublayoutRtcVideoMasqueradeBinding Sublayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind. Other
                        // field ids leave the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives while bindings
            // run sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(maskLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
