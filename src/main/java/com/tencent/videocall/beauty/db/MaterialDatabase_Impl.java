/*
 * Gives MaterialDatabase its SQLite plumbing in Room's generated form: createOpenHelper builds the
 * table and identity row on first creation, onOpen hands the opened database to Room and starts
 * invalidation tracking, clearAllTables empties the table in a transaction, and getCategoryDao
 * lazily creates one CategoryDao_Impl per database instance. The schema here must stay in step
 * with CategoryEntity and the version in @Database.
 */
package com.tencent.videocall.beauty.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

/**
 * MaterialDatabase in the form Room generates: one CategoryEntity table.
 */
public class MaterialDatabase_Impl extends MaterialDatabase {

    private volatile CategoryDao _categoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final String hash = "b1c6e2a0d7f34f0a9a3c5e8d2f6b4a71";
        // Delegate(1) carries schema version 1, the same as the version declared on
        // MaterialDatabase; the same hash is passed twice as the identity hash Room checks when
        // opening.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the non-null primary key; materials is a nullable TEXT column holding the
                // JSON array written by MaterialConverters.fromMaterials.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` TEXT NOT NULL, `materials` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row, rewritten on each table creation,
                // which Room reads on later opens to check the stored schema against this code.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"" + hash + "\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Room keeps the opened database and starts tracking table changes on it here,
                // before any query runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
            }
        }, hash, hash);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the CategoryEntity table is watched, so only writes to it notify observers.
        return new InvalidationTracker(this, "CategoryEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread; the delete runs inside a transaction, so it either
        // commits whole or, when it fails, endTransaction rolls it back.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CategoryEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public CategoryDao getCategoryDao() {
        // Double-checked on this instance, so each database builds at most one DAO even under
        // concurrent calls.
        if (_categoryDao == null) {
            synchronized (this) {
                if (_categoryDao == null) {
                    _categoryDao = new CategoryDao_Impl(this);
                }
            }
        }
        return _categoryDao;
    }
}
