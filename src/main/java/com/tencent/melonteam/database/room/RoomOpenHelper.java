/*
 * Implements Room's open helper by opening databases through a DatabaseModule instead of the WCDB
 * helper's own lifecycle. The nested OpenHelper extends WCDB's SQLiteOpenHelper for the name,
 * passphrase, cipher, version, write-ahead logging flag, corruption handler and close. Its own
 * lifecycle hooks are empty. Room's configure, create, upgrade, downgrade and open callbacks are
 * forwarded instead from the IDBCallback given to the module. A one-element array holds the single
 * RoomDatabase wrapper. The corruption handler, the callback forwarding and close all share this
 * array, so they see the same instance until close clears it.
 */
package com.tencent.melonteam.database.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.content.Context;

import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.melonteam.database.RADatabase;
import com.tencent.melonteam.idl.database.IDBCallback;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.OpenDBConfig;
import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteOpenHelper;

/* package */ class RoomOpenHelper implements SupportSQLiteOpenHelper {

    private final OpenHelper mDelegate;

    RoomOpenHelper(Context context,
                   String name, byte[] passphrase,
                   SQLiteCipherSpec cipherSpec,
                   final Callback callback,
                   DatabaseModule databaseModule) {
        mDelegate = createDelegate(context, name, passphrase, cipherSpec, callback, databaseModule);
    }

    private OpenHelper createDelegate(
            Context context, String name, byte[] passphrase, SQLiteCipherSpec cipherSpec,
            Callback callback, DatabaseModule databaseModule) {
        // The holder array is created before the helper, so the corruption handler built in the
        // OpenHelper constructor can capture it before any database exists.
        final RoomDatabase[] dbRef = new RoomDatabase[1];
        return new OpenHelper(context, name, dbRef, passphrase, cipherSpec, callback, databaseModule);
    }

    @Override
    public String getDatabaseName() {
        return mDelegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        mDelegate.setWriteAheadLoggingEnabled(enabled);
    }

    /* package */ void setAsyncCheckpointEnabled(boolean enabled) {
        mDelegate.mAsyncCheckpoint = enabled;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return mDelegate.getWritableSupportDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return mDelegate.getReadableSupportDatabase();
    }

    @Override
    public void close() {
        mDelegate.close();
    }

    static class OpenHelper extends SQLiteOpenHelper {
        /* package */ final RoomDatabase[] mDbRef;
        /* package */ final SupportSQLiteOpenHelper.Callback mCallback;
        /* package */ boolean mAsyncCheckpoint;

        /**
         * The module through which this helper opens and closes its database.
         */
        final DatabaseModule mDatabaseModule;

        /**
         * Forwards each module lifecycle event to Room's callback with the shared wrapper.
         * onCreate drops newVersion because Room's onCreate takes only the database.
         */
        private class RADatabaseCallback implements IDBCallback {
            @Override
            public void onConfigure(IRADatabase db) {
                mCallback.onConfigure(getWrappedDb(db));
            }

            @Override
            public void onCreate(IRADatabase db, int newVersion) {
                mCallback.onCreate(getWrappedDb(db));
            }

            @Override
            public void onUpgrade(IRADatabase db, int oldVersion, int newVersion) {
                mCallback.onUpgrade(getWrappedDb(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(IRADatabase db, int oldVersion, int newVersion) {
                mCallback.onDowngrade(getWrappedDb(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(IRADatabase db) {
                mCallback.onOpen(getWrappedDb(db));
            }
        }

        String mName;

        /**
         * Room's callbacks reach it through RADatabaseCallback, which is passed to openDatabase,
         * so these WCDB hooks are left empty.
         */
        @Override
        public void onConfigure(com.tencent.wcdb.database.SQLiteDatabase db) {
            // do nothing
        }

        @Override
        public void onCreate(com.tencent.wcdb.database.SQLiteDatabase sqLiteDatabase) {
            // do nothing
        }

        @Override
        public void onUpgrade(com.tencent.wcdb.database.SQLiteDatabase db, int oldVersion, int newVersion) {
            // do nothing
        }

        @Override
        public void onDowngrade(com.tencent.wcdb.database.SQLiteDatabase db, int oldVersion, int newVersion) {
            // do nothing
        }

        @Override
        public void onOpen(com.tencent.wcdb.database.SQLiteDatabase db) {
            // do nothing
        }

        OpenHelper(final Context context, final String name,
                   final RoomDatabase[] dbRef,
                   final byte[] passphrase,
                   final SQLiteCipherSpec cipherSpec,
                   final Callback callback,
                   DatabaseModule databaseModule) {
            // The version comes from Room's callback. The corruption handler reads dbRef only when
            // corruption happens. If no wrapper has been made yet, or close has already cleared
            // it, Room is not notified.
            super(context, name, passphrase, cipherSpec, null, callback.version,
                    new DatabaseErrorHandler() {
                        @Override
                        public void onCorruption(com.tencent.wcdb.database.SQLiteDatabase dbObj) {
                            final RoomDatabase db = dbRef[0];
                            if (db != null) {
                                callback.onCorruption(db);
                            }
                        }
                    });
            mName = name;
            mCallback = callback;
            mDbRef = dbRef;
            mAsyncCheckpoint = false;
            mDatabaseModule = databaseModule;
        }

        SupportSQLiteDatabase getWritableSupportDatabase() {
            // Each call asks the module to open the database again. The OpenDBConfig flag is false
            // here and true in the readable variant. The result must be a RADatabase or the cast
            // fails.
            IRADatabase iradb = mDatabaseModule.openDatabase(mName,
                    new OpenDBConfig(mCallback.version, false),
                    new RADatabaseCallback());
            return getWrappedDb((RADatabase)iradb);
        }

        SupportSQLiteDatabase getReadableSupportDatabase() {
            IRADatabase iradb = mDatabaseModule.openDatabase(mName,
                    new OpenDBConfig(mCallback.version, true),
                    new RADatabaseCallback());
            return getWrappedDb((RADatabase)iradb);
        }

        /**
         * Creates the wrapper lazily on first use and returns that same instance afterwards, even
         * when a different IRADatabase is passed, until close resets it.
         */
        RoomDatabase getWrappedDb(IRADatabase db) {
            if (mDbRef[0] == null) {
                RoomDatabase tmp = new RoomDatabase((RADatabase) db);
                mDbRef[0] = tmp;
            }
            return mDbRef[0];
        }

        @Override
        public synchronized void close() {
            if (mDbRef[0] != null) {
                mDatabaseModule.closeDatabase(mDbRef[0].getDelegateDb());
                mDbRef[0] = null;
            }
            super.close();
        }
    }
}
