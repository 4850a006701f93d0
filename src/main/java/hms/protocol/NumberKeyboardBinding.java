/*
 * Declares typed fields for the number_keyboard layout's ten digit keys, backspace key and touch
 * area, and holds the ContactStateListener bound to them. A subclass such as
 * NumberKeyboardBindingImpl locates the views and passes them to the protected constructor in
 * parameter order. The subclass also implements setViewModel, and getViewModel returns the
 * protected field it fills. The static overloads either inflate the layout through DataBindingUtil
 * or bind an existing tree, using the default component whenever none is passed.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.ContactStateListener;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class NumberKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectTextView key0;
    @NonNull
    public final PressEffectTextView key1;
    @NonNull
    public final PressEffectTextView key2;
    @NonNull
    public final PressEffectTextView key3;
    @NonNull
    public final PressEffectTextView key4;
    @NonNull
    public final PressEffectTextView key5;
    @NonNull
    public final PressEffectTextView key6;
    @NonNull
    public final PressEffectTextView key7;
    @NonNull
    public final PressEffectTextView key8;
    @NonNull
    public final PressEffectTextView key9;
    @NonNull
    public final PressEffectImageView backspaceKey;
    /**
     * A plain View without press effect, unlike the keys; the Impl looks it up by the touch_area
     * view id.
     */
    @NonNull
    public final View touchArea;

    /**
     * The Impl calls observeIsEnabled and onCharSelected on this listener and skips both while it
     * is null.
     */
    @Bindable
    protected ContactStateListener viewModel;

    /**
     * key0 is the first parameter even though the Impl reads it from bindings index 10, so
     * arguments are matched by position, not by index.
     */
    protected NumberKeyboardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PressEffectTextView key0, PressEffectTextView key1, PressEffectTextView key2, PressEffectTextView key3, PressEffectTextView key4, PressEffectTextView key5, PressEffectTextView key6, PressEffectTextView key7, PressEffectTextView key8, PressEffectTextView key9, PressEffectImageView backspaceKey, View touchArea) {
        super(bindingComponent, root, localFieldCount);
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.backspaceKey = backspaceKey;
        this.touchArea = touchArea;
    }

    public abstract void setViewModel(@Nullable ContactStateListener viewModel);

    @Nullable
    public ContactStateListener getViewModel() {
        return viewModel;
    }

    @NonNull
    public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is to this abstract type; the object DataBindingUtil builds for number_keyboard
        // is a subclass of it.
        return (NumberKeyboardBinding) DataBindingUtil.<NumberKeyboardBinding>inflate(inflater, R.layout.number_keyboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is neither attached nor given container layout
        // parameters.
        return (NumberKeyboardBinding) DataBindingUtil.<NumberKeyboardBinding>inflate(inflater, R.layout.number_keyboard, null, false, bindingComponent);
    }

    public static NumberKeyboardBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    public static NumberKeyboardBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree inflated from number_keyboard instead of inflating a new
        // one.
        return (NumberKeyboardBinding)bind(bindingComponent, view, R.layout.number_keyboard);
    }
}
