package com.tencent.videocall.call.masquerade.viewmodel.prepare;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.widget.camera.CameraRender;

import hms.protocol.MasqueradeRepository;
import hms.protocol.MasqueradeUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The masquerade prepare screen: the faces the camera sees (0 none, 1 one, 2 more than one), the
 * tips on the user's rest match times, and the rest match times asked before a call starts.
 */
public class MasqueradePrepareViewModel extends AndroidViewModel implements CameraRender.FaceAttrListener {

    private final MutableLiveData<Integer> faceStatus = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> tips = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MasqueradePrepareViewModel(@NonNull Application application) {
        super(application);
    }

    /** Loads the party config the call screens use and keeps the tips current for the owner. */
    public void attach(LifecycleOwner owner) {
        disposables.add(MasqueradeRepository.getInstance().fetchConfig()
                .subscribe(config -> { }, throwable -> ErrorLogger.logError("MasqueradePrepare", throwable)));
        MasqueradeUtils.observeRestTimes(owner, tips);
    }

    @Override
    public void onFaceAttr(PTFaceAttr faceAttr) {
        int count = faceAttr == null ? 0 : faceAttr.getFaceCount();
        faceStatus.postValue(Math.min(count, 2));
    }

    public LiveData<Integer> getFaceStatus() {
        return faceStatus;
    }

    public MutableLiveData<CharSequence> getTips() {
        return tips;
    }

    /** The user's rest match times of today, fresh from the server, on the main thread. */
    public Observable<Integer> fetchMatchTimes() {
        return MasqueradeRepository.getInstance().fetchRestMatchTime().observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
