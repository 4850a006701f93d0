/*
 * Implements RecentContactDao against Room's low-level API. It uses two insert adapters, one that
 * ignores conflicts and one that replaces, plus four reusable UPDATE or DELETE statements compiled
 * in the constructor. Every write runs in its own transaction and returns its shared statement in
 * a finally block; replaceAll adds an outer transaction so the inherited clear-then-insert
 * sequence commits as one. RecentContact fields map to columns by position: contactId to uid,
 * timestamp to timestamp, unreadCount to contactStatus, type to source, flag to deleted and status
 * to direction. getAll reads them back through the same pairing, returning only rows with deleted
 * 0, newest first.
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

import hms.protocol.RecentContact;

public class RecentContactDaoImpl extends RecentContactDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfRecentContact;
    private final EntityInsertionAdapter __replaceAdapterOfRecentContact;
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;
    private final SharedSQLiteStatement __preparedStmtOfRestore;
    private final SharedSQLiteStatement __preparedStmtOfUpdateContactStatus;

    public RecentContactDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Used by insertAll: a contact that clashes on a unique key with a stored row is dropped,
        // and the stored row is kept.
        this.__insertionAdapterOfRecentContact = new EntityInsertionAdapter<RecentContact>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `recent_contact_list`(`uid`,`timestamp`,`contactStatus`,`source`,`deleted`,`direction`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind (SupportSQLiteStatement stmt, RecentContact value) {
                // A null contactId is bound as SQL NULL, because bindString does not accept null.
                if (value.contactId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.contactId);
                }
                stmt.bindLong(2, value.timestamp);
                // The field-to-column pairing here must match the one getAll uses, or values come
                // back in the wrong fields.
                stmt.bindLong(3, value.unreadCount);
                stmt.bindLong(4, value.type);
                stmt.bindLong(5, value.flag);
                stmt.bindLong(6, value.status);
            }
        };
        // Same bindings as the adapter above but with OR REPLACE; insert uses it so a newer
        // contact overwrites the stored row.
        this.__replaceAdapterOfRecentContact = new EntityInsertionAdapter<RecentContact>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recent_contact_list`(`uid`,`timestamp`,`contactStatus`,`source`,`deleted`,`direction`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind (SupportSQLiteStatement stmt, RecentContact value) {
                if (value.contactId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.contactId);
                }
                stmt.bindLong(2, value.timestamp);
                stmt.bindLong(3, value.unreadCount);
                stmt.bindLong(4, value.type);
                stmt.bindLong(5, value.flag);
                stmt.bindLong(6, value.status);
            }
        };
        // Each shared statement is compiled once, and acquire and release must be paired so it can
        // be reused.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recent_contact_list";
            }
        };
        this.__preparedStmtOfMarkDeleted = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "UPDATE recent_contact_list SET deleted = 1 WHERE uid = ?";
            }
        };
        this.__preparedStmtOfRestore = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "UPDATE recent_contact_list SET deleted = 0 WHERE uid = ?";
            }
        };
        this.__preparedStmtOfUpdateContactStatus = new SharedSQLiteStatement(this.__db) {
            @Override
            public String createQuery() {
                return "UPDATE recent_contact_list SET contactStatus = ? WHERE uid = ?";
            }
        };
    }

    @Override
    public void insertAll(List<RecentContact> list) {
        this.__db.beginTransaction();
        try {
            // All contacts are written in one transaction, so if one insert throws, none of them
            // are kept.
            this.__insertionAdapterOfRecentContact.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(RecentContact recentContact) {
        this.__db.beginTransaction();
        try {
            this.__replaceAdapterOfRecentContact.insert(recentContact);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<RecentContact> list) {
        this.__db.beginTransaction();
        try {
            // The inherited deleteAll and insertAll open nested transactions inside this one, so a
            // failed insert also undoes the delete.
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
            // Soft-deleted rows are cleared too, since the statement has no WHERE clause.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public void markDeleted(String str) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkDeleted.acquire();
        this.__db.beginTransaction();
        try {
            // A null uid is bound as NULL, which matches no row, so the call changes nothing.
            if (str == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, str);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, and on failure as well, which frees the statement for
            // the next markDeleted.
            this.__preparedStmtOfMarkDeleted.release(_stmt);
        }
    }

    @Override
    public void restore(String str) {
        // Reverses markDeleted for this uid so getAll shows the row again; a uid with no row
        // changes nothing.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfRestore.acquire();
        this.__db.beginTransaction();
        try {
            if (str == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, str);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfRestore.release(_stmt);
        }
    }

    @Override
    public void updateContactStatus(String str, int contactStatus) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateContactStatus.acquire();
        this.__db.beginTransaction();
        try {
            // Index 1 is the status value and index 2 the uid, in the order the ? marks appear in
            // the UPDATE.
            _stmt.bindLong(1, contactStatus);
            if (str == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, str);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateContactStatus.release(_stmt);
        }
    }

    @Override
    public List<RecentContact> getAll() {
        // The soft-delete filter is in the SQL, so flagged contacts never reach the mapping loop.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_contact_list WHERE deleted = 0 ORDER BY timestamp DESC", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("uid");
            int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
            // Column contactStatus is read into unreadCount, source into type, deleted into flag
            // and direction into status, mirroring the pairing in the bind methods.
            int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("contactStatus");
            int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("source");
            int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("deleted");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("direction");
            // Sized from the row count, so filling the list needs no regrowth.
            List<RecentContact> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                RecentContact recentContact = new RecentContact();
                recentContact.contactId = _cursor.getString(_cursorIndexOfId);
                recentContact.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                recentContact.unreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                recentContact.type = _cursor.getInt(_cursorIndexOfType);
                recentContact.flag = _cursor.getInt(_cursorIndexOfFlag);
                recentContact.status = _cursor.getInt(_cursorIndexOfStatus);
                _result.add(recentContact);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
