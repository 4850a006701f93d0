/*
 * Concrete Room database behind AppDatabase. It supplies the open helper that creates, validates
 * and opens the users and friends tables at schema version 23, an invalidation tracker watching
 * both tables, table clearing, and a lazily created UserDao. Room's open path calls
 * createOpenHelper with the builder's configuration. The RoomOpenHelper delegate creates the
 * tables on a fresh file and checks the stored identity hash on later opens. After a migration it
 * compares each table's actual layout with the expected one and throws if they differ.
 */
package com.tencent.melonteam.userframework.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.tencent.melonteam.userframework.model.db.dao.UserDao;
import com.tencent.melonteam.userframework.model.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked fast path in userDao sees a fully constructed DAO.
   */
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version must equal the @Database version. The two trailing strings are the
    // identity hash and legacy hash that RoomOpenHelper compares with the value stored in
    // room_master_table to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and the primary key here must match
        // validateMigration exactly, or a migrated database fails the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` TEXT NOT NULL, `nickname` TEXT, `avator` TEXT, `gender` INTEGER, `country` TEXT, `province` TEXT, `city` TEXT, `extra` TEXT, `modifyTime` INTEGER, `status` INTEGER, `accountType` INTEGER, `fetchVersion` TEXT, `onlineState` INTEGER, `userOperType` INTEGER, `userOperTimestamp` INTEGER, `userOperDirection` INTEGER, `userContactStatus` INTEGER, `tagInfo` TEXT, `liveShootTime` INTEGER, `birthday` TEXT, `nobleLevel` INTEGER NOT NULL, `charmValue` INTEGER NOT NULL, `blackStatus` INTEGER NOT NULL, `id` TEXT, `user_id` TEXT, `createTime` INTEGER, `text` TEXT, `liveInfo_url` TEXT, `liveInfo_status` INTEGER, `liveInfo_failReason` INTEGER, `liveInfo_liveStatic` TEXT, `liveInfo_liveThumb` TEXT, `liveInfo_wording` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friends` (`uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Row 42 of room_master_table records the identity hash, so later opens can tell whether
        // the schema on disk matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f1e4e85ecff24b3538f5b1dadefa4215\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this on a destructive fallback and then calls createAllTables.
        // room_master_table is not dropped, because createAllTables overwrites its row with INSERT
        // OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `friends`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered through the builder, such as the one added in
        // AppDatabase, and is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is initialised, because the
        // tracker's setup runs against it.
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
        // The capacity of 33 equals the number of users columns. Each Column takes a name, a type,
        // a not-null flag and a primary-key position, so uid is position 1 and the rest are 0.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(33);
        _columnsUsers.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUsers.put("avator", new TableInfo.Column("avator", "TEXT", false, 0));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsUsers.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsUsers.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsUsers.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
        _columnsUsers.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", false, 0));
        _columnsUsers.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsUsers.put("accountType", new TableInfo.Column("accountType", "INTEGER", false, 0));
        _columnsUsers.put("fetchVersion", new TableInfo.Column("fetchVersion", "TEXT", false, 0));
        _columnsUsers.put("onlineState", new TableInfo.Column("onlineState", "INTEGER", false, 0));
        _columnsUsers.put("userOperType", new TableInfo.Column("userOperType", "INTEGER", false, 0));
        _columnsUsers.put("userOperTimestamp", new TableInfo.Column("userOperTimestamp", "INTEGER", false, 0));
        _columnsUsers.put("userOperDirection", new TableInfo.Column("userOperDirection", "INTEGER", false, 0));
        _columnsUsers.put("userContactStatus", new TableInfo.Column("userContactStatus", "INTEGER", false, 0));
        _columnsUsers.put("tagInfo", new TableInfo.Column("tagInfo", "TEXT", false, 0));
        _columnsUsers.put("liveShootTime", new TableInfo.Column("liveShootTime", "INTEGER", false, 0));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        // These three columns are the NOT NULL ones in the CREATE statement, so the expected
        // layout marks them not-null.
        _columnsUsers.put("nobleLevel", new TableInfo.Column("nobleLevel", "INTEGER", true, 0));
        _columnsUsers.put("charmValue", new TableInfo.Column("charmValue", "INTEGER", true, 0));
        _columnsUsers.put("blackStatus", new TableInfo.Column("blackStatus", "INTEGER", true, 0));
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsUsers.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0));
        _columnsUsers.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsUsers.put("liveInfo_url", new TableInfo.Column("liveInfo_url", "TEXT", false, 0));
        _columnsUsers.put("liveInfo_status", new TableInfo.Column("liveInfo_status", "INTEGER", false, 0));
        _columnsUsers.put("liveInfo_failReason", new TableInfo.Column("liveInfo_failReason", "INTEGER", false, 0));
        _columnsUsers.put("liveInfo_liveStatic", new TableInfo.Column("liveInfo_liveStatic", "TEXT", false, 0));
        _columnsUsers.put("liveInfo_liveThumb", new TableInfo.Column("liveInfo_liveThumb", "TEXT", false, 0));
        _columnsUsers.put("liveInfo_wording", new TableInfo.Column("liveInfo_wording", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the live table layout from the database; equals then compares columns, foreign
        // keys and indices with the expected layout.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // A mismatch throws, so opening the database fails instead of running against a wrong
        // layout.
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.tencent.melonteam.userframework.model.db.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // The friends table has one expected column, uid, as its primary key, checked the same way
        // as users.
        final HashMap<String, TableInfo.Column> _columnsFriends = new HashMap<String, TableInfo.Column>(1);
        _columnsFriends.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriends = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriends = new TableInfo("friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
        final TableInfo _existingFriends = TableInfo.read(_db, "friends");
        if (! _infoFriends.equals(_existingFriends)) {
          throw new IllegalStateException("Migration didn't properly handle friends(com.tencent.melonteam.userframework.model.db.FriendEntity).\n"
                  + " Expected:\n" + _infoFriends + "\n"
                  + " Found:\n" + _existingFriends);
        }
      }
    }, "f1e4e85ecff24b3538f5b1dadefa4215", "b09d33916025c26b8b01359ca0501349");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite open helper
    // implementation backs this database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers such as LiveData queries are re-run when a write touches either of these tables.
    return new InvalidationTracker(this, "users","friends");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `friends`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends to fold the write-ahead log into the main
      // file. VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Fast path without locking once the DAO exists; the synchronized block below runs at most
    // until the first DAO is stored.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // One DAO per database instance, bound to this database for its queries.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
