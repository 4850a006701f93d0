/*
 * Turns the two view models held by StrangerChatControllerBinding into view state, and routes the
 * controller's button clicks back to them. Changes arrive by three paths: the setters and
 * invalidateAll set bits in dirtyFlags, and observed LiveData changes set bits through
 * onFieldChange. Each path schedules a rebind. executeBindings then takes and clears the flags,
 * re-reads only the LiveData whose own bit or whose model's bit is set, registers them under fixed
 * local ids 0 to 7, and pushes the derived visibility, text and colour to the views. Clicks land
 * in _internalCallbackOnClick, which calls the current model, or does nothing when it is null.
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

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCameraChatViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.wallet.model.WalletHelper;

public class StrangerChatControllerBindingImpl extends StrangerChatControllerBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Only these six views are found by id. Slots 0 to 12 are filled from binding tags in the
        // layout.
        viewIdToIndex.put(R.id.bottom_shader, 13);
        viewIdToIndex.put(R.id.control_panel, 14);
        viewIdToIndex.put(R.id.head_circle_wrapper, 15);
        viewIdToIndex.put(R.id.buttons, 16);
        viewIdToIndex.put(R.id.barrage_container, 17);
        viewIdToIndex.put(R.id.bottom_bar, 18);
    }

    /**
     * Bit layout: 0x1 to 0x80 mark a change in the LiveData registered under local ids 0 to 7,
     * 0x100 a new call model, 0x200 a new camera model, and 0x400 a full rebind. The -1 start is
     * replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final PressEffectImageView moreButton;
    @NonNull
    private final PressEffectRelativeLayout endCallLayout;
    /**
     * Each listener is built once in the constructor from this binding and a callback id, so every
     * full rebind reattaches the same objects.
     */
    @Nullable
    private final View.OnClickListener micClickListener;
    @Nullable
    private final View.OnClickListener cameraClickListener;
    @Nullable
    private final View.OnClickListener endCallClickListener;
    @Nullable
    private final View.OnClickListener moreClickListener;
    @Nullable
    private final View.OnClickListener switchCameraClickListener;
    @Nullable
    private final View.OnClickListener hangUpClickListener;
    @Nullable
    private final View.OnClickListener giftClickListener;

    public StrangerChatControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: tagged views fill slots 0 to 12 and viewIdToIndex fills 13 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdToIndex));
    }

    private StrangerChatControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the eight LiveData slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.tencent.videocall.widget.BezierImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[15]
                , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (com.tencent.videocall.widget.AnimationGiftButton) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.hangUpText.setTag(null);
        this.switchCameraText.setTag(null);
        this.timerText.setTag(null);
        this.flipCameraButton.setTag(null);
        this.headImageView.setTag(null);
        this.micButton.setTag(null);
        this.topLayout.setTag(null);
        // statusText takes slot 7 and shows the timer text and colour. moreButton (slot 8) and
        // endCallLayout (slot 9) only receive click listeners.
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.moreButton = (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[8];
        this.moreButton.setTag(null);
        this.endCallLayout = (com.tencent.videocall.trtc.widget.PressEffectRelativeLayout) bindings[9];
        this.endCallLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.giftButton.setTag(null);
        this.chattingLayout.setTag(null);
        setRootTag(root);
        // Callback ids, which are the cases of _internalCallbackOnClick: 1 hangUpText (addFriend),
        // 2 switchCameraText (acceptFriend), 3 moreButton (showReportDialog), 4 endCallLayout
        // (handleHangup), 5 flipCameraButton (startController), 6 micButton (pauseController), 7
        // giftButton (releaseController).
        this.micClickListener = new BindingClickListener(this, 6);
        this.cameraClickListener = new BindingClickListener(this, 5);
        this.endCallClickListener = new BindingClickListener(this, 4);
        this.moreClickListener = new BindingClickListener(this, 3);
        this.switchCameraClickListener = new BindingClickListener(this, 2);
        this.hangUpClickListener = new BindingClickListener(this, 1);
        this.giftClickListener = new BindingClickListener(this, 7);
        // Runs after the listeners exist, because the full rebind it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings (0x5ff, 0x501 to 0x580, and 0x400
            // itself). The next pass therefore recomputes and reapplies every value and reattaches
            // all listeners.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags, and true again after
            // any setter call or observed change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(14, model) stores the call model, and 21 stores the camera model.
        // Any other id returns false and changes nothing. A variable of the wrong type fails with
        // ClassCastException at the cast.
        if (14 == variableId) {
            setCallMainViewModel((StrangerCallMainViewModel) variable);
        } else if (21 == variableId) {
            setCameraChatViewModel((StrangerCameraChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallMainViewModel(@Nullable StrangerCallMainViewModel callMainViewModel) {
        this.callMainViewModel = callMainViewModel;
        synchronized (this) {
            // 0x100 lies in every 0x5nn mask, so swapping the call model re-reads all eight
            // LiveData and moves their registrations to the new model's objects.
            dirtyFlags |= 256L;
        }
        // Reports the change under the same id that setVariable matches, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCameraChatViewModel(@Nullable StrangerCameraChatViewModel cameraChatViewModel) {
        this.cameraChatViewModel = cameraChatViewModel;
        synchronized (this) {
            // 0x200 is in none of the masks in executeBindings, so no view is recomputed. The new
            // model takes effect when _internalCallbackOnClick next reads the field.
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 canAddFriend, 1
        // friendApplying, 2 shortNickname, 3 stateLiveData, 4 applying, 5 timerBlink, 6 profile, 7
        // timerText. Returning true makes the parent schedule a rebind, and unknown ids return
        // false.
        boolean field;
        switch (localFieldId) {
            case 0:
                field = onEndCallVisibleChanged((LiveData<Boolean>) object, fieldId);
                break;
            case 1:
                field = onTimerVisibleChanged((LiveData<Boolean>) object, fieldId);
                break;
            case 2:
                field = onTitleChanged((LiveData<String>) object, fieldId);
                break;
            case 3:
                field = onCallStateChanged((LiveData<CallState2>) object, fieldId);
                break;
            case 4:
                field = onMicMuteChanged((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 5:
                field = onBottomVisibleChanged((LiveData<Boolean>) object, fieldId);
                break;
            case 6:
                field = onProfileChanged((LiveData<LiveProfileInfo>) object, fieldId);
                break;
            case 7:
                field = onNicknameChanged((LiveData<String>) object, fieldId);
                break;
            default:
                field = false;
                break;
        }
        return field;
    }

    private boolean onEndCallVisibleChanged(LiveData<Boolean> callMainViewModelCanAddFriend, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts. Bit 0x1 selects the 0x501
        // block, which sets hangUpText visibility from canAddFriend.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onTimerVisibleChanged(LiveData<Boolean> callMainViewModelFriendApplying, int fieldId) {
        // Bit 0x2 reruns only the 0x502 block, which sets timerText visibility from
        // friendApplying.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onTitleChanged(LiveData<String> callMainViewModelShortNickname, int fieldId) {
        // Bit 0x4 reruns the 0x504 block, which copies shortNickname into nicknameText.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onCallStateChanged(LiveData<CallState2> callMainViewModelStateLiveData, int fieldId) {
        // Bit 0x8 reruns the 0x508 block, which shows or hides chattingLayout according to the
        // call state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onMicMuteChanged(MutableLiveData<Boolean> callMainViewModelApplying, int fieldId) {
        // Bit 0x10 reruns the 0x510 block, which sets switchCameraText visibility from applying.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onBottomVisibleChanged(LiveData<Boolean> callMainViewModelTimerBlink, int fieldId) {
        // Bit 0x20 reruns the 0x520 block, which picks statusText's colour from timerBlink.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onProfileChanged(LiveData<LiveProfileInfo> callMainViewModelProfile, int fieldId) {
        // Bit 0x40 reruns the 0x540 block, which reloads the avatar into headImageView.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onNicknameChanged(LiveData<String> callMainViewModelTimerText, int fieldId) {
        // Bit 0x80 reruns the 0x580 block, which copies timerText into statusText.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one model instance even if the
        // setter runs meanwhile.
        StrangerCallMainViewModel callMainViewModel = this.callMainViewModel;
        // Every value starts as null, 0 or false. With a null model, each block therefore yields
        // hidden or invisible views, null text and the non-blink colour.
        LiveData<LiveProfileInfo> callMainViewModelProfile = null;
        LiveData<Boolean> callMainViewModelFriendApplying = null;
        int callMainViewModelCanAddFriendVisibilityHangupTextAndroidViewVisibleHangupTextAndroidViewGONE = 0;
        int callMainViewModelFriendApplyingVisibilityTimerTextAndroidViewVisibleTimerTextAndroidViewGONE = 0;
        int callMainViewModelApplyingVisibilityForSwitchCameraTextSwitchCameraTextAndroidViewVisibleSwitchCameraTextAndroidViewGONE = 0;
        int cameraChatViewModelUserGiftVisibilityButtonGiftButtonAndroidViewVisibleButtonGiftButtonAndroidViewGONE = 0;
        int cHATTINGCallMainViewModelStateLiveDataCallMainViewModelStateCallStateChattingChattingLayoutAndroidViewVisibleChattingLayoutAndroidViewINVISIBLE = 0;
        LiveData<String> callMainViewModelShortNickname = null;
        LiveData<CallState2> callMainViewModelStateLiveData = null;
        Boolean callMainViewModelApplyingGetValue = null;
        LiveData<String> callMainViewModelTimerText = null;
        MutableLiveData<Boolean> callMainViewModelApplying = null;
        LiveProfileInfo callMainViewModelProfileGetValue = null;
        LiveData<Boolean> callMainViewModelCanAddFriend = null;
        String callMainViewModelTimerTextGetValue = null;
        int statusTextAndroidColorRedStatusTextAndroidColorWHITE = 0;
        LiveData<Boolean> callMainViewModelTimerBlink = null;
        Boolean callMainViewModelTimerBlinkGetValue = null;
        String callMainViewModelShortNicknameGetValue = null;
        CallState2 callMainViewModelStateLiveDataGetValue = null;
        // the gift button does not depend on a view model, so it is only evaluated on a full rebind
        if ((dirtyFlags & 0x400) != 0) {
            boolean cameraChatViewModelUserGiftVisibility = WalletHelper.isGiftEnabled();
            if (cameraChatViewModelUserGiftVisibility) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            cameraChatViewModelUserGiftVisibilityButtonGiftButtonAndroidViewVisibleButtonGiftButtonAndroidViewGONE = cameraChatViewModelUserGiftVisibility ? View.VISIBLE : View.GONE;
        }
        // 0x5ff is the union of the eight LiveData bits with 0x100 and 0x400; if none of them is
        // set, the model is not read at all. Example: when only 0x80 is set after timerText
        // changes, 0x580 is the only inner block that runs, and only statusText's text is
        // rewritten.
        if ((dirtyFlags & 0x5ff) != 0) {
            if ((dirtyFlags & 0x501) != 0) {
                if (callMainViewModel != null) {
                    callMainViewModelCanAddFriend = callMainViewModel.getCanAddFriend();
                }
                // Registration runs even when the LiveData is null, which drops the observer on
                // the previous object. Otherwise it observes the new object under id 0.
                updateLiveDataRegistration(0, callMainViewModelCanAddFriend);
                // safeUnbox turns a null value into false, so an unset canAddFriend hides
                // hangUpText.
                boolean callMainViewModelCanAddFriendGetValue = ViewDataBinding.safeUnbox(callMainViewModelCanAddFriend != null ? callMainViewModelCanAddFriend.getValue() : null);
                if ((dirtyFlags & 0x501) != 0) {
                    if (callMainViewModelCanAddFriendGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                callMainViewModelCanAddFriendVisibilityHangupTextAndroidViewVisibleHangupTextAndroidViewGONE = callMainViewModelCanAddFriendGetValue ? View.VISIBLE : View.GONE;
            }
            // friendApplying drives timerText: true gives VISIBLE, and false or null give GONE.
            if ((dirtyFlags & 0x502) != 0) {
                if (callMainViewModel != null) {
                    callMainViewModelFriendApplying = callMainViewModel.getFriendApplying();
                }
                updateLiveDataRegistration(1, callMainViewModelFriendApplying);
                boolean callMainViewModelFriendApplyingGetValue = ViewDataBinding.safeUnbox(callMainViewModelFriendApplying != null ? callMainViewModelFriendApplying.getValue() : null);
                if ((dirtyFlags & 0x502) != 0) {
                    if (callMainViewModelFriendApplyingGetValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                callMainViewModelFriendApplyingVisibilityTimerTextAndroidViewVisibleTimerTextAndroidViewGONE = callMainViewModelFriendApplyingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x504) != 0) {
                if (callMainViewModel != null) {
                    callMainViewModelShortNickname = callMainViewModel.getShortNickname();
                }
                updateLiveDataRegistration(2, callMainViewModelShortNickname);
                // The nickname stays null when the model or its LiveData is missing, and null is
                // what reaches nicknameText.
                if (callMainViewModelShortNickname != null) {
                    callMainViewModelShortNicknameGetValue = callMainViewModelShortNickname.getValue();
                }
            }
            if ((dirtyFlags & 0x508) != 0) {
                if (callMainViewModel != null) {
                    callMainViewModelStateLiveData = callMainViewModel.getStateLiveData();
                }
                updateLiveDataRegistration(3, callMainViewModelStateLiveData);
                callMainViewModelStateLiveDataGetValue = callMainViewModelStateLiveData != null ? callMainViewModelStateLiveData.getValue() : null;
                // Compared by reference with the CHATTING constant. Any other state, or null,
                // yields INVISIBLE, which still keeps chattingLayout's space in the layout.
                boolean cHATTINGCallMainViewModelStateLiveDataCallMainViewModelStateCallStateChatting = callMainViewModelStateLiveDataGetValue == CallState2.CHATTING;
                if ((dirtyFlags & 0x508) != 0) {
                    if (cHATTINGCallMainViewModelStateLiveDataCallMainViewModelStateCallStateChatting) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                cHATTINGCallMainViewModelStateLiveDataCallMainViewModelStateCallStateChattingChattingLayoutAndroidViewVisibleChattingLayoutAndroidViewINVISIBLE = cHATTINGCallMainViewModelStateLiveDataCallMainViewModelStateCallStateChatting ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x510) != 0) {
                if (callMainViewModel != null) {
                    // applying is read as a public field of the model rather than through a
                    // getter, and it is the only MutableLiveData observed here.
                    callMainViewModelApplying = callMainViewModel.applying;
                }
                updateLiveDataRegistration(4, callMainViewModelApplying);
                if (callMainViewModelApplying != null) {
                    callMainViewModelApplyingGetValue = callMainViewModelApplying.getValue();
                }
                // Compared by reference with Boolean.TRUE, so null or false give GONE for
                // switchCameraText.
                boolean callMainViewModelApplyingGetValueAppTRUE1 = callMainViewModelApplyingGetValue == Boolean.TRUE;
                if ((dirtyFlags & 0x510) != 0) {
                    if (callMainViewModelApplyingGetValueAppTRUE1) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                callMainViewModelApplyingVisibilityForSwitchCameraTextSwitchCameraTextAndroidViewVisibleSwitchCameraTextAndroidViewGONE = callMainViewModelApplyingGetValueAppTRUE1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x520) != 0) {
                if (callMainViewModel != null) {
                    callMainViewModelTimerBlink = callMainViewModel.getTimerBlink();
                }
                updateLiveDataRegistration(5, callMainViewModelTimerBlink);
                // A null timerBlink unboxes to false.
                callMainViewModelTimerBlinkGetValue = ViewDataBinding.safeUnbox(callMainViewModelTimerBlink != null ? callMainViewModelTimerBlink.getValue() : null);
                if ((dirtyFlags & 0x520) != 0) {
                    if (callMainViewModelTimerBlinkGetValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Chooses between two fixed ARGB colour ints, the first when timerBlink is true.
                // statusText receives the result in the 0x520 apply step.
                statusTextAndroidColorRedStatusTextAndroidColorWHITE = callMainViewModelTimerBlinkGetValue ? 0xffff0000 : 0xffffffff;
            }
            if ((dirtyFlags & 0x540) != 0) {
                if (callMainViewModel != null) {
                    callMainViewModelProfile = callMainViewModel.getProfile();
                }
                updateLiveDataRegistration(6, callMainViewModelProfile);
                if (callMainViewModelProfile != null) {
                    // The profile value stays null when it is missing and is still handed to
                    // loadUserAvatar.
                    callMainViewModelProfileGetValue = callMainViewModelProfile.getValue();
                }
            }
            if ((dirtyFlags & 0x580) != 0) {
                if (callMainViewModel != null) {
                    callMainViewModelTimerText = callMainViewModel.getTimerText();
                }
                updateLiveDataRegistration(7, callMainViewModelTimerText);
                if (callMainViewModelTimerText != null) {
                    callMainViewModelTimerTextGetValue = callMainViewModelTimerText.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind. They read the models at click time, so
        // swapping models needs no reattachment.
        if ((dirtyFlags & 0x400) != 0) {
            this.hangUpText.setOnClickListener(hangUpClickListener);
            this.switchCameraText.setOnClickListener(switchCameraClickListener);
            this.flipCameraButton.setOnClickListener(cameraClickListener);
            this.micButton.setOnClickListener(micClickListener);
            this.moreButton.setOnClickListener(moreClickListener);
            this.endCallLayout.setOnClickListener(endCallClickListener);
            this.giftButton.setOnClickListener(giftClickListener);
            this.giftButton.setVisibility(cameraChatViewModelUserGiftVisibilityButtonGiftButtonAndroidViewVisibleButtonGiftButtonAndroidViewGONE);
        }
        // Each apply step reuses its compute block's mask, so a view is written only when its
        // source changed, on a call-model swap, or on a full rebind.
        if ((dirtyFlags & 0x501) != 0) {
            this.hangUpText.setVisibility(callMainViewModelCanAddFriendVisibilityHangupTextAndroidViewVisibleHangupTextAndroidViewGONE);
        }
        if ((dirtyFlags & 0x510) != 0) {
            this.switchCameraText.setVisibility(callMainViewModelApplyingVisibilityForSwitchCameraTextSwitchCameraTextAndroidViewVisibleSwitchCameraTextAndroidViewGONE);
        }
        if ((dirtyFlags & 0x502) != 0) {
            this.timerText.setVisibility(callMainViewModelFriendApplyingVisibilityTimerTextAndroidViewVisibleTimerTextAndroidViewGONE);
        }
        if ((dirtyFlags & 0x540) != 0) {
            // The avatar adapter receives a null UserEntity and the profile value, which is null
            // when no model or profile is present.
            ViewBindingAdapters.loadUserAvatar(this.headImageView, (UserEntity) null, callMainViewModelProfileGetValue);
        }
        if ((dirtyFlags & 0x520) != 0) {
            this.statusText.setTextColor(statusTextAndroidColorRedStatusTextAndroidColorWHITE);
        }
        if ((dirtyFlags & 0x580) != 0) {
            // statusText shows timerText, while nicknameText shows shortNickname.
            TextViewBindingAdapter.setText(this.statusText, callMainViewModelTimerTextGetValue);
        }
        if ((dirtyFlags & 0x504) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, callMainViewModelShortNicknameGetValue);
        }
        if ((dirtyFlags & 0x508) != 0) {
            this.chattingLayout.setVisibility(cHATTINGCallMainViewModelStateLiveDataCallMainViewModelStateCallStateChattingChattingLayoutAndroidViewVisibleChattingLayoutAndroidViewINVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg0) {
        boolean callMainViewModelJavaLangObjectNull = false;
        switch (callbackId) {
            case 1: {
                StrangerCallMainViewModel callMainViewModel = this.callMainViewModel;
                if (callMainViewModel != null) {
                    callMainViewModelJavaLangObjectNull = true;
                }
                if (callMainViewModelJavaLangObjectNull) {
                    callMainViewModel.addFriend();
                }
                break;
            }
            case 2: {
                StrangerCallMainViewModel callMainViewModel = this.callMainViewModel;
                if (callMainViewModel != null) {
                    callMainViewModelJavaLangObjectNull = true;
                }
                if (callMainViewModelJavaLangObjectNull) {
                    callMainViewModel.acceptFriend();
                }
                break;
            }
            case 3: {
                StrangerCallMainViewModel callMainViewModel = this.callMainViewModel;
                if (callMainViewModel != null) {
                    callMainViewModelJavaLangObjectNull = true;
                }
                if (callMainViewModelJavaLangObjectNull) {
                    // Passes both the clicked view and the model's friend id to the report dialog.
                    callMainViewModel.showReportDialog(callbackArg0, callMainViewModel.getFriendId());
                }
                break;
            }
            case 4: {
                StrangerCallMainViewModel callMainViewModel = this.callMainViewModel;
                if (callMainViewModel != null) {
                    callMainViewModelJavaLangObjectNull = true;
                }
                if (callMainViewModelJavaLangObjectNull) {
                    callMainViewModel.handleHangup();
                }
                break;
            }
            case 5: {
                StrangerCameraChatViewModel cameraChatViewModel = this.cameraChatViewModel;
                if (cameraChatViewModel != null) {
                    callMainViewModelJavaLangObjectNull = true;
                }
                if (callMainViewModelJavaLangObjectNull) {
                    cameraChatViewModel.startController();
                }
                break;
            }
            case 6: {
                StrangerCameraChatViewModel cameraChatViewModel = this.cameraChatViewModel;
                if (cameraChatViewModel != null) {
                    callMainViewModelJavaLangObjectNull = true;
                }
                if (callMainViewModelJavaLangObjectNull) {
                    cameraChatViewModel.pauseController();
                }
                break;
            }
            case 7: {
                StrangerCameraChatViewModel cameraChatViewModel = this.cameraChatViewModel;
                if (cameraChatViewModel != null) {
                    callMainViewModelJavaLangObjectNull = true;
                }
                if (callMainViewModelJavaLangObjectNull) {
                    cameraChatViewModel.releaseController();
                }
                break;
            }
        }
    }

}
