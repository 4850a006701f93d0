/*
 * Concrete Room database for RedPointEntity. Its RoomOpenHelper delegate creates the table and
 * records the schema identity on a new file, checks the schema after a migration, and on every
 * open stores the database and starts table-change tracking before user callbacks run.
 * clearAllTables empties the table and compacts the file, and getRedPointDao lazily creates a
 * single DAO per database instance.
 */
package com.tencent.videocall.base.redpoint.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class RedPointDatabase_Impl extends RedPointDatabase {

    private volatile RedPointDao _redPointDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Both hashes go to RoomOpenHelper, which compares the hash stored in room_master_table
        // with them on open; value is also the identity hash written when the tables are created.
        final String mask = "7af6a7f86af07d18a130d09955e797d8";
        final String value = "5a7b14eefb9d1d3770856df816d40452";

        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite primary key (uin, type) allows one row per uin and type; the
                // REPLACE insert and the DAO's WHERE clauses rely on it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RedPointEntity` (`uin` TEXT NOT NULL, `type` TEXT NOT NULL, `count` INTEGER NOT NULL, `text` TEXT, `img` TEXT, `status` INTEGER NOT NULL, `group` TEXT, PRIMARY KEY(`uin`, `type`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash that later opens check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"" + value + "\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `RedPointEntity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference and the invalidation tracker are set before user
                // callbacks run, so those callbacks can already use them.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema; the last Column argument is the position in the primary key: 1
                // for uin, 2 for type, 0 for the other columns.
                final HashMap<String, TableInfo.Column> _columnsRedPointEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsRedPointEntity.put("uin", new TableInfo.Column("uin", "TEXT", true, 1));
                _columnsRedPointEntity.put("type", new TableInfo.Column("type", "TEXT", true, 2));
                _columnsRedPointEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
                _columnsRedPointEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0));
                _columnsRedPointEntity.put("img", new TableInfo.Column("img", "TEXT", false, 0));
                _columnsRedPointEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsRedPointEntity.put("group", new TableInfo.Column("group", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRedPointEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRedPointEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRedPointEntity = new TableInfo("RedPointEntity", _columnsRedPointEntity, _foreignKeysRedPointEntity, _indicesRedPointEntity);
                final TableInfo _existingRedPointEntity = TableInfo.read(_db, "RedPointEntity");
                // Any difference in columns, types, nullability or key positions aborts the open,
                // listing the expected and found schema.
                if (!_infoRedPointEntity.equals(_existingRedPointEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle RedPointEntity(com.tencent.videocall.base.redpoint.RedPointEntity).\n"
                            + " Expected:\n" + _infoRedPointEntity + "\n"
                            + " Found:\n" + _existingRedPointEntity);
                }
            }
        }, value, mask);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the RedPointEntity table; writes to it notify the observers registered in
        // RedPointLiveData.
        return new InvalidationTracker(this, "RedPointEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RedPointEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed: a full WAL checkpoint, then VACUUM only when no
            // outer transaction is open, because SQLite cannot VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public RedPointDao getRedPointDao() {
        // Fast path without locking once the DAO exists; the synchronized re-check on the volatile
        // field keeps it to one instance.
        if (_redPointDao != null) {
            return _redPointDao;
        } else {
            synchronized (this) {
                if (_redPointDao == null) {
                    _redPointDao = new RedPointDao_Impl(this);
                }
                return _redPointDao;
            }
        }
    }
}
