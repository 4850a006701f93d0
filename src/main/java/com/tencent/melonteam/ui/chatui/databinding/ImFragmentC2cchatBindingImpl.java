/*
 * Concrete binding for the chat screen layout that looks up four views in one mapBindings pass.
 * Slot 0 is the root RelativeLayout, kept privately in mboundView0. Slots 1 to 3 come from the id
 * table and fill listChat, layoutInput and emotion. With no variables and no observed fields, the
 * remaining methods only keep the dirty-flag bookkeeping used to schedule rebinds.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.widgets.BaseChatInputLinearLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;

public class ImFragmentC2cchatBindingImpl extends ImFragmentC2cchatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must match a cast below: list_chat at 1 becomes listChat, layout_input at 2
        // becomes layoutInput, and emotion at 3 becomes emotion.
        sViewsWithIds.put(R.id.list_chat, 1);
        sViewsWithIds.put(R.id.layout_input, 2);
        sViewsWithIds.put(R.id.emotion, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ImFragmentC2cchatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImFragmentC2cchatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so bindings[3] comes first and
        // bindings[1] last.
        super(bindingComponent, root, 0
            , (BasicEmotionIconPanelLayout) bindings[3]
            , (BaseChatInputLinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // The root is not in the id table, so slot 0 is the only way to reach it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, before setRootTag ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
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
            // Reads and zeroes the flags in one locked step, so an invalidateAll during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
