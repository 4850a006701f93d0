package com.tencent.videocall.base.database;

import android.arch.persistence.room.RoomDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A Room database with one thread of its own for background work: observed queries
 * (ComputableLiveData2) and the writes its users queue run there one at a time, in order.
 */
public abstract class SingleThreadExecutorRoomDataBase extends RoomDatabase {
    /** The one thread for this database's background reads and writes. */
    public final Executor ioExecutor = Executors.newSingleThreadExecutor();
}
