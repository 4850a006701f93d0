/*
 * Provides one shared, encrypted Room database for RedPointEntity rows. It is built on the first
 * getDefaultInstance call under double-checked locking, with an open helper that takes the
 * database module and cipher settings.
 */
package com.tencent.videocall.base.redpoint.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.melonteam.database.room.RoomOpenHelperFactory;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.base.database.SingleThreadExecutorRoomDataBase;
import com.tencent.videocall.base.redpoint.RedPointEntity;
import com.tencent.wcdb.database.SQLiteCipherSpec;

/**
 * Schema version 6; because of fallbackToDestructiveMigration, a file at another version with no
 * migration is dropped and recreated, and the cached red points are lost.
 */
@Database(entities = {RedPointEntity.class}, version = 6, exportSchema = false)
public abstract class RedPointDatabase extends SingleThreadExecutorRoomDataBase {

    private static final String TAG = "RedPointDatabase";

    private static final String DB_NAME = "redpoint_db";

    // volatile, so the double-checked locking in getInstance publishes the fully built instance to
    // other threads.
    private static volatile RedPointDatabase instance;

    public abstract RedPointDao getRedPointDao();

    @VisibleForTesting
    private static RedPointDatabase getInstance(String dbName) {
        if (instance == null) {
            synchronized (RedPointDatabase.class) {
                if (instance == null) {
                    // WCDB cipher settings, 4096-byte pages and 64000 key-derivation iterations;
                    // they must match the ones an existing encrypted file was created with.
                    final SQLiteCipherSpec sqLiteCipherSpec = new SQLiteCipherSpec()
                            .setPageSize(4096)
                            .setKDFIteration(64000);
                    RoomOpenHelperFactory factory = new RoomOpenHelperFactory()
                            .passDatabaseService((DatabaseModule) RAF.getModule("IDatabaseModule"))
                            .cipherSpec(sqLiteCipherSpec)
                            .asyncCheckpointEnabled(true);

                    instance = Room.databaseBuilder(Global.getContext(),
                            RedPointDatabase.class, dbName)
                            .addCallback(new RoomDatabase.Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    MLog.d(TAG, "onCreate " + instance.getOpenHelper().getDatabaseName());
                                }

                                @Override
                                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                    MLog.d(TAG, "onOpen " + instance.getOpenHelper().getDatabaseName());
                                }
                            })
                            .openHelperFactory(factory)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }


    // Always uses the redpoint_db file name.
    public static RedPointDatabase getDefaultInstance() {
        return getInstance(getDefaultName());
    }

    private static String getDefaultName() {
        return DB_NAME;
    }
}
