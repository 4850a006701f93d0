/*
 * Exposes the ViewPager and page indicator of the basic emotion icon panel layout. It also holds
 * three bindable values: a column count, a text and a row count. Static inflate and bind methods
 * all go through DataBindingUtil with R.layout.layout_basic_emotion_icon_panel, using the default
 * component when none is given. The subclass supplies both views and implements the three setters.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.EmoticonPageIndicator;

public abstract class LayoutBasicEmotionIconPanelBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final EmoticonPageIndicator viewPagerIndicator;
    /**
     * Primitive int, so getColNum returns 0 until setColNum is called; the same holds for mRowNum.
     */
    @Bindable
    protected int mColNum;
    /**
     * Null until setText is called.
     */
    @Bindable
    protected String mText;
    @Bindable
    protected int mRowNum;

    /**
     * The two views come from the subclass's bindings array and are fixed after construction.
     */
    protected LayoutBasicEmotionIconPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ViewPager viewPager, EmoticonPageIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    /**
     * The three setters are abstract; the subclass decides whether setting a value marks the
     * binding dirty.
     */
    public abstract void setColNum(int colNum);

    public abstract void setText(@Nullable String text);

    public abstract void setRowNum(int rowNum);

    @Nullable
    public String getText() {
        return mText;
    }

    public int getRowNum() {
        return mRowNum;
    }

    public int getColNum() {
        return mColNum;
    }

    @NonNull
    public static LayoutBasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBasicEmotionIconPanelBinding>inflate(inflater, R.layout.layout_basic_emotion_icon_panel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBasicEmotionIconPanelBinding>inflate(inflater, R.layout.layout_basic_emotion_icon_panel, null, false, bindingComponent);
    }

    public static LayoutBasicEmotionIconPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this layout, because the layout id chooses the binding class
     * that is cast.
     */
    public static LayoutBasicEmotionIconPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBasicEmotionIconPanelBinding)bind(bindingComponent, view, R.layout.layout_basic_emotion_icon_panel);
    }
}
