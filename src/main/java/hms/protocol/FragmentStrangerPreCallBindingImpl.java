/*
 * Implements the pre-call binding. It maps the inflated layout into eight slots, attaches three
 * click listeners on the first full pass, and forwards the profile to the included user-info
 * panel. Setters and panel changes set bits in mDirtyFlags (0x1 panel, 0x2 profile, 0x4 call-main
 * model, 0x8 pre-call model, 0x10 full invalidation) and schedule executeBindings, which clears
 * the bits and does only the affected work. Clicks reach _internalCallbackOnClick by listener
 * number and act on the models read at click time.
 */
package hms.protocol;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPreCallViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.trtc.widget.DrawableLeftTextLayout;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * BindingClickListener numbers 1 to 3 come back to _internalCallbackOnClick on this object.
 */
public class FragmentStrangerPreCallBindingImpl extends FragmentStrangerPreCallBinding implements BindingClickListener.ClickHandler {

    /**
     * Eight slots: 4 for the included panel binding, 5 to 7 for views found by id, and 0 to 3 for
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to startCallButton; starts the call.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    /**
     * Attached to cancelButton; closes the activity.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    /**
     * Attached to avatarImage; like listener 1 it closes the activity.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    /**
     * Slot 0, the root view, held only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Pending-change bits; the -1 start value is overwritten with 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The panel layout included in view 0 fills slot 4.
        sIncludes.setIncludes(0, new String[]{"panel_stranger_userinfo"}, new int[]{4}, new int[]{R.layout.panel_stranger_userinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_call_hint, 5);
        sViewsWithIds.put(R.id.pre_hint_img, 6);
        sViewsWithIds.put(R.id.face_hint, 7);
    }

    public FragmentStrangerPreCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentStrangerPreCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included panel, which onFieldChange handles as id 0. The
        // casts tie slots to fields: slot 7 (face_hint) becomes hintText, slot 5 (pre_call_hint)
        // becomes faceHintLayout and slot 6 becomes preHintImage.
        super(bindingComponent, root, 1
                , (PressEffectImageView) bindings[1]
                , (DrawableLeftTextLayout) bindings[3]
                , (StrangerUserInfoPanelBinding) bindings[4]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[6]
                , (PressEffectTextView) bindings[2]
        );
        // The tags only served mapBindings to find these views, so they are cleared once the
        // references are held.
        this.cancelButton.setTag(null);
        this.startCallButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener3 = new BindingClickListener(this, 3);
        mClickListener1 = new BindingClickListener(this, 1);
        mClickListener2 = new BindingClickListener(this, 2);
        // Forces the first pass to attach the listeners and push the profile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        userInfoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setProfileInfo((LiveProfileInfo) variable);
        } else if (14 == variableId) {
            setCallMainViewModel((StrangerCallMainViewModel) variable);
        } else if (21 == variableId) {
            setPreCallViewModel((StrangerPreCallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable LiveProfileInfo profileInfo) {
        this.mProfileInfo = profileInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCallMainViewModel(@Nullable StrangerCallMainViewModel callMainViewModel) {
        this.mCallMainViewModel = callMainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPreCallViewModel(@Nullable StrangerPreCallViewModel preCallViewModel) {
        this.mPreCallViewModel = preCallViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInfoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePanelBinding((StrangerUserInfoPanelBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 only for fieldId 0 of the panel; other field ids return false and trigger nothing.
     */
    private boolean onChangePanelBinding(StrangerUserInfoPanelBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        LiveProfileInfo profileInfo = mProfileInfo;
        StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
        StrangerPreCallViewModel preCallViewModel = mPreCallViewModel;

        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                // Listener numbers do not follow view order: cancelButton gets 1, startCallButton
                // gets 3, avatarImage gets 2.
                this.cancelButton.setOnClickListener(mClickListener1);
                this.startCallButton.setOnClickListener(mClickListener3);
                this.avatarImage.setOnClickListener(mClickListener2);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null profile is forwarded unchanged.
            this.userInfoPanel.setProfileInfo(profileInfo);
        }
        // Runs after the profile is set, so the panel applies it in this same pass.
        executeBindingsOn(userInfoPanel);
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        switch (_internalCallbackNum) {
            case 1: {
                // localize variables for thread safety
                StrangerPreCallViewModel preCallViewModel = mPreCallViewModel;
                if (preCallViewModel != null) {
                    preCallViewModel.closeActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                StrangerPreCallViewModel preCallViewModel = mPreCallViewModel;
                if (preCallViewModel != null) {
                    preCallViewModel.closeActivity(callbackArg_0);
                }
                break;
            }
            case 3: {
                StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
                StrangerPreCallViewModel preCallViewModel = mPreCallViewModel;
                if (preCallViewModel != null) {
                    preCallViewModel.startCall(callMainViewModel);
                }
                break;
            }
            default:
                break;
        }
    }
}
