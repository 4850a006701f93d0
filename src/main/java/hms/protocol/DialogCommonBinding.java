/*
 * Holds typed references to the common dialog layout's views, which are a circular avatar image, a
 * container layout and a tips text view, and offers static factories that inflate
 * R.layout.dialog_common or bind an existing view of it. Each overload without a component uses
 * DataBindingUtil's default component and forwards to the full overload. The subclass supplies the
 * views through the protected constructor.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUILinearLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.widget.CircleImageView;

public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final QMUILinearLayout container;
    @NonNull
    public final TextView tipsText;

    /**
     * The views are stored exactly as given, so a subclass passing them in another order would put
     * the wrong view behind each field.
     */
    protected DialogCommonBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, CircleImageView avatar,
        QMUILinearLayout container,
        TextView tipsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.tipsText = tipsText;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for this layout
        // id.
        return DataBindingUtil.<DialogCommonBinding>inflate(inflater, R.layout.dialog_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller attaches the root view itself.
        return DataBindingUtil.<DialogCommonBinding>inflate(inflater, R.layout.dialog_common, null, false, bindingComponent);
    }
    public static DialogCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (DialogCommonBinding)bind(bindingComponent, view, R.layout.dialog_common);
    }
}
