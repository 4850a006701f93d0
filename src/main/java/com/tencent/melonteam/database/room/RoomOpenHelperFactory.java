/*
 * Builder-style factory that stores the passphrase, cipher spec, logging flags and DatabaseModule,
 * then builds a RoomOpenHelper for each Room configuration. Each setter returns the factory for
 * chaining. create reads the current values, so settings made later affect only helpers created
 * afterwards.
 */
package com.tencent.melonteam.database.room;

import android.arch.persistence.db.SupportSQLiteOpenHelper;

import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.wcdb.database.SQLiteCipherSpec;

public class RoomOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    /**
     * Stored without copying, and passed as it is to every helper created.
     */
    private byte[] mPassphrase;
    private SQLiteCipherSpec mCipherSpec;
    private boolean mWALMode;
    private boolean mAsyncCheckpoint;
    /**
     * Must be set with passDatabaseService before create, because the helper opens and closes
     * every database through this module.
     */
    private DatabaseModule mDatabaseModule;

    public RoomOpenHelperFactory() {

    }

    public RoomOpenHelperFactory passphrase(byte[] passphrase) {
        mPassphrase = passphrase;
        return this;
    }

    public RoomOpenHelperFactory cipherSpec(SQLiteCipherSpec cipherSpec) {
        mCipherSpec = cipherSpec;
        return this;
    }

    public RoomOpenHelperFactory writeAheadLoggingEnabled(boolean enable) {
        mWALMode = enable;
        return this;
    }

    public RoomOpenHelperFactory asyncCheckpointEnabled(boolean enable) {
        mAsyncCheckpoint = enable;
        return this;
    }

    public RoomOpenHelperFactory passDatabaseService(DatabaseModule databaseModule) {
        mDatabaseModule = databaseModule;
        return this;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        RoomOpenHelper helper = new RoomOpenHelper(configuration.context, configuration.name, mPassphrase, mCipherSpec,
                configuration.callback, mDatabaseModule);
        // The WAL flag goes to the WCDB helper's own setter.
        helper.setWriteAheadLoggingEnabled(mWALMode);
        helper.setAsyncCheckpointEnabled(mAsyncCheckpoint);
        return helper;
    }
}
