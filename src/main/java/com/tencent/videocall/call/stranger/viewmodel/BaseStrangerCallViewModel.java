package com.tencent.videocall.call.stranger.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;

/**
 * Base for stranger-call view models. Both LiveData fields start with no value. ready is a plain
 * field, so changing it notifies no observer.
 */
public class BaseStrangerCallViewModel extends BaseCallViewModel {

    public static final int DEFAULT_INT = 1;
    protected MutableLiveData<Boolean> boolStatus = new MutableLiveData<>();
    protected MutableLiveData<Integer> status = new MutableLiveData<>();
    protected boolean ready;

    public BaseStrangerCallViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
