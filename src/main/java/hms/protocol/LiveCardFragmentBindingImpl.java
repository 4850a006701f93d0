/*
 * Keeps the live card screen in step with its MyLiveCardViewModel. Two LiveData sources are
 * watched through local slots, the title in slot 0 and the profile info in slot 1. setViewModel,
 * LiveData callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views that
 * depend on them: the avatar url, the gender icon and label, the nickname, and the border, width
 * and radius of the content layout.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.live.profile.viewmodel.MyLiveCardViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.NoScrollGridView;

public class LiveCardFragmentBindingImpl extends LiveCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 5 to 13 of the bindings array; slots 0 to 4 are the views that
        // carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.ll_description, 8);
        sViewsWithIds.put(R.id.tv_live_big_title, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.btn_retake, 11);
        sViewsWithIds.put(R.id.tv_tags_select_title, 12);
        sViewsWithIds.put(R.id.tag_list, 13);
    }
    /**
     * The ScrollView at slot 0, the layout root; it is kept only so its binding tag can be
     * cleared.
     */
    @NonNull
    private final ScrollView mboundView0;

    public LiveCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 14-slot array, one slot per view this
        // binding needs to reach.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots, title and profile. The casts rely on the slot
        // numbers matching the order in which the layout declares its views.
        super(bindingComponent, root, 2
            , (PressEffectLinearLayout) bindings[6]
            , (PressEffectImageView) bindings[11]
            , (PressEffectTextView) bindings[7]
            , (ImageView) bindings[2]
            , (QMUIRelativeLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (NoScrollGridView) bindings[13]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            );
        // Bound views carry a tag used only while mapping; clearing it leaves each view's tag free
        // for other code.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.tvGender.setTag(null);
        this.tvNickname.setTag(null);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // The constructor ends by scheduling a first full pass, so the views get filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including right after construction, since that starts
     * with every bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so a caller setting variables generically can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding id of the view model variable
        if (21 == variableId) {
            setViewModel((MyLiveCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x4 bit falls inside both the 0xf and 0xe masks, so a new model reloads the title, the
     * profile and every view derived from them.
     */
    @Override
    public void setViewModel(@Nullable MyLiveCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of the bindable viewModel property see the change before the rebind runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. The return value says whether the change marked
     * anything dirty and so needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onProfileChanged((LiveData<LiveProfileInfo>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        // Only a whole-value change sets the title bit; any other field id is ignored and reported
        // as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, but it sets the profile bit 0x2, which drives the gender,
     * the nickname and the fallback avatar url.
     */
    private boolean onProfileChanged(LiveData<LiveProfileInfo> Profile, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable tvGenderDrawable = null;
        String viewModelProfileNickname = null;
        String genderText = null;
        String viewModelTitleGetValue = null;
        MyLiveCardViewModel viewModel = this.viewModel;
        boolean viewModelTitleGetValueIsNull = false;
        LiveData<LiveProfileInfo> viewModelProfile = null;
        LiveProfileInfo viewModelProfileGetValue = null;
        String viewModelProfileInfoLiveInfoUrl = null;
        String avatarUrl = null;

        // Any of the four bits reloads the title. For example, after a title change to "a" only
        // 0x1 is set, the title is read as "a", the profile block is skipped and the avatar url
        // becomes "a".
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.getTitle()
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the slot-0 observer onto the current title LiveData; passing null drops
                // the old observer after the model is cleared.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
                // This null test picks the avatar source: a missing title value sends the pass
                // through the live-url fallback below.
                viewModelTitleGetValueIsNull = (viewModelTitleGetValue) == (null);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelTitleGetValueIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Left out when only the title changed, so a title update never rewrites the gender or
            // the nickname.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProfileInfo()
                    viewModelProfile = viewModel.getProfileInfo();
                }
                // Re-registers slot 1 so later profile changes come back through onFieldChange.
                updateLiveDataRegistration(1, viewModelProfile);

                if (viewModelProfile != null) {
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }

                // With no profile value this stays false, so an empty profile shows the second
                // icon and label, and the nickname is set to null.
                boolean viewModelProfileIsMale = false;
                if (viewModelProfileGetValue != null) {
                    viewModelProfileIsMale = viewModelProfileGetValue.isMale();
                    viewModelProfileNickname = viewModelProfileGetValue.nickname;
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelProfileIsMale) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // The drawable is looked up on every pass through this block and depends only on
                // the gender flag.
                tvGenderDrawable = ((viewModelProfileIsMale) ? (getDrawableFromResource(tvGender, R.drawable.profile_ic_boy)) : (getDrawableFromResource(tvGender, R.drawable.profile_ic_girl)));
                genderText = ((viewModelProfileIsMale) ? ("\u7537\u751f") : ("\u5973\u751f"));
            }
        }
        // the live url is only needed when there is no title value
        if ((dirtyFlags & 0x20L) != 0) {

                // The profile is read again here because a title-only change skips the block
                // above, yet the fallback still needs the current live url.
                if (viewModel != null) {
                    viewModelProfile = viewModel.getProfileInfo();
                }
                // Registering slot 1 a second time with the same LiveData keeps the one existing
                // observer.
                updateLiveDataRegistration(1, viewModelProfile);


                if (viewModelProfile != null) {
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }


                LiveUrlAndStatus viewModelProfileLiveInfo = null;
                if (viewModelProfileGetValue != null) {
                    viewModelProfileLiveInfo = viewModelProfileGetValue.liveInfo;
                }


                if (viewModelProfileLiveInfo != null) {
                    viewModelProfileInfoLiveInfoUrl = viewModelProfileLiveInfo.url;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // The title wins whenever it has a value. With a null title and a profile whose
                // liveInfo has url "u", the avatar gets "u"; if liveInfo or the profile is null,
                // it gets null.
                avatarUrl = ((viewModelTitleGetValueIsNull) ? (viewModelProfileInfoLiveInfoUrl) : (viewModelTitleGetValue));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindingAdapters.setStrangerLiveAvatar(this.ivAvatar, avatarUrl);
        }
        // Only invalidateAll sets 0x8, so the border color, a width of 3 and a radius of 15 are
        // applied on the first and fully invalidated passes alone.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapters.setBorderColor(this.contentLayout, R.color.white);
            ViewBindingAdapters.setBorderWidth(this.contentLayout, 3);
            ViewBindingAdapters.setRadius(this.contentLayout, 15);
        }
        // Runs for profile, model or full invalidation; the three setters reuse values computed in
        // the 0xe block of this same pass.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.tvGender, tvGenderDrawable);
            TextViewBindingAdapter.setText(this.tvGender, genderText);
            TextViewBindingAdapter.setText(this.tvNickname, viewModelProfileNickname);
        }
    }
    // dirty flags: 0x1 title, 0x2 profile info, 0x4 view model, 0x8 fixed layout attributes
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
