/*
 * Concrete binding for the emotion icon panel, built from an array of root views rather than a
 * single root. The ViewPager and indicator are taken from slots 0 and 1. The first root serves as
 * the binding's root, and every root is tagged. The three setters only store their values; none
 * sets a dirty flag or requests a rebind. executeBindings clears the flags without touching any
 * view.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.melonteam.ui.chatui.BR;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.EmoticonPageIndicator;

public class LayoutBasicEmotionIconPanelBindingImpl extends LayoutBasicEmotionIconPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public LayoutBasicEmotionIconPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, one for each of the pager and the indicator; roots is the full set of
        // top-level views from inflation.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBasicEmotionIconPanelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's main root; zero observed fields are tracked.
        super(bindingComponent, roots[0], 0
            , (ViewPager) bindings[0]
            , (EmoticonPageIndicator) bindings[1]
            );
        this.viewPager.setTag(null);
        this.viewPagerIndicator.setTag(null);
        // Tags every root, not just the first, so each top-level view can be traced back to this
        // binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the flags are nonzero matters here: hasPendingBindings reads them,
                // and executeBindings clears them.
                mDirtyFlags = 0x8L;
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
        if (BR.colNum == variableId) {
            // The Object is unboxed to int, so a null variable throws NullPointerException and a
            // non-Integer throws ClassCastException; the same applies to rowNum.
            setColNum((int) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.rowNum == variableId) {
            setRowNum((int) variable);
        }
        else {
            // Ids other than colNum, text and rowNum return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColNum(int ColNum) {
        // Stores the value only: no flag is set and no rebind is requested, so the views are not
        // updated from it here.
        this.mColNum = ColNum;
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }
    @Override
    public void setRowNum(int RowNum) {
        this.mRowNum = RowNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags; no view reads the three variables here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
