package com.tencent.videocall.main.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.Handler;
import android.os.Looper;

import hms.protocol.UserGuideManager;

/**
 * Loads which user guides were already seen and schedules the next one.
 */
public class UserGuideViewModel extends ViewModel {

    /** The guide key to show now; set once the delay of showGuide has passed. */
    public final MutableLiveData<String> guideToShow = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadGuideState() {
        UserGuideManager.loadGuideStates();
    }

    public void showGuide(int delay) {
        handler.postDelayed(() -> {
            if (UserGuideManager.shouldShowGuide(UserGuideManager.PERMISSION_GUIDE_KEY)) {
                guideToShow.setValue(UserGuideManager.PERMISSION_GUIDE_KEY);
            }
        }, delay);
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacksAndMessages(null);
    }
}
