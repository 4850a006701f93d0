/*
 * Binds a live-stream profile card to a LiveProfileViewModel. It reads four LiveData values from
 * the model: profile info, a text shown in nicknameText, a status text and a Boolean visibility.
 * It pushes them into the card's text, avatar, tag and status views. Each LiveData takes an
 * observer slot from 0 to 3, and a change reaches onFieldChange, which sets that slot's bit in
 * mDirtyFlags, while setViewModel sets bit 4 and invalidateAll sets bit 5. executeBindings
 * snapshots the bits, re-reads and re-registers only the LiveData that need it and updates only
 * the dependent views, reading tag entries only after a size check so list access stays in bounds.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel;

import java.util.List;

public class LiveProfileBinding extends CommonProfileBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view with id shoot_img is looked up by id; it lands at index 12 of the 13-entry
        // bindings array that the constructor builds.
        sViewsWithIds.put(R.id.shoot_img, 12);
    }
    @NonNull
    private final android.widget.LinearLayout tagContainer;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView shootTimeText;
    @NonNull
    private final android.widget.TextView nicknameText2;
    @NonNull
    private final com.tencent.videocall.widget.PressEffectCircleView avatarView;
    @NonNull
    private final android.widget.TextView statusBadge;
    @NonNull
    private final android.widget.LinearLayout tagRow;
    @NonNull
    private final com.tencent.videocall.trtc.widget.PressEffectTextView firstTagText;
    @NonNull
    private final com.tencent.videocall.trtc.widget.PressEffectTextView secondTagText;

    public LiveProfileBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one for each LiveData registered in executeBindings;
        // the views at indexes 10, 2, 1 and 12 are handed to the superclass, which keeps them.
        super(bindingComponent, root, 4
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.melonteam.qmui.layout.QMUIFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            );
        // nicknameText, avatarImage and, further down, avatarFrame are superclass fields; their
        // tags are cleared here along with those of the views this class keeps.
        this.nicknameText.setTag(null);
        this.avatarImage.setTag(null);
        this.tagContainer = (android.widget.LinearLayout) bindings[0];
        this.tagContainer.setTag(null);
        this.statusText = (android.widget.TextView) bindings[11];
        this.statusText.setTag(null);
        this.shootTimeText = (android.widget.TextView) bindings[3];
        this.shootTimeText.setTag(null);
        this.nicknameText2 = (android.widget.TextView) bindings[4];
        this.nicknameText2.setTag(null);
        this.avatarView = (com.tencent.videocall.widget.PressEffectCircleView) bindings[5];
        this.avatarView.setTag(null);
        this.statusBadge = (android.widget.TextView) bindings[6];
        this.statusBadge.setTag(null);
        this.tagRow = (android.widget.LinearLayout) bindings[7];
        this.tagRow.setTag(null);
        this.firstTagText = (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[8];
        this.firstTagText.setTag(null);
        this.secondTagText = (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[9];
        this.secondTagText.setTag(null);
        this.avatarFrame.setTag(null);
        setRootTag(root);
        // Ensures that the first pass sets the avatar frame radius and, because the 0x20 bit is in
        // every section mask, reads all four LiveData values.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 5 alone is enough, because each section mask (0x31, 0x32, 0x34, 0x38
                // and 0x20) contains it.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false, so callers can tell that this binding lacks that variable.
        if (2 == variableId) {
            setViewModel((com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes every LiveData section read the new model and move its slot registration
            // to that model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onProfileInfoChanged((android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo>) object, fieldId);
            case 1 :
                return onSubtitleChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onStatusChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onProfileInfoChanged(android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> ViewModelProfileInfo, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, marks bit 0; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Same pattern for slot 1 with bit 0x2; the status and visibility handlers below use bits
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(android.arch.lifecycle.LiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a notification that arrives during the
        // pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveProfileViewModel viewModel = this.mViewModel;
        LiveData<LiveProfileInfo> ViewModelProfileInfo = null;
        MutableLiveData<String> ViewModelSubtitle = null;
        LiveData<String> ViewModelStatus = null;
        LiveData<Boolean> ViewModelVisible = null;
        String ViewModelSubtitleGet = null;
        String ViewModelStatusGet = null;
        boolean ViewModelVisibleGet = false;
        LiveProfileInfo profileInfo = null;
        String profileInfoNickname = null;
        LiveUrlAndStatus profileInfoLiveInfo = null;
        List<LiveTagInfo> profileInfoTagInfo = null;
        long profileInfoLiveShootTime = 0;
        int profileInfoTagInfoSize = 0;
        int profileInfoTagInfoSize2 = 0;
        boolean profileInfoTagInfoSizeGreaterThan1 = false;
        boolean profileInfoTagInfoSizeGreaterThan0 = false;
        boolean profileInfoTagInfoSize2GreaterThan1 = false;
        boolean profileInfoTagInfoSize2GreaterThan0 = false;
        int tagRowVisibility = 0;
        int secondTagVisibility = 0;
        int statusTextVisibility = 0;
        LiveTagInfo profileInfoTagInfoGet0 = null;
        LiveTagInfo profileInfoTagInfoGet1 = null;
        String profileInfoTagInfoGet0TagText = null;
        String profileInfoTagInfoGet1TagText = null;
        String firstTagValue = null;
        String secondTagValue = null;

        // 0x3f is the union of all six tracked bits; if none of them is set, no LiveData is read
        // or re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines profile info (0x1), view model (0x10) and full rebind (0x20); any of
            // them means the profile-derived views need recomputing.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileInfo
                        ViewModelProfileInfo = viewModel.getProfileData();
                    }
                    // Registering before reading ties slot 0 to the current model's LiveData, so a
                    // later change to it arrives through onProfileInfoChanged.
                    updateLiveDataRegistration(0, ViewModelProfileInfo);
                    if (ViewModelProfileInfo != null) {
                        profileInfo = ViewModelProfileInfo.getValue();
                    }


                    // When the model, the LiveData or its value is missing, the nickname, live
                    // info and tag list stay null and the shoot time stays 0, and the adapters
                    // below receive those values.
                    if (profileInfo != null) {
                        profileInfoNickname = profileInfo.nickname;
                        profileInfoLiveInfo = profileInfo.liveInfo;
                        profileInfoTagInfo = profileInfo.tagInfo;
                        profileInfoLiveShootTime = profileInfo.liveShootTime;
                    }


                    // A null tag list counts as size 0, so the tag row and the second tag become
                    // GONE and both tag texts stay null.
                    if (profileInfoTagInfo != null) {
                        profileInfoTagInfoSize = profileInfoTagInfo.size();
                        profileInfoTagInfoSize2 = profileInfoTagInfo.size();
                    }
                    profileInfoTagInfoSizeGreaterThan1 = profileInfoTagInfoSize > 1;
                    profileInfoTagInfoSizeGreaterThan0 = profileInfoTagInfoSize > 0;
                    profileInfoTagInfoSize2GreaterThan1 = profileInfoTagInfoSize2 > 1;
                    profileInfoTagInfoSize2GreaterThan0 = profileInfoTagInfoSize2 > 0;
                // Each test sets one of two local-only bits for its outcome; of these, 0x800 (size
                // > 0) and 0x200 (size > 1) gate the list reads further down.
                if((dirtyFlags & 0x31L) != 0) {
                    if(profileInfoTagInfoSizeGreaterThan1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(profileInfoTagInfoSizeGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(profileInfoTagInfoSize2GreaterThan1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(profileInfoTagInfoSize2GreaterThan0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Worked case: a one-element tag list has size 1, so the row is VISIBLE and
                    // the second tag is GONE; bits 0x800 and 0x100 are set, so get(0) is read and
                    // get(1) is not.
                    tagRowVisibility = ((profileInfoTagInfoSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                    secondTagVisibility = ((profileInfoTagInfoSizeGreaterThan1) ? (View.VISIBLE) : (View.GONE));
            }



            // 0x32 covers the subtitle, the model and a full rebind; its value goes to
            // nicknameText, not to the view that shows the profile nickname.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        ViewModelSubtitle = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(1, ViewModelSubtitle);
                    if (ViewModelSubtitle != null) {
                        ViewModelSubtitleGet = ViewModelSubtitle.getValue();
                    }
            }
            // 0x34 covers the status text only; its visibility is handled under 0x38, so either
            // can change without the other.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        ViewModelStatus = viewModel.getTipText();
                    }
                    updateLiveDataRegistration(2, ViewModelStatus);
                    if (ViewModelStatus != null) {
                        ViewModelStatusGet = ViewModelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusVisible
                        ViewModelVisible = viewModel.getActionEnabled();
                    }
                    updateLiveDataRegistration(3, ViewModelVisible);


                    // safeUnbox turns a missing LiveData or a null value into false, so the status
                    // text stays hidden until the model reports true.
                    ViewModelVisibleGet = ViewDataBinding.safeUnbox(ViewModelVisible != null ? ViewModelVisible.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(ViewModelVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    statusTextVisibility = ((ViewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // This bit is set only when the list has at least one element, so get(0) cannot run past
        // the end.
        if ((dirtyFlags & 0x800L) != 0) {

                if (profileInfoTagInfo != null) {
                    profileInfoTagInfoGet0 = profileInfoTagInfo.get(0);
                }


                if (profileInfoTagInfoGet0 != null) {
                    profileInfoTagInfoGet0TagText = profileInfoTagInfoGet0.tagText;
                }
        }
        // This bit is set only for two or more elements; for example, size 1 sets 0x100 instead
        // and get(1) is skipped.
        if ((dirtyFlags & 0x200L) != 0) {

                if (profileInfoTagInfo != null) {
                    profileInfoTagInfoGet1 = profileInfoTagInfo.get(1);
                }


                if (profileInfoTagInfoGet1 != null) {
                    profileInfoTagInfoGet1TagText = profileInfoTagInfoGet1.tagText;
                }
        }
        // If the list is too short or a tag text is null, the matching view gets null text, which
        // clears it.
        if ((dirtyFlags & 0x31L) != 0) {

                secondTagValue = ((profileInfoTagInfoSize2GreaterThan1) ? (profileInfoTagInfoGet1TagText) : (null));
                firstTagValue = ((profileInfoTagInfoSize2GreaterThan0) ? (profileInfoTagInfoGet0TagText) : (null));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All profile-derived views are rewritten together, with null or zero values when no
            // profile is present, so data from a previous model does not remain.
            ViewBindingAdapters.setStrangerLiveAvatar(this.avatarImage, profileInfoLiveInfo);
            ViewBindingAdapters.setStrangerShootTime(this.shootTimeText, profileInfoLiveShootTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText2, profileInfoNickname);
            ProfileAvatarBinder.bindAvatar(this.avatarView, profileInfo);
            ProfileInfoBinder.bindProfileInfo(this.statusBadge, profileInfo);
            this.tagRow.setVisibility(tagRowVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTagText, firstTagValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTagText, secondTagValue);
            this.secondTagText.setVisibility(secondTagVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ViewModelStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The radius is a constant, so it is applied only when the full-rebind bit is set and
            // not on ordinary data changes.
            ViewBindingAdapters.setRadius(this.avatarFrame, 15);
        }
    }
    // dirty flag: bits 0-3 track the observed LiveData, bit 4 the view model, bit 5 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
