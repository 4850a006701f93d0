/*
 * Exposes the grid view of the basic emotion grid layout and a bindable text value. Static inflate
 * and bind methods resolve through DataBindingUtil with R.layout.layout_basic_emotion_grid. They
 * use the default binding component unless one is supplied. The subclass provides the grid and
 * implements setText.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.tencent.melonteam.ui.chatui.R;

public abstract class LayoutBasicEmotionGridBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout grid;
    /**
     * Set through the subclass's setText; getText returns the last value, null until set.
     */
    @Bindable
    protected String mText;

    /**
     * The grid is the single view reference and is fixed once constructed.
     */
    protected LayoutBasicEmotionGridBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , GridLayout grid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static LayoutBasicEmotionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBasicEmotionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBasicEmotionGridBinding>inflate(inflater, R.layout.layout_basic_emotion_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBasicEmotionGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBasicEmotionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBasicEmotionGridBinding>inflate(inflater, R.layout.layout_basic_emotion_grid, null, false, bindingComponent);
    }

    public static LayoutBasicEmotionGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a view inflated from this layout, since the layout id drives which
     * binding is created and cast.
     */
    public static LayoutBasicEmotionGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBasicEmotionGridBinding)bind(bindingComponent, view, R.layout.layout_basic_emotion_grid);
    }
}
