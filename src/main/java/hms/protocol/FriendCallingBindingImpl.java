/*
 * Binds the outgoing friend call layout: the nickname and avatar follow the user record, and
 * hang-up gets a click listener once both the calling view model and the main view model are set.
 * Setters mark dirty bits and request a rebind. executeBindings swaps the bits for zero under the
 * lock and refreshes only the groups whose bits are set.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.call.friend.viewmodel.FriendCallingViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.trtc.widget.PressEffectFrameLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.BezierImageView;

/**
 * Binding of fragment_friend_call: the friend's name and avatar, and hanging up.
 */
public class FriendCallingBindingImpl extends FriendCallBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views come by id into slots 3, 4, 6, 7 and 8. The remaining slots 1, 2 and 5 are
        // tagged views and slot 0 is the root, nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_call_wave, 3);
        sViewsWithIds.put(R.id.friend_call_action, 4);
        sViewsWithIds.put(R.id.friend_call_answer, 6);
        sViewsWithIds.put(R.id.friend_call_status, 7);
        sViewsWithIds.put(R.id.friend_call_duration, 8);
    }

    /**
     * Same bit layout as the incoming page: 0x1 calling model, 0x2 main model, 0x4 user, 0x8 full
     * rebind. The value -1 means all dirty.
     */
    private long dirtyFlags = -1L;

    public FriendCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FriendCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was mapped to. The superclass takes the views in
        // its own parameter order, not slot order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[4],
                (BezierImageView) bindings[1], (FrameLayout) bindings[3], (PressEffectTextView) bindings[5],
                (PressEffectFrameLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings read, once the superclass holds the views.
        avatarView.setTag(null);
        nameText.setTag(null);
        hangupButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 6 and 14 go to the user and main model setters. Other ids return false, so the
        // calling view model is set only through setFriendCallingViewModel.
        if (variableId == 6) {
            setUserEntity((UserEntity) variable);
        } else if (variableId == 14) {
            setMainViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFriendCallingViewModel(@Nullable FriendCallingViewModel friendCallingViewModel) {
        mFriendCallingViewModel = friendCallingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        mMainViewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setUserEntity(@Nullable UserEntity userEntity) {
        mUserEntity = userEntity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0xcL) != 0) {
            UserEntity user = mUserEntity;
            TextViewBindingAdapter.setText(nameText, user == null ? null : user.getNickname());
            ViewBindingAdapters.loadUserAvatar(avatarView, user, null);
        }
        // 0xb covers both view models and the full rebind, so a user change (0x4) alone leaves the
        // listener as it is. A null model removes the listener.
        if ((flags & 0xbL) != 0) {
            FriendCallingViewModel callingViewModel = mFriendCallingViewModel;
            MainViewModel mainViewModel = mMainViewModel;
            hangupButton.setOnClickListener(callingViewModel == null || mainViewModel == null ? null
                    : v -> callingViewModel.hangUp(mainViewModel));
        }
    }
}
