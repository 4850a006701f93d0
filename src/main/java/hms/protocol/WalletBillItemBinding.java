/*
 * An abstract binding for one bill row: it keeps the title, time and amount text views that a
 * subclass's constructor passes in, and leaves setViewModel to the subclass, which stores the
 * model in mViewModel for its bindings.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tencent.videocall.wallet.viewmodel.WalletBillItemViewModel;

/**
 * Binding of wallet_bill_list_item: one bill's title, time and amount.
 */
public abstract class WalletBillItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView amount;
    /**
     * Read by the subclass each time it binds; a null model there blanks all three texts.
     */
    protected WalletBillItemViewModel mViewModel;

    protected WalletBillItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    TextView title, TextView time, TextView amount) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.time = time;
        this.amount = amount;
    }

    public abstract void setViewModel(@Nullable WalletBillItemViewModel viewModel);
}
