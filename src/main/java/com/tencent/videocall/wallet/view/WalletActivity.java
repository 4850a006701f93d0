package com.tencent.videocall.wallet.view;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;

import hms.protocol.WalletActivityBinding;

/**
 * The wallet: its tabs (balance and charge, reward, income) and, from the bill button, the bill
 * history in the same place; back returns from the bills to the tabs.
 */
public class WalletActivity extends BaseActivity {

    private WalletActivityBinding binding;

    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        binding.setLifecycleOwner(this);
        binding.setViewModel(ViewModelProviders.of(this).get(WalletMainViewModel.class));
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnBill.setOnClickListener(view -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_placeholder, WalletBillHistoryFragment.newInstance())
                .addToBackStack(null)
                .commit());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, WalletTabFragment.newInstance())
                    .commit();
        }
    }
}
