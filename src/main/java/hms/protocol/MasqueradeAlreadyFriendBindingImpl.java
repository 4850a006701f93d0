/*
 * Implements MasqueradeAlreadyFriendBinding by feeding two LiveData from the view model into two
 * images through ViewBindingAdapters.setStrangerLiveAvatar: the liveInfo of getProfile goes to
 * avatarImage, and the liveInfo of getMyProfile goes to backgroundImage. Setting the view model,
 * or a value change in either LiveData, sets a bit in dirtyFlags and leads to a rebind.
 * executeBindings snapshots the bits and redoes only the side whose inputs changed. The two
 * LiveData occupy observed slots 0 and 1 and are re-registered on each pass that touches them.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;

public class MasqueradeAlreadyFriendBindingImpl extends MasqueradeAlreadyFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for slots 3 to 6; the root (slot 0) and the two images (slots 1 and 2) are found
        // through layout tags.
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.profile_card, 4);
        sViewsWithIds.put(R.id.tips1, 5);
        sViewsWithIds.put(R.id.tips2, 6);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 means the profile LiveData changed, 0x2 the my-profile LiveData changed, 0x4 the
     * view model was replaced and 0x8 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public MasqueradeAlreadyFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MasqueradeAlreadyFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots, one for the profile LiveData and one for the my-profile
        // LiveData.
        super(bindingComponent, root, 2
                , (com.tencent.videocall.widget.BezierImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.tencent.videocall.widget.BezierImageView) bindings[1]
                , (com.tencent.melonteam.qmui.layout.QMUIRelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags used to find the views that receive bound data.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both the 0xd and 0xe masks, so a full invalidation refreshes both
            // images.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the only variable accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 also lies in both masks, so a new view model refreshes both images.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the getProfile LiveData and slot 1 is the getMyProfile LiveData, matching
            // the registrations in executeBindings.
            case 0:
                return onLiveInfoChanged((android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo>) object, fieldId);
            case 1:
                return onStatusChanged((android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveInfoChanged(android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> viewModelProfile, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a value change; other ids are ignored and return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStatusChanged(android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> viewModelMyProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks only the my-profile side, so only backgroundImage is refreshed.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and clears the flags under the lock, so changes that arrive during this
            // pass are kept for the next one.
            this.dirtyFlags = 0;
        }
        com.tencent.videocall.live.profile.model.LiveProfileInfo viewModelProfileGetValue = null;
        com.tencent.videocall.live.profile.model.LiveUrlAndStatus viewModelProfileGetValueLiveInfo = null;
        com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel viewModel = this.viewModel;
        com.tencent.videocall.live.profile.model.LiveProfileInfo viewModelMyProfileGetValue = null;
        android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> viewModelMyProfile = null;
        com.tencent.videocall.live.profile.model.LiveUrlAndStatus viewModelMyProfileGetValueLiveInfo = null;
        android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> viewModelProfile = null;

        // 0xf covers all four input bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Profile side, run for 0x1, 0x4 or 0x8. Example: a my-profile change alone sets 0x2,
            // which this mask excludes, so avatarImage is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProfile()
                    viewModelProfile = viewModel.getProfile();
                }
                // Points slot 0 at the current LiveData so its later changes reach
                // onLiveInfoChanged; with no view model this passes null.
                updateLiveDataRegistration(0, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.getProfile().getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }


                // A null anywhere along the view model, the LiveData or its value leaves liveInfo
                // null, and the adapter then receives null.
                if (viewModelProfileGetValue != null) {
                    // read viewModel.getProfile().getValue().liveInfo
                    viewModelProfileGetValueLiveInfo = viewModelProfileGetValue.liveInfo;
                }
            }
            // My-profile side, run for 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMyProfile()
                    viewModelMyProfile = viewModel.getMyProfile();
                }
                // Points slot 1 at the current my-profile LiveData so its changes reach
                // onStatusChanged.
                updateLiveDataRegistration(1, viewModelMyProfile);


                if (viewModelMyProfile != null) {
                    // read viewModel.getMyProfile().getValue()
                    viewModelMyProfileGetValue = viewModelMyProfile.getValue();
                }


                if (viewModelMyProfileGetValue != null) {
                    // read viewModel.getMyProfile().getValue().liveInfo
                    viewModelMyProfileGetValueLiveInfo = viewModelMyProfileGetValue.liveInfo;
                }
            }
        }
        // Uses the same mask as the read above, so the avatar is set only when its input was just
        // recomputed; otherwise the local is still null and is not applied.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setStrangerLiveAvatar(this.avatarImage, viewModelProfileGetValueLiveInfo);
        }
        // Likewise for the background, gated by the mask used when its input was read.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setStrangerLiveAvatar(this.backgroundImage, viewModelMyProfileGetValueLiveInfo);
        }
    }
}
