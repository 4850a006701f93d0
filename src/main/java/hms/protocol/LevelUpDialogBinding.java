/*
 * Typed binding for the dialog_noble_level_up layout: it holds its card, animated view and three
 * text views, and takes the level title and the current and next tips as bindable strings. A
 * subclass supplies the setters; inflate creates the binding through DataBindingUtil's default
 * component.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding of dialog_noble_level_up: the level reached and the tips for the next one.
 */
public abstract class LevelUpDialogBinding extends ViewDataBinding {
    /**
     * Views are handed in by the subclass's constructor and are fixed for the life of the binding.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View animatedView;
    @NonNull
    public final TextView levelTitle;
    @NonNull
    public final TextView curLevelTips;
    @NonNull
    public final TextView nextLevelTips;

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected LevelUpDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   CardView cardView, View animatedView, TextView levelTitle,
                                   TextView curLevelTips, TextView nextLevelTips) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.animatedView = animatedView;
        this.levelTitle = levelTitle;
        this.curLevelTips = curLevelTips;
        this.nextLevelTips = nextLevelTips;
    }

    /**
     * Null values are allowed by these setters.
     */
    public abstract void setLevelTitle(@Nullable String title);

    public abstract void setCurLevelTips(@Nullable String tips);

    public abstract void setNextLevelTips(@Nullable String tips);

    @NonNull
    public static LevelUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; attachToRoot decides whether the inflated view is also
        // added to it.
        return DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.dialog_noble_level_up, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
