/*
 * Fills the wallet balance layout's views through Android data binding. The constructor maps the
 * layout's eight binding slots and its included layout. setViewModel takes the fish balance
 * LiveData from the view model and passes the model on to walletInfo's binding. executeBindings
 * writes the balance into amountText and then runs walletInfo's bindings, and a change of the
 * observed LiveData marks this binding dirty so the framework binds again.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;

/**
 * Binding of wallet_balance_layout: the fish balance in amountText, the number keyboard bound to
 * the same view model.
 */
public class WalletBalanceLayoutBinding2 extends WalletBalanceLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view at binding index 3 includes the number_keyboard layout, whose binding takes
        // index 5; the listed ids take indexes 1, 2, 4, 6 and 7, and index 0 is the root.
        sIncludes.setIncludes(3, new String[] {"number_keyboard"}, new int[] {5}, new int[] {R.layout.number_keyboard});
        sViewsWithIds.put(R.id.balance_text, 1);
        sViewsWithIds.put(R.id.charge_panel, 2);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    private boolean dirty = true;
    private LiveData<String> fishText;

    public WalletBalanceLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WalletBalanceLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the fish balance LiveData, is watched
        // at field id 0.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[1],
                (com.tencent.videocall.wallet.view.WalletChargePanel) bindings[2],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (NumberKeyboardBinding) bindings[5],
                (android.widget.TextView) bindings[6],
                (View) bindings[7],
                (android.widget.ScrollView) bindings[0]);
        scrollView.setTag(null);
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        walletInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty || walletInfo.hasPendingBindings();
    }

    /**
     * Only variable id 21 is taken, as the view model; false for any other id tells the caller
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (21 == variableId) {
            setViewModel((WalletMainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WalletMainViewModel viewModel) {
        mViewModel = viewModel;
        // The LiveData is fetched once per view model; a null model leaves nothing to observe, and
        // the next bind blanks the text.
        fishText = viewModel == null ? null : viewModel.getFishBalanceText();
        walletInfo.setViewModel(viewModel);
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before reading, so a LiveData change during binding marks the binding dirty
        // again; registering at field 0 routes later changes to onFieldChange.
        dirty = false;
        updateLiveDataRegistration(0, fishText);
        amountText.setText(fishText == null ? null : fishText.getValue());
        executeBindingsOn(walletInfo);
    }
}
