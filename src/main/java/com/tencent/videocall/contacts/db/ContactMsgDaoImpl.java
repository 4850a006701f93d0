/*
 * Stores and reads friend contact messages in the friend_contact_msg_list table through Room's
 * low-level statement API. The constructor builds one insert adapter and one shared DELETE
 * statement. Each write method runs its statement in its own transaction, and replaceAll wraps the
 * inherited logic in an outer one. getAll reads only rows whose deleted flag is 0, newest
 * timestamp first. markDeleted sets that flag instead of removing rows, so marked messages
 * disappear from reads but stay in the table until deleteAll.
 */
package com.tencent.videocall.contacts.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.FriendContactMsgEntity;

public class ContactMsgDaoImpl extends FriendContactMsgDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfFriendContactMsgEntity;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public ContactMsgDaoImpl(RoomDatabase database) {
        this.__db = database;
        // The bind indexes 1 to 9 follow the column list in createQuery, so adding or reordering a
        // column means changing both together.
        this.__insertionAdapterOfFriendContactMsgEntity = new EntityInsertionAdapter<FriendContactMsgEntity>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new entity that clashes with a stored row on a unique key
                // replaces that row, so insertAll also acts as an update.
                return "INSERT OR REPLACE INTO `friend_contact_msg_list`(`msgId`,`uid`,`timestamp`,`msgOperType`,`direction`,`read`,`contactStatus`,`statusText`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind (SupportSQLiteStatement stmt, FriendContactMsgEntity value) {
                // String fields may be null and are then bound as SQL NULL, because bindString
                // does not accept a null value.
                if (value.getMsgId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsgId());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                stmt.bindLong(3, value.getTimestamp());
                stmt.bindLong(4, value.getMsgOperType());
                stmt.bindLong(5, value.getDirection());
                stmt.bindLong(6, value.getRead());
                stmt.bindLong(7, value.getContactStatus());
                if (value.getStatusText() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatusText());
                }
                stmt.bindLong(9, value.getDeleted());
            }
        };
        // Compiled once and reused: acquire hands out the statement and release gives it back, so
        // every caller must release it in a finally block.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM friend_contact_msg_list";
            }
        };
    }

    @Override
    public void insertAll(List<FriendContactMsgEntity> list) {
        // The whole list is written in one transaction, so if one insert throws, endTransaction
        // runs without success and none of the entities are kept.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFriendContactMsgEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<FriendContactMsgEntity> list) {
        this.__db.beginTransaction();
        try {
            // The inherited logic runs inside this transaction, and any transactions it opens nest
            // in it, so its steps commit or roll back together.
            super.replaceAll(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            // There is no WHERE clause, so rows already flagged as deleted are removed as well.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends and even when the delete throws, so the shared
            // statement is free for the next call.
            this.__preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public List<FriendContactMsgEntity> getAll() {
        // The query takes no bind arguments, hence 0; the statement comes from a pool and is
        // released in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM friend_contact_msg_list WHERE deleted = 0 ORDER BY timestamp DESC", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Column indexes are resolved once before the loop, and getColumnIndexOrThrow throws
            // if the table lacks a column instead of reading the wrong field.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("msgId");
            int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
            int _cursorIndexOfMsgOperType = _cursor.getColumnIndexOrThrow("msgOperType");
            int _cursorIndexOfDirection = _cursor.getColumnIndexOrThrow("direction");
            int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
            int _cursorIndexOfContactStatus = _cursor.getColumnIndexOrThrow("contactStatus");
            int _cursorIndexOfStatusText = _cursor.getColumnIndexOrThrow("statusText");
            int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
            // Sized from the row count so the list does not have to grow while it is filled.
            List<FriendContactMsgEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                FriendContactMsgEntity _item = new FriendContactMsgEntity();
                _item.setMsgId(_cursor.getString(_cursorIndexOfId));
                _item.setUid(_cursor.getString(_cursorIndexOfUid));
                _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                _item.setMsgOperType(_cursor.getInt(_cursorIndexOfMsgOperType));
                _item.setDirection(_cursor.getInt(_cursorIndexOfDirection));
                _item.setRead(_cursor.getInt(_cursorIndexOfRead));
                _item.setContactStatus(_cursor.getInt(_cursorIndexOfContactStatus));
                _item.setStatusText(_cursor.getString(_cursorIndexOfStatusText));
                _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query both run even if mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void markDeleted(List<String> list) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For a list of three ids the SQL becomes "... WHERE msgId in (?,?,?)", and the loop below
        // binds those ids at indexes 1, 2 and 3.
        _stringBuilder.append("UPDATE friend_contact_msg_list SET deleted = 1 WHERE msgId in (");
        StringUtil.appendPlaceholders(_stringBuilder, list.size());
        _stringBuilder.append(")");
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : list) {
            // A null id is bound as NULL, which equals nothing in SQL, so it marks no row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only execution happens inside the transaction; the statement was compiled and all ids
        // were bound beforehand.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
