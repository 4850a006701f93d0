/*
 * Binds the incoming-call layout: the nickname and avatar follow the user record, and the accept
 * and refuse buttons get click listeners only once both view models are set. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose bits are set.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.call.friend.viewmodel.FriendCalledViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

/**
 * Binding of fragment_friend_called: the caller's name and avatar, answer and refuse.
 */
public class FriendCalledBindingImpl extends FriendCalledBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the head frame is found by id (slot 1). Slots 2 to 5 are filled from the layout's
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_called_head, 1);
    }

    private final ImageView avatarImage;
    private final TextView nameText;
    private final View acceptButton;
    private final View refuseButton;
    /**
     * Bits: 0x1 called view model, 0x2 main view model, 0x4 user, 0x8 full rebind. Starting at -1
     * marks everything dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    public FriendCalledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FriendCalledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        avatarImage = (ImageView) bindings[2];
        avatarImage.setTag(null);
        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        acceptButton = (View) bindings[4];
        acceptButton.setTag(null);
        refuseButton = (View) bindings[5];
        refuseButton.setTag(null);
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
        // Variable id 6 routes to setUserEntity and 14 to setMainViewModel. Any other id returns
        // false without touching state, so the called view model is set only through
        // setFriendCalledViewModel.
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
    public void setFriendCalledViewModel(@Nullable FriendCalledViewModel friendCalledViewModel) {
        mFriendCalledViewModel = friendCalledViewModel;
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
        // 0xc is the user bit plus the full-rebind bit. After setUserEntity alone, 0x4 & 0xc is
        // nonzero and the name and avatar refresh, while 0x4 & 0xb is zero so the listeners stay
        // as they were.
        if ((flags & 0xcL) != 0) {
            UserEntity user = mUserEntity;
            TextViewBindingAdapter.setText(nameText, user == null ? null : user.getNickname());
            ViewBindingAdapters.loadUserAvatar(avatarImage, user, null);
        }
        if ((flags & 0xbL) != 0) {
            FriendCalledViewModel calledViewModel = mFriendCalledViewModel;
            MainViewModel mainViewModel = mMainViewModel;
            // With either model null, both buttons lose their listeners. The lambdas capture these
            // locals, so a later setter call only takes effect after the next rebind.
            boolean bound = calledViewModel != null && mainViewModel != null;
            acceptButton.setOnClickListener(bound ? v -> calledViewModel.accept(mainViewModel) : null);
            refuseButton.setOnClickListener(bound ? v -> calledViewModel.refuse(mainViewModel) : null);
        }
    }
}
