/*
 * Exposes the wallet's bill list to a screen by handing every call to the WalletHelper singleton.
 * The records, the paging and the load state all live in that helper, so every instance of this
 * model sees the same data. A refresh passes a callback that marks the shared load state finished
 * and shows a toast on failure. Loading more and clearing go straight to the helper.
 */
package com.tencent.videocall.wallet.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.wallet.model.WalletHelper;

import java.util.List;

import hms.protocol.GetBillRecordsRsp;
import hms.protocol.LoadState;
import hms.protocol.ToastUtil;
import hms.protocol.UserBillRecord;

public class WalletBillFragmentViewModel extends AndroidViewModel {
    private static final String TAG = "WalletBillFragmentViewModel";

    private MutableLiveData<LoadState> status;

    public WalletBillFragmentViewModel(@NonNull Application application) {
        super(application);

        status = new MutableLiveData<>();

        // Replaces the fresh LiveData made just above with the helper's shared bill load state, so
        // the post in refreshBills reaches every observer of that state.
        status = WalletHelper.getInstance().getBillLoadState();
    }

    public LiveData<List<UserBillRecord>> getBills() {
        return WalletHelper.getInstance().getBillRecords();
    }

    public MutableLiveData<LoadState> getStatus() {
        return status;
    }

    public boolean hasActiveStatus() {
        // True only when the holder exists, has a value and that value reports running; a null
        // holder or an unset value gives false.
        return status != null && status.getValue() != null && status.getValue().isRunning();
    }

    public boolean hasMoreBills() {
        return WalletHelper.getInstance().hasMoreBills();
    }

    public void refreshBills() {
        WalletHelper.getInstance().refreshBills(new NetFetchCallback<GetBillRecordsRsp>() {
            @Override
            public void onResult(long code, String errorMsg, GetBillRecordsRsp rsp) {
                // FINISHED is posted before the code is checked, so observers leave the loading
                // state on both outcomes; a code of -1 is the only failure case, and any other
                // code counts as success.
                status.postValue(LoadState.FINISHED);
                if (code != -1) {
                    MLog.d(TAG, "refresh success!");
                } else {
                    ToastUtil.showError(Global.getContext(), errorMsg);
                }
            }
        });
    }

    public void loadMore() {
        WalletHelper.getInstance().loadMoreBills();
    }

    public void clearCache() {
        WalletHelper.getInstance().clearBills();
    }
}
