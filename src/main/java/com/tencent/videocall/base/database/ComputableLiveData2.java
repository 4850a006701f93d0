package com.tencent.videocall.base.database;

import android.arch.lifecycle.ComputableLiveData;

/**
 * A LiveData that computes its value on the database's query thread and computes it again on
 * invalidate().
 */
public abstract class ComputableLiveData2<T> extends ComputableLiveData<T> {

    public ComputableLiveData2(SingleThreadExecutorRoomDataBase database) {
        super(database.ioExecutor);
    }
}
