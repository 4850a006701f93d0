/*
 * Binds the post-call screen of a stranger call to two view models. Setters and LiveData observers
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bits 0x1 to 0x100 stand for observed local
 * fields 0 to 8, 0x200 and 0x400 for the two view-model setters, and 0x800 for a full
 * invalidation. Three included bindings are invalidated, given the lifecycle owner, fed view
 * models and executed together with this one. Clicks come back through numbered
 * BindingClickListener instances and are routed to post-call view-model actions.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

import java.util.List;

/**
 * Acts as its own click handler: each BindingClickListener built in the constructor calls
 * _internalCallbackOnClick with the number it was created with.
 */
public class FragmentStrangerPostCallBindingImpl extends StrangerPostCallBinding implements BindingClickListener.ClickHandler {

    /**
     * Records which layouts are included in which parent view and which binding slots receive
     * their bindings; filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views located by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener 2 is attached to infoLayout and leads to exitCall; the listener's number, not the
     * field order, picks the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    /**
     * Listener 3 is attached to finishButton and leads to addFriend.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    /**
     * Listener 1 is attached to switchCameraImage and leads to showMoreMenu.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @NonNull
    private final RelativeLayout rootLayout3;
    /**
     * Gets its corner radius of 15 only during a full invalidation pass.
     */
    @NonNull
    private final QMUIRelativeLayout cardLayout;
    /**
     * Filled from the call-main profile whenever bit 0x800, 0x200 or 0x40 is set.
     */
    @NonNull
    private final ImageView avatarView;
    /**
     * Slot 3, the parent of the included statistics layout; held here only to clear its tag.
     */
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Slot 5, the parent of the two included comment layouts; held here only to clear its tag.
     */
    @NonNull
    private final LinearLayout commentLayout;
    /**
     * Its visibility, enabled state and text all come from the post-call view model, and its click
     * triggers addFriend.
     */
    @NonNull
    private final Button finishButton;
    /**
     * Pending-change bits, read and cleared under the instance lock in executeBindings. The -1
     * start value is overwritten with 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twenty-one slots: 12 and 16 to 20 come from sViewsWithIds, 13 to 15 from included
        // layouts, and 0 to 11 are left to tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The two layouts included in view 5 fill slots 13 and 14, which the constructor casts to
        // the comment and comment-result bindings.
        sIncludes.setIncludes(5, new String[]{"stranger_call_post_comment", "stranger_call_post_comment_result"}, new int[]{13, 14}, new int[]{R.layout.stranger_call_post_comment, R.layout.stranger_call_post_comment_result});
        // The statistics layout included in view 3 fills slot 15.
        sIncludes.setIncludes(3, new String[]{"layout_call_post_statistics"}, new int[]{15}, new int[]{R.layout.layout_call_post_statistics});
        sViewsWithIds = new SparseIntArray();
        // no_call_tips lands in slot 12, which the constructor passes on as a plain View.
        sViewsWithIds.put(R.id.no_call_tips, 12);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.exit_iv, 17);
        sViewsWithIds.put(R.id.exit_tv, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.basic_card, 20);
    }

    /**
     * mapBindings walks the inflated tree once and fills the 21-slot array that the private
     * constructor unpacks.
     */
    public FragmentStrangerPostCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentStrangerPostCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching cases 0 to 8 in onFieldChange.
        // The casts fix which slot becomes which superclass field, so changing slot numbers in the
        // static block breaks these casts.
        super(bindingComponent, root, 9
                , (RelativeLayout) bindings[20]
                , (CallPostStatisticsBinding) bindings[15]
                , (TextView) bindings[4]
                , (StrangerPostCommentBinding) bindings[13]
                , (StrangerPostCommentResultBinding) bindings[14]
                , (TextView) bindings[7]
                , (PressEffectImageView) bindings[17]
                , (LinearLayout) bindings[2]
                , (PressEffectTextView) bindings[18]
                , (PressEffectImageView) bindings[1]
                , (TextView) bindings[6]
                , (View) bindings[12]
                , (NestedScrollView) bindings[19]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[16]
        );
        // The tags on these views only served mapBindings to find them, so they are cleared once
        // the references are held.
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.cardLayout = (QMUIRelativeLayout) bindings[10];
        this.cardLayout.setTag(null);
        this.avatarView = (ImageView) bindings[11];
        this.avatarView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.commentLayout = (LinearLayout) bindings[5];
        this.commentLayout.setTag(null);
        this.finishButton = (Button) bindings[9];
        this.finishButton.setTag(null);
        this.switchCameraImage.setTag(null);
        this.statusText.setTag(null);
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener3 = new BindingClickListener(this, 3);
        mClickListener1 = new BindingClickListener(this, 1);
        // Forces the first pass to attach listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        footerBinding.invalidateAll();
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setCallMainViewModel((StrangerCallMainViewModel) variable);
        } else if (21 == variableId) {
            setPostCallViewModel((StrangerPostCallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallMainViewModel(@Nullable StrangerCallMainViewModel callMainViewModel) {
        this.mCallMainViewModel = callMainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPostCallViewModel(@Nullable StrangerPostCallViewModel postCallViewModel) {
        this.mPostCallViewModel = postCallViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentResult((StrangerPostCommentResultBinding) object, fieldId);
            case 1:
                return onChangeCallDuration((MutableLiveData<CallTimestamps>) object, fieldId);
            case 2:
                return onChangeComment((StrangerPostCommentBinding) object, fieldId);
            case 3:
                return onChangeSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeButtonText((LiveData<String>) object, fieldId);
            case 5:
                return onChangeCommentInfo((LiveData<CallGiftStatistics>) object, fieldId);
            case 6:
                return onChangeProfileInfo((LiveData<LiveProfileInfo>) object, fieldId);
            case 7:
                return onChangeViewState((LiveData<Integer>) object, fieldId);
            case 8:
                return onChangeStatistics((CallPostStatisticsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentResult(StrangerPostCommentResultBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds callRecord; bit 0x2 is in masks 0xa42 and 0xa02, which reread the connect time.
     */
    private boolean onChangeCallDuration(MutableLiveData<CallTimestamps> callDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComment(StrangerPostCommentBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getAddFriendEnabled; bit 0x8 reaches finishButton's enabled state through masks
     * 0xcb8 and 0xc08.
     */
    private boolean onChangeSubmitEnabled(LiveData<Boolean> submitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getAddFriendText; bit 0x10 reaches finishButton's text through mask 0xc10.
     */
    private boolean onChangeButtonText(LiveData<String> buttonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getPraiseData; bit 0x20 reaches headerBinding.setStatistics through mask 0xc20.
     */
    private boolean onChangeCommentInfo(LiveData<CallGiftStatistics> commentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the profile; bit 0x40 refreshes distance, nickname, tags and avatar through
     * mask 0xa40.
     */
    private boolean onChangeProfileInfo(LiveData<LiveProfileInfo> profileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds getCallState; bit 0x80 recomputes all four visibilities through mask 0xc80.
     */
    private boolean onChangeViewState(LiveData<Integer> viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatistics(CallPostStatisticsBinding statistics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits in one locked step, so a change arriving during the pass sets
     * fresh bits for a later pass and is not lost. Each mask is the OR of the bits one output
     * depends on. A value that is not read keeps its default (0, null or false), and each value is
     * pushed to views only under the same mask that read it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
        StrangerPostCallViewModel postCallViewModel = mPostCallViewModel;
        long callMainViewModelConnectTime = 0L;
        LiveProfileInfo callMainViewModelProfileGetValue = null;
        String callMainViewModelFriendDistance = null;
        String callMainViewModelFriendNickname = null;
        List<LiveTagInfo> callMainViewModelProfileTagInfo = null;
        CallGiftStatistics postCallPraiseResultGetValue = null;
        boolean postCallSubmitEnabledValue = false;
        String postCallAddFriendTextGetValue = null;
        int commentVisibility = 0;
        int commentResultVisibility = 0;
        int finishButtonVisibility = 0;
        int noCallTipsVisibility = 0;

        // 0xa42 is 0x800 | 0x200 | 0x40 | 0x2: a full invalidation, a new call-main model, or a
        // change in its profile or callRecord LiveData.
        if ((dirtyFlags & 0xa42L) != 0) {
            if ((dirtyFlags & 0xa02L) != 0) {
                // read callMainViewModel.callRecord
                MutableLiveData<CallTimestamps> callMainViewModelCallRecord = null;
                if (callMainViewModel != null) {
                    callMainViewModelCallRecord = callMainViewModel.getCallRecord();
                }
                // Re-points observer slot 1 at the current callRecord LiveData, dropping the
                // previous one if the model changed; a null argument just unregisters.
                updateLiveDataRegistration(1, callMainViewModelCallRecord);

                CallTimestamps callMainViewModelCallRecordGetValue = null;
                if (callMainViewModelCallRecord != null) {
                    callMainViewModelCallRecordGetValue = callMainViewModelCallRecord.getValue();
                }

                // With no model or no record yet, the connect time stays 0 and 0 is still handed
                // to setStrangerChatTime.
                if (callMainViewModelCallRecordGetValue != null) {
                    // read callMainViewModel.callRecord.getValue().connectTime
                    callMainViewModelConnectTime = callMainViewModelCallRecordGetValue.connectTime;
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                // read callMainViewModel.profile
                LiveData<LiveProfileInfo> callMainViewModelProfile = null;
                if (callMainViewModel != null) {
                    callMainViewModelProfile = callMainViewModel.getProfile();
                }
                updateLiveDataRegistration(6, callMainViewModelProfile);

                if (callMainViewModelProfile != null) {
                    callMainViewModelProfileGetValue = callMainViewModelProfile.getValue();
                }

                // A null profile leaves distance, tags and nickname null, and the avatar loader
                // receives null.
                if (callMainViewModelProfileGetValue != null) {
                    callMainViewModelFriendDistance = callMainViewModelProfileGetValue.distance;
                    callMainViewModelProfileTagInfo = callMainViewModelProfileGetValue.tagInfo;
                    callMainViewModelFriendNickname = callMainViewModelProfileGetValue.nickname;
                }
            }
        }
        // 0xcb8 is 0x800 | 0x400 | 0x80 | 0x20 | 0x10 | 0x8: a full invalidation, a new post-call
        // model, or any of its four observed LiveData.
        if ((dirtyFlags & 0xcb8L) != 0) {
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> postCallSubmitEnabled = null;
                if (postCallViewModel != null) {
                    postCallSubmitEnabled = postCallViewModel.getAddFriendEnabled();
                }
                updateLiveDataRegistration(3, postCallSubmitEnabled);

                // safeUnbox turns a missing LiveData or a null value into false, so finishButton
                // stays disabled until a value arrives.
                postCallSubmitEnabledValue = ViewDataBinding.safeUnbox(postCallSubmitEnabled != null ? postCallSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<String> postCallButtonText = null;
                if (postCallViewModel != null) {
                    postCallButtonText = postCallViewModel.getAddFriendText();
                }
                updateLiveDataRegistration(4, postCallButtonText);

                if (postCallButtonText != null) {
                    postCallAddFriendTextGetValue = postCallButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<CallGiftStatistics> postCallPraiseResult = null;
                if (postCallViewModel != null) {
                    postCallPraiseResult = postCallViewModel.getPraiseData();
                }
                updateLiveDataRegistration(5, postCallPraiseResult);

                if (postCallPraiseResult != null) {
                    postCallPraiseResultGetValue = postCallPraiseResult.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Integer> postCallCallState = null;
                if (postCallViewModel != null) {
                    postCallCallState = postCallViewModel.getCallState();
                }
                updateLiveDataRegistration(7, postCallCallState);

                // A null state unboxes to 0, which matches none of 1, 2 or 3: both included
                // comment roots are hidden, finishButton is shown and divider is hidden. Worked
                // cases: state 1 shows footerBinding's root, state 2 shows actionBinding's root,
                // and state 3 hides finishButton and shows divider.
                int callState = ViewDataBinding.safeUnbox(postCallCallState != null ? postCallCallState.getValue() : null);
                boolean callStateCommentResult = callState == 2;
                boolean callStateNoCall = callState == 3;
                boolean callStateComment = callState == 1;
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (callStateCommentResult) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (callStateNoCall) {
                        dirtyFlags |= 0x2000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (callStateComment) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                finishButtonVisibility = callStateNoCall ? View.GONE : View.VISIBLE;
                commentResultVisibility = callStateCommentResult ? View.VISIBLE : View.GONE;
                noCallTipsVisibility = callStateNoCall ? View.VISIBLE : View.GONE;
                commentVisibility = callStateComment ? View.VISIBLE : View.GONE;
            }
        }
        // The statistics go only to headerBinding, which applies them in its own executeBindingsOn
        // call at the end.
        if ((dirtyFlags & 0xc20L) != 0) {
            headerBinding.setStatistics(postCallPraiseResultGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // Runs even when the connect time is 0, so the adapter sees 0 for a missing record.
            ViewBindingAdapters.setStrangerChatTime(titleText, callMainViewModelConnectTime);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            footerBinding.getRoot().setVisibility(commentVisibility);
            actionBinding.getRoot().setVisibility(commentResultVisibility);
            finishButton.setVisibility(finishButtonVisibility);
            this.divider.setVisibility(noCallTipsVisibility);
        }
        // 0xa00 is 0x800 | 0x200: the footer receives the call-main model only when the reference
        // itself changes, not when its LiveData do.
        if ((dirtyFlags & 0xa00L) != 0) {
            footerBinding.setCallMainViewModel(callMainViewModel);
        }
        // 0xc00 is 0x800 | 0x400: both included bindings get the post-call model when it is
        // replaced or on a full invalidation.
        if ((dirtyFlags & 0xc00L) != 0) {
            footerBinding.setPostCallViewModel(postCallViewModel);
            actionBinding.setPostCallViewModel(postCallViewModel);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            TextViewBindingAdapter.setText(durationText, callMainViewModelFriendDistance);
            // The loader gets the whole profile object, with null as its second argument.
            ViewBindingAdapters.loadUserAvatar(this.avatarView, null, callMainViewModelProfileGetValue);
            TextViewBindingAdapter.setText(statusText, callMainViewModelFriendNickname);
            ViewBindingAdapters.setTags(bottomLayout, callMainViewModelProfileTagInfo);
        }
        // Runs only on a full invalidation, which the constructor triggers. The click handlers
        // read the model fields at click time, so replacing a model needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {
            infoLayout.setOnClickListener(mClickListener2);
            ViewBindingAdapters.setRadius(cardLayout, 15);
            finishButton.setOnClickListener(mClickListener3);
            switchCameraImage.setOnClickListener(mClickListener1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            finishButton.setEnabled(postCallSubmitEnabledValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(finishButton, postCallAddFriendTextGetValue);
        }
        // The included bindings run their own pending work last, after receiving this pass's
        // models and statistics.
        executeBindingsOn(footerBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        switch (_internalCallbackNum) {
            case 1: {
                // localize variables for thread safety
                StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
                StrangerPostCallViewModel postCallViewModel = mPostCallViewModel;
                if (postCallViewModel != null && callMainViewModel != null) {
                    // Passes the clicked view along with the friend id taken from the call-main
                    // model.
                    postCallViewModel.showMoreMenu(callbackArg_0, callMainViewModel.getFriendId());
                }
                break;
            }
            case 2: {
                StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
                StrangerPostCallViewModel postCallViewModel = mPostCallViewModel;
                if (postCallViewModel != null) {
                    postCallViewModel.exitCall(callMainViewModel);
                }
                break;
            }
            case 3: {
                StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
                StrangerPostCallViewModel postCallViewModel = mPostCallViewModel;
                if (postCallViewModel != null && callMainViewModel != null) {
                    postCallViewModel.addFriend(callMainViewModel.getFriendId());
                }
                break;
            }
            default:
                break;
        }
    }
}
