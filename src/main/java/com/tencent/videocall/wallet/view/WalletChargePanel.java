/*
 * Draws the recharge offers of a WalletChargePanelViewModel as a row of tappable labels above a
 * charge button. setParentFragment must run first: it gets the view model scoped to the given
 * fragment, builds the views and ties the button's enabled state to the view model. Tapping an
 * offer highlights it and selects its package, selectAmount switches to a typed count instead, and
 * the button calls recharge on the view model.
 */
package com.tencent.videocall.wallet.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.wallet.model.RechargePackage;
import com.tencent.videocall.wallet.viewmodel.WalletChargePanelViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The charge offers as a row of choices and a charge button. It works on the charge view model of
 * the fragment that holds it: picking an offer selects that package, the button recharges.
 */
public class WalletChargePanel extends LinearLayout {

    public enum ViewMode {
        CHARGE_DIALOG,
        CHARGE_PAGE
    }

    private static final int SELECTED_COLOR = Color.parseColor("#4E60FF");
    private static final int NORMAL_COLOR = Color.parseColor("#EEEEEE");

    private ViewMode viewMode = ViewMode.CHARGE_DIALOG;
    private WalletUiInterface walletUiInterface;
    private WalletChargePanelViewModel viewModel;
    private final List<TextView> packageViews = new ArrayList<>();
    private List<RechargePackage> packages = new ArrayList<>();
    /**
     * Index of the highlighted offer, or -1 when none is highlighted.
     */
    private int selection = -1;

    public WalletChargePanel(Context context) {
        this(context, null);
    }

    public WalletChargePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setWalletUiInterface(WalletUiInterface walletUiInterface) {
        this.walletUiInterface = walletUiInterface;
    }

    /** Binds the panel to the fragment's charge view model and shows its offers. */
    public void setParentFragment(Fragment fragment) {
        viewModel = ViewModelProviders.of(fragment).get(WalletChargePanelViewModel.class);
        // Rebuilds from scratch so that a repeated call does not duplicate the offers.
        removeAllViews();
        packageViews.clear();
        packages = viewModel.getPackages();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        for (int i = 0; i < packages.size(); i++) {
            RechargePackage item = packages.get(i);
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 24, 24, 24);
            // The label shows count, then price: a package of 60 for 6 reads "60 / ¥6".
            view.setText(item.count + " / ¥" + item.price);
            final int index = i;
            view.setOnClickListener(v -> setSelection(index));
            // A width of 0 with weight 1 splits the row evenly among the offers.
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            packageViews.add(view);
        }
        addView(row);
        Button charge = new Button(getContext());
        charge.setText("Charge");
        charge.setOnClickListener(v -> viewModel.recharge());
        // Observed with the fragment's lifecycle; a null value leaves the button disabled.
        viewModel.getChargeEnabled().observe(fragment, enabled -> charge.setEnabled(Boolean.TRUE.equals(enabled)));
        addView(charge);
        // Starts with every offer in the normal color and nothing sent to the view model.
        setSelection(-1);
    }

    /** Selects the offer at index; -1 selects none. */
    public void setSelection(int index) {
        selection = index;
        for (int i = 0; i < packageViews.size(); i++) {
            packageViews.get(i).setBackgroundColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
        // Out-of-range indexes, -1 included, only repaint; the view model keeps its previous
        // package.
        if (viewModel != null && index >= 0 && index < packages.size()) {
            viewModel.selectPackage(packages.get(index));
        }
    }

    /** Charges a typed amount instead of an offer. */
    public void selectAmount(int amount) {
        // Clears the highlight first, so a typed amount and an offer never both look chosen.
        setSelection(-1);
        if (viewModel != null) {
            viewModel.setSelectedCount(amount);
        }
    }

    /** True while an offer or a typed amount is chosen. */
    public boolean isInputActive() {
        Integer count = viewModel == null ? null : viewModel.getSelectedCount().getValue();
        // A null or zero selected count means no typed amount.
        return selection >= 0 || (count != null && count != 0);
    }
}
