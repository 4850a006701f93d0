/*
 * Binds a live profile card to a LiveProfileViewModel and a RecommendLiveProfile, and rebuilds
 * only the sections whose inputs changed. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * reads the view model's four LiveData sources, re-registers them in observer slots 0–3, and
 * pushes text, visibility and images into the views. The slot numbers in onFieldChange must match
 * the ones passed to updateLiveDataRegistration. Bit 0x40 is part of every section mask, so
 * invalidateAll refreshes everything.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.PressEffectCircleView;

/**
 * 主播资料卡的数据绑定
 */
public class LiveProfileBinding2 extends LiveRecommendPanelBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag get fixed slots 14–17 in the array that
     * mapBindings fills, and the constructor reads exactly those slots for the base class's image
     * and layout views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.title_img, 14);
        sViewIds.put(R.id.profile_content, 15);
        sViewIds.put(R.id.shoot_img, 16);
        sViewIds.put(R.id.title_anim, 17);
    }

    public LiveProfileBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slots 0–13 hold the tagged views and slots 14–17 come from
        // sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewIds));
    }

    private LiveProfileBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots (0–3) used by onFieldChange and
        // updateLiveDataRegistration, and each array index must match the slot mapBindings
        // assigned to that view.
        super(bindingComponent, root, 4,
                (PressEffectTextView) bindings[12],
                (android.widget.FrameLayout) bindings[0],
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[15],
                (com.tencent.melonteam.qmui.layout.QMUIFrameLayout) bindings[3],
                (android.widget.ImageView) bindings[16],
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[14]);

        // Clears the binding tags by which mapBindings found these views; the four views located
        // through sViewIds are left untouched.
        this.actionText.setTag(null);
        this.frameContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.coverImage.setTag(null);

        //直播标签
        this.firstTagView = (PressEffectTextView) bindings[10];
        this.firstTagView.setTag(null);
        this.secondTagView = (PressEffectTextView) bindings[11];
        this.secondTagView.setTag(null);

        this.statusView = (TextView) bindings[13];
        this.statusView.setTag(null);
        this.shootTimeView = (android.widget.TextView) bindings[5];
        this.shootTimeView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[6];
        this.nicknameView.setTag(null);
        this.profileCircleView = (PressEffectCircleView) bindings[7];
        this.profileCircleView.setTag(null);
        this.infoView = (android.widget.TextView) bindings[8];
        this.infoView.setTag(null);
        this.tagContainer = (android.widget.LinearLayout) bindings[9];
        this.tagContainer.setTag(null);
        this.badgeLayout.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets 0x40, which every section mask contains, so the first executeBindings fills every
        // view and applies the badge radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x40 alone already selects every section.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since there are no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 11 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel) variable);
        } else if (11 == variableId) {
            setRecommendProfile((com.tencent.videocall.live.profile.model.RecommendLiveProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in the 0x51, 0x52, 0x54 and 0x58 masks but not in 0x60, so a new view
            // model re-reads and re-registers all four LiveData sources while leaving title and
            // subtitle alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRecommendProfile(@Nullable com.tencent.videocall.live.profile.model.RecommendLiveProfile RecommendProfile) {
        this.recommendProfile = RecommendProfile;
        synchronized (this) {
            // Bit 0x20 falls only in the 0x60 mask, so the next pass rewrites title and subtitle
            // and skips all LiveData work.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 profile, 1 button text,
        // 2 tip text, 3 action-enabled flag; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeProfile((android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo>) object, fieldId);
            case 1:
                return onChangeNickname((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeStatus((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVisible((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfile(android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> Profile, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNickname(android.arch.lifecycle.MutableLiveData<java.lang.String> Nickname, int fieldId) {
        // Slot 1 holds the view model's button-text LiveData, which ends up in actionText; bit 0x2
        // selects the 0x52 section.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(android.arch.lifecycle.LiveData<java.lang.String> Status, int fieldId) {
        // Slot 2 holds the tip-text LiveData; bit 0x4 selects only the statusView text update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(android.arch.lifecycle.LiveData<java.lang.Boolean> Visible, int fieldId) {
        // Slot 3 holds the action-enabled LiveData; bit 0x8 drives only statusView's visibility
        // through the 0x58 mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together, so a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameNickname = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> nicknameGetValue = null;
        java.lang.String recommendProfileWording = null;
        LiveProfileInfo profileInfo = null;
        LiveData<LiveProfileInfo> profileLiveInfo = null;
        LiveData<Boolean> visibleLiveData = null;
        android.arch.lifecycle.LiveData<java.lang.String> statusGetValue = null;
        int tagCount = 0;
        com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel viewModel = this.viewModel;
        com.tencent.videocall.live.profile.model.RecommendLiveProfile recommendProfile = this.recommendProfile;
        java.lang.String profileLiveInfoNickname = null;
        LiveUrlAndStatus profileLiveInfoLiveInfo = null;
        java.lang.String statusGetValue2 = null;
        java.lang.String recommendProfileTitle = null;
        com.tencent.videocall.live.profile.model.LiveTagInfo tagInfo = null;
        java.lang.String firstTag = null;
        java.util.List<com.tencent.videocall.live.profile.model.LiveTagInfo> profileLiveInfoTagInfo = null;
        int statusGetValueVISIBLEGONE = 0;
        boolean visibleGetValue = false;
        int tagVisible = 0;
        java.lang.String secondTag = null;
        long profileLiveInfoLiveShootTime = 0L;
        int absoluteTagVisible = 0;
        int flagCount = 0;
        boolean hasSecondTag = false;
        boolean hasFirstTag = false;
        // Taken before the local tag bits are added; bits 0x8, 0x10 and 0x40 select the visibility
        // section.
        long visibleFlags = dirtyFlags & 0x58L;

        if ((0x40L & dirtyFlags) != 0) {
            // Only the full-invalidate bit sets the fixed radius of 15, so this runs after
            // construction or invalidateAll.
            ViewBindingAdapters.setRadius(this.badgeLayout, 15);
        }
        // 0x51: 资料, 0x52: 按钮文字, 0x54: 状态文字, 0x58: 状态可见性, 0x60: 推荐资料
        if ((0x5fL & dirtyFlags) != 0) {
            if ((0x51L & dirtyFlags) != 0) {
                // With a null view model profileLiveInfo stays null, and registering null in slot
                // 0 stops observing any earlier LiveData.
                if (viewModel != null) {
                    profileLiveInfo = viewModel.getProfileData();
                }
                updateLiveDataRegistration(0, profileLiveInfo);
                if (profileLiveInfo != null) {
                    profileInfo = profileLiveInfo.getValue();
                }
                if (profileInfo != null) {
                    profileLiveInfoNickname = profileInfo.nickname;
                    profileLiveInfoLiveInfo = profileInfo.liveInfo;
                    profileLiveInfoTagInfo = profileInfo.tagInfo;
                    profileLiveInfoLiveShootTime = profileInfo.liveShootTime;
                }
                // A null profile or null tag list leaves both counts at 0, which hides
                // secondTagView and tagContainer and leaves both tag texts null.
                if (profileLiveInfoTagInfo != null) {
                    flagCount = profileLiveInfoTagInfo.size();
                    tagCount = profileLiveInfoTagInfo.size();
                }
                boolean twoTagsVisible = flagCount > 1;
                boolean tagsVisible = flagCount > 0;
                hasSecondTag = tagCount > 1;
                hasFirstTag = tagCount > 0;
                // Bits added here exist only in this local copy; 0x1000 and 0x400 later gate
                // reading list entries 0 and 1, so get() is called only when the list is long
                // enough.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (twoTagsVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (tagsVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (hasSecondTag) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (hasFirstTag) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Example: two or more tags make both VISIBLE; exactly one tag hides secondTagView
                // but keeps tagContainer VISIBLE.
                tagVisible = twoTagsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                absoluteTagVisible = tagsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((0x52L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    nicknameGetValue = viewModel.getButtonText();
                }
                updateLiveDataRegistration(1, nicknameGetValue);
                if (nicknameGetValue != null) {
                    nicknameNickname = nicknameGetValue.getValue();
                }
            }

            if ((0x54L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    statusGetValue = viewModel.getTipText();
                }
                updateLiveDataRegistration(2, statusGetValue);
                if (statusGetValue != null) {
                    statusGetValue2 = statusGetValue.getValue();
                }
            }

            if (visibleFlags != 0) {
                if (viewModel != null) {
                    visibleLiveData = viewModel.getActionEnabled();
                }
                updateLiveDataRegistration(3, visibleLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so statusView stays
                // GONE until the flag is true.
                visibleGetValue = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);
                if (visibleFlags != 0) {
                    if (visibleGetValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                statusGetValueVISIBLEGONE = visibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((0x60L & dirtyFlags) != 0) {
            // A null recommend profile writes null into both title and subtitle.
            if (recommendProfile != null) {
                recommendProfileWording = recommendProfile.wording;
                recommendProfileTitle = recommendProfile.title;
            }
        }
        // Example: a one-entry list sets only 0x1000, so firstTag becomes get(0).tagText and
        // secondTag stays null; a null entry also leaves its text null.
        if ((0x1000L & dirtyFlags) != 0) {
            if (profileLiveInfoTagInfo != null) {
                tagInfo = profileLiveInfoTagInfo.get(0);
            }
            if (tagInfo != null) {
                firstTag = tagInfo.tagText;
            }
        }
        if ((0x400L & dirtyFlags) != 0) {
            if (profileLiveInfoTagInfo != null) {
                // tagInfo is reused from the first-tag step and is overwritten by get(1) before
                // secondTag is read.
                tagInfo = profileLiveInfoTagInfo.get(1);
            }
            if (tagInfo != null) {
                secondTag = tagInfo.tagText;
            }
        }

        // Keeps each tag text null whenever the tag count rules that entry out.
        if ((0x51L & dirtyFlags) != 0) {
            if (!hasSecondTag) {
                secondTag = null;
            }
            if (!hasFirstTag) {
                firstTag = null;
            }
        }
        if ((0x52L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, nicknameNickname);
        }

        if ((0x51L & dirtyFlags) != 0) {
            // Every profile-derived view is rewritten whenever any 0x51 bit is set, even if only
            // one profile field changed.
            ViewBindingAdapters.setStrangerLiveAvatarNew(this.coverImage, profileLiveInfoLiveInfo);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTagView, firstTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTagView, secondTag);
            this.secondTagView.setVisibility(tagVisible);

            ViewBindingAdapters.setStrangerShootTime(this.shootTimeView, profileLiveInfoLiveShootTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, profileLiveInfoNickname);

            // Both binders receive the whole profile object, which is null when the view model,
            // its LiveData or its value is missing.
            ProfileAvatarBinder.bindAvatar(this.profileCircleView, profileInfo);
            ProfileInfoBinder.bindProfileInfo(this.infoView, profileInfo);

            this.tagContainer.setVisibility(absoluteTagVisible);
        }
        if ((0x60L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, recommendProfileWording);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recommendProfileTitle);
        }
        if ((0x54L & dirtyFlags) != 0) {
            // Text and visibility of statusView come from different LiveData sources and are gated
            // separately, 0x54 for text and 0x58 for visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusGetValue2);
        }
        if ((0x58L & dirtyFlags) != 0) {
            this.statusView.setVisibility(statusGetValueVISIBLEGONE);
        }
    }

    //标签
    @NonNull
    private final com.tencent.videocall.trtc.widget.PressEffectTextView firstTagView;
    /**
     * Assigned once in the constructor, which calls setTag on each, so construction fails if a
     * slot in the bindings array is empty.
     */
    @NonNull
    private final PressEffectTextView secondTagView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView shootTimeView;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final PressEffectCircleView profileCircleView;
    @NonNull
    private final TextView infoView;
    @NonNull
    private final LinearLayout tagContainer;

    /**
     * Bits: 0x1 profile, 0x2 button text, 0x4 tip text, 0x8 action-enabled, 0x10 view model, 0x20
     * recommend profile, 0x40 invalidate all; it is read and written only while holding the lock
     * on this.
     */
    private long mDirtyFlags = -1L;

}
