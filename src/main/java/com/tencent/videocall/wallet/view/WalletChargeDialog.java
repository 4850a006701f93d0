/*
 * Presents the wallet charge panel as a bottom-anchored, full-width dialog that closes on an
 * outside tap. The caller's ChargeSource travels through the fragment arguments as its ordinal. It
 * reaches a dialog-scoped WalletChargePanelViewModel as an int calling type.
 */
package com.tencent.videocall.wallet.view;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.wallet.viewmodel.WalletChargePanelViewModel;

import hms.protocol.ChargePanelBinding;

public class WalletChargeDialog extends DialogFragment {

    private static final String TAG = "WalletChargeDialog";

    private static final String KEY_FROM = "from";

    /**
     * Only the ordinal is stored, so reordering these constants changes the values passed to
     * setCallingType. INVALID is ordinal 0, which is also the fallback when the key is missing.
     */
    public enum ChargeSource {
        INVALID,
        CALLING,
        STRANGER_CALLING,
        PARTY_CALLING,
    }

    private WalletChargePanelViewModel viewModel;
    private ChargePanelBinding binding;
    private int from;

    public static WalletChargeDialog newInstance(ChargeSource from) {
        WalletChargeDialog fragment = new WalletChargeDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_FROM, from.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (args != null) {
            // Defaults to 0 when the key is absent. With no arguments at all, from keeps its field
            // default of 0.
            from = args.getInt(KEY_FROM, 0);
            MLog.d(TAG, "from is" + from);
        } else {
            MLog.d(TAG, "args is null");
        }

        viewModel = ViewModelProviders.of(this).get(WalletChargePanelViewModel.class);
        viewModel.setCallingType(from);
        binding = ChargePanelBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The shared panel is told it runs inside a dialog and is given this fragment as its
        // parent.
        binding.chargePanel.setViewMode(WalletChargePanel.ViewMode.CHARGE_DIALOG);
        binding.chargePanel.setParentFragment(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background means only the panel's own drawing is visible.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        setupDialog(getDialog());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog is created, so the no-title theme applies to
        // it.
        setStyle(STYLE_NO_TITLE, R.style.BeautyDialog);
    }

    private void setupDialog(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Gravity and size are applied after super.onStart, once the dialog has its window. This
        // pins the dialog to the bottom edge at full width and content height.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
