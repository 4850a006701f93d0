/*
 * Base binding for the list container fragment. It holds the title bar views and the list as final
 * fields, which are set once by the generated subclass through the constructor. inflate goes
 * through DataBindingUtil with the default component and returns whatever binding that maps the
 * layout to.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding of fragment_list_container: a title bar with back and delete-all buttons over a list.
 */
public abstract class FragmentListContainerBinding extends ViewDataBinding {
    /**
     * A plain View, so any clickable view type can serve as the back button.
     */
    @NonNull
    public final View btnBack;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView deleteAll;
    @NonNull
    public final FrameLayout contentWrapper;
    @NonNull
    public final RecyclerView list;

    /**
     * localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected FragmentListContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           View btnBack, TextView title, TextView deleteAll,
                                           FrameLayout contentWrapper, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.title = title;
        this.deleteAll = deleteAll;
        this.contentWrapper = contentWrapper;
        this.list = list;
    }

    @NonNull
    public static FragmentListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot adds the view to root, and a null root gives it no
        // layout params from a parent.
        return DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.fragment_list_container, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
