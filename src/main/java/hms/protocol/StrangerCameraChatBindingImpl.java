/*
 * Binds the stranger camera-chat layout to a StrangerCallMainViewModel and a
 * StrangerCameraChatViewModel. The call state LiveData decides whether the included
 * cameraChatPanel or the two PressEffectImageView views are shown, and clicks on those two views
 * start or pause the controller on the camera-chat model. Setters, the LiveData callback and the
 * child-binding callbacks each OR a bit into mDirtyFlags, and a rebind follows. executeBindings
 * takes and clears the bits, recomputes only the views whose masks match, forwards the models to
 * cameraChatPanel and then runs both included bindings. invalidateAll, called from the
 * constructor, sets the one bit that every mask contains, so the first pass does all the work.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCameraChatViewModel;

public class StrangerCameraChatBindingImpl extends StrangerCameraChatFragmentBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding has twelve slots in total. Slot 1, the RelativeLayout passed up as the last
        // constructor view, hosts two included layouts, and their bindings land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"stranger_chat_controller_layout", "custom_top_tips_layout"},
            new int[] {4, 5},
            new int[] {com.tencent.videocall.R.layout.stranger_chat_controller_layout,
                com.tencent.videocall.R.layout.custom_top_tips_layout});
        // Views that carry only an id and no binding expression are found by id. They are placed
        // in slots 6 to 11 so that the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.videocall.R.id.camera_container, 6);
        sViewsWithIds.put(com.tencent.videocall.R.id.bottom_shader, 7);
        sViewsWithIds.put(com.tencent.videocall.R.id.change_beauty_level_anim_iv, 8);
        sViewsWithIds.put(com.tencent.videocall.R.id.filter_btn, 9);
        sViewsWithIds.put(com.tencent.videocall.R.id.filter_name, 10);
        sViewsWithIds.put(com.tencent.videocall.R.id.filter_description, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.videocall.trtc.widget.PressEffectImageView mboundView1;
    @NonNull
    private final com.tencent.videocall.trtc.widget.PressEffectImageView mboundView2;
    /**
     * Both listeners are created once for the life of the binding and attached only on full
     * invalidation. This works because the click handler reads the current view model at click
     * time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public StrangerCameraChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StrangerCameraChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the state LiveData, 1 is buttonPanel and 2 is
        // cameraChatPanel, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (StrangerChatControllerBinding) bindings[4]
            , (CustomTopTipsLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Each bound view has the tag used to find it during mapping cleared, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 become mboundView1 and mboundView2, the two views whose clicks start and
        // pause the controller.
        this.mboundView1 = (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 1);
        // mCallback5 carries id 1 and mCallback6 carries id 2; these are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback6 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x29, 0x30, 0x28 and 0x20
                // itself), so one pass recomputes all visibility, forwards both models and
                // attaches the listeners. The constructor's call also replaces the all-ones start
                // value of mDirtyFlags with just this bit.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so their own views are fully rebound on
        // the next pass.
        cameraChatPanel.invalidateAll();
        buttonPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding has unapplied
        // changes; the lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraChatPanel.hasPendingBindings()) {
            return true;
        }
        if (buttonPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 14 and 21 return true. Any other id returns false so the caller can tell the
        // variable is not used here, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setCallMainViewModel((StrangerCallMainViewModel) variable);
        }
        else if (21 == variableId) {
            setCameraChatViewModel((StrangerCameraChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallMainViewModel(@Nullable StrangerCallMainViewModel CallMainViewModel) {
        this.mCallMainViewModel = CallMainViewModel;
        synchronized(this) {
            // Flag 0x8 (callMainViewModel) makes executeBindings re-read the state LiveData and
            // pass the model on to cameraChatPanel.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's properties are told about the change separately from the
        // rebind that requestRebind schedules.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCameraChatViewModel(@Nullable StrangerCameraChatViewModel CameraChatViewModel) {
        this.mCameraChatViewModel = CameraChatViewModel;
        synchronized(this) {
            // Flag 0x10 (cameraChatViewModel) is only tested by mask 0x30, which forwards the
            // model to cameraChatPanel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to both included bindings lets their LiveData observations follow
        // the same lifecycle as this binding's state LiveData.
        cameraChatPanel.setLifecycleOwner(lifecycleOwner);
        buttonPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This runs when an observed local field reports a change. A true return means a dirty bit
        // was set and a rebind is needed, and unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCallMainViewModelStateLiveData((LiveData<CallState2>) object, fieldId);
            case 1 :
                return onChangeVButtonPanel((CustomTopTipsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVCameraChatPanel((StrangerChatControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallMainViewModelStateLiveData(LiveData<CallState2> CallMainViewModelStateLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 from the two child callbacks match none of the masks in executeBindings. A
     * child change therefore updates nothing here beyond letting a pass run that child's pending
     * bindings at the end.
     */
    private boolean onChangeVButtonPanel(CustomTopTipsLayoutBinding VButtonPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCameraChatPanel(StrangerChatControllerBinding VCameraChatPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
        StrangerCameraChatViewModel cameraChatViewModel = mCameraChatViewModel;
        CallState2 callMainViewModelStateLiveDataGetValue = null;
        int callMainViewModelStateIsChattingOrCallingViewINVISIBLEViewVISIBLE = 0;
        boolean callMainViewModelStateIsChatting = false;
        int callMainViewModelStateIsChattingViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x29 matches a new state value, a new callMainViewModel or full invalidation. A
        // null callMainViewModel yields a null LiveData and a null value, which counts as not
        // CHATTING.
        if ((dirtyFlags & 0x29L) != 0) {
                LiveData<CallState2> callMainViewModelStateLiveData = null;
                if (callMainViewModel != null) {
                    // read callMainViewModel.stateLiveData
                    callMainViewModelStateLiveData = callMainViewModel.getStateLiveData();
                }
                // Observation of local field 0 moves to the current LiveData, or is dropped when
                // it is null, so a later value change reaches
                // onChangeCallMainViewModelStateLiveData.
                updateLiveDataRegistration(0, callMainViewModelStateLiveData);

                if (callMainViewModelStateLiveData != null) {
                    // read callMainViewModel.stateLiveData.getValue()
                    callMainViewModelStateLiveDataGetValue = callMainViewModelStateLiveData.getValue();
                }

                callMainViewModelStateIsChatting = (callMainViewModelStateLiveDataGetValue == CallState2.CHATTING);
                // These bits go only into the local copy; 0x40, set for any state other than
                // CHATTING, is what enables the CALLING check below.
                if (callMainViewModelStateIsChatting) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }

                // Example: CHATTING makes cameraChatPanel VISIBLE. Any other value, null included,
                // makes it INVISIBLE, so it keeps its space in the layout.
                callMainViewModelStateIsChattingViewVISIBLEViewINVISIBLE = ((callMainViewModelStateIsChatting) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // the CALLING check is only evaluated when the state is not CHATTING
        boolean callMainViewModelStateIsChattingOrCalling = ((dirtyFlags & 0x40L) != 0) && (callMainViewModelStateLiveDataGetValue == CallState2.CALLING);

        if ((dirtyFlags & 0x29L) != 0) {
                // Worked cases: CHATTING gives true through this line. CALLING is not CHATTING, so
                // 0x40 is set and the check gives true. Any other state or null gives false. True
                // hides both buttons with INVISIBLE and false shows them.
                if (callMainViewModelStateIsChatting) {
                    callMainViewModelStateIsChattingOrCalling = true;
                }
                if (callMainViewModelStateIsChattingOrCalling) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                callMainViewModelStateIsChattingOrCallingViewINVISIBLEViewVISIBLE = ((callMainViewModelStateIsChattingOrCalling) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Mask 0x30 forwards cameraChatViewModel on its own setter or on full invalidation, and
        // mask 0x28 does the same for callMainViewModel, so setting one model does not resend the
        // other.
        if ((dirtyFlags & 0x30L) != 0) {
            this.cameraChatPanel.setCameraChatViewModel(cameraChatViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.cameraChatPanel.setCallMainViewModel(callMainViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The three states never show the panel and the buttons together: CHATTING shows only
            // the panel, CALLING hides both, and any other state shows only the buttons.
            this.cameraChatPanel.getRoot().setVisibility(callMainViewModelStateIsChattingViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(callMainViewModelStateIsChattingOrCallingViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(callMainViewModelStateIsChattingOrCallingViewINVISIBLEViewVISIBLE);
        }
        // Listeners are attached only on full invalidation. Because the handler reads
        // mCameraChatViewModel at click time, replacing the model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        // Included bindings run last, so they see the models forwarded earlier in the same pass.
        executeBindingsOn(cameraChatPanel);
        executeBindingsOn(buttonPanel);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1, from mboundView1, starts the controller and sourceId 2, from mboundView2,
        // pauses it. A click before cameraChatViewModel is set does nothing, and so does any other
        // id.
        switch(sourceId) {
            case 1 : {
                // cameraChatViewModel != null
                boolean cameraChatViewModelJavaLangObjectNull = false;
                // cameraChatViewModel
                com.tencent.videocall.call.stranger.viewmodel.StrangerCameraChatViewModel cameraChatViewModel = mCameraChatViewModel;



                cameraChatViewModelJavaLangObjectNull = (cameraChatViewModel) != (null);
                if (cameraChatViewModelJavaLangObjectNull) {

                    // cameraChatViewModel.startController()
                    cameraChatViewModel.startController();
                }
            }
            break;
            case 2 : {
                // cameraChatViewModel != null
                boolean cameraChatViewModelJavaLangObjectNull = false;
                // cameraChatViewModel
                com.tencent.videocall.call.stranger.viewmodel.StrangerCameraChatViewModel cameraChatViewModel = mCameraChatViewModel;



                cameraChatViewModelJavaLangObjectNull = (cameraChatViewModel) != (null);
                if (cameraChatViewModelJavaLangObjectNull) {

                    // cameraChatViewModel.pauseController()
                    cameraChatViewModel.pauseController();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callMainViewModel.stateLiveData
        flag 1 (0x2L): buttonPanel
        flag 2 (0x4L): cameraChatPanel
        flag 3 (0x8L): callMainViewModel
        flag 4 (0x10L): cameraChatViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): callMainViewModel.stateLiveData.getValue() != CallState2.CHATTING
        flag 7 (0x80L): callMainViewModel.stateLiveData.getValue() == CallState2.CHATTING
        flag 8 (0x100L): (CHATTING || CALLING) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): (CHATTING || CALLING) ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): CHATTING ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): CHATTING ? View.VISIBLE : View.INVISIBLE
   flag mapping end*/
}
