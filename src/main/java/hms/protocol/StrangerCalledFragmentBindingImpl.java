/*
 * Binds fragment_stranger_called by pushing its three variables into two included bindings, the
 * user-info panel and the call-button panel, rather than into its own views. Each setter stores
 * its value, ORs in one dirty bit, notifies the property id and requests a rebind. executeBindings
 * snapshots and clears the bits, forwards only the variables whose own bit or the full-rebind bit
 * 0x20 is set, then runs both included bindings at once. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cascade to both children, so parent and children stay in step.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

public class StrangerCalledFragmentBindingImpl extends StrangerCalledFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 9 are the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument 0 places both includes under slot 0, the root; the parallel arrays
        // pair each layout name with its slot and its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"panel_stranger_userinfo", "call_button_layout"},
            new int[] {1, 2},
            new int[] { R.layout.panel_stranger_userinfo,
                        R.layout.call_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invite_hint, 3);
        sViewsWithIds.put(R.id.complain_txt, 4);
        sViewsWithIds.put(R.id.pre_call_hint, 5);
        sViewsWithIds.put(R.id.pre_hint_img, 6);
        sViewsWithIds.put(R.id.auto_refuse_check, 7);
        sViewsWithIds.put(R.id.check_box, 8);
        sViewsWithIds.put(R.id.face_hint, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public StrangerCalledFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StrangerCalledFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 watches callButtonPanel and field 1 watches userInfoPanel,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (CallButtonBinding) bindings[2]
            , (StrangerUserInfoPanelBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of all three masks in executeBindings, so it forces every
                // variable to be forwarded.
                mDirtyFlags = 0x20L;
        }
		// The children are invalidated too, since resetting only this binding's bits leaves their
		// own flags untouched.
		userInfoPanel.invalidateAll();
		callButtonPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the whole tree must be settled
        // before this returns false.
        if (userInfoPanel.hasPendingBindings()) {
            return true;
        }
        if (callButtonPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setProfileInfo((LiveProfileInfo) variable);
        }
        else if (14 == variableId) {
            setCallMainViewModel((StrangerCallMainViewModel) variable);
        }
        else if (21 == variableId) {
            setCalledViewModel((StrangerCalledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable LiveProfileInfo ProfileInfo) {
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            // Bit 0x4 is tested by the 0x24 mask, so only userInfoPanel receives the new profile.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCallMainViewModel(@Nullable StrangerCallMainViewModel CallMainViewModel) {
        this.mCallMainViewModel = CallMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCalledViewModel(@Nullable StrangerCalledViewModel CalledViewModel) {
        this.mCalledViewModel = CalledViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so any lifecycle-aware observation in their layouts
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        userInfoPanel.setLifecycleOwner(lifecycleOwner);
        callButtonPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallButtonPanel((CallButtonBinding) object, fieldId);
            case 1 :
                return onChangeUserInfoPanel((StrangerUserInfoPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallButtonPanel(CallButtonBinding CallButtonPanel, int fieldId) {
        // Only fieldId 0, the id for a change of the whole object, sets this child's bit; other
        // property changes are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1 or 0x2; setting them only makes the
                    // rebind pass run, and that pass then executes the children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoPanel(StrangerUserInfoPanelBinding UserInfoPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter racing with this pass either lands
            // in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.videocall.live.profile.model.LiveProfileInfo profileInfo = mProfileInfo;
        com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
        com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel calledViewModel = mCalledViewModel;
        // 0x28 is 0x20 | 0x8. For example, after only setProfileInfo the snapshot is 0x4, so this
        // check and the next fail and only the profile is forwarded.
        if ((dirtyFlags & 0x28L) != 0) {
			callButtonPanel.setCallMainViewModel(callMainViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
			callButtonPanel.setCalledViewModel(calledViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
			userInfoPanel.setProfileInfo(profileInfo);
        }

        // Runs the children's pending bindings now, after the new values were handed to them, so
        // one pass updates the whole tree.
        executeBindingsOn(userInfoPanel);
        executeBindingsOn(callButtonPanel);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x20 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callButtonPanel
        flag 1 (0x2L): userInfoPanel
        flag 2 (0x4L): profileInfo
        flag 3 (0x8L): callMainViewModel
        flag 4 (0x10L): calledViewModel
        flag 5 (0x20L): full rebind
    */
}
