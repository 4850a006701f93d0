/*
 * Implements FriendRequestDao against Room's low-level API. One insert adapter and two reusable
 * statements are compiled in the constructor and shared by every call. Each write runs in its own
 * transaction. replaceAll opens an outer transaction around the inherited deleteAll-then-insertAll
 * sequence, so the nested transactions of those two calls commit or roll back together. getAll
 * maps each row of friend_request, newest time first, to a FriendRequest.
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

import hms.protocol.FriendRequest;

public class FriendRequestDaoImpl extends FriendRequestDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfFriendRequest;
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    public FriendRequestDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFriendRequest = new EntityInsertionAdapter<FriendRequest>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE keeps the existing row when a new request clashes on a unique key; the
                // bind order is id, status, time, as listed here.
                return "INSERT OR IGNORE INTO `friend_request`(`id`,`status`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind (SupportSQLiteStatement stmt, FriendRequest value) {
                // A null request id is bound as SQL NULL, since bindString does not accept null.
                if (value.getRequestId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRequestId());
                }
                stmt.bindLong(2, value.getStatus());
                stmt.bindLong(3, value.getTime());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM friend_request";
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "UPDATE friend_request SET status = ? WHERE id = ?";
            }
        };
    }

    @Override
    protected void insertAll(List<FriendRequest> list) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFriendRequest.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<FriendRequest> list) {
        // Without this outer transaction, a failed insert after the delete would leave the table
        // empty; with it, the delete is rolled back too.
        this.__db.beginTransaction();
        try {
            super.replaceAll(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    protected void deleteAll() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Returned to the shared pool in finally, so an exception in the delete does not leave
            // the statement held.
            this.__preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public void updateStatus(String str, int status) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateStatus.acquire();
        this.__db.beginTransaction();
        try {
            // Index 1 is the new status and index 2 the id, matching the order of the ? marks in
            // the UPDATE text.
            _stmt.bindLong(1, status);
            // A null id is bound as NULL; id = NULL is never true in SQL, so no row changes.
            if (str == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, str);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    @Override
    public List<FriendRequest> getAll() {
        // The query has no arguments, so the pooled statement is acquired with 0 and released in
        // the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM friend_request ORDER BY time DESC", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Column indexes are looked up once, and getColumnIndexOrThrow fails fast if the
            // schema lacks a column.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            List<FriendRequest> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                FriendRequest _item = new FriendRequest();
                _item.setRequestId(_cursor.getString(_cursorIndexOfId));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
