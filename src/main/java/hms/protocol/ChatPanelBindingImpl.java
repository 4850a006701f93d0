/*
 * Binds a call control panel layout to two view models. It keeps references to the panel's views,
 * turns LiveData changes into dirty bits, and recomputes button backgrounds and visibility from
 * the current values. Setting a view model, or a change in one of the five observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, rereads only the values whose bits are set, re-registers their observers
 * and writes the affected views. Each clickable view gets a BindingClickListener that carries a
 * source id, and every click comes back through _internalCallbackOnClick, which forwards it to the
 * chat controller view model when one is set.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.maintab.viewmodel.ChatControllerViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;

public class ChatPanelBindingImpl extends MainCameraControllerLayoutBinding implements BindingClickListener.ClickHandler {

    /**
     * The layout includes no other layouts, so mapBindings gets null for the included-layout
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its slot, 12 to 27, in the bindings array that mapBindings fills.
     * The views in slots 0 to 11 are not listed here, and the constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.videocall.R.id.friend_recommend_layout, 12);
        sViewsWithIds.put(com.tencent.videocall.R.id.bottom_shader, 13);
        sViewsWithIds.put(com.tencent.videocall.R.id.control_panel, 14);
        sViewsWithIds.put(com.tencent.videocall.R.id.avatar_container, 15);
        sViewsWithIds.put(com.tencent.videocall.R.id.hiding_status_iv, 16);
        sViewsWithIds.put(com.tencent.videocall.R.id.my_avatar_spacing, 17);
        sViewsWithIds.put(com.tencent.videocall.R.id.hangup_video_call_spacing, 18);
        sViewsWithIds.put(com.tencent.videocall.R.id.tvChattingTime, 19);
        sViewsWithIds.put(com.tencent.videocall.R.id.bottom_bar, 20);
        sViewsWithIds.put(com.tencent.videocall.R.id.recent_contacts_layout, 21);
        sViewsWithIds.put(com.tencent.videocall.R.id.beauty_buttons, 22);
        sViewsWithIds.put(com.tencent.videocall.R.id.mask_btn, 23);
        sViewsWithIds.put(com.tencent.videocall.R.id.mask_tv, 24);
        sViewsWithIds.put(com.tencent.videocall.R.id.beatuty_btn, 25);
        sViewsWithIds.put(com.tencent.videocall.R.id.beatuty_tv, 26);
        sViewsWithIds.put(com.tencent.videocall.R.id.chatting_beauty_buttons, 27);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 10 view. Its clicks carry source id 10 through speakerListener.
     */
    @NonNull
    private final PressEffectImageView muteButton;
    /**
     * Slot 11 view. Its clicks carry source id 11 through cameraSwitchListener.
     */
    @NonNull
    private final PressEffectImageView speakerButton;
    /**
     * Slot 6 view. It gets source id 6 through endCallListener, and its background and visibility
     * are bound.
     */
    @NonNull
    private final PressEffectImageView beautyButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener endCallListener;
    /**
     * Each listener only carries its source id back into _internalCallbackOnClick. The action
     * comes from the case for that id, not from the field name: speakerListener has id 10, which
     * calls onBeautyClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener speakerListener;
    @Nullable
    private final android.view.View.OnClickListener voiceListener;
    @Nullable
    private final android.view.View.OnClickListener cameraSwitchListener;
    @Nullable
    private final android.view.View.OnClickListener hangupListener;
    @Nullable
    private final android.view.View.OnClickListener switchListener;
    @Nullable
    private final android.view.View.OnClickListener minimizeListener;
    @Nullable
    private final android.view.View.OnClickListener mirrorListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener muteListener;
    @Nullable
    private final android.view.View.OnClickListener shareListener;

    /**
     * mapBindings walks the root view and fills a 28-slot array, indexes 0 to 27. The private
     * constructor then casts each slot to its view type.
     */
    public ChatPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ChatPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots. These are ids 0 to 4, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Space) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.tencent.videocall.widget.BezierImageView) bindings[1]
            , (android.widget.Space) bindings[17]
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[2]
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[4]
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[3]
            , (com.tencent.videocall.contacts.view.RecentContactsView) bindings[21]
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags on the views this binding drives once mapBindings has located them.
        this.cameraCloseButton.setTag(null);
        this.cameraEffectsLayout.setTag(null);
        this.cameraHangupButton.setTag(null);
        // The root layout always sits in slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.muteButton = (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[10];
        this.muteButton.setTag(null);
        this.speakerButton = (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[11];
        this.speakerButton.setTag(null);
        this.beautyButton = (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[6];
        this.beautyButton.setTag(null);
        this.cameraAvatarImage.setTag(null);
        this.cameraFlipButton.setTag(null);
        this.cameraBeautyButton.setTag(null);
        this.cameraFilterButton.setTag(null);
        this.cameraMoreButton.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        endCallListener = new BindingClickListener(this, 6);
        speakerListener = new BindingClickListener(this, 10);
        voiceListener = new BindingClickListener(this, 9);
        cameraSwitchListener = new BindingClickListener(this, 11);
        hangupListener = new BindingClickListener(this, 4);
        switchListener = new BindingClickListener(this, 7);
        minimizeListener = new BindingClickListener(this, 5);
        mirrorListener = new BindingClickListener(this, 8);
        backListener = new BindingClickListener(this, 2);
        muteListener = new BindingClickListener(this, 3);
        shareListener = new BindingClickListener(this, 1);
        // Requests the first full bind. Because it sets bit 0x80, that first executeBindings pass
        // also attaches all click listeners.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them. This loses nothing, because 0x80 is in every mask
     * executeBindings tests, so every value is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. mDirtyFlags starts at -1, so this is already true
     * before the constructor's invalidateAll runs.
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
     * Ids 14 and 21 go to the two setters. A null variable passes the cast, but an object of the
     * wrong type throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (21 == variableId) {
            setChatControllerViewModel((ChatControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        // Bit 0x20 belongs only to the 0xec mask. So setting this view model makes the next pass
        // reread camera-on and call state, and nothing else.
        this.mainViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        // The field and dirty bit are set before the rebind is scheduled, so the pass it triggers
        // sees the new view model.
        super.requestRebind();
    }
    @Override
    public void setChatControllerViewModel(@Nullable ChatControllerViewModel chatControllerViewModel) {
        // Bit 0x40 is in all four chat-controller masks (0xc1, 0xc2, 0xec, 0xd0), so every value
        // taken from this view model is reread.
        this.chatControllerViewModel = chatControllerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
     * Returning true tells the base class that a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlight((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBeautyEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCameraOn((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeCallState((MutableLiveData<CallState>) object, fieldId);
            case 4 :
                return onChangeMuteState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the LiveData from getBrightnessLive. Only fieldId 0 sets the bit; any other id
     * is ignored and returns false. The other four handlers follow the same rule.
     */
    private boolean onChangeHighlight(LiveData<Boolean> Highlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the LiveData from getVideoMutedLive, which drives cameraBeautyButton's
     * background.
     */
    private boolean onChangeBeautyEnabled(MutableLiveData<Boolean> BeautyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the LiveData from getBrightnessIconLive. Its bit 0x4 is in the 0xec mask, so it
     * feeds the visibility rules.
     */
    private boolean onChangeCameraOn(MutableLiveData<Boolean> CameraOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the call state from the main view model, and its bit 0x8 is also in 0xec.
     */
    private boolean onChangeCallState(MutableLiveData<CallState> CallState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the LiveData from getAudioMutedLive, which drives cameraFilterButton's
     * background.
     */
    private boolean onChangeMuteState(MutableLiveData<Boolean> MuteState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 highlight, 0x2 beauty-enabled, 0x4 camera-on, 0x8 call state, 0x10 mute
     * state, 0x20 main view model set, 0x40 chat controller view model set, and 0x80 full
     * invalidation. Higher bits are only added to the local copy during this pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. A change that arrives while the
        // views are being written sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one view model for the whole pass, even if a setter runs meanwhile.
        MainViewModel mainViewModel = this.mainViewModel;
        ChatControllerViewModel chatControllerViewModel = this.chatControllerViewModel;
        LiveData<Boolean> chatControllerViewModelHighlight = null;
        boolean chatControllerViewModelHighlightValue = false;
        android.graphics.drawable.Drawable beautyButtonHighlightBuguangHlBuguang = null;
        android.graphics.drawable.Drawable cameraFlipButtonHighlightBuguangHlBuguang = null;
        MutableLiveData<Boolean> chatControllerViewModelBeautyEnabled = null;
        boolean chatControllerViewModelBeautyEnabledValue = false;
        android.graphics.drawable.Drawable chatControllerViewModelBeautyEnabledCloseCameraNormalOpenCameraNormal = null;
        MutableLiveData<Boolean> chatControllerViewModelCameraOn = null;
        boolean chatControllerViewModelCameraOnValue = false;
        MutableLiveData<Boolean> chatControllerViewModelMuteState = null;
        boolean chatControllerViewModelMuteStateValue = false;
        android.graphics.drawable.Drawable chatControllerViewModelMuteStateMuteCloseMuteNormal = null;
        MutableLiveData<CallState> mainViewModelCallState = null;
        CallState viewModelCallStateGet = null;
        boolean viewModelCallStateCHATTING = false;
        boolean viewModelCallStateREADY = false;
        int viewModelCallStateCHATTINGViewModelCallStateREADY = 0;
        int viewModelCallStateREADYViewVISIBLEViewGONE = 0;

        // 0xff covers bits 0x1 to 0x80. All chat-controller work is skipped when none of them is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a highlight change, a new chat controller view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (chatControllerViewModel != null) {
                    // read chatControllerViewModel.highlight
                    chatControllerViewModelHighlight = chatControllerViewModel.getBrightnessLive();
                }
                // Moves observer slot 0 onto the current LiveData, so later changes come back
                // through onFieldChange case 0. When there is no view model, the LiveData is null
                // and the observer is dropped.
                updateLiveDataRegistration(0, chatControllerViewModelHighlight);
                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // view model shows the plain drawable.
                    chatControllerViewModelHighlightValue = ViewDataBinding.safeUnbox(chatControllerViewModelHighlight != null ? chatControllerViewModelHighlight.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(chatControllerViewModelHighlightValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read chatControllerViewModel.highlight ? @drawable/buguang_hl : @drawable/buguang
                    beautyButtonHighlightBuguangHlBuguang = ((chatControllerViewModelHighlightValue) ? (getDrawableFromResource(beautyButton, com.tencent.videocall.R.drawable.buguang_hl)) : (getDrawableFromResource(beautyButton, com.tencent.videocall.R.drawable.buguang)));
                    // Example: with highlight true, both beautyButton and cameraFlipButton get
                    // buguang_hl. With false or no view model, both get buguang.
                    cameraFlipButtonHighlightBuguangHlBuguang = ((chatControllerViewModelHighlightValue) ? (getDrawableFromResource(cameraFlipButton, com.tencent.videocall.R.drawable.buguang_hl)) : (getDrawableFromResource(cameraFlipButton, com.tencent.videocall.R.drawable.buguang)));
            }
            // 0xc2 covers the slot 1 value. True gives cameraBeautyButton close_camera_normal;
            // false gives open_camera_normal.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (chatControllerViewModel != null) {
                    // read chatControllerViewModel.beautyEnabled
                    chatControllerViewModelBeautyEnabled = chatControllerViewModel.getVideoMutedLive();
                }
                updateLiveDataRegistration(1, chatControllerViewModelBeautyEnabled);
                    chatControllerViewModelBeautyEnabledValue = ViewDataBinding.safeUnbox(chatControllerViewModelBeautyEnabled != null ? chatControllerViewModelBeautyEnabled.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(chatControllerViewModelBeautyEnabledValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read chatControllerViewModel.beautyEnabled ? @drawable/close_camera_normal : @drawable/open_camera_normal
                    chatControllerViewModelBeautyEnabledCloseCameraNormalOpenCameraNormal = ((chatControllerViewModelBeautyEnabledValue) ? (getDrawableFromResource(cameraBeautyButton, com.tencent.videocall.R.drawable.close_camera_normal)) : (getDrawableFromResource(cameraBeautyButton, com.tencent.videocall.R.drawable.open_camera_normal)));
            }
            // 0xec fires on a camera-on or call-state change, either view model being set, or a
            // full invalidation, because both visibility results depend on both view models.
            if ((dirtyFlags & 0xecL) != 0) {
                if (chatControllerViewModel != null) {
                    // read chatControllerViewModel.cameraOn
                    chatControllerViewModelCameraOn = chatControllerViewModel.getBrightnessIconLive();
                }
                updateLiveDataRegistration(2, chatControllerViewModelCameraOn);
                    chatControllerViewModelCameraOnValue = ViewDataBinding.safeUnbox(chatControllerViewModelCameraOn != null ? chatControllerViewModelCameraOn.getValue() : null);
                // When the camera-on value is true, this sets 0x200 and 0x800000. Those are the
                // only bits the call-state block below tests, so the call state is read only while
                // camera-on is true.
                if((dirtyFlags & 0xecL) != 0) {
                    if(chatControllerViewModelCameraOnValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // 0xd0 covers the slot 4 value. True gives cameraFilterButton mute_close; false gives
            // mute_normal.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (chatControllerViewModel != null) {
                    // read chatControllerViewModel.muteState
                    chatControllerViewModelMuteState = chatControllerViewModel.getAudioMutedLive();
                }
                updateLiveDataRegistration(4, chatControllerViewModelMuteState);
                    chatControllerViewModelMuteStateValue = ViewDataBinding.safeUnbox(chatControllerViewModelMuteState != null ? chatControllerViewModelMuteState.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(chatControllerViewModelMuteStateValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read chatControllerViewModel.muteState ? @drawable/mute_close : @drawable/mute_normal
                    chatControllerViewModelMuteStateMuteCloseMuteNormal = ((chatControllerViewModelMuteStateValue) ? (getDrawableFromResource(cameraFilterButton, com.tencent.videocall.R.drawable.mute_close)) : (getDrawableFromResource(cameraFilterButton, com.tencent.videocall.R.drawable.mute_normal)));
            }
        }
        if ((dirtyFlags & 0x800200L) != 0) {


            if (mainViewModel != null) {
                // read mainViewModel.callState
                mainViewModelCallState = mainViewModel.getStateLiveData();
            }
            // Slot 3 is re-registered only in this branch. When camera-on is false, the call-state
            // observer keeps its previous registration.
            updateLiveDataRegistration(3, mainViewModelCallState);
            if (mainViewModelCallState != null) {
                viewModelCallStateGet = mainViewModelCallState.getValue();
            }


            // read mainViewModel.callState == CallState.CHATTING
            viewModelCallStateCHATTING = ((dirtyFlags & 0x800000L) != 0) && ((viewModelCallStateGet) == (CallState.CHATTING));
            // read mainViewModel.callState == CallState.READY
            viewModelCallStateREADY = ((dirtyFlags & 0x200L) != 0) && ((viewModelCallStateGet) == (CallState.READY));
        }

        if ((dirtyFlags & 0xecL) != 0) {
                // both call state checks only count while the camera is on
                if (!chatControllerViewModelCameraOnValue) {
                    viewModelCallStateREADY = false;
                }
                if (!chatControllerViewModelCameraOnValue) {
                    viewModelCallStateCHATTING = false;
                }

                if((dirtyFlags & 0xecL) != 0) {
                    if(viewModelCallStateREADY) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xecL) != 0) {
                    if(viewModelCallStateCHATTING) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read chatControllerViewModel.cameraOn && mainViewModel.callState == CallState.CHATTING ? View.VISIBLE : View.GONE
                    viewModelCallStateCHATTINGViewModelCallStateREADY = ((viewModelCallStateCHATTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read chatControllerViewModel.cameraOn && mainViewModel.callState == CallState.READY ? View.VISIBLE : View.GONE
                    viewModelCallStateREADYViewVISIBLEViewGONE = ((viewModelCallStateREADY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only bit 0x80 runs this block, so listeners are attached on a full invalidation and
        // never on ordinary value changes. Each view keeps the listener it gets here.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cameraCloseButton.setOnClickListener(voiceListener);
            this.cameraEffectsLayout.setOnClickListener(switchListener);
            this.cameraHangupButton.setOnClickListener(mirrorListener);
            this.muteButton.setOnClickListener(speakerListener);
            this.speakerButton.setOnClickListener(cameraSwitchListener);
            this.beautyButton.setOnClickListener(endCallListener);
            this.cameraAvatarImage.setOnClickListener(shareListener);
            this.cameraFlipButton.setOnClickListener(backListener);
            this.cameraBeautyButton.setOnClickListener(hangupListener);
            this.cameraFilterButton.setOnClickListener(muteListener);
            this.cameraMoreButton.setOnClickListener(minimizeListener);
        }
        // Each view write uses the same mask as the computation that produced its value. So the
        // local it reads was computed in this pass, and views whose bits are clear are left
        // untouched.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.beautyButton, beautyButtonHighlightBuguangHlBuguang);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.cameraFlipButton, cameraFlipButtonHighlightBuguangHlBuguang);
        }
        if ((dirtyFlags & 0xecL) != 0) {
            this.beautyButton.setVisibility(viewModelCallStateCHATTINGViewModelCallStateREADY);
            this.cameraFlipButton.setVisibility(viewModelCallStateREADYViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.cameraBeautyButton, chatControllerViewModelBeautyEnabledCloseCameraNormalOpenCameraNormal);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.cameraFilterButton, chatControllerViewModelMuteStateMuteCloseMuteNormal);
        }
    }
    /**
     * Receives clicks from every listener. The view model is read once into a local. If no chat
     * controller view model is set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatControllerViewModel != null
        boolean chatControllerViewModelJavaLangObjectNull = false;
        // chatControllerViewModel
        ChatControllerViewModel chatControllerViewModel = this.chatControllerViewModel;



        // Ids outside 1 to 11 fall through and do nothing.
        switch(sourceId) {
            // Source 4 comes from cameraBeautyButton.
            case 4: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onMuteVideoClicked();
                }
                break;
            }
            // Source 9 comes from cameraCloseButton.
            case 9: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onBeautyClicked();
                }
                break;
            }
            // Source 8 comes from cameraHangupButton.
            case 8: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onMaskClicked();
                }
                break;
            }
            // Source 11 comes from speakerButton and makes the same call as source 8.
            case 11: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onMaskClicked();
                }
                break;
            }
            // Source 6 comes from beautyButton.
            case 6: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onBrightnessClicked();
                }
                break;
            }
            // Source 2 comes from cameraFlipButton and makes the same call as source 6.
            case 2: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onBrightnessClicked();
                }
                break;
            }
            // Source 10 comes from muteButton and makes the same call as source 9.
            case 10: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onBeautyClicked();
                }
                break;
            }
            // Source 3 comes from cameraFilterButton.
            case 3: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onMuteAudioClicked();
                }
                break;
            }
            // Source 7 comes from cameraEffectsLayout. Sources 7, 5 and 1 are the only ones that
            // pass the clicked view on.
            case 7: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onSettingsClicked(callbackArg_0);
                }
                break;
            }
            // Source 5 comes from cameraMoreButton.
            case 5: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onSwitchCameraClicked(callbackArg_0);
                }
                break;
            }
            // Source 1 comes from cameraAvatarImage.
            case 1: {
                chatControllerViewModelJavaLangObjectNull = (chatControllerViewModel) != (null);
                if (chatControllerViewModelJavaLangObjectNull) {
                    chatControllerViewModel.onHangUpClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
