/*
 * Base binding for fragment_live_message. Its five views are final fields that the constructor
 * sets once from what the generated subclass passes in. inflate builds the layout through
 * DataBindingUtil with the default component. The explicit type argument only fixes the return
 * type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;

/**
 * Abstract binding for fragment_live_message: the live message list, an empty-state group with
 * title and tips, and a status line.
 */
public abstract class FragmentLiveMessageBinding extends ViewDataBinding {
    /**
     * A RelativeLayout holding the no-data title and tips, shown in place of the list.
     */
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final TextView noDataTips;
    @NonNull
    public final TextView noDataTitle;
    @NonNull
    public final TextView statusTv;

    /**
     * localFieldCount is the number of observed fields the subclass tracks.
     */
    protected FragmentLiveMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout emptyView, RecyclerView messageList, TextView noDataTips, TextView noDataTitle, TextView statusTv) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.messageList = messageList;
        this.noDataTips = noDataTips;
        this.noDataTitle = noDataTitle;
        this.statusTv = statusTv;
    }

    @NonNull
    public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If the binding created for this layout is not a FragmentLiveMessageBinding, the implicit
        // cast throws ClassCastException. attachToRoot behaves as with LayoutInflater.
        return DataBindingUtil.<FragmentLiveMessageBinding>inflate(inflater, R.layout.fragment_live_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
