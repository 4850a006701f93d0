/*
 * Binds the call button layout: it resolves five views, wires the accept and refuse buttons to
 * click callbacks, and forwards each click to the called view model together with the main call
 * view model. Setters and invalidateAll record work as bits in mDirtyFlags under the instance
 * lock, then request a rebind; executeBindings later snapshots and clears those bits. The click
 * handler reads both view-model fields when the click happens, so swapping a view model takes
 * effect on the next click without rebinding any view.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class CallButtonBindingImpl extends CallButtonBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bit 0x1 marks calledViewModel set, 0x2 callMainViewModel set, 0x8 a full invalidation;
     * starting at -1 sets every bit until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two icon view ids to slots 3 and 4 of the bindings array; slots 0 to 2 are
        // located by mapBindings through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRefuse_icon, 3);
        sViewsWithIds.put(R.id.btnAccept_icon, 4);
    }

    public CallButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 5-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CallButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the refuse button, slot 1 the accept button and slot 0 the root
        // RelativeLayout; a localFieldCount of 0 means no observable values are watched.
        super(bindingComponent, root, 0
            , (com.tencent.videocall.trtc.widget.PressEffectFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.videocall.trtc.widget.PressEffectFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags used to find these views during mapping; setRootTag then links the root
        // view back to this binding.
        this.btnRefuse.setTag(null);
        this.btnAccept.setTag(null);
        this.callButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 1);
        // Ids 1 and 2 are the accept and refuse cases of _internalCallbackOnClick; executeBindings
        // attaches mCallback11 to btnAccept and mCallback12 to btnRefuse.
        mCallback12 = new BindingClickListener(this, 2);
        // Must come after the listeners are created, because the rebind it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; for example id 14 routes to setCallMainViewModel, which sets bit 0x2.
        if (18 == variableId) {
            setCalledViewModel((com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel) variable);
        }
        else if (14 == variableId) {
            setCallMainViewModel((com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel) variable);
        }
        else if (15 == variableId) {
            setCallStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalledViewModel(@Nullable com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel calledViewModel) {
        this.mCalledViewModel = calledViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCallMainViewModel(@Nullable com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel) {
        this.mCallMainViewModel = callMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCallStatus(@Nullable Integer callStatus) {
        this.mCallStatus = callStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this layout, so every field change is reported
        // as irrelevant.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets its bit for
        // the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel calledViewModel = mCalledViewModel;
        com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
        // Only the full-invalidation bit attaches listeners; a view-model bit (0x1 or 0x2) is
        // cleared here but changes no view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRefuse.setOnClickListener(mCallback12);
            this.btnAccept.setOnClickListener(mCallback11);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
                com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel calledViewModel = mCalledViewModel;
                // With no called view model the accept click does nothing; the main view model is
                // passed on even when it is null.
                if ((calledViewModel) != (null)) {
                    calledViewModel.acceptCall(callMainViewModel);
                }
                break;
            }
            case 2: {
                com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
                com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel calledViewModel = mCalledViewModel;
                // Same rule as accept: without a called view model the refuse click is ignored.
                if ((calledViewModel) != (null)) {
                    calledViewModel.refuseCall(callMainViewModel);
                }
                break;
            }
        }
    }
}
