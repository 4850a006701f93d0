/*
 * Implements RedPointDao for the RedPointEntity table. Reads go through one shared cursor mapper,
 * and writes use an insertion adapter or two reusable update statements, each wrapped in its own
 * transaction. Every string argument passes through a helper that binds SQL NULL when the value is
 * null.
 */
package com.tencent.videocall.base.redpoint.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.tencent.videocall.base.redpoint.RedPointEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * RedPointDao over the RedPointEntity table, in the form Room generates.
 */
public class RedPointDao_Impl extends RedPointDao {
    private final RoomDatabase __db;
    /**
     * Built once per DAO and reused for every insertAll call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfRedPointEntity;
    private final SharedSQLiteStatement __preparedStmtOfUpdateCount;
    private final SharedSQLiteStatement __preparedStmtOfDecreaseCount;

    public RedPointDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE deletes any row that clashes on a unique or primary key and writes the
        // new row, so saving a red point again overwrites it instead of failing.
        this.__insertionAdapterOfRedPointEntity = new EntityInsertionAdapter<RedPointEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RedPointEntity`(`uin`,`type`,`count`,`text`,`img`,`status`,`group`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RedPointEntity value) {
                // The positions 1 to 7 follow the column order in the INSERT text, so a change to
                // one must be matched in the other.
                bindString(stmt, 1, value.uin);
                bindString(stmt, 2, value.type);
                stmt.bindLong(3, value.count);
                bindString(stmt, 4, value.text);
                bindString(stmt, 5, value.img);
                stmt.bindLong(6, value.status);
                bindString(stmt, 7, value.group);
            }
        };
        // A SharedSQLiteStatement compiles its SQL once and hands it out through acquire and
        // release, so calls reuse it instead of preparing it each time.
        this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE RedPointEntity SET count= ? WHERE type = ? AND uin = ?";
            }
        };
        this.__preparedStmtOfDecreaseCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subtraction is not bounded, so a count of 3 decreased by 5 is stored as -2.
                return "UPDATE RedPointEntity SET count = (count - ?) WHERE type = ? AND uin = ?";
            }
        };
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        // A null is bound as SQL NULL. Because "uin = NULL" is never true in SQL, a null uin or
        // type matches no row in the queries and updates.
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insertAll(List<RedPointEntity> usrs) {
        // The whole list is written inside one transaction, so a failure on any row rolls back the
        // rows before it too.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRedPointEntity.insert(usrs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RedPointEntity> queryByUin(String uin) {
        // The 1 is the number of arguments the statement holds, which matches its single
        // placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RedPointEntity WHERE uin = ?", 1);
        bindArg(_statement, 1, uin);
        return query(_statement);
    }

    @Override
    public List<RedPointEntity> queryByUinAndType(String uin, String type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RedPointEntity WHERE type = ? AND uin = ?", 2);
        // Type is bound first and uin second, following the order of the placeholders in the WHERE
        // clause.
        bindArg(_statement, 1, type);
        bindArg(_statement, 2, uin);
        return query(_statement);
    }

    private static void bindArg(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The column indexes are looked up by name once before the loop, so the code does not depend
     * on the column order of SELECT *.
     */
    private List<RedPointEntity> query(RoomSQLiteQuery _statement) {
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _uin = _cursor.getColumnIndexOrThrow("uin");
            final int _type = _cursor.getColumnIndexOrThrow("type");
            final int _count = _cursor.getColumnIndexOrThrow("count");
            final int _text = _cursor.getColumnIndexOrThrow("text");
            final int _img = _cursor.getColumnIndexOrThrow("img");
            final int _status = _cursor.getColumnIndexOrThrow("status");
            final int _group = _cursor.getColumnIndexOrThrow("group");
            final List<RedPointEntity> _result = new ArrayList<RedPointEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RedPointEntity _item = new RedPointEntity();
                _item.uin = _cursor.getString(_uin);
                _item.type = _cursor.getString(_type);
                _item.count = _cursor.getInt(_count);
                _item.text = _cursor.getString(_text);
                _item.img = _cursor.getString(_img);
                _item.status = _cursor.getInt(_status);
                _item.group = _cursor.getString(_group);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateCount(String uin, String type, int remain) {
        // The statement is acquired before the transaction starts and released only after it ends,
        // so it is not handed to another caller while in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCount.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, remain);
            bindString(_stmt, 2, type);
            bindString(_stmt, 3, uin);
            // When no row matches the type and uin, nothing is updated and no row is inserted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCount.release(_stmt);
        }
    }

    @Override
    public void decreaseCount(String uin, String type, int count) {
        // Same acquire, transaction and release order as updateCount, but this one subtracts count
        // from the stored value instead of setting it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseCount.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, count);
            bindString(_stmt, 2, type);
            bindString(_stmt, 3, uin);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDecreaseCount.release(_stmt);
        }
    }
}
