/*
 * Binds one bill row: setViewModel stores the model and asks for a rebind, and executeBindings
 * copies the model's title, formatted time and amount text into the three views. Nothing is
 * observed, so a change inside the model only shows once setViewModel or invalidateAll is called
 * again.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletBillItemViewModel;

/**
 * Shows the bill of the view model in the row's three texts.
 */
public class WalletBillListItemBinding extends WalletBillItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Binding indexes 1 to 3 name the three text views, and index 0 is the row's root, four
        // slots in all.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.amount, 3);
    }

    private boolean dirty = true;

    public WalletBillListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WalletBillListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable WalletBillItemViewModel viewModel) {
        mViewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 21 is accepted, as the bill's view model; any other id returns false.
        if (21 == variableId) {
            setViewModel((WalletBillItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Read once into a local, so all three texts come from the same model; with no model every
        // text is set to null, which clears the row.
        WalletBillItemViewModel viewModel = mViewModel;
        title.setText(viewModel == null ? null : viewModel.getTitle());
        time.setText(viewModel == null ? null : viewModel.getFormattedTime());
        amount.setText(viewModel == null ? null : viewModel.getAmountText());
    }
}
