/*
 * Opens a WCDB database through SQLiteOpenHelper and passes each lifecycle hook to an IDBCallback,
 * wrapping the raw database in a RADatabase first. The helper compares config.mVersion with the
 * stored version to decide whether onCreate, onUpgrade or onDowngrade runs, with onConfigure
 * before them and onOpen after.
 */
package com.tencent.melonteam.database;

import android.content.Context;

import com.tencent.melonteam.idl.database.IDBCallback;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.OpenDBConfig;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

public class RADatabaseOpenHelper extends SQLiteOpenHelper {

    private OpenDBConfig mOpenDBConfig;
    private IDBCallback  mCallback;

    public RADatabaseOpenHelper(Context context, String name,
                                OpenDBConfig config,
                                IDBCallback callback) {
        // Passes a null cursor factory; config.mVersion is the target schema version for every
        // open through this helper.
        super(context, name, null, config.mVersion);
        mCallback = callback;
        mOpenDBConfig = config;
    }

    public IRADatabase openDatabase() {
        // Read-only configs use getReadableDatabase and others getWritableDatabase; either may run
        // the create or upgrade hooks below before it returns.
        SQLiteDatabase db = this.mOpenDBConfig.getReadOnly() ?
                getReadableDatabase() : getWritableDatabase();
        return wrapDatabase(db);
    }

    /**
     * Each call makes a new wrapper around the given database; wrappers are not cached or reused.
     */
    private IRADatabase wrapDatabase(SQLiteDatabase db) {
        return new RADatabase(db);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // A null callback turns each hook into a no-op; onCreate reports the configured version,
        // not a value read from the database.
        if (this.mCallback != null) {
            this.mCallback.onCreate(wrapDatabase(sqLiteDatabase), mOpenDBConfig.mVersion);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (this.mCallback != null) {
            this.mCallback.onUpgrade(wrapDatabase(sqLiteDatabase), oldVersion, newVersion);
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        if (this.mCallback != null) {
            this.mCallback.onConfigure(wrapDatabase(db));
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (this.mCallback != null) {
            this.mCallback.onDowngrade(wrapDatabase(db), oldVersion, newVersion);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        if (this.mCallback != null) {
            this.mCallback.onOpen(wrapDatabase(db));
        }
    }
}
