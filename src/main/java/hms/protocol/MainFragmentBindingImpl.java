/*
 * Implements MainFragmentBinding for fragment_main, wiring the root RelativeLayout, seven
 * id-mapped views and the included camera-controller layout. Its own rebind pass updates no views:
 * executeBindings clears the flags and runs the included binding's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to that included binding as
 * well. setViewModel only stores the view model.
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

public class MainFragmentBindingImpl extends MainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots; the root at index 0 includes main_camera_controller_layout, whose binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"main_camera_controller_layout"}
                , new int[]{1}
                , new int[]{R.layout.main_camera_controller_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 2 to 8.
        sViewsWithIds.put(R.id.video_panel, 2);
        sViewsWithIds.put(R.id.buguang_tips_layout, 3);
        sViewsWithIds.put(R.id.buguang_open, 4);
        sViewsWithIds.put(R.id.buguang_cancel, 5);
        sViewsWithIds.put(R.id.barrage_container, 6);
        sViewsWithIds.put(R.id.send_gift, 7);
        sViewsWithIds.put(R.id.new_guide_bg, 8);
    }

    /**
     * Bits: 0x1 means the included binding reported a change and 0x4 means a full invalidation.
     * The value starts at -1 until invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: wrapperLayout gets barrage_container, firstButton gets buguang_cancel,
        // secondButton gets buguang_open, bottomContainer gets buguang_tips_layout, guideLayout
        // gets video_panel, giftButton gets send_gift, videoPanel gets new_guide_bg, and
        // contentLayout gets the root.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[5]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (MainCameraControllerLayoutBinding) bindings[1]
                , (android.view.View) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tencent.videocall.widget.AnimationGiftButton) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
        );
        // Clears the root's tag after mapBindings has used it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the child too makes the next pass redo its bindings, not only this
        // binding's.
        controllerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting for a
        // settled layout also wait for the child.
        if (controllerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the only variable accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((com.tencent.videocall.maintab.viewmodel.MainFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.maintab.viewmodel.MainFragmentViewModel viewModel) {
        // Only stores the value: no bit is set, no rebind is requested and executeBindings does
        // not read it.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle.
        controllerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is handled as the included controller binding.
            case 0:
                return onIncludedChanged((MainCameraControllerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(MainCameraControllerLayoutBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks 0x1; the next pass clears it.
                        dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // Clears the flags under the lock before the child runs, so a change reported during
            // the child's pass sets a fresh bit.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass.
        executeBindingsOn(controllerLayout);
    }
}
