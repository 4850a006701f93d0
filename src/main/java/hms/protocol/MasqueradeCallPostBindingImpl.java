/*
 * Binds the post-call screen to two view models and three included layouts, using a bit mask to
 * track what must be redrawn. Setting a view model, a change in an observed LiveData, or
 * invalidateAll each OR a bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears that mask, reads only the values whose bits are set and
 * re-registers the LiveData it read. It then writes texts, visibilities and click listeners, and
 * finally runs the included bindings. Clicks on three views return through
 * _internalCallbackOnClick with a source id and are forwarded to the view models.
 */
package hms.protocol;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.BezierImageView;

import java.util.List;

/**
 * Bits 0x1 to 0x200 of mDirtyFlags match local field ids 0 to 9 in onFieldChange, 0x400 and 0x800
 * mark the two view model setters, and 0x1000 marks a full refresh; every mask tested in
 * executeBindings contains 0x1000.
 */
public class MasqueradeCallPostBindingImpl extends MasqueradePostCallBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots, one per entry in the bindings array from mapBindings; the view at
        // index 3 holds one include stored in slot 16, and the view at index 5 holds two includes
        // stored in slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"layout_call_post_statistics"},
            new int[] {16},
            new int[] {R.layout.layout_call_post_statistics});
        sIncludes.setIncludes(5, 
            new String[] {"masquerade_call_post_comment", "masquerade_call_post_comment_result"},
            new int[] {14, 15},
            new int[] {R.layout.masquerade_call_post_comment,
                R.layout.masquerade_call_post_comment_result});
        // Views that have ids but no binding expressions are found by id and placed in slots 13
        // and 17 to 22, after the tagged views and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_call_tips, 13);
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.exit_iv, 18);
        sViewsWithIds.put(R.id.exit_tv, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.basic_card, 21);
        sViewsWithIds.put(R.id.bottom_shader, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the waiting tip; executeBindings sets both its text and its visibility from
     * getWaitingTip.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Parent of the include registered at index 3 in sIncludes.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Parent of the two includes registered at index 5 in sIncludes.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Shows the value of getHistoryText.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Attached to switchCameraButton in executeBindings and routed as source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Attached to actionLayout in executeBindings and routed as source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public MasqueradeCallPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 23-entry array from the layout's binding
        // tags, sIncludes and sViewsWithIds; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MasqueradeCallPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, matching the ten ids 0 to 9 that onFieldChange handles.
        super(bindingComponent, root, 10
            , (RelativeLayout) bindings[21]
            , (FrameLayout) bindings[22]
            , (CallPostStatisticsBinding) bindings[16]
            , (TextView) bindings[4]
            , (MasqueradePostCommentBinding) bindings[14]
            , (MasqueradePostCommentResultBinding) bindings[15]
            , (TextView) bindings[7]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[2]
            , (PressEffectTextView) bindings[19]
            , (BezierImageView) bindings[10]
            , (PressEffectTextView) bindings[11]
            , (PressEffectImageView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (NestedScrollView) bindings[20]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[17]
            );
        // The binding tags were only needed by mapBindings to locate the views, so they are
        // cleared once the views are held in fields.
        this.emptyText.setTag(null);
        this.timeText.setTag(null);
        this.actionLayout.setTag(null);
        this.callAvatar.setTag(null);
        this.hangUpButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchCameraButton.setTag(null);
        this.statusText.setTag(null);
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        // Each listener carries a source id from 1 to 3, which _internalCallbackOnClick switches
        // on; the listeners are attached to views only in executeBindings.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Ends construction with a full refresh, so the first executeBindings writes every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x1000 alone already selects every block in
                // executeBindings; this also replaces the starting value of -1.
                mDirtyFlags = 0x1000L;
        }
        // Each included binding keeps its own mask, so each must be invalidated separately.
        bodyBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's mask first, then each include in turn; the first one with
            // pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 21 are the data binding variable ids of the two view models; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (14 == variableId) {
            setMainViewModel((MasqueradeMainViewModel) variable);
        }
        else if (21 == variableId) {
            setPostCallViewModel((MasqueradePostCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MasqueradeMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x400 selects the call-record, profile and body-binding blocks in
            // executeBindings, whose masks are 0x1402, 0x1480 and 0x1400.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPostCallViewModel(@Nullable MasqueradePostCallViewModel PostCallViewModel) {
        this.mPostCallViewModel = PostCallViewModel;
        synchronized(this) {
            // Bit 0x800 selects every block fed by this view model: masks 0x1804, 0x1810, 0x1820,
            // 0x1840, 0x1900 and 0x1800.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the three includes so their LiveData is observed against the same owner as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 1
        // holds getCallRecord, 2 getAgainTip, 4 getWaitingTip, 5 getHistoryText, 6 getPraiseData,
        // 7 getProfile and 8 getCallStatus. For example, a change on slot 8 sets bit 0x100, so
        // only blocks whose mask contains 0x100 run again.
        switch (localFieldId) {
            case 0 :
                return onCommentResultChanged((MasqueradePostCommentResultBinding) object, fieldId);
            case 1 :
                return onMainStateChanged((MutableLiveData<CallTimestamps>) object, fieldId);
            case 2 :
                return onPostCallTitleChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onCommentChanged((MasqueradePostCommentBinding) object, fieldId);
            case 4 :
                return onCommentTextChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 5 :
                return onCommentHintChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onCommentItemChanged((LiveData<CallGiftStatistics>) object, fieldId);
            case 7 :
                return onProfileChanged((LiveData<LiveProfileInfo>) object, fieldId);
            case 8 :
                return onPostCallStatusChanged((LiveData<Integer>) object, fieldId);
            case 9 :
                return onStatisticsChanged((CallPostStatisticsBinding) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }
    private boolean onCommentResultChanged(MasqueradePostCommentResultBinding CommentResult, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets the bit; any other field id
        // returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMainStateChanged(MutableLiveData<CallTimestamps> MainState, int fieldId) {
        // Bit 0x2 reruns the call-record block (mask 0x1402) and the emptyText time it feeds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostCallTitleChanged(LiveData<String> PostCallTitle, int fieldId) {
        // Bit 0x4 reruns the hangUpButton text block (mask 0x1804).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentChanged(MasqueradePostCommentBinding Comment, int fieldId) {
        // No mask in executeBindings tests bit 0x8, so this bit only triggers a pass whose visible
        // effect is running the included bindings at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentTextChanged(MutableLiveData<CharSequence> CommentText, int fieldId) {
        // Bit 0x10 reruns the waiting-tip text and visibility (mask 0x1810).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentHintChanged(LiveData<String> CommentHint, int fieldId) {
        // Bit 0x20 reruns the mboundView9 text (mask 0x1820).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentItemChanged(LiveData<CallGiftStatistics> CommentItem, int fieldId) {
        // Bit 0x40 reruns the headerBinding statistics (mask 0x1840).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onProfileChanged(LiveData<LiveProfileInfo> Profile, int fieldId) {
        // Bit 0x80 reruns the profile block that fills timeText, callAvatar, statusText and
        // bottomLayout (mask 0x1480).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostCallStatusChanged(LiveData<Integer> PostCallStatus, int fieldId) {
        // Bit 0x100 recomputes the three visibilities from the call status (mask 0x1900).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatisticsChanged(CallPostStatisticsBinding Statistics, int fieldId) {
        // Bit 0x200 is not tested by any mask in executeBindings either.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each view model once into a local, so the whole pass works with the same pair even
        // if a setter runs meanwhile.
        MasqueradeMainViewModel mainViewModel = this.mMainViewModel;
        MasqueradePostCallViewModel postCallViewModel = this.mPostCallViewModel;
        // If a view model, its LiveData or the held value is null, the connect time stays 0 and
        // the strings and lists stay null, and the views receive exactly those.
        long callRecordConnectTime = 0;
        String mainViewModelProfileDistance = null;
        List<LiveTagInfo> mainViewModelProfileTagInfo = null;
        LiveUrlAndStatus mainViewModelProfileLiveInfo = null;
        String mainViewModelProfileNickName = null;
        CallGiftStatistics postCallViewModelPraiseDataValue = null;
        String postCallViewModelAgainTipValue = null;
        CharSequence postCallViewModelWaitingTipValue = null;
        String postCallViewModelHistoryTextValue = null;
        int waitingTipVisibility = 0;
        int commentVisibility = 0;
        int commentResultVisibility = 0;
        int noCallTipsVisibility = 0;

        // 0x1402 means a full refresh (0x1000), a new main view model (0x400) or a call-record
        // change (0x2).
        if ((dirtyFlags & 0x1402L) != 0) {
                MutableLiveData<CallTimestamps> mainViewModelCallRecord = null;
                if (mainViewModel != null) {
                    mainViewModelCallRecord = mainViewModel.getCallRecord();
                }
                // Re-points local field 1 at the current LiveData and drops any observer on the
                // previous one, so later changes come back through onFieldChange; passing null
                // just stops observing.
                updateLiveDataRegistration(1, mainViewModelCallRecord);

                CallTimestamps callRecord = null;
                if (mainViewModelCallRecord != null) {
                    callRecord = mainViewModelCallRecord.getValue();
                }

                if (callRecord != null) {
                    callRecordConnectTime = callRecord.connectTime;
                }
        }
        if ((dirtyFlags & 0x1480L) != 0) {
                LiveData<LiveProfileInfo> mainViewModelProfile = null;
                if (mainViewModel != null) {
                    mainViewModelProfile = mainViewModel.getProfile();
                }
                updateLiveDataRegistration(7, mainViewModelProfile);

                LiveProfileInfo mainViewModelProfileValue = null;
                if (mainViewModelProfile != null) {
                    mainViewModelProfileValue = mainViewModelProfile.getValue();
                }

                // The four profile fields are copied only when a profile value exists; otherwise
                // all four stay null.
                if (mainViewModelProfileValue != null) {
                    mainViewModelProfileDistance = mainViewModelProfileValue.distance;
                    mainViewModelProfileTagInfo = mainViewModelProfileValue.tagInfo;
                    mainViewModelProfileLiveInfo = mainViewModelProfileValue.liveInfo;
                    mainViewModelProfileNickName = mainViewModelProfileValue.nickname;
                }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<String> postCallViewModelAgainTip = null;
                if (postCallViewModel != null) {
                    postCallViewModelAgainTip = postCallViewModel.getAgainTip();
                }
                updateLiveDataRegistration(2, postCallViewModelAgainTip);

                if (postCallViewModelAgainTip != null) {
                    postCallViewModelAgainTipValue = postCallViewModelAgainTip.getValue();
                }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<CharSequence> postCallViewModelWaitingTip = null;
                if (postCallViewModel != null) {
                    postCallViewModelWaitingTip = postCallViewModel.getWaitingTip();
                }
                updateLiveDataRegistration(4, postCallViewModelWaitingTip);

                if (postCallViewModelWaitingTip != null) {
                    postCallViewModelWaitingTipValue = postCallViewModelWaitingTip.getValue();
                }

                // TextUtils.isEmpty is true for both null and a zero-length tip, so either case
                // hides mboundView12.
                boolean waitingTipEmpty = TextUtils.isEmpty(postCallViewModelWaitingTipValue);
                if (waitingTipEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // an empty tip hides the tip text
                waitingTipVisibility = ((waitingTipEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<String> postCallViewModelHistoryText = null;
                if (postCallViewModel != null) {
                    postCallViewModelHistoryText = postCallViewModel.getHistoryText();
                }
                updateLiveDataRegistration(5, postCallViewModelHistoryText);

                if (postCallViewModelHistoryText != null) {
                    postCallViewModelHistoryTextValue = postCallViewModelHistoryText.getValue();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<CallGiftStatistics> postCallViewModelPraiseData = null;
                if (postCallViewModel != null) {
                    postCallViewModelPraiseData = postCallViewModel.getPraiseData();
                }
                updateLiveDataRegistration(6, postCallViewModelPraiseData);

                if (postCallViewModelPraiseData != null) {
                    postCallViewModelPraiseDataValue = postCallViewModelPraiseData.getValue();
                }
        }
        if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Integer> postCallViewModelCallStatus = null;
                if (postCallViewModel != null) {
                    postCallViewModelCallStatus = postCallViewModel.getCallStatus();
                }
                updateLiveDataRegistration(8, postCallViewModelCallStatus);

                // safeUnbox turns a null Integer into 0, so with no status every comparison below
                // is false and all three views become GONE; status 2, for example, makes only
                // footerBinding's root visible.
                int callStatusValueInt = ViewDataBinding.safeUnbox(postCallViewModelCallStatus != null ? postCallViewModelCallStatus.getValue() : null);
                boolean callStatusValueInt2 = (callStatusValueInt == 2);
                boolean callStatusValueInt3 = (callStatusValueInt == 3);
                boolean callStatusValueInt1 = (callStatusValueInt == 1);

                if (callStatusValueInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if (callStatusValueInt3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if (callStatusValueInt1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // status 1 shows the comment form, 2 the comment result, 3 the no-call tips
                commentResultVisibility = ((callStatusValueInt2) ? (View.VISIBLE) : (View.GONE));
                noCallTipsVisibility = ((callStatusValueInt3) ? (View.VISIBLE) : (View.GONE));
                commentVisibility = ((callStatusValueInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Writing to views starts here, after every value has been computed; each write is guarded
        // by the same mask as the block that computed its value.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.headerBinding.setStatistics(postCallViewModelPraiseDataValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // emptyText gets the connect time through a custom adapter, not as plain text.
            ViewBindingAdapters.setStrangerChatTime(this.emptyText, callRecordConnectTime);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // bodyBinding's root shows for status 1, footerBinding's root for status 2 and divider
            // for status 3; because the status is a single int, at most one of them is visible at
            // a time.
            this.bodyBinding.getRoot().setVisibility(commentVisibility);
            this.footerBinding.getRoot().setVisibility(commentResultVisibility);
            this.divider.setVisibility(noCallTipsVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Passing the view models down lets the included layouts evaluate their own
            // expressions when they are run at the end of this pass.
            this.bodyBinding.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.bodyBinding.setPostCallViewModel(postCallViewModel);
            this.footerBinding.setPostCallViewModel(postCallViewModel);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, mainViewModelProfileDistance);
            ViewBindingAdapters.setStrangerLiveAvatar(this.callAvatar, mainViewModelProfileLiveInfo);
            TextViewBindingAdapter.setText(this.statusText, mainViewModelProfileNickName);
            ViewBindingAdapters.setTags(this.bottomLayout, mainViewModelProfileTagInfo);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners are attached only on a full refresh; they need no update later because the
            // callbacks read the current view model fields when a click happens.
            this.actionLayout.setOnClickListener(mCallback2);
            this.hangUpButton.setOnClickListener(mCallback3);
            this.switchCameraButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // hangUpButton shows the value of getAgainTip as its text.
            TextViewBindingAdapter.setText(this.hangUpButton, postCallViewModelAgainTipValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, postCallViewModelWaitingTipValue);
            this.mboundView12.setVisibility(waitingTipVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, postCallViewModelHistoryTextValue);
        }
        // Included bindings run last, so they already hold the view models handed to them earlier
        // in this same pass.
        executeBindingsOn(bodyBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the listener attached in executeBindings: 3 on hangUpButton, 1 on
        // switchCameraButton and 2 on actionLayout. Each case reads the view model fields at click
        // time and does nothing while the one it needs is null.
        switch(sourceId) {
            case 3: {
                MasqueradePostCallViewModel postCallViewModel = this.mPostCallViewModel;
                if (postCallViewModel != null) {
                    postCallViewModel.continueDating();
                }
                break;
            }
            case 1: {
                MasqueradeMainViewModel mainViewModel = this.mMainViewModel;
                MasqueradePostCallViewModel postCallViewModel = this.mPostCallViewModel;
                if (postCallViewModel != null && mainViewModel != null) {
                    // Needs both view models: the friend id comes from the main one, and the
                    // clicked view is passed along with it.
                    postCallViewModel.showMenu(callbackArg_0, mainViewModel.getFriendId());
                }
                break;
            }
            case 2: {
                MasqueradeMainViewModel mainViewModel = this.mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.onExit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
