/*
 * Binds a panel layout to a FloatingCallPanelViewModel. The view model's profile LiveData supplies
 * the avatar, two texts (nickname and distance) and a gender background, and its onAnswer and
 * onRefuse handlers are wired to two circle views. Setters and LiveData callbacks only raise bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * refreshes only the views whose mask matches. The included call_button_layout binding is kept in
 * step: invalidation, pending-work checks, the lifecycle owner and each bind pass are all
 * forwarded to it.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class FloatingCallPanelBinding extends StrangerCallInPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots; slot 0, the root FrameLayout, includes call_button_layout, and
        // that included binding lands in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, 
            new String[] {"call_button_layout"},
            new int[] {8},
            new int[] { com.tencent.videocall.R.layout.call_button_layout});
        // Views that have ids but no expressions are mapped to slots 9 to 13 so mapBindings can
        // find them; they are handed to the superclass but nothing in this class updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.videocall.R.id.drag_area, 9);
        sViewsWithIds.put(com.tencent.videocall.R.id.inner_content, 10);
        sViewsWithIds.put(com.parse.R.id.icon, 11);
        sViewsWithIds.put(com.parse.R.id.title, 12);
        sViewsWithIds.put(com.tencent.videocall.R.id.tips, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private FloatingCallPanelBinding.FirstClickListener mPanelStrangerCallInPanelCom1 ;

    private FloatingCallPanelBinding.SecondClickListener mPanelStrangerCallInPanelCom2 ;

    public FloatingCallPanelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }
    private FloatingCallPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the profile LiveData and field 1
        // is the included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tencent.videocall.widget.PressEffectCircleView) bindings[4]
            , (com.tencent.videocall.widget.BezierImageView) bindings[2]
            , (CallButtonBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.tencent.videocall.call.stranger.view.DraggerLayout) bindings[9]
            , (com.tencent.melonteam.qmui.layout.QMUIFrameLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.tencent.videocall.widget.PressEffectCircleView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Views that carry expressions get their tags reset to null after lookup; the id-only
        // views in slots 9 to 13 are left as they are.
        this.actionCircle.setTag(null);
        this.avatarImage.setTag(null);
        this.blockButtonText.setTag(null);
        this.cardFrame.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.inviteText.setTag(null);
        this.secondCircle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8, so the first pass takes every branch
        // that includes 0x8, the card radius among them.
        invalidateAll();
    }

    /**
     * Setting exactly 0x8 is enough because the masks 0xc, 0xd and 0x8 tested in executeBindings
     * all contain it; the included binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedStrangerInfo.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included one still has work; the own-flag check runs under the
     * same lock that guards mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedStrangerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted, and its value is cast to the view model type, so a value of
     * another type throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside both 0xc and 0xd, so the next pass rewires both click listeners and
     * rereads the profile, but it does not reapply the radius, which needs 0x8.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Forwarded so LiveData used by the included layout is observed against the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedStrangerInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId says which observed object changed: 0 is the LiveData registered in
     * executeBindings and 1 is the included binding; a true result lets the caller schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStrangerInfoProfileInfo3((android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo>) object, fieldId);
            case 1 :
                return onChangeLayoutStrangerInfo((CallButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the binding; bit 0x1 lies outside 0xc, so the next pass rereads the
     * profile fields without touching the listeners.
     */
    private boolean onChangeLayoutStrangerInfoProfileInfo3(android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> LayoutStrangerInfoProfileInfo3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which no mask in executeBindings tests; its only effect on the next pass is the
     * executeBindingsOn call for the included binding at the end.
     */
    private boolean onChangeLayoutStrangerInfo(CallButtonBinding LayoutStrangerInfo, int fieldId) {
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
        // Copy and clear under the lock so any change arriving while views are updated sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileInfo3Distance = null;
        com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel viewModel = mViewModel;
        boolean viewModelProfileInfo3IsMale = false;
        android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> viewModelProfileInfo3 = null;
                FloatingCallPanelBinding.SecondClickListener viewModelOnAnswerAndroidViewViewOnClickListener = null;
                FloatingCallPanelBinding.FirstClickListener viewModelOnRefuseAndroidViewViewOnClickListener = null;

        com.tencent.videocall.live.profile.model.LiveProfileInfo viewModelProfileInfo3JavaLangObjectNull = null;
        java.lang.String viewModelProfileInfo3Nickname = null;
        // Mask 0xc means viewModel or invalidateAll. When viewModel is null the block is skipped
        // and both listener locals stay null, so the click listeners are cleared further down.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // listener calling viewModel.onAnswer
            viewModelOnAnswerAndroidViewViewOnClickListener = ((mPanelStrangerCallInPanelCom2 == null) ? (mPanelStrangerCallInPanelCom2 = new FloatingCallPanelBinding.SecondClickListener()) : mPanelStrangerCallInPanelCom2).setValue(viewModel);
            // listener calling viewModel.onRefuse
            viewModelOnRefuseAndroidViewViewOnClickListener = ((mPanelStrangerCallInPanelCom1 == null) ? (mPanelStrangerCallInPanelCom1 = new FloatingCallPanelBinding.FirstClickListener()) : mPanelStrangerCallInPanelCom1).setValue(viewModel);
        }
        // Mask 0xd adds the LiveData bit 0x1 to 0xc, so a new profile value, a new view model or a
        // full invalidation all reread the profile.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.profileInfo3
                    viewModelProfileInfo3 = viewModel.getProfileInfo();
                }
                // Registering in slot 0 makes later value changes arrive as onFieldChange(0, ...);
                // when the view model or its LiveData is null, null is registered for that slot.
                updateLiveDataRegistration(0, viewModelProfileInfo3);


                if (viewModelProfileInfo3 != null) {
                    // read viewModel.profileInfo3.value
                    viewModelProfileInfo3JavaLangObjectNull = viewModelProfileInfo3.getValue();
                }


                // A null LiveData value leaves isMale false and the nickname and distance null, so
                // both text views are cleared.
                if (viewModelProfileInfo3JavaLangObjectNull != null) {
                    // read viewModel.profileInfo3.value.isMale()
                    viewModelProfileInfo3IsMale = viewModelProfileInfo3JavaLangObjectNull.isMale();
                    // read viewModel.profileInfo3.value.nickname
                    viewModelProfileInfo3Nickname = viewModelProfileInfo3JavaLangObjectNull.nickname;
                    // read viewModel.profileInfo3.value.distance
                    viewModelProfileInfo3Distance = viewModelProfileInfo3JavaLangObjectNull.distance;
                }
            // Records the branch in the local flag copy, 0x20 for male and 0x10 otherwise; only
            // 0x10 is tested afterwards, to decide whether isFemale must be read.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelProfileInfo3IsMale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        boolean viewModelProfileInfo3IsFemale = false;
        android.graphics.drawable.Drawable getDrawableMboundView3JavaLangObjectIntTypeMboundView3DrawableTypeImageOption = null;
        // Reached only when isMale was false, so isFemale is never queried for a male profile.
        if ((dirtyFlags & 0x10L) != 0) {



                if (viewModelProfileInfo3JavaLangObjectNull != null) {
                    // read viewModel.profileInfo3.value.isFemale()
                    viewModelProfileInfo3IsFemale = viewModelProfileInfo3JavaLangObjectNull.isFemale();
                }
            // 0x80 or 0x40 records the isFemale result in the same way as the male bits above.
            if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelProfileInfo3IsFemale) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


                // read viewModelProfileInfo3IsFemale ? icon_girl : null
                getDrawableMboundView3JavaLangObjectIntTypeMboundView3DrawableTypeImageOption = viewModelProfileInfo3IsFemale ? getDrawableFromResource(mboundView3, R.drawable.icon_girl) : null;
        }
        android.graphics.drawable.Drawable viewModelProfileInfo3IsMaleViewModelProfileInfo3IsFemaleAndroidDrawableTransparentMboundView3DrawableAndroidDrawableIcon_girlGetDrawableMboundView3JavaLangObjectIntTypeMboundView3DrawableTypeImageOption = null;
        // The background is traced as follows: male gives icon_boy; not male but female gives
        // icon_girl; neither, or no profile value, gives null, which removes the background.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModelProfileInfo3IsMale ? icon_boy : (viewModelProfileInfo3IsFemale ? icon_girl : null)
                viewModelProfileInfo3IsMaleViewModelProfileInfo3IsFemaleAndroidDrawableTransparentMboundView3DrawableAndroidDrawableIcon_girlGetDrawableMboundView3JavaLangObjectIntTypeMboundView3DrawableTypeImageOption = viewModelProfileInfo3IsMale ? getDrawableFromResource(mboundView3, R.drawable.icon_boy) : getDrawableMboundView3JavaLangObjectIntTypeMboundView3DrawableTypeImageOption;
        }
        // actionCircle receives the listener that calls onAnswer, and secondCircle the one that
        // calls onRefuse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionCircle.setOnClickListener(viewModelOnAnswerAndroidViewViewOnClickListener);
            this.secondCircle.setOnClickListener(viewModelOnRefuseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The avatar is loaded from the profile value alone with a null UserEntity;
            // blockButtonText shows the distance and inviteText shows the nickname.
            ViewBindingAdapters.loadUserAvatar(this.avatarImage, (com.tencent.melonteam.userframework.model.db.UserEntity) null, viewModelProfileInfo3JavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.blockButtonText, viewModelProfileInfo3Distance);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelProfileInfo3IsMaleViewModelProfileInfo3IsFemaleAndroidDrawableTransparentMboundView3DrawableAndroidDrawableIcon_girlGetDrawableMboundView3JavaLangObjectIntTypeMboundView3DrawableTypeImageOption);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteText, viewModelProfileInfo3Nickname);
        }
        // The radius 14 is applied only on a full invalidation, since nothing else sets bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapters.setRadius(this.cardFrame, 14);
        }
        // Runs the included binding's pending work in the same pass, whatever bits were set here.
        executeBindingsOn(includedStrangerInfo);
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel value;
        /**
         * Returns null for a null view model, so the caller installs a null listener instead of
         * this instance.
         */
        public FirstClickListener setValue(com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onRefuse of the view model stored by the latest setValue.
            this.value.onRefuse(arg0); 
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel value;
        public SecondClickListener setValue(com.tencent.videocall.call.stranger.viewmodel.FloatingCallPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onAnswer of the view model stored by the latest setValue.
            this.value.onAnswer(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileInfo3
        flag 1 (0x2L): includedStrangerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.profileInfo3.value.isMale() false
        flag 5 (0x20L): viewModel.profileInfo3.value.isMale() true
        flag 6 (0x40L): viewModel.profileInfo3.value.isFemale() false
        flag 7 (0x80L): viewModel.profileInfo3.value.isFemale() true
    flag mapping end*/
}
