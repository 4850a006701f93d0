/*
 * Implements the chat control binding in three parts: it locates the layout's views, records which
 * bound inputs changed in a bitmask of dirty flags, and on each rebind recomputes only the view
 * properties whose inputs changed. Setting the main view model, or a change in one of the nine
 * LiveData values it observes, sets a flag bit and schedules a rebind. executeBindings then takes
 * and clears the mask, re-reads the affected LiveData from the main view model, re-registers
 * observers, and applies visibility, text, colour and avatar. Eight click listeners share one
 * handler, which routes each click by source id to a method on one of the two view models. Flag
 * reads and writes hold the instance lock.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradeCameraChatViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.wallet.model.WalletHelper;

public class MasqueradeChatControllerBindingImpl extends MasqueradeChatControllerBinding implements BindingClickListener.ClickHandler{

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 14 to 22 of the bindings
        // array, so mapBindings can find them by id. Slots 0 to 13 are not listed here;
        // mapBindings fills them from the views' binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_shader, 14);
        sViewsWithIds.put(R.id.control_panel, 15);
        sViewsWithIds.put(R.id.buttons, 16);
        sViewsWithIds.put(R.id.barrage_container, 17);
        sViewsWithIds.put(R.id.bottom_bar, 18);
        sViewsWithIds.put(R.id.bottom_wrapper, 19);
        sViewsWithIds.put(R.id.beatuty_btn, 20);
        sViewsWithIds.put(R.id.mask_btn, 21);
        sViewsWithIds.put(R.id.friend_status_layout, 22);
    }
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    /**
     * These three bound views have no field in the base class, so they are kept privately. They
     * are read from slots 6, 9 and 5 of the bindings array.
     */
    @NonNull
    private final PressEffectRelativeLayout pressLayout;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final PressEffectImageView pressImage;
    /**
     * Each listener forwards its click to _internalCallbackOnClick with its own source id. The
     * listeners are created once and attached to views only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener cameraSwitchListener;
    @Nullable
    private final android.view.View.OnClickListener cameraHangUpListener;
    @Nullable
    private final android.view.View.OnClickListener shareListener;
    @Nullable
    private final android.view.View.OnClickListener maskListener;
    @Nullable
    private final android.view.View.OnClickListener giftButtonListener;
    @Nullable
    private final android.view.View.OnClickListener moreListener;
    @Nullable
    private final android.view.View.OnClickListener ownerListener;
    @Nullable
    private final android.view.View.OnClickListener settingsListener;

    /**
     * The slot count of 23 covers indices 0 to 22: the root view at 0, the bound views at 1 to 13,
     * and the id-mapped views at 14 to 22.
     */
    public MasqueradeChatControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects. The value 9 is the number of
     * LiveData observer slots, matching localFieldId 0 to 8 in onFieldChange.
     */
    private MasqueradeChatControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[10]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[12]
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.tencent.videocall.widget.BezierImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.tencent.videocall.widget.AnimationGiftButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.statusLayout.setTag(null);
        this.micLayout.setTag(null);
        this.durationText.setTag(null);
        this.cameraChatLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.moreLayout.setTag(null);
        this.hangUpLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.pressImage = (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[5];
        this.pressImage.setTag(null);
        this.pressLayout = (com.tencent.videocall.trtc.widget.PressEffectRelativeLayout) bindings[6];
        this.pressLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[9];
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        this.giftButton.setTag(null);
        this.settingsLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can retrieve it from
        // that view later.
        setRootTag(root);
        // listeners
        cameraSwitchListener = new BindingClickListener(this, 4);
        cameraHangUpListener = new BindingClickListener(this, 5);
        shareListener = new BindingClickListener(this, 2);
        maskListener = new BindingClickListener(this, 3);
        giftButtonListener = new BindingClickListener(this, 8);
        moreListener = new BindingClickListener(this, 1);
        ownerListener = new BindingClickListener(this, 6);
        settingsListener = new BindingClickListener(this, 7);
        // Marks a full refresh, so the first executeBindings attaches the listeners, sets gift
        // visibility and fills every LiveData-driven view.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. 0x800 alone is enough because every test mask
     * in executeBindings includes that bit; for example, 0xa01 = 0x800 | 0x200 | 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it now, so repeated calls before it runs
        // collapse into one pass over the accumulated flags.
        requestRebind();
    }

    /**
     * Reports true while any flag remains set. The mask is cleared only at the start of
     * executeBindings.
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
     * Ids 14 and 21 are the same ids that the two setters pass to notifyPropertyChanged. Any other
     * id returns false, telling the caller that the variable does not belong to this layout. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setMainViewModel((MasqueradeMainViewModel) variable);
        }
        else if (21 == variableId) {
            setCameraChatViewModel((MasqueradeCameraChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every LiveData test mask from 0xa01 to 0xb00. Swapping the main view
     * model therefore re-reads all nine LiveData values and moves each observer onto the new
     * model's instances.
     */
    @Override
    public void setMainViewModel(@Nullable MasqueradeMainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of no test mask in executeBindings, so a new camera chat model changes
     * nothing on screen. The model is read only when a click arrives.
     */
    @Override
    public void setCameraChatViewModel(@Nullable MasqueradeCameraChatViewModel cameraChatViewModel) {
        this.cameraChatViewModel = cameraChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData reports a change, with localFieldId
     * being the slot given to updateLiveDataRegistration. Each case sets bit 1 << localFieldId,
     * from 0x1 for slot 0 up to 0x100 for slot 8. Returning true makes the base class request a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLiveFlagChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLiveTextChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLiveStateChanged((android.arch.lifecycle.LiveData<MasqueradeStage>) object, fieldId);
            case 4 :
                return onMicStateChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onLiveIntChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onMutableFlagChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onLiveProfileChanged((android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo>) object, fieldId);
            case 8 :
                return onLiveNameChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Any other id leaves the mask untouched and returns
     * false, so no rebind is requested.
     */
    private boolean onLiveVisibleChanged(android.arch.lifecycle.LiveData<java.lang.Boolean> LiveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveFlagChanged(android.arch.lifecycle.LiveData<java.lang.Boolean> LiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveTextChanged(android.arch.lifecycle.LiveData<java.lang.String> LiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveStateChanged(android.arch.lifecycle.LiveData<MasqueradeStage> LiveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMicStateChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> MicState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveIntChanged(android.arch.lifecycle.LiveData<java.lang.Boolean> LiveInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMutableFlagChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> MutableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveProfileChanged(android.arch.lifecycle.LiveData<com.tencent.videocall.live.profile.model.LiveProfileInfo> LiveProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveNameChanged(android.arch.lifecycle.LiveData<java.lang.String> LiveName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes new values for each dirty group from the view models,
     * then writes them to the views, so each view is touched only when its group's mask matches.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. A change recorded after this point sets a
        // fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once, so every group in this pass reads the same pair of models even
        // if a setter runs meanwhile.
        MasqueradeMainViewModel mainViewModel = this.mainViewModel;
        MasqueradeCameraChatViewModel cameraChatViewModel = this.cameraChatViewModel;
        // A default of 0 equals View.VISIBLE. These defaults are written to views only when their
        // group is dirty, which is also when the group computes a real value.
        int giftButtonVisibility = 0;
        java.lang.String timerText = null;
        java.lang.String shortNickname = null;
        LiveUrlAndStatus liveInfo = null;
        int liveVisibility = 0;
        int durationVisibility = 0;
        int micVisibility = 0;
        int settingsVisibility = 0;
        int hintTextColor = 0;
        int cameraChatVisibility = 0;
        int hangUpVisibility = 0;

        // Gift availability is read only on a full refresh; a later change in WalletHelper appears
        // only after invalidateAll runs again.
        if ((dirtyFlags & 0x800L) != 0) {
            // read WalletHelper.isGiftEnabled()
            boolean giftEnabled = WalletHelper.isGiftEnabled();
            if ((dirtyFlags & 0x800L) != 0) {
                if (giftEnabled) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read isGiftEnabled ? View.VISIBLE : View.GONE
            giftButtonVisibility = giftEnabled ? View.VISIBLE : View.GONE;
        }

        // 0xbff spans the full-refresh bit 0x800, the view-model bit 0x200 and the nine LiveData
        // bits 0x1 to 0x100.
        if ((dirtyFlags & 0xbffL) != 0) {

                // Each group re-fetches its LiveData and calls updateLiveDataRegistration with its
                // slot even when the main view model is null. Registering null drops the observer
                // on the previous LiveData, so a detached model stops driving the views.
                if ((dirtyFlags & 0xa01L) != 0) {
                    // read LiveVisible
                    LiveData<Boolean> LiveVisible = null;
                    if (mainViewModel != null) {
                        LiveVisible = mainViewModel.getCanAddFriend();
                    }
                    updateLiveDataRegistration(0, LiveVisible);

                    // read LiveVisible.getValue()
                    boolean canAddFriend = ViewDataBinding.safeUnbox(LiveVisible != null ? LiveVisible.getValue() : null);
                    if ((dirtyFlags & 0xa01L) != 0) {
                        if (canAddFriend) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read LiveVisible.getValue() ? View.VISIBLE : View.GONE
                    liveVisibility = canAddFriend ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0xa02L) != 0) {
                    // read LiveFlag
                    LiveData<Boolean> LiveFlag = null;
                    if (mainViewModel != null) {
                        LiveFlag = mainViewModel.getFriendApplying();
                    }
                    updateLiveDataRegistration(1, LiveFlag);

                    // read LiveFlag.getValue()
                    boolean friendApplying = ViewDataBinding.safeUnbox(LiveFlag != null ? LiveFlag.getValue() : null);
                    if ((dirtyFlags & 0xa02L) != 0) {
                        if (friendApplying) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read LiveFlag.getValue() ? View.VISIBLE : View.GONE
                    durationVisibility = friendApplying ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0xa04L) != 0) {
                    // read LiveText
                    LiveData<String> LiveText = null;
                    if (mainViewModel != null) {
                        LiveText = mainViewModel.getShortNickname();
                    }
                    updateLiveDataRegistration(2, LiveText);

                    // A null LiveData or a null value leaves shortNickname null, and titleText
                    // then shows no text.
                    if (LiveText != null) {
                        // read LiveText.getValue()
                        shortNickname = LiveText.getValue();
                    }
                }

                if ((dirtyFlags & 0xa08L) != 0) {
                    // read LiveState
                    LiveData<MasqueradeStage> LiveState = null;
                    if (mainViewModel != null) {
                        LiveState = mainViewModel.dismissReport();
                    }
                    updateLiveDataRegistration(3, LiveState);

                    // read (LiveState.getValue()) == (MasqueradeStage.CHATTING)
                    boolean chatting = (LiveState != null ? LiveState.getValue() : null) == MasqueradeStage.CHATTING;
                    if ((dirtyFlags & 0xa08L) != 0) {
                        if (chatting) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read (LiveState.getValue()) == (MasqueradeStage.CHATTING) ? View.VISIBLE : View.INVISIBLE
                    settingsVisibility = chatting ? View.VISIBLE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0xa10L) != 0) {
                    // read LiveInt
                    MutableLiveData<Boolean> LiveInt = null;
                    if (mainViewModel != null) {
                        LiveInt = mainViewModel.friendLoading;
                    }
                    updateLiveDataRegistration(4, LiveInt);

                    // read (LiveInt.getValue()) == (true)
                    boolean callShield = (LiveInt != null ? LiveInt.getValue() : null) == Boolean.TRUE;
                    if ((dirtyFlags & 0xa10L) != 0) {
                        if (callShield) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read (LiveInt.getValue()) == (true) ? View.VISIBLE : View.GONE
                    micVisibility = callShield ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0xa20L) != 0) {
                    // read LiveState
                    LiveData<Boolean> LiveState = null;
                    if (mainViewModel != null) {
                        LiveState = mainViewModel.getTimerBlink();
                    }
                    updateLiveDataRegistration(5, LiveState);

                    // read LiveState.getValue()
                    boolean timerBlink = ViewDataBinding.safeUnbox(LiveState != null ? LiveState.getValue() : null);
                    if ((dirtyFlags & 0xa20L) != 0) {
                        if (timerBlink) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read LiveState.getValue() ? red : white
                    hintTextColor = timerBlink ? 0xffff0000 : 0xffffffff;
                }

                if ((dirtyFlags & 0xa40L) != 0) {
                    // read MutableFlag
                    MutableLiveData<Boolean> MutableFlag = null;
                    if (mainViewModel != null) {
                        MutableFlag = mainViewModel.getRoomJoined();
                    }
                    updateLiveDataRegistration(6, MutableFlag);

                    // read MutableFlag.getValue()
                    boolean roomJoined = ViewDataBinding.safeUnbox(MutableFlag != null ? MutableFlag.getValue() : null);
                    // One flag drives two views in opposite ways. With roomJoined true,
                    // cameraChatLayout is GONE and hangUpLayout is VISIBLE; with false, they are
                    // VISIBLE and INVISIBLE, so the hang-up slot keeps its space.
                    if ((dirtyFlags & 0xa40L) != 0) {
                        if (roomJoined) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // read MutableFlag.getValue() ? View.GONE : View.VISIBLE
                    cameraChatVisibility = roomJoined ? View.GONE : View.VISIBLE;
                    // read MutableFlag.getValue() ? View.VISIBLE : View.INVISIBLE
                    hangUpVisibility = roomJoined ? View.VISIBLE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0xa80L) != 0) {
                    // read LiveProfile
                    LiveData<LiveProfileInfo> LiveProfile = null;
                    if (mainViewModel != null) {
                        LiveProfile = mainViewModel.getProfile();
                    }
                    updateLiveDataRegistration(7, LiveProfile);

                    LiveProfileInfo liveProfileInfo = null;
                    if (LiveProfile != null) {
                        // read LiveProfile.getValue()
                        liveProfileInfo = LiveProfile.getValue();
                    }

                    // A profile that has not arrived leaves liveInfo null, and null is still
                    // passed to the avatar adapter on each profile change.
                    if (liveProfileInfo != null) {
                        liveInfo = liveProfileInfo.liveInfo;
                    }
                }

                if ((dirtyFlags & 0xb00L) != 0) {
                    // read LiveName
                    LiveData<String> LiveName = null;
                    if (mainViewModel != null) {
                        LiveName = mainViewModel.getTimerText();
                    }
                    updateLiveDataRegistration(8, LiveName);

                    if (LiveName != null) {
                        // read LiveName.getValue()
                        timerText = LiveName.getValue();
                    }
                }
        }
        // Apply phase: each view is written under the same mask that computed its value.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.statusLayout.setVisibility(liveVisibility);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.micLayout.setVisibility(micVisibility);
        }
        // Listeners are attached only on a full refresh and stay in place across later partial
        // rebinds. Each listener reads the current view models when it is clicked.
        if ((dirtyFlags & 0x800L) != 0) {
            this.statusLayout.setOnClickListener(ownerListener);
            this.micLayout.setOnClickListener(settingsListener);
            this.cameraChatLayout.setOnClickListener(cameraSwitchListener);
            this.moreLayout.setOnClickListener(moreListener);
            this.hangUpLayout.setOnClickListener(cameraHangUpListener);
            this.pressImage.setOnClickListener(shareListener);
            this.pressLayout.setOnClickListener(maskListener);
            this.giftButton.setOnClickListener(giftButtonListener);
            this.giftButton.setVisibility(giftButtonVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.durationText.setVisibility(durationVisibility);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            this.cameraChatLayout.setVisibility(cameraChatVisibility);
            this.hangUpLayout.setVisibility(hangUpVisibility);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // Loading the avatar is delegated to the ViewBindingAdapters adapter, which may
            // receive a null liveInfo.
            ViewBindingAdapters.setStrangerLiveAvatar(this.avatarImage, liveInfo);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.hintText.setTextColor(hintTextColor);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // A null timerText leaves hintText empty while its colour is still controlled by the
            // timerBlink group.
            TextViewBindingAdapter.setText(this.hintText, timerText);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, shortNickname);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.settingsLayout.setVisibility(settingsVisibility);
        }
    }

    /**
     * The source id of the clicked listener selects one action, and a click is ignored when the
     * view model that action needs is null. Ids 4 and 5 go to the camera chat view model and the
     * other ids go to the main view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        MasqueradeCameraChatViewModel cameraChatViewModel = this.cameraChatViewModel;
        MasqueradeMainViewModel mainViewModel = this.mainViewModel;

        // For example, a tap on statusLayout carries id 6 from ownerListener and calls addFriend.
        // A tap on giftButton carries 8 and calls nextCall.
        switch(sourceId) {
            case 4: {
                if (cameraChatViewModel != null) {
                    cameraChatViewModel.onRemoteFaceLost();
                }
                break;
            }
            case 5: {
                if (cameraChatViewModel != null) {
                    cameraChatViewModel.onRemoteFaceFound();
                }
                break;
            }
            case 2: {
                if (mainViewModel != null) {
                    // Passes the clicked view together with the friend id read from the same model
                    // at click time.
                    mainViewModel.showReportDialog(callbackArg_0, mainViewModel.getFriendId());
                }
                break;
            }
            case 3: {
                if (mainViewModel != null) {
                    mainViewModel.handleHangup();
                }
                break;
            }
            case 8: {
                if (mainViewModel != null) {
                    mainViewModel.nextCall();
                }
                break;
            }
            case 1: {
                if (mainViewModel != null) {
                    mainViewModel.requestCallResume();
                }
                break;
            }
            case 6: {
                if (mainViewModel != null) {
                    mainViewModel.addFriend();
                }
                break;
            }
            case 7: {
                if (mainViewModel != null) {
                    mainViewModel.acceptFriend();
                }
                break;
            }
        }
    }
}
