/*
 * Base binding for the placeholder layout, holding the one avatar view that the concrete binding
 * finds by id. Callers get an instance through inflate, which picks the layout resource and the
 * default binding component.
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

import com.tencent.videocall.R;
import com.tencent.videocall.widget.BindingQMUIRadiusImageView;

/**
 * Binding of fragment_live_placeholder: the page the live tab shows before matching, with the
 * user's avatar.
 */
public abstract class FragmentLivePlaceholderBinding extends ViewDataBinding {

    @NonNull
    public final BindingQMUIRadiusImageView myAvatar;

    protected FragmentLivePlaceholderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             BindingQMUIRadiusImageView myAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.myAvatar = myAvatar;
    }

    @NonNull
    public static FragmentLivePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects which binding the data binding library builds. With attachToRoot
        // false, the inflated tree is returned unattached.
        return DataBindingUtil.<FragmentLivePlaceholderBinding>inflate(inflater, R.layout.fragment_live_placeholder, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
