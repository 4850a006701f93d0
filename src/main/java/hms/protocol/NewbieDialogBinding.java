/*
 * An abstract data binding for the newbie-present dialog layout. It exposes the card and tips
 * views, and a subclass implements setPresent. inflate is the static way to build one.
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
 * Binding of dialog_newbie_present: the card that announces the newbie present.
 */
public abstract class NewbieDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tipsText;
    /**
     * Protected so that the subclass implementing setPresent can keep the bound present here.
     */
    protected NewbiePresent mPresent;

    protected NewbieDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  CardView cardView, TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.tipsText = tipsText;
    }

    public abstract void setPresent(@Nullable NewbiePresent present);

    @NonNull
    public static NewbieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component. When attachToRoot is false, root
        // only supplies layout params and the view is not added to it.
        return DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.dialog_newbie_present, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
