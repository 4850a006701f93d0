package com.tencent.videocall.utils;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

/**
 * A MutableLiveData that may be set from any thread: the value is readable at once, and
 * observers hear of it on the main thread.
 */
public class SettableLiveData<T> extends MutableLiveData<T> {
    private volatile T latest;

    @Override
    public void setValue(T value) {
        latest = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }

    @Override
    public T getValue() {
        return latest;
    }
}
