/*
 * Concrete binding for the audio item layout that finds its seven views in one mapBindings pass
 * and keeps a dirty-flag word for pending rebinds. The static table maps six view ids to slots 1
 * to 6 of the bindings array, and slot 0 holds the root FrameLayout. The constructor hands those
 * array entries to the parent's final fields. setVariable, onFieldChange and executeBindings touch
 * no views, so the flag bookkeeping is the only state kept here.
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
import android.widget.TextView;

import com.tencent.melonteam.ui.chatui.R;

public class ImAioAudioItemSenderBindingImpl extends ImAioAudioItemSenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its index in the array that mapBindings fills, and these
        // indices must match the casts in the private constructor. For example, R.id.seconds at 2
        // becomes the seconds TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.senderPanel, 1);
        sViewsWithIds.put(R.id.seconds, 2);
        sViewsWithIds.put(R.id.voice_icon, 3);
        sViewsWithIds.put(R.id.receiverPanel, 4);
        sViewsWithIds.put(R.id.voice_icon_2, 5);
        sViewsWithIds.put(R.id.seconds_2, 6);
    }

    public ImAioAudioItemSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root plus the six ids listed above. sIncludes is null
        // because no other layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImAioAudioItemSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, since nothing in this binding is observed
        // for changes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            );
        // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.audioPanel.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit set here, and it counts as a pending rebind until
                // executeBindings zeroes the word.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads the flags and resets them inside the same lock, so an invalidateAll arriving
            // from another thread is not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
