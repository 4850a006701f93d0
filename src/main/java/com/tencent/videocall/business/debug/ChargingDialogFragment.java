/*
 * Debug dialog that credits a test balance. The tester picks one of two balance types with radio
 * buttons and types an amount, and submit sends both to GiftRemote's test charging call. On
 * success it posts a toast to the UI thread, refreshes the wallet balance and dismisses itself. On
 * failure it only shows an error toast.
 */
package com.tencent.videocall.business.debug;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.videocall.R;
import com.tencent.videocall.gift.giftlist.model.GiftListRepository;
import com.tencent.videocall.gift.giftlist.model.GiftRemote;
import com.tencent.videocall.widget.BaseDialogFragment;

import hms.protocol.BalanceType;
import hms.protocol.DebugChargingDialogBinding;
import hms.protocol.TestMidasPresentRsp;
import hms.protocol.ToastUtil;

public class ChargingDialogFragment extends BaseDialogFragment {

    /**
     * Tracks the radio choice. It is set in onCreateView to match the default button, then updated
     * by the listener.
     */
    BalanceType selectedType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DebugChargingDialogBinding binding = DebugChargingDialogBinding.inflate(inflater, container, false);
        // The button is checked before the listener is attached, so the listener does not fire for
        // it. That is why the field is set by hand on the next line.
        binding.chargingTypeFish.setChecked(true);
        selectedType = BalanceType.BalanceSmallFish;
        binding.chargingTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves the previous type in place.
                switch (checkedId) {
                    case R.id.charging_type_fish:
                        selectedType = BalanceType.BalanceSmallFish;
                        break;
                    case R.id.charging_type_shrimp:
                        selectedType = BalanceType.BalanceShrimp;
                        break;
                }
            }
        });
        binding.submit.setOnClickListener(v -> onSubmitClick(binding, v));
        return binding.getRoot();
    }

    private void onSubmitClick(DebugChargingDialogBinding binding, View view) {
        // An empty field falls back to the hint, so the hint must hold a number. Non-numeric text
        // throws NumberFormatException out of the click handler.
        int amount = TextUtils.isEmpty(binding.chargingValue.getText().toString())
                ? Integer.parseInt(binding.chargingValue.getHint().toString())
                : Integer.parseInt(binding.chargingValue.getText().toString().toString());
        charge(amount);
    }

    private void charge(int balanceValue) {
        GiftRemote.testMidasPresent(selectedType, balanceValue, new NetFetchCallback() {
            @Override
            public void onResult(long err, String msg, Object data) {
                onRechargeResult(err, msg, (TestMidasPresentRsp) data);
            }

            public void onRechargeResult(long err, String msg, TestMidasPresentRsp rsp) {
                // getActivity() is null once the fragment is detached. In that case the toasts and
                // the dismiss are skipped, while the balance refresh still runs. Toasts go through
                // runOnUiThread so they show on the main thread whichever thread delivers the
                // result.
                Activity activity = getActivity();
                if (err == 0L) {
                    if (activity != null) {
                        activity.runOnUiThread(this::showSuccessToast);
                    }
                    GiftListRepository.getInstance().getWalletBalance(true);
                    if (activity != null) {
                        dismiss();
                    }
                } else {
                    if (activity != null) {
                        activity.runOnUiThread(this::showFailToast);
                    }
                }
            }

            private void showSuccessToast() {
                ToastUtil.showToast(getContext(), (CharSequence) "充值成功");
            }

            private void showFailToast() {
                ToastUtil.showErrorToast(getContext(), "充值失败");
            }
        });
    }
}
