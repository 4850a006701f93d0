/*
 * Collects two text inputs for a verification form and forwards each edit to a fragment-scoped
 * WalletVerifyViewModel. The layout binds to that view model with this fragment as lifecycle
 * owner.
 */
package com.tencent.videocall.wallet.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.wallet.viewmodel.WalletVerifyViewModel;

import hms.protocol.WalletVerifyBinding;

public class WalletVerifyFragment extends BaseFragment {

    private static final String TAG = "WalletVerifyFragment";
    private WalletVerifyBinding binding;
    private WalletVerifyViewModel viewModel;

    public static WalletVerifyFragment newInstance() {
        return new WalletVerifyFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        viewModel = ViewModelProviders.of(this).get(WalletVerifyViewModel.class);
        binding = WalletVerifyBinding.inflate(inflater, container, false);
        // The lifecycle owner lets LiveData expressions in the layout update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Every change passes the whole current text, not just the changed span. nameInput feeds
        // setPhoneInput.
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.setPhoneInput(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // idInput feeds setCodeInput the same way, with the full text on each change.
        binding.idInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.setCodeInput(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {

    }
}
