/*
 * Binds one recent-contact list row to a LiveRecentContactListItemViewModel. The view model
 * arrives through setVariable or setRecentViewModel, and its LiveData values are observed under
 * local ids 0 to 4. Each change only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads just the values whose bits are set,
 * and pushes them into the row's texts, circles and avatar. Clicks on the two circles return
 * through _internalCallbackOnClick, which forwards them to the current view model; mDirtyFlags is
 * only touched while holding this object's lock, apart from its initial value.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.recent.LiveRecentContactListItem;
import com.tencent.videocall.live.recent.LiveRecentContactListItemViewModel;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.widget.BezierImageView;
import com.tencent.videocall.widget.PressEffectCircleView;

/**
 * Adds mboundView1 to mboundView3 and two click listeners to the views the base class exposes. Bit
 * layout of mDirtyFlags: 0x1 isOnline, 0x2 nickname, 0x4 friend flag, 0x8 isOffline, 0x10 profile,
 * 0x20 view model replaced, 0x40 full invalidation.
 */
public class CallRecordItemBindingImpl extends LiveRecentContactListItemBinding implements BindingClickListener.ClickHandler {

    /**
     * Reports clicks with source id 1 and is attached to rightCircle in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mFirstClickListener;

    /**
     * Reports clicks with source id 2 and is attached to leftCircle in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mSecondClickListener;

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array: the view with id buttons lands in slot 8, which the constructor hands to the base
        // class as its LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 8);
    }

    /**
     * Row text views without an id, reachable only here: mboundView1 (slot 4) shows the nickname,
     * mboundView2 (slot 5) gets the status drawable as background, mboundView3 (slot 7) shows the
     * time text.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public CallRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array (slots 0 to 8) that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CallRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids (0 to 4) this binding observes, matching the cases in
        // onFieldChange; the slot order 3, 8, 2, 1, 0, 6 has to follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (PressEffectCircleView) bindings[3]
            , (LinearLayout) bindings[8]
            , (PressEffectCircleView) bindings[2]
            , (BezierImageView) bindings[1]
            , (PressEffectRelativeLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings read to locate each view, so they don't stay on the views
        // after capture.
        this.leftCircle.setTag(null);
        this.rightCircle.setTag(null);
        this.mboundView1 = (TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mFirstClickListener = new BindingClickListener(this, 1);
        mSecondClickListener = new BindingClickListener(this, 2);
        // Must come after both listeners exist: it sets bit 0x40, and the first executeBindings
        // uses that bit to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 alone makes every block in executeBindings run, since
                // each of its masks includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 2 is the only one stored; other ids return false, and a value of another
        // type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setRecentViewModel((LiveRecentContactListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentViewModel(@Nullable LiveRecentContactListItemViewModel RecentViewModel) {
        // Bit 0x20 reruns every value block in executeBindings but not the listener setup, which
        // needs 0x40; notifyPropertyChanged(2) tells observers of this binding that variable 2
        // changed.
        this.mRecentViewModel = RecentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the one executeBindings passes to updateLiveDataRegistration: 0 carries
        // isOnline(), 1 getNickname(), 2 getFriendLiveData(), 3 isOffline(), 4 the item's
        // profileInfo. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentViewModelPrimaryFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeRecentViewModelTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeRecentViewModelIsOnline((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeRecentViewModelIsOffline((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeRecentViewModelProfile((LiveData<LiveProfileInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentViewModelPrimaryFlag(LiveData<Boolean> RecentViewModelPrimaryFlag, int fieldId) {
        // Only fieldId 0 is accepted; others return false and set nothing. Example: isOnline
        // changing sets 0x1, so the next pass reruns only the 0x61 block and rightCircle's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentViewModelTitle(LiveData<String> RecentViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentViewModelIsOnline(LiveData<Boolean> RecentViewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentViewModelIsOffline(LiveData<Boolean> RecentViewModelIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentViewModelProfile(LiveData<LiveProfileInfo> RecentViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRecentContactListItemViewModel recentViewModel = this.mRecentViewModel;
        String recentViewModelStatusText = null;
        Drawable recentViewModelStatusDrawable = null;
        String recentViewModelTimeText = null;
        LiveProfileInfo recentViewModelProfileGetValue = null;
        int recentViewModelIsOnlineVisibility = 0;
        String recentViewModelTitleGetValue = null;
        Drawable recentViewModelFriendBackground = null;
        int recentViewModelIsOfflineVisibility = 0;

        // 0x7f covers bits 0x1 to 0x40; every view mask below also falls inside it, so with none
        // of these bits set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model the status text, drawable and time stay null, which
                    // clears those views.
                    if (recentViewModel != null) {
                        recentViewModelStatusText = recentViewModel.getStatusText();
                        recentViewModelStatusDrawable = recentViewModel.getStatusDrawable();
                        recentViewModelTimeText = recentViewModel.getTimeText();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        LiveData<LiveProfileInfo> recentViewModelProfile = null;
                        if (recentViewModel != null) {
                            LiveRecentContactListItem recentViewModelItem = recentViewModel.getItem();

                            if (recentViewModelItem != null) {
                                recentViewModelProfile = recentViewModelItem.profileInfo;
                            }
                        }
                        // Re-registers id 4 on each pass against the current item's profile
                        // LiveData, so a replaced view model or item moves the observation with
                        // it; a null LiveData leaves the avatar value null.
                        updateLiveDataRegistration(4, recentViewModelProfile);

                        if (recentViewModelProfile != null) {
                            recentViewModelProfileGetValue = recentViewModelProfile.getValue();
                        }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    LiveData<Boolean> recentViewModelIsOnline = null;
                    if (recentViewModel != null) {
                        recentViewModelIsOnline = recentViewModel.isOnline();
                    }
                    // Id 0 is rebound to whichever isOnline LiveData the current view model
                    // returns.
                    updateLiveDataRegistration(0, recentViewModelIsOnline);

                    // identity check against Boolean.TRUE: a null value counts as false
                    boolean recentViewModelIsOnlineTrue = (recentViewModelIsOnline != null ? recentViewModelIsOnline.getValue() : null) == Boolean.TRUE;
                if((dirtyFlags & 0x61L) != 0) {
                    if(recentViewModelIsOnlineTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Anything but a true value hides rightCircle with GONE, so it also takes no
                    // layout space.
                    recentViewModelIsOnlineVisibility = recentViewModelIsOnlineTrue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        LiveData<String> recentViewModelTitle = null;
                        if (recentViewModel != null) {
                            recentViewModelTitle = recentViewModel.getNickname();
                        }
                        // Nickname LiveData is observed under id 1; its value is what mboundView1
                        // shows.
                        updateLiveDataRegistration(1, recentViewModelTitle);

                        if (recentViewModelTitle != null) {
                            recentViewModelTitleGetValue = recentViewModelTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        LiveData<Boolean> recentViewModelIsFriendLiveData = null;
                        if (recentViewModel != null) {
                            recentViewModelIsFriendLiveData = recentViewModel.getFriendLiveData();
                        }
                        updateLiveDataRegistration(2, recentViewModelIsFriendLiveData);

                        // safeUnbox turns a null value into false, so a missing friend LiveData
                        // falls back to the btn_chuo background.
                        boolean recentViewModelIsFriend = ViewDataBinding.safeUnbox(recentViewModelIsFriendLiveData != null ? recentViewModelIsFriendLiveData.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(recentViewModelIsFriend) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    recentViewModelFriendBackground = recentViewModelIsFriend ? getDrawableFromResource(leftCircle, R.drawable.miss_btn_bg) : getDrawableFromResource(leftCircle, R.drawable.btn_chuo);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    LiveData<Boolean> recentViewModelIsOffline = null;
                    if (recentViewModel != null) {
                        recentViewModelIsOffline = recentViewModel.isOffline();
                    }
                    updateLiveDataRegistration(3, recentViewModelIsOffline);

                    boolean recentViewModelIsOfflineTrue = (recentViewModelIsOffline != null ? recentViewModelIsOffline.getValue() : null) == Boolean.TRUE;
                if((dirtyFlags & 0x68L) != 0) {
                    if(recentViewModelIsOfflineTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // leftCircle is shown only for a true offline value, otherwise GONE.
                    recentViewModelIsOfflineVisibility = recentViewModelIsOfflineTrue ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // leftCircle follows two sources: its background tracks the friend flag (0x4) and its
            // visibility the offline flag (0x8), each updated only when its own bit, 0x20 or 0x40
            // is set.
            ViewBindingAdapter.setBackground(this.leftCircle, recentViewModelFriendBackground);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only on full invalidation: the listeners read the view model at click time, so a new
            // view model (0x20) needs no rewiring.
            this.leftCircle.setOnClickListener(mSecondClickListener);
            this.rightCircle.setOnClickListener(mFirstClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.leftCircle.setVisibility(recentViewModelIsOfflineVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.rightCircle.setVisibility(recentViewModelIsOnlineVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The UserEntity argument is always null here; the avatar comes only from the profile
            // value, which is null when there is no view model, item or profile.
            ViewBindingAdapters.loadUserAvatar(this.avatar, (UserEntity)null, recentViewModelProfileGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: a nickname change sets only 0x2, so this is the only view update in that
            // pass; status, time and avatar keep what they show.
            TextViewBindingAdapter.setText(this.mboundView1, recentViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, recentViewModelStatusDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, recentViewModelTimeText);
            // title shows the status text, while the nickname goes to mboundView1.
            TextViewBindingAdapter.setText(this.title, recentViewModelStatusText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LiveRecentContactListItemViewModel recentViewModel = this.mRecentViewModel;
        boolean recentViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // Source 1 comes from rightCircle and calls onItemClick, source 2 from leftCircle
                // and calls onSecondaryClick; with no view model, or any other id, the click does
                // nothing.
                recentViewModelJavaLangObjectNull = (recentViewModel) != (null);
                if (recentViewModelJavaLangObjectNull) {
                    recentViewModel.onItemClick();
                }
                break;
            }
            case 2: {
                recentViewModelJavaLangObjectNull = (recentViewModel) != (null);
                if (recentViewModelJavaLangObjectNull) {
                    recentViewModel.onSecondaryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
