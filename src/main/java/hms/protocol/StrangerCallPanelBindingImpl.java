/*
 * Binds a ContactProfileViewModel to a profile panel of 15 views, turning nine LiveData values and
 * several plain view-model getters into visibilities and texts. Each LiveData is observed in a
 * slot 0–8 whose change handler sets a dirty bit from 0x1 up to 0x100, setting the view model sets
 * 0x200 and invalidateAll sets 0x400. These calls schedule a rebind, and executeBindings then
 * takes and clears the bits under a lock, reads only the view-model parts whose bit or 0x600 is
 * set, re-registers those LiveData, and writes just the views they feed. Null models, LiveData or
 * values fall back to GONE, null text or default strings.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.ContactProfileViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.trtc.widget.DrawableLeftTextLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.BezierImageView;

public class StrangerCallPanelBindingImpl extends PanelProfileBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views; every bound
     * view is collected from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The layout root at bindings index 0; the parent class does not expose it, so it is kept
     * here.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Shows the remark text; its visibility follows hasRemark, and both only change when the view
     * model is replaced or everything is invalidated.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Shows "ID: " plus the user's uid, or null text when the uid is empty.
     */
    @NonNull
    private final TextView mboundView2;
    // dirty flags tracking which bound values changed since the last executeBindings()
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an array of 15 entries, indices 0–14, which the
     * private constructor casts into the typed fields.
     */
    public StrangerCallPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of LiveData observation slots, 0–8, used by
     * updateLiveDataRegistration and onFieldChange; the index order of the casts must match the
     * parent constructor's parameter order.
     */
    private StrangerCallPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (PressEffectTextView) bindings[11]
            , (DrawableLeftTextLayout) bindings[6]
            , (PressEffectTextView) bindings[7]
            , (PressEffectTextView) bindings[9]
            , (DrawableLeftTextLayout) bindings[3]
            , (DrawableLeftTextLayout) bindings[5]
            , (PressEffectTextView) bindings[8]
            , (DrawableLeftTextLayout) bindings[4]
            , (PressEffectTextView) bindings[12]
            , (PressEffectTextView) bindings[10]
            , (TextView) bindings[1]
            , (BezierImageView) bindings[14]
            );
        // Clearing the tags removes the binding markers mapBindings used, leaving the views' tags
        // free.
        this.nameView.setTag(null);
        this.ageLayout.setTag(null);
        this.wordingView.setTag(null);
        this.liveInfoLayout.setTag(null);
        this.followLayout.setTag(null);
        this.cameraLayout.setTag(null);
        this.followButton.setTag(null);
        this.titleLayout.setTag(null);
        this.chatButton.setTag(null);
        this.callButton.setTag(null);
        this.statusText.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it instead
        // of mapping again.
        setRootTag(root);
        // Schedules the first full pass; until it runs no LiveData is observed and no view shows
        // model data.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 rather than OR-ing, which is enough because every mask in
     * executeBindings (0x600, 0x601 … 0x700, 0x7ff) includes 0x400, so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1L before the first pass, so callers know
     * executeBindings still has work.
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
     * Only variable id 2 is accepted and routed to setViewModel; any other id returns false so the
     * caller knows this layout has no such variable, and a value of the wrong type for id 2 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ContactProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x200 makes every block that reads through the view model run, so all nine LiveData
     * slots are re-registered to the new model's instances on the next pass; notifyPropertyChanged
     * uses the same id 2 that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable ContactProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration; returning true tells
     * the library the change matters and a rebind is requested, while an unknown slot returns
     * false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanAddFriend((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFriendApplying((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOfflineIfFriend((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAlreadyFriend((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRelationStatus((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelUserInfo((LiveData<UserEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelFriendOrApplying((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOnlineIfFriend((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelWechatAccount((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, which sets bit 0x1 so only the ageLayout
     * visibility is recomputed; any other fieldId is reported as not handled.
     */
    private boolean onChangeViewModelCanAddFriend(LiveData<Boolean> ViewModelCanAddFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives wordingView's visibility.
     */
    private boolean onChangeViewModelFriendApplying(LiveData<Boolean> ViewModelFriendApplying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives titleLayout's visibility.
     */
    private boolean onChangeViewModelOfflineIfFriend(LiveData<Boolean> ViewModelOfflineIfFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives followButton's visibility.
     */
    private boolean onChangeViewModelAlreadyFriend(LiveData<Boolean> ViewModelAlreadyFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the block or unblock text of liveInfoLayout.
     */
    private boolean onChangeViewModelRelationStatus(LiveData<Integer> ViewModelRelationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes statusText, avatarImage and mboundView2 together, since all three come
     * from the same user entity.
     */
    private boolean onChangeViewModelUserInfo(LiveData<UserEntity> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives liveInfoLayout's visibility, separately from its text.
     */
    private boolean onChangeViewModelFriendOrApplying(LiveData<Boolean> ViewModelFriendOrApplying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives followLayout's visibility.
     */
    private boolean onChangeViewModelOnlineIfFriend(LiveData<Boolean> ViewModelOnlineIfFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives cameraLayout's visibility.
     */
    private boolean onChangeViewModelWechatAccount(LiveData<Boolean> ViewModelWechatAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first compute values for every dirty source, then write only the views
     * whose masks match, so a single LiveData change touches one or a few views.
     */
    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works against the same view model even if setViewModel
        // runs concurrently.
        ContactProfileViewModel viewModel = this.viewModel;
        // These defaults are never written unless their block ran, because the view writes below
        // use the same masks as the blocks that fill them.
        int viewModelCanAddFriendVVisibleViewModelGoneViewVISIBLEViewGONE = 0;
        int viewModelHasRemarkVInflate = 0;
        int viewModelHasCallableMediaViewVISIBLEViewGONE = 0;
        int viewModelIsSelfProfileVInflateViewVISIBLEViewGONE = 0;
        int viewModelIsAddableSourceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRemark = null;
        int viewModelFriendApplyingGetValueBooleanValueVInflateViewVISIBLEViewGONE = 0;
        int viewModelOfflineIfFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE = 0;
        int viewModelAlreadyFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRelationStatusText = null;
        UserEntity viewModelUserInfoGetValue = null;
        java.lang.String viewModelUserInfoUid = null;
        java.lang.String viewModelUserInfoNickname = null;
        boolean viewModelUserInfoUidIsEmpty = false;
        boolean viewModelUserInfoNicknameIsEmpty = false;
        int viewModelFriendOrApplyingGetValueBooleanValueVInflateViewVISIBLEViewGONE = 0;
        int viewModelOnlineIfFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE = 0;
        int viewModelWechatAccountGetValueBooleanValueVInflateViewVISIBLEViewGONE = 0;

        // 0x7ff covers all eleven change bits; with none set nothing is read from the view model.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Runs when canAddFriend changed (0x1) or the view model was replaced or
                // invalidated (0x600).
                if ((dirtyFlags & 0x601L) != 0) {
                        LiveData<Boolean> viewModelCanAddFriend = null;
                        if (viewModel != null) {
                            // read viewModel.canAddFriend
                            viewModelCanAddFriend = viewModel.observeCanAddFriend();
                        }
                        // Points slot 0 at the current LiveData, dropping the old observer when
                        // the instance differs; a null model passes null and leaves the slot
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelCanAddFriend);
                        java.lang.Boolean viewModelCanAddFriendGetValue = null;
                        if (viewModelCanAddFriend != null) {
                            // read viewModel.canAddFriend.getValue()
                            viewModelCanAddFriendGetValue = viewModelCanAddFriend.getValue();
                        }
                        // Comparing with Boolean.TRUE treats both null and false as false, so an
                        // unset value hides ageLayout.
                        boolean viewModelCanAddFriendIsTrue = java.lang.Boolean.TRUE == viewModelCanAddFriendGetValue;

                        // These branch bits go only into the local copy and record which side was
                        // taken in this pass.
                        if ((dirtyFlags & 0x601L) != 0) {
                            if(viewModelCanAddFriendIsTrue) {
                                    dirtyFlags |= 0x40000L;
                                }
                            else {
                                    dirtyFlags |= 0x20000L;
                                }
                        }
                        viewModelCanAddFriendVVisibleViewModelGoneViewVISIBLEViewGONE = ((viewModelCanAddFriendIsTrue) ? (View.VISIBLE) : (View.GONE));
                    }
                // These are plain getters, not LiveData, so they are not observed and only refresh
                // when the view model is set again or invalidateAll runs.
                if ((dirtyFlags & 0x600L) != 0) {
                    boolean viewModelHasRemark = false;
                    boolean viewModelHasCallableMedia = false;
                    boolean viewModelIsSelfProfile = false;
                    boolean viewModelIsAddableSource = false;

                    if (viewModel != null) {
                        // read viewModel.hasRemark()
                        viewModelHasRemark = viewModel.hasRemark();
                        // read viewModel.hasCallableMedia()
                        viewModelHasCallableMedia = viewModel.hasCallableMedia();
                        // read viewModel.isSelfProfile()
                        viewModelIsSelfProfile = viewModel.isSelfProfile();
                        // read viewModel.isAddableSource()
                        viewModelIsAddableSource = viewModel.isAddableSource();
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }

                    if ((dirtyFlags & 0x600L) != 0) {
                        if(viewModelHasRemark) {
                                dirtyFlags |= 0x400000000L;
                            }
                        else {
                                dirtyFlags |= 0x200000000L;
                            }
                    }
                    if ((dirtyFlags & 0x600L) != 0) {
                        if(viewModelHasCallableMedia) {
                                dirtyFlags |= 0x4000L;
                            }
                        else {
                                dirtyFlags |= 0x2000L;
                            }
                    }
                    if ((dirtyFlags & 0x600L) != 0) {
                        if(viewModelIsSelfProfile) {
                                dirtyFlags |= 0x100000L;
                            }
                        else {
                                dirtyFlags |= 0x80000L;
                            }
                    }
                    if ((dirtyFlags & 0x600L) != 0) {
                        if(viewModelIsAddableSource) {
                                dirtyFlags |= 0x400000L;
                            }
                        else {
                                dirtyFlags |= 0x200000L;
                            }
                    }
                        // For example, hasRemark true and isSelfProfile false give VISIBLE for
                        // mboundView13 and GONE for nameView.
                        viewModelHasRemarkVInflate = ((viewModelHasRemark) ? (View.VISIBLE) : (View.GONE));
                        viewModelHasCallableMediaViewVISIBLEViewGONE = ((viewModelHasCallableMedia) ? (View.VISIBLE) : (View.GONE));
                        viewModelIsSelfProfileVInflateViewVISIBLEViewGONE = ((viewModelIsSelfProfile) ? (View.VISIBLE) : (View.GONE));
                        viewModelIsAddableSourceViewVISIBLEViewGONE = ((viewModelIsAddableSource) ? (View.VISIBLE) : (View.GONE));
                    }
                if ((dirtyFlags & 0x602L) != 0) {
                    LiveData<Boolean> viewModelFriendApplying = null;

                    if (viewModel != null) {
                        // read viewModel.friendApplying
                        viewModelFriendApplying = viewModel.observeFriendApplying();
                    }
                    updateLiveDataRegistration(1, viewModelFriendApplying);
                    java.lang.Boolean viewModelFriendApplyingGetValue = null;
                    if (viewModelFriendApplying != null) {
                        // read viewModel.friendApplying.getValue()
                        viewModelFriendApplyingGetValue = viewModelFriendApplying.getValue();
                    }

                    boolean viewModelFriendApplyingIsTrue = java.lang.Boolean.TRUE == viewModelFriendApplyingGetValue;

                    if ((dirtyFlags & 0x602L) != 0) {
                        if(viewModelFriendApplyingIsTrue) {
                                dirtyFlags |= 0x100000000L;
                            }
                        else {
                                dirtyFlags |= 0x80000000L;
                            }
                    }


                        viewModelFriendApplyingGetValueBooleanValueVInflateViewVISIBLEViewGONE = ((viewModelFriendApplyingIsTrue) ? (View.VISIBLE) : (View.GONE));
                    }
                if ((dirtyFlags & 0x604L) != 0) {
                    LiveData<Boolean> viewModelOfflineIfFriend = null;

                    if (viewModel != null) {
                        // read viewModel.offlineIfFriend
                        viewModelOfflineIfFriend = viewModel.observeOfflineIfFriend();
                    }
                    updateLiveDataRegistration(2, viewModelOfflineIfFriend);
                    java.lang.Boolean viewModelOfflineIfFriendGetValue = null;
                    if (viewModelOfflineIfFriend != null) {
                        // read viewModel.offlineIfFriend.getValue()
                        viewModelOfflineIfFriendGetValue = viewModelOfflineIfFriend.getValue();
                    }

                    boolean viewModelOfflineIfFriendIsTrue = java.lang.Boolean.TRUE == viewModelOfflineIfFriendGetValue;

                    if ((dirtyFlags & 0x604L) != 0) {
                        if(viewModelOfflineIfFriendIsTrue) {
                                dirtyFlags |= 0x4000000L;
                            }
                        else {
                                dirtyFlags |= 0x2000000L;
                            }
                    }


                        viewModelOfflineIfFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE = ((viewModelOfflineIfFriendIsTrue) ? (View.VISIBLE) : (View.GONE));
                    }
                if ((dirtyFlags & 0x608L) != 0) {
                    LiveData<Boolean> viewModelAlreadyFriend = null;

                    if (viewModel != null) {
                        // read viewModel.alreadyFriend
                        viewModelAlreadyFriend = viewModel.observeAlreadyFriend();
                    }
                    updateLiveDataRegistration(3, viewModelAlreadyFriend);
                    java.lang.Boolean viewModelAlreadyFriendGetValue = null;
                    if (viewModelAlreadyFriend != null) {
                        // read viewModel.alreadyFriend.getValue()
                        viewModelAlreadyFriendGetValue = viewModelAlreadyFriend.getValue();
                    }

                    boolean viewModelAlreadyFriendIsTrue = java.lang.Boolean.TRUE == viewModelAlreadyFriendGetValue;

                    if ((dirtyFlags & 0x608L) != 0) {
                        if(viewModelAlreadyFriendIsTrue) {
                                dirtyFlags |= 0x10000000L;
                            }
                        else {
                                dirtyFlags |= 0x8000000L;
                            }
                    }


                        viewModelAlreadyFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE = ((viewModelAlreadyFriendIsTrue) ? (View.VISIBLE) : (View.GONE));
                    }
                // relationStatus is read as a field rather than through an observe method, but is
                // registered in slot 4 like the others.
                if ((dirtyFlags & 0x610L) != 0) {
                    LiveData<Integer> viewModelRelationStatus = null;

                    if (viewModel != null) {
                        // read viewModel.relationStatus
                        viewModelRelationStatus = viewModel.relationStatus;
                    }
                    updateLiveDataRegistration(4, viewModelRelationStatus);
                    java.lang.Integer viewModelRelationStatusGetValue = null;
                    if (viewModelRelationStatus != null) {
                        // read viewModel.relationStatus.getValue()
                        viewModelRelationStatusGetValue = viewModelRelationStatus.getValue();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing status counts as not
                    // greater than zero.
                    boolean viewModelRelationStatusGetValueGt0 = ViewDataBinding.safeUnbox(viewModelRelationStatusGetValue) > 0;

                    if ((dirtyFlags & 0x610L) != 0) {
                        if(viewModelRelationStatusGetValueGt0) {
                                dirtyFlags |= 0x1000L;
                            }
                        else {
                                dirtyFlags |= 0x800L;
                            }
                    }

                        // Example: status 3 gives the profile_unblock string, while 0 or null
                        // gives profile_block; resources are taken from liveInfoLayout's context.
                        viewModelRelationStatusText = ((viewModelRelationStatusGetValueGt0) ? (liveInfoLayout.getResources().getString(R.string.profile_unblock)) : (liveInfoLayout.getResources().getString(R.string.profile_block)));
                    }
                // The entity value is kept in an outer variable because the avatar loader below
                // needs the whole object, not just its strings.
                if ((dirtyFlags & 0x620L) != 0) {
                    LiveData<UserEntity> viewModelUserInfo = null;

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    updateLiveDataRegistration(5, viewModelUserInfo);
                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }


                    if (viewModelUserInfoGetValue != null) {
                        // read viewModel.userInfo.getValue().uid
                        viewModelUserInfoUid = viewModelUserInfoGetValue.getUid();
                        // read viewModel.userInfo.getValue().nickname
                        viewModelUserInfoNickname = viewModelUserInfoGetValue.getNickname();
                    }

                    // TextUtils.isEmpty is true for both null and "", so a null entity counts as
                    // empty uid and empty nickname.
                    viewModelUserInfoUidIsEmpty = TextUtils.isEmpty(viewModelUserInfoUid);
                    viewModelUserInfoNicknameIsEmpty = TextUtils.isEmpty(viewModelUserInfoNickname);

                    if ((dirtyFlags & 0x620L) != 0) {
                        // The 0x20000000 bit set here for a non-empty uid is what the ID text
                        // below checks.
                        if(viewModelUserInfoUidIsEmpty) {
                                dirtyFlags |= 0x40000000L;
                            }
                        else {
                                dirtyFlags |= 0x20000000L;
                            }
                    }
                    if ((dirtyFlags & 0x620L) != 0) {
                        if(viewModelUserInfoNicknameIsEmpty) {
                                dirtyFlags |= 0x1000000000L;
                            }
                        else {
                                dirtyFlags |= 0x800000000L;
                            }
                    }
                    }
                // friendOrApplying only controls whether liveInfoLayout is shown; its text comes
                // from the relationStatus block.
                if ((dirtyFlags & 0x640L) != 0) {
                    LiveData<Boolean> viewModelFriendOrApplying = null;

                    if (viewModel != null) {
                        // read viewModel.friendOrApplying
                        viewModelFriendOrApplying = viewModel.observeFriendOrApplying();
                    }
                    updateLiveDataRegistration(6, viewModelFriendOrApplying);
                    java.lang.Boolean viewModelFriendOrApplyingGetValue = null;
                    if (viewModelFriendOrApplying != null) {
                        // read viewModel.friendOrApplying.getValue()
                        viewModelFriendOrApplyingGetValue = viewModelFriendOrApplying.getValue();
                    }

                    boolean viewModelFriendOrApplyingIsTrue = java.lang.Boolean.TRUE == viewModelFriendOrApplyingGetValue;

                    if ((dirtyFlags & 0x640L) != 0) {
                        if(viewModelFriendOrApplyingIsTrue) {
                                dirtyFlags |= 0x1000000L;
                            }
                        else {
                                dirtyFlags |= 0x800000L;
                            }
                    }


                        viewModelFriendOrApplyingGetValueBooleanValueVInflateViewVISIBLEViewGONE = ((viewModelFriendOrApplyingIsTrue) ? (View.VISIBLE) : (View.GONE));
                    }
                if ((dirtyFlags & 0x680L) != 0) {
                    LiveData<Boolean> viewModelOnlineIfFriend = null;

                    if (viewModel != null) {
                        // read viewModel.onlineIfFriend
                        viewModelOnlineIfFriend = viewModel.observeOnlineIfFriend();
                    }
                    updateLiveDataRegistration(7, viewModelOnlineIfFriend);
                    java.lang.Boolean viewModelOnlineIfFriendGetValue = null;
                    if (viewModelOnlineIfFriend != null) {
                        // read viewModel.onlineIfFriend.getValue()
                        viewModelOnlineIfFriendGetValue = viewModelOnlineIfFriend.getValue();
                    }

                    boolean viewModelOnlineIfFriendIsTrue = java.lang.Boolean.TRUE == viewModelOnlineIfFriendGetValue;

                    if ((dirtyFlags & 0x680L) != 0) {
                        if(viewModelOnlineIfFriendIsTrue) {
                                dirtyFlags |= 0x10000L;
                            }
                        else {
                                dirtyFlags |= 0x8000L;
                            }
                    }


                        viewModelOnlineIfFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE = ((viewModelOnlineIfFriendIsTrue) ? (View.VISIBLE) : (View.GONE));
                    }
                // 0x700 is the wechatAccount bit 0x100 plus the view-model and invalidate bits.
                if ((dirtyFlags & 0x700L) != 0) {
                    LiveData<Boolean> viewModelWechatAccount = null;

                    if (viewModel != null) {
                        // read viewModel.wechatAccount
                        viewModelWechatAccount = viewModel.observeWechatAccount();
                    }
                    updateLiveDataRegistration(8, viewModelWechatAccount);
                    java.lang.Boolean viewModelWechatAccountGetValue = null;
                    if (viewModelWechatAccount != null) {
                        // read viewModel.wechatAccount.getValue()
                        viewModelWechatAccountGetValue = viewModelWechatAccount.getValue();
                    }

                    boolean viewModelWechatAccountIsTrue = java.lang.Boolean.TRUE == viewModelWechatAccountGetValue;

                    if ((dirtyFlags & 0x700L) != 0) {
                        if(viewModelWechatAccountIsTrue) {
                                dirtyFlags |= 0x4000000000L;
                            }
                        else {
                                dirtyFlags |= 0x2000000000L;
                            }
                    }


                        viewModelWechatAccountGetValueBooleanValueVInflateViewVISIBLEViewGONE = ((viewModelWechatAccountIsTrue) ? (View.VISIBLE) : (View.GONE));
                    }
        }

        // Example: uid "1001" sets 0x20000000 in this pass and yields "ID: 1001"; an empty uid
        // leaves this null.
        java.lang.String viewModelUserInfoIdText = null;
        // the uid is only shown when it is not empty
        if ((dirtyFlags & 0x20000000L) != 0) {
            viewModelUserInfoIdText = "ID: " + viewModelUserInfoUid;
        }
        java.lang.String textview2ANDViewModelUserInfoUid = null;
        // When the nickname is null or empty it is replaced by the apply_friend_user string, and
        // only when the user entity was refreshed in this pass.
        if ((dirtyFlags & 0x620L) != 0) {
            if (viewModelUserInfoNicknameIsEmpty) {
                viewModelUserInfoNickname = this.statusText.getResources().getString(R.string.apply_friend_user);
            }
            // An empty uid clears mboundView2's text instead of showing "ID: null".
            textview2ANDViewModelUserInfoUid = (viewModelUserInfoUidIsEmpty) ? (null) : (viewModelUserInfoIdText);
        }

        // The remark text is set even when hasRemark hides the view, so it is current if the view
        // is shown later.
        if ((dirtyFlags & 0x600L) != 0) {
            this.nameView.setVisibility(viewModelIsSelfProfileVInflateViewVISIBLEViewGONE);
            this.chatButton.setVisibility(viewModelIsAddableSourceViewVISIBLEViewGONE);
            this.callButton.setVisibility(viewModelHasCallableMediaViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelRemark);
            this.mboundView13.setVisibility(viewModelHasRemarkVInflate);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.ageLayout.setVisibility(viewModelCanAddFriendVVisibleViewModelGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.wordingView.setVisibility(viewModelFriendApplyingGetValueBooleanValueVInflateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.liveInfoLayout, viewModelRelationStatusText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.liveInfoLayout.setVisibility(viewModelFriendOrApplyingGetValueBooleanValueVInflateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.followLayout.setVisibility(viewModelOnlineIfFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.cameraLayout.setVisibility(viewModelWechatAccountGetValueBooleanValueVInflateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.followButton.setVisibility(viewModelAlreadyFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.titleLayout.setVisibility(viewModelOfflineIfFriendGetValueBooleanValueVInflateViewVISIBLEViewGONE);
        }
        // The avatar is loaded from the entity itself, which may be null, with no LiveProfileInfo
        // supplied.
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelUserInfoNickname);
            ViewBindingAdapters.loadUserAvatar(this.avatarImage, viewModelUserInfoGetValue, (LiveProfileInfo) null);
            TextViewBindingAdapter.setText(this.mboundView2, textview2ANDViewModelUserInfoUid);
        }
    }
}
