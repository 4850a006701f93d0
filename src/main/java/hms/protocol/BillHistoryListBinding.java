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
import android.widget.TextView;

/**
 * Binding of fragment_bill_history_list: the bill list, and the empty view with its title and
 * load status.
 */
public abstract class BillHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView billList;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView noDataTitle;
    @NonNull
    public final TextView statusText;

    protected BillHistoryListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     RecyclerView billList, View emptyView, TextView noDataTitle, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.billList = billList;
        this.emptyView = emptyView;
        this.noDataTitle = noDataTitle;
        this.statusText = statusText;
    }

    @NonNull
    public static BillHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.fragment_bill_history_list, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
