/*
 * Backs the masquerade reserve screen with four LiveData values: the reserve state, a flag to go
 * to the prepare screen, a loading flag and the ready-count text. reserve sends the request
 * through MasqueradeRepository and fills these values from the response on the main thread. On
 * failure it logs the error and shows a toast. setReserved and setPrepareCount let the screen set
 * the state directly.
 */
package com.tencent.videocall.call.masquerade.viewmodel.reserve;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.ErrorLogger;

import hms.protocol.FakeFacePartyStatus;
import hms.protocol.MasqueradeRepository;
import hms.protocol.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The masquerade reserve screen: whether the user has reserved the next party, how many are
 * ready, and leaving for the prepare screen once the party is open.
 */
public class MasqueradeReserveViewModel extends AndroidViewModel {

    private final MutableLiveData<Boolean> reserveResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigateToPrepare = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> prepareText = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MasqueradeReserveViewModel(@NonNull Application application) {
        super(application);
    }

    public void setReserved(boolean reserved) {
        reserveResult.setValue(reserved);
    }

    public void setPrepareCount(int count) {
        // The count fills the format argument of the masque_reserve_prepare_count string. setValue
        // here needs the main thread.
        prepareText.setValue(getApplication().getString(R.string.masque_reserve_prepare_count, count));
    }

    /** Reserves the next party; an open party goes straight to the prepare screen. */
    public void reserve() {
        // Set before sending, and set back to false on both outcomes. Each call starts a new
        // request.
        loading.setValue(true);
        disposables.add(MasqueradeRepository.getInstance().reserve()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    loading.setValue(false);
                    // prepare_number may be null; passing it on as an int would unbox null.
                    if (rsp.prepare_number != null) {
                        setPrepareCount(rsp.prepare_number);
                    }
                    if (rsp.status == FakeFacePartyStatus.FakeFacePartyOpen) {
                        // An open party only navigates; the reserve state keeps its previous
                        // value.
                        navigateToPrepare.setValue(true);
                    } else {
                        // Boolean.TRUE.equals turns a null is_reserved into false.
                        reserveResult.setValue(Boolean.TRUE.equals(rsp.is_reserved));
                    }
                }, throwable -> {
                    loading.setValue(false);
                    ErrorLogger.logError("MasqueradeReserve", throwable);
                    ToastUtil.showError(getApplication(), getApplication().getString(R.string.masque_reserve_failed));
                }));
    }

    public LiveData<Boolean> getReserveResult() {
        return reserveResult;
    }

    public LiveData<Boolean> getNavigateToPrepare() {
        return navigateToPrepare;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /** How many are ready for the party, as the title shows it. */
    public LiveData<String> getPrepareText() {
        return prepareText;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing pending requests keeps their callbacks from reaching this view model after it
        // is cleared.
        disposables.clear();
    }
}
