/*
 * Implements BlackListDao on a RoomDatabase. Writes go through two insertion adapters, one that
 * ignores uid conflicts and one that replaces on them, and through two shared delete statements,
 * each in its own transaction. Reads acquire a pooled RoomSQLiteQuery, walk the cursor, and
 * release both in finally. Every write method opens a transaction, so the calls made inside
 * replaceAll join the outer one and commit with it.
 */
package com.tencent.videocall.contacts.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BlackListEntity;

public class BlackListDaoImpl extends BlackListDao {
  private final RoomDatabase __db;

  /**
   * Backs insertAll; INSERT OR IGNORE leaves an existing row with the same uid untouched.
   */
  private final EntityInsertionAdapter __insertionAdapter;

  /**
   * Backs insert; INSERT OR REPLACE swaps in the new row when the uid already exists.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlackListEntity;

  /**
   * SharedSQLiteStatement compiles the statement once and hands it out through acquire and
   * release, so repeated calls reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  public BlackListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<BlackListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `black_list`(`uid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlackListEntity value) {
        // Index 1 is the single ? placeholder; a null uid is bound as SQL NULL here instead of
        // throwing.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
      }
    };
    this.__insertionAdapterOfBlackListEntity = new EntityInsertionAdapter<BlackListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `black_list`(`uid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlackListEntity value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM black_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM black_list WHERE uid = ?";
        return _query;
      }
    };
  }

  @Override
  protected void insertAll(List<BlackListEntity> entityList) {
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(BlackListEntity entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlackListEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<BlackListEntity> entityList) {
    __db.beginTransaction();
    try {
      // super.replaceAll calls this class's deleteAll and insertAll. Their own begin and end calls
      // nest inside this transaction, so nothing commits until this outer transaction ends
      // successfully.
      super.replaceAll(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteAll() {
    // The statement is acquired before the transaction and released only after it ends, so no
    // other caller can reuse it while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUid(String uid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  @Override
  public List<BlackListEntity> getAll() {
    final String _sql = "SELECT * FROM black_list ORDER BY uid ASC";
    // There are no arguments to bind; the query must be released in finally so it goes back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looking the column up by name keeps the mapping correct whatever column order SELECT *
      // returns.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      // getCount sizes the list in advance; an empty table gives an empty list, not null.
      final List<BlackListEntity> _result = new ArrayList<BlackListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlackListEntity _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item = new BlackListEntity(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllUids() {
    final String _sql = "SELECT uid FROM black_list ORDER BY uid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer countByUid(String uid) {
    final String _sql = "SELECT COUNT(*) FROM black_list WHERE uid = ? LIMIT 1";
    // There is one bind slot for the uid. A null uid binds NULL, and "uid = NULL" matches no row,
    // so the count comes out as 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // COUNT(*) returns one row, and uid is the primary key, so the value is 0 or 1. The null
      // results apply only if the cursor is empty or the value is NULL.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
