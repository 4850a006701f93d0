/*
 * Concrete chat-row binding that resolves sixteen views in one mapBindings pass and tracks pending
 * rebinds in a dirty-flag word. Slot 0 is the root LinearLayout, kept in mboundView0. Slots 1 to
 * 15 come from the id table and are cast into the parent's fields. The only variable handled is
 * BR.data, which setVariable routes to setData, and setData stores the message without requesting
 * a rebind. invalidateAll sets bit 0x2, and executeBindings consumes the flags without touching
 * any view.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.BR;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.widgets.CircleNeoImageView;

public class ImChatAioItemBindingImpl extends ImChatAioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices are fixed slots in the mapBindings array and must agree with the casts below.
        // For example, R.id.sending at 10 becomes the ProgressBar and R.id.sendError at 11 the
        // ImageView.
        sViewsWithIds.put(R.id.systemMessage, 1);
        sViewsWithIds.put(R.id.leftPanel, 2);
        sViewsWithIds.put(R.id.leftAvatarLayout, 3);
        sViewsWithIds.put(R.id.leftAvatar, 4);
        sViewsWithIds.put(R.id.leftNickName, 5);
        sViewsWithIds.put(R.id.leftMessage, 6);
        sViewsWithIds.put(R.id.rightPanel, 7);
        sViewsWithIds.put(R.id.rightNickName, 8);
        sViewsWithIds.put(R.id.sendStatus, 9);
        sViewsWithIds.put(R.id.sending, 10);
        sViewsWithIds.put(R.id.sendError, 11);
        sViewsWithIds.put(R.id.rightMessage, 12);
        sViewsWithIds.put(R.id.rightAvatarLayout, 13);
        sViewsWithIds.put(R.id.rightAvatar, 14);
        sViewsWithIds.put(R.id.customMessage, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ImChatAioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at index 0 plus the fifteen ids listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ImChatAioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the parent's parameter order, not in index order. For example,
        // bindings[15] goes first as customMessage and bindings[1] goes last as systemMessage.
        super(bindingComponent, root, 0
            , (QMUIRelativeLayout) bindings[15]
            , (CircleNeoImageView) bindings[4]
            , (FrameLayout) bindings[3]
            , (QMUIRelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (CircleNeoImageView) bindings[14]
            , (FrameLayout) bindings[13]
            , (QMUIRelativeLayout) bindings[12]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[1]
            );
        // The root has no entry in the id table and no parent field, so it is reachable only as
        // slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags a full rebind so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this sets. Any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.data == variableId) {
            // The cast throws ClassCastException for a value that is not an IMMessage. A null
            // passes through and clears the stored message.
            setData((IMMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable IMMessage Data) {
        // Stores the reference only: no dirty bit is set and requestRebind is not called, so
        // setting data by itself triggers no pass.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them under the lock, so an invalidation that arrives
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
