/*
 * Fills the matchmaking waiting screen from a MasqueradeMatchWaitingViewModel. Two text LiveData
 * feed the title and subtitle, the user's own profile LiveData selects six gender-dependent cat
 * image URLs and the avatar source, and a fixed star-sky image loads on full rebinds. Each
 * LiveData owns a dirty bit (title 0x1, profile 0x2, subtitle 0x4), while a new model (0x8) and
 * invalidateAll (0x10) reach all of them. executeBindings takes and clears the bits under the
 * lock, then applies a per-group mask, so a subtitle change alone rewrites only the subtitle text.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class MasqueradeMatchWaitingBindingImpl extends MasqueradeMatchWaitingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 11–13. Slots 0–10 are views tagged in the layout, which the
        // constructor reads directly.
        sViewsWithIds.put(R.id.meteor_sky, 11);
        sViewsWithIds.put(R.id.exit_layout, 12);
        sViewsWithIds.put(R.id.count_down_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bound views with no public field in the base class: the star-sky image, subtitle and title
     * are written in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView starSkyImage;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView titleText;

    public MasqueradeMatchWaitingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MasqueradeMatchWaitingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots: 0 for the title LiveData, 1 for the profile and 2
        // for the subtitle, matching onFieldChange. The cat views do not follow slot order:
        // cat4Image reads slot 7, cat5Image slot 6 and cat6Image slot 5.
        super(bindingComponent, root, 3
            , (com.tencent.videocall.live.widget.RecordButton) bindings[13]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tencent.videocall.widget.BezierImageView) bindings[8]
            );
        // mapBindings needed these layout tags to locate the views. Now that each view is held in
        // a field, its tag is cleared.
        this.cat1Image.setTag(null);
        this.cat2Image.setTag(null);
        this.cat3Image.setTag(null);
        this.cat4Image.setTag(null);
        this.cat5Image.setTag(null);
        this.cat6Image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starSkyImage = (android.widget.ImageView) bindings[1];
        this.starSkyImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10, which passes every check in
        // executeBindings, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of masks 0x19, 0x1a and 0x1c and is itself the star-sky check, so a
                // full rebind refreshes every group.
                mDirtyFlags = 0x10L;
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
            // Only id 21 is handled. Other ids return false and leave the model unchanged.
            if (21 == variableId) {
                setViewModel((com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchWaitingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchWaitingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of 0x19, 0x1a and 0x1c, so a new model re-reads all three LiveData and
            // moves their observers. It is not part of 0x10, so the star-sky image is not
            // reloaded.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 title, 1 profile, 2 subtitle.
        // Each handler turns fieldId 0 into its own dirty bit and returns true to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((android.arch.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onProfileChanged((android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo>) object, fieldId);
            case 2 :
                return onSubtitleChanged((android.arch.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(android.arch.lifecycle.MutableLiveData<java.lang.CharSequence> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProfileChanged(android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(android.arch.lifecycle.MutableLiveData<java.lang.CharSequence> Subtitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock. A change landing mid-pass sets new bits and
            // causes another pass.
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.CharSequence> title = null;
        java.lang.String cat6ImageUrl = null;
        java.lang.String cat2ImageUrl = null;
        java.lang.String cat1ImageUrl = null;
        java.lang.CharSequence subtitleValue = null;
        java.lang.String cat4ImageUrl = null;
        com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchWaitingViewModel viewModel = mViewModel;
        com.tencent.videocall.live.profile.model.LiveUrlAndStatus profileValueLiveinfo = null;
        java.lang.String cat5ImageUrl = null;
        android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> profile = null;
        java.lang.CharSequence titleValue = null;
        com.tencent.videocall.live.profile.model.LiveProfileInfo profileValue = null;
        java.lang.String cat3ImageUrl = null;
        android.arch.lifecycle.MutableLiveData<java.lang.CharSequence> subtitle = null;
        boolean profileValueIsMale = false;

        // 0x1f covers all five bits. With none set, no view-model method is called at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Title group: 0x19 = title 0x1 | model 0x8 | full 0x10. A title-only change gives 0x1
            // & 0x19 = 0x1, so the title is recomputed, while 0x1 & 0x1a = 0 and 0x1 & 0x1c = 0
            // leave the other groups alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updatePoolTips()
                        title = viewModel.updatePoolTips();
                    }
                    // updatePoolTips() is called on every pass that matches this mask, and its
                    // result is registered in slot 0. A null result drops whatever slot 0 observed
                    // before.
                    updateLiveDataRegistration(0, title);


                    if (title != null) {
                        // read viewModel.updatePoolTips().getValue()
                        titleValue = title.getValue();
                    }
            }
            // Profile group: 0x1a = profile 0x2 | model 0x8 | full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myProfile
                        profile = viewModel.getMyProfile();
                    }
                    updateLiveDataRegistration(1, profile);


                    if (profile != null) {
                        // read viewModel.myProfile.getValue()
                        profileValue = profile.getValue();
                    }


                // A missing model, LiveData or value leaves isMale false and liveInfo null. Every
                // cat image then takes the second URL of its pair, and the avatar receives null.
                if (profileValue != null) {
                    // read viewModel.myProfile.getValue().isMale()
                    profileValueIsMale = profileValue.isMale();
                    // read viewModel.myProfile.getValue().liveInfo
                    profileValueLiveinfo = profileValue.liveInfo;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(profileValueIsMale) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // cat images depend on viewModel.myProfile.getValue().isMale()
                    cat6ImageUrl = ((profileValueIsMale) ? ("http://cdn.example/innovate/masquerade/match_hi_cat6_boy.webp") : ("http://cdn.example/innovate/masquerade/match_hi_cat6_girl.webp"));
                    cat2ImageUrl = ((profileValueIsMale) ? ("http://cdn.example/innovate/masquerade/match_hi_cat2_boy.webp") : ("http://cdn.example/innovate/masquerade/match_hi_cat2_girl.webp"));
                    cat1ImageUrl = ((profileValueIsMale) ? ("http://cdn.example/innovate/masquerade/match_hi_cat1_boy.webp") : ("http://cdn.example/innovate/masquerade/match_hi_cat1_girl.webp"));
                    cat4ImageUrl = ((profileValueIsMale) ? ("http://cdn.example/innovate/masquerade/match_hi_cat4_boy.webp") : ("http://cdn.example/innovate/masquerade/match_hi_cat4_girl.webp"));
                    cat5ImageUrl = ((profileValueIsMale) ? ("http://cdn.example/innovate/masquerade/match_hi_cat5_boy.webp") : ("http://cdn.example/innovate/masquerade/match_hi_cat5_girl.webp"));
                    cat3ImageUrl = ((profileValueIsMale) ? ("http://cdn.example/innovate/masquerade/match_hi_cat3_boy.webp") : ("http://cdn.example/innovate/masquerade/match_hi_cat3_girl.webp"));
            }
            // Subtitle group: 0x1c = subtitle 0x4 | model 0x8 | full 0x10. updateWaitingTips() is
            // called and registered in slot 2 in the same way as the title.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateWaitingTips()
                        subtitle = viewModel.updateWaitingTips();
                    }
                    updateLiveDataRegistration(2, subtitle);


                    if (subtitle != null) {
                        // read viewModel.updateWaitingTips().getValue()
                        subtitleValue = subtitle.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, because the locals of a skipped group are still
        // null and writing them would blank those views.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.setWebpImageUrl(this.cat1Image, cat1ImageUrl);
            ViewBindingAdapters.setWebpImageUrl(this.cat2Image, cat2ImageUrl);
            ViewBindingAdapters.setWebpImageUrl(this.cat3Image, cat3ImageUrl);
            ViewBindingAdapters.setWebpImageUrl(this.cat4Image, cat4ImageUrl);
            ViewBindingAdapters.setWebpImageUrl(this.cat5Image, cat5ImageUrl);
            ViewBindingAdapters.setWebpImageUrl(this.cat6Image, cat6ImageUrl);
            ViewBindingAdapters.setStrangerLiveAvatar(this.avatarImage, profileValueLiveinfo);
        }
        // The star-sky URL is fixed, so only a full rebind loads it.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapters.setWebpImageUrl(this.starSkyImage, "http://cdn.example/innovate/star_sky.webp");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updatePoolTips()
        flag 1 (0x2L): viewModel.myProfile
        flag 2 (0x4L): viewModel.updateWaitingTips()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flags 5-16 (0x20L-0x10000L): branches of viewModel.myProfile.getValue().isMale()
    flag mapping end*/
}
