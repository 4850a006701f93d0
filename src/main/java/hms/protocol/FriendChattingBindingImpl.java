/*
 * Wires the hang-up button of the in-call page. Each setter stores its view model, sets a dirty
 * bit and requests a rebind. executeBindings installs a listener that hangs up through both
 * models, or removes it while either model is null.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.call.friend.viewmodel.FriendChattingViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

/**
 * Binding of fragment_friend_chatting: hanging up the call.
 */
public class FriendChattingBindingImpl extends FriendChattingBinding {

    /**
     * Slot 1 of the two mapped slots; with no id table it comes from the layout's binding tag, and
     * slot 0 is the root.
     */
    private final View hangupButton;
    /**
     * Bits: 0x1 chatting model, 0x2 main model, 0x4 full rebind. The value -1 keeps everything
     * dirty until invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public FriendChattingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FriendChattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        hangupButton = (View) bindings[1];
        hangupButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Only id 14 is accepted, for the main model; the chatting model is set through its own
        // setter.
        if (variableId == 14) {
            setMainViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFriendChattingViewModel(@Nullable FriendChattingViewModel friendChattingViewModel) {
        mFriendChattingViewModel = friendChattingViewModel;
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
        // 0x7 covers every bit, so any setter call or invalidateAll rebuilds the listener. For
        // example, setMainViewModel alone gives 0x2 & 0x7 = 0x2.
        if ((flags & 0x7L) != 0) {
            FriendChattingViewModel chattingViewModel = mFriendChattingViewModel;
            MainViewModel mainViewModel = mMainViewModel;
            hangupButton.setOnClickListener(chattingViewModel == null || mainViewModel == null ? null
                    : v -> chattingViewModel.hangUp(mainViewModel));
        }
    }
}
