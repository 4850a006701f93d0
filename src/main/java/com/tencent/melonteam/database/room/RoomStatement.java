/*
 * Passes every statement call unchanged to the wrapped WCDB SQLiteStatement, so Room's generated
 * code can bind, run and close statements on a WCDB database. Results, exceptions and binding
 * indexes are the delegate's own.
 */
package com.tencent.melonteam.database.room;

import android.arch.persistence.db.SupportSQLiteStatement;

import com.tencent.wcdb.database.SQLiteStatement;

/**
 * Adapts a WCDB statement, compiled by RoomDatabase.compileStatement, to Room's
 * SupportSQLiteStatement.
 */
class RoomStatement implements SupportSQLiteStatement {
    /**
     * The only state, set once in the constructor; every method forwards to it.
     */
    private final SQLiteStatement mDelegate;

    RoomStatement(SQLiteStatement delegate) {
        mDelegate = delegate;
    }

    @Override
    public void execute() {
        mDelegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return mDelegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return mDelegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return mDelegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        mDelegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        mDelegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        mDelegate.clearBindings();
    }

    @Override
    public void close() {
        // Closing this wrapper closes the WCDB statement it wraps.
        mDelegate.close();
    }
}
