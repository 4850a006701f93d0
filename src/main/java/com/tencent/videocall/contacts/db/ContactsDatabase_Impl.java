/*
 * Supplies the concrete ContactsDatabase that Room opens. Its open helper delegate creates, drops
 * and validates the four tables at schema version 7, and it registers those tables with the
 * invalidation tracker and lazily creates one DAO of each kind. Opening goes from the factory
 * configured in ContactsDatabase through RoomOpenHelper into this delegate. onOpen stores the
 * connection in mDatabase, which closeDatabase relies on, and starts the invalidation tracking
 * that the LiveData queries depend on.
 */
package com.tencent.videocall.contacts.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class ContactsDatabase_Impl extends ContactsDatabase {
  /**
   * volatile lets the DAO getters read the cached instance without locking once it is set.
   */
  private volatile FriendRequestDao _friendRequestDao;

  private volatile BlackListDao _blackListDao;

  private volatile RecentContactDao _recentContactDao;

  private volatile FriendContactMsgDao _friendContactMsgDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the schema version 7 with the version stored in the file to decide
    // whether to create, migrate or just open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement harmless when the table already exists. The types and
        // NOT NULL flags here must agree with the expectations in validateMigration below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_request` (`id` TEXT NOT NULL, `status` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The blacklist is keyed on uid, so each uid appears once; this key is what the DAO's
        // IGNORE and REPLACE conflict rules act on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `black_list` (`uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_contact_list` (`uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `contactStatus` INTEGER NOT NULL, `source` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `direction` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_contact_msg_list` (`msgId` TEXT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `msgOperType` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `read` INTEGER NOT NULL, `contactStatus` INTEGER NOT NULL, `statusText` TEXT, `deleted` INTEGER NOT NULL, PRIMARY KEY(`msgId`))");
        // room_master_table keeps a single row, id 42, holding the schema identity hash.
        // RoomOpenHelper checks that hash on later opens to detect a file whose schema differs
        // from this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"21edf986df0b998cb090e2e701740dd8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: dropping all four tables lets createAllTables rebuild
        // them empty.
        _db.execSQL("DROP TABLE IF EXISTS `friend_request`");
        _db.execSQL("DROP TABLE IF EXISTS `black_list`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_contact_list`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_contact_msg_list`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the callbacks added through the builder, such as the logging callback in
        // ContactsDatabase.getInstance.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeping the handle here is what lets ContactsDatabase.closeDatabase close it later.
        mDatabase = _db;
        // Sets up table-change tracking on this connection; without it, the InvalidationTracker
        // observers used by the LiveData queries would never fire.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each table's expected TableInfo is built here and compared with what TableInfo.read
        // finds in the file. Any mismatch throws, so a migration that leaves the schema wrong
        // fails at open instead of at the first query.
        final HashMap<String, TableInfo.Column> _columnsFriendRequest = new HashMap<String, TableInfo.Column>(3);
        // The last argument is the primary key position: 1 for the single key column, 0 for
        // ordinary columns.
        _columnsFriendRequest.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFriendRequest.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsFriendRequest.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendRequest = new TableInfo("friend_request", _columnsFriendRequest, _foreignKeysFriendRequest, _indicesFriendRequest);
        final TableInfo _existingFriendRequest = TableInfo.read(_db, "friend_request");
        // equals compares the table's columns and foreign keys, so a missing, extra or retyped
        // column all count as a mismatch.
        if (! _infoFriendRequest.equals(_existingFriendRequest)) {
          throw new IllegalStateException("Migration didn't properly handle friend_request(com.tencent.videocall.contacts.model.FriendRequest).\n"
                  + " Expected:\n" + _infoFriendRequest + "\n"
                  + " Found:\n" + _existingFriendRequest);
        }
        final HashMap<String, TableInfo.Column> _columnsBlackList = new HashMap<String, TableInfo.Column>(1);
        _columnsBlackList.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlackList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlackList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlackList = new TableInfo("black_list", _columnsBlackList, _foreignKeysBlackList, _indicesBlackList);
        final TableInfo _existingBlackList = TableInfo.read(_db, "black_list");
        if (! _infoBlackList.equals(_existingBlackList)) {
          throw new IllegalStateException("Migration didn't properly handle black_list(com.tencent.videocall.contacts.model.BlackListEntity).\n"
                  + " Expected:\n" + _infoBlackList + "\n"
                  + " Found:\n" + _existingBlackList);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentContactList = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentContactList.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        _columnsRecentContactList.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsRecentContactList.put("contactStatus", new TableInfo.Column("contactStatus", "INTEGER", true, 0));
        _columnsRecentContactList.put("source", new TableInfo.Column("source", "INTEGER", true, 0));
        _columnsRecentContactList.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsRecentContactList.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentContactList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentContactList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentContactList = new TableInfo("recent_contact_list", _columnsRecentContactList, _foreignKeysRecentContactList, _indicesRecentContactList);
        final TableInfo _existingRecentContactList = TableInfo.read(_db, "recent_contact_list");
        if (! _infoRecentContactList.equals(_existingRecentContactList)) {
          throw new IllegalStateException("Migration didn't properly handle recent_contact_list(com.tencent.videocall.contacts.model.RecentContactEntity).\n"
                  + " Expected:\n" + _infoRecentContactList + "\n"
                  + " Found:\n" + _existingRecentContactList);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendContactMsgList = new HashMap<String, TableInfo.Column>(9);
        _columnsFriendContactMsgList.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1));
        _columnsFriendContactMsgList.put("uid", new TableInfo.Column("uid", "TEXT", true, 0));
        _columnsFriendContactMsgList.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsFriendContactMsgList.put("msgOperType", new TableInfo.Column("msgOperType", "INTEGER", true, 0));
        _columnsFriendContactMsgList.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0));
        _columnsFriendContactMsgList.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsFriendContactMsgList.put("contactStatus", new TableInfo.Column("contactStatus", "INTEGER", true, 0));
        // statusText is the only nullable column, which matches its TEXT definition without NOT
        // NULL.
        _columnsFriendContactMsgList.put("statusText", new TableInfo.Column("statusText", "TEXT", false, 0));
        _columnsFriendContactMsgList.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendContactMsgList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendContactMsgList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendContactMsgList = new TableInfo("friend_contact_msg_list", _columnsFriendContactMsgList, _foreignKeysFriendContactMsgList, _indicesFriendContactMsgList);
        final TableInfo _existingFriendContactMsgList = TableInfo.read(_db, "friend_contact_msg_list");
        if (! _infoFriendContactMsgList.equals(_existingFriendContactMsgList)) {
          throw new IllegalStateException("Migration didn't properly handle friend_contact_msg_list(com.tencent.videocall.contacts.model.FriendContactMsgEntity).\n"
                  + " Expected:\n" + _infoFriendContactMsgList + "\n"
                  + " Found:\n" + _existingFriendContactMsgList);
        }
      }
    }, "21edf986df0b998cb090e2e701740dd8", "66de064438050b1694011ae461160fd8");
    // RoomOpenHelper is installed as the callback of the helper built by the configured factory.
    // The factory from ContactsDatabase decides how the file is opened, while this delegate
    // handles the schema work.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables that observers may watch; the observers in BlackListLiveQueries subscribe
    // to black_list.
    return new InvalidationTracker(this, "friend_request","black_list","recent_contact_list","friend_contact_msg_list");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, checkpoint and VACUUM below are blocking
    // disk work.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not already open, which runs the delegate
    // callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `friend_request`");
      _db.execSQL("DELETE FROM `black_list`");
      _db.execSQL("DELETE FROM `recent_contact_list`");
      _db.execSQL("DELETE FROM `friend_contact_msg_list`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the deletions back to the main file before VACUUM compacts
      // it. VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FriendRequestDao getFriendRequestDao() {
    // The fast path returns the cached DAO; the synchronized block makes sure concurrent first
    // calls create only one instance.
    if (_friendRequestDao != null) {
      return _friendRequestDao;
    } else {
      synchronized(this) {
        if(_friendRequestDao == null) {
          _friendRequestDao = new FriendRequestDaoImpl(this);
        }
        return _friendRequestDao;
      }
    }
  }

  @Override
  public BlackListDao getBlackListDao() {
    // Same pattern; BlackListDaoImpl receives this database, so its statements and transactions
    // run against it.
    if (_blackListDao != null) {
      return _blackListDao;
    } else {
      synchronized(this) {
        if(_blackListDao == null) {
          _blackListDao = new BlackListDaoImpl(this);
        }
        return _blackListDao;
      }
    }
  }

  @Override
  public RecentContactDao getRecentContactDao() {
    if (_recentContactDao != null) {
      return _recentContactDao;
    } else {
      synchronized(this) {
        if(_recentContactDao == null) {
          _recentContactDao = new RecentContactDaoImpl(this);
        }
        return _recentContactDao;
      }
    }
  }

  @Override
  public FriendContactMsgDao getFriendContactMsgDao() {
    if (_friendContactMsgDao != null) {
      return _friendContactMsgDao;
    } else {
      synchronized(this) {
        if(_friendContactMsgDao == null) {
          _friendContactMsgDao = new ContactMsgDaoImpl(this);
        }
        return _friendContactMsgDao;
      }
    }
  }
}
