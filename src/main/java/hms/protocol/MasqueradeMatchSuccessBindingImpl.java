/*
 * Binds the match-success screen to a MasqueradeMatchSuccessViewModel. The model's profile
 * LiveData feeds the avatar, nickname, gender icon and a gender label, and a fixed animated image
 * is loaded into the status image. Setting the model, a change reported by the observed profile
 * LiveData, and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the values those bits cover.
 * The constructor stores every view in a field before invalidateAll schedules the first full pass.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class MasqueradeMatchSuccessBindingImpl extends FragmentMasqueradeMatchSuccessBinding  {

    /**
     * No included layouts, so mapBindings resolves no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 6–15 of the bindings array. Slots 0–5 are the views
        // carrying binding tags in the layout, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exit_layout, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.profile_card, 8);
        sViewsWithIds.put(R.id.tag_list, 9);
        sViewsWithIds.put(R.id.count_down_layout, 10);
        sViewsWithIds.put(R.id.tv_count_down, 11);
        sViewsWithIds.put(R.id.btn_change_another_one, 12);
        sViewsWithIds.put(R.id.loading_layout, 13);
        sViewsWithIds.put(R.id.loading_bar_wrapper, 14);
        sViewsWithIds.put(R.id.loading_bar, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * nicknameText and genderIcon receive the nickname and the gender drawable in executeBindings,
     * and only this subclass holds a reference to them.
     */
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.ImageView genderIcon;

    public MasqueradeMatchSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size: slots 0 through 15, covering every tagged or id-listed
        // view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MasqueradeMatchSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one used by updateLiveDataRegistration(0, ...)
        // for the profile LiveData. Each cast expects the view type at that slot, and a different
        // type throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.tencent.videocall.widget.QMUIPressButton) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.tencent.melonteam.qmui.widget.QMUIProgressBar) bindings[15]
            , (com.tencent.melonteam.qmui.layout.QMUIFrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings needed these layout tags to find the views. Now that each view is held in a
        // field, its tag is cleared.
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[3];
        this.genderIcon.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on the same root
        // returns this object.
        setRootTag(root);
        // Replaces the all-ones initial mask with just the full-rebind bit 0x4 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits. That loses nothing, because 0x4 alone
                // passes both the 0x7 profile check and the 0x4 status-image check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero mask means a recorded change that executeBindings has not yet consumed.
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
            // Only variable id 21 is handled, by forwarding to setViewModel. Any other id returns
            // false and stores nothing.
            if (21 == variableId) {
                setViewModel((com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchSuccessViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 mask, so the next pass re-reads the profile from the new
            // model and moves the observer to it. It does not pass 0x4, so the status image is not
            // reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateLiveDataRegistration(0, profileInfo2), which
                // is why the object is cast to the profile LiveData type.
                return onProfileChanged((android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onProfileChanged(android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> Profile, int fieldId) {
        // Only fieldId 0 records a change. Returning true lets the library schedule a rebind,
        // while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being written sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchSuccessViewModel viewModel = this.viewModel;
        com.tencent.videocall.live.profile.model.LiveUrlAndStatus profileInfo2Liveinfo = null;
        java.lang.String profileInfo2NickNameJavaLangStringEmptyProfileInfo2NickName = null;
        android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> profileInfo2 = null;
        android.graphics.drawable.Drawable genderIconAndroidDrawableR2FdrawableProfileIcBoyGenderIconAndroidDrawableR2FdrawableProfileIcGirl = null;
        com.tencent.videocall.live.profile.model.LiveProfileInfo profileInfo2Value = null;
        java.lang.String statusTextAndroidStringR2FstringBoyStatusTextAndroidStringR2FstringGirl = null;
        boolean profileInfo2IsMale = false;

        // Any of profile change 0x1, new model 0x2 or full rebind 0x4 re-reads the chain viewModel
        // → profileInfo2 → value. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7
        // = 0x2, so all four profile views are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileInfo2
                    profileInfo2 = viewModel.getProfileInfo2();
                }
                // This runs even when profileInfo2 is null. A model without profile data, or no
                // model at all, therefore stops observation of any LiveData registered by an
                // earlier model.
                updateLiveDataRegistration(0, profileInfo2);


                if (profileInfo2 != null) {
                    // read viewModel.profileInfo2.getValue()
                    profileInfo2Value = profileInfo2.getValue();
                }


                // With no model, no LiveData or no current value, liveInfo and nickname stay null
                // and isMale stays false. The views then get a null avatar source, null text, the
                // girl drawable and the second label.
                if (profileInfo2Value != null) {
                    // read viewModel.profileInfo2.getValue().liveInfo
                    profileInfo2Liveinfo = profileInfo2Value.liveInfo;
                    // read viewModel.profileInfo2.getValue().isMale()
                    profileInfo2IsMale = profileInfo2Value.isMale();
                    // read viewModel.profileInfo2.getValue().nickname
                    profileInfo2NickNameJavaLangStringEmptyProfileInfo2NickName = profileInfo2Value.nickname;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(profileInfo2IsMale) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // gender label for viewModel.profileInfo2.getValue().isMale()
                statusTextAndroidStringR2FstringBoyStatusTextAndroidStringR2FstringGirl = ((profileInfo2IsMale) ? ("\u7537\u751f") : ("\u5973\u751f"));
                // read viewModel.profileInfo2.getValue().isMale() ? @drawable/profile_ic_boy : @drawable/profile_ic_girl
                genderIconAndroidDrawableR2FdrawableProfileIcBoyGenderIconAndroidDrawableR2FdrawableProfileIcGirl = ((profileInfo2IsMale) ? (getDrawableFromResource(genderIcon, R.drawable.profile_ic_boy)) : (getDrawableFromResource(genderIcon, R.drawable.profile_ic_girl)));
        }
        // This uses the same mask as the read block, so views are written only on passes that just
        // recomputed their values. Otherwise the null locals above would blank them.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setStrangerLiveAvatar(this.avatarImage, profileInfo2Liveinfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, profileInfo2NickNameJavaLangStringEmptyProfileInfo2NickName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconAndroidDrawableR2FdrawableProfileIcBoyGenderIconAndroidDrawableR2FdrawableProfileIcGirl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringR2FstringBoyStatusTextAndroidStringR2FstringGirl);
        }
        // The status image URL is constant, so it loads only on a full rebind (0x4), never on a
        // profile or model change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapters.setWebpImageUrl(this.statusImage, "http://cdn.example/innovate/loading_animation.webp");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileInfo2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flags 3-6 (0x8L-0x40L): branches of viewModel.profileInfo2.getValue().isMale()
    flag mapping end*/
}
