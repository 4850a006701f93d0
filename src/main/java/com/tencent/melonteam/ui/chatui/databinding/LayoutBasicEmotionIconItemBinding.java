/*
 * Exposes the image view of the basic emotion icon item layout. Every inflate overload and both
 * bind overloads resolve through DataBindingUtil with R.layout.layout_basic_emotion_icon_item.
 * Each overload without a component uses the default one. The layout declares no bindable
 * variables, so the binding only serves as a typed holder for the image view.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.melonteam.ui.chatui.R;

public abstract class LayoutBasicEmotionIconItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView image;

    /**
     * Subclasses pass the image view found in the inflated layout; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected LayoutBasicEmotionIconItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static LayoutBasicEmotionIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBasicEmotionIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBasicEmotionIconItemBinding>inflate(inflater, R.layout.layout_basic_emotion_icon_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBasicEmotionIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBasicEmotionIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBasicEmotionIconItemBinding>inflate(inflater, R.layout.layout_basic_emotion_icon_item, null, false, bindingComponent);
    }

    public static LayoutBasicEmotionIconItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of this layout's inflation, since the layout id selects the
     * binding class cast here.
     */
    public static LayoutBasicEmotionIconItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBasicEmotionIconItemBinding)bind(bindingComponent, view, R.layout.layout_basic_emotion_icon_item);
    }
}
