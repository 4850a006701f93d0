// Stand-in for WCDB's compiled program (com.tencent.wcdb.database.SQLiteProgram), which is the
// maker's and not taken from a registry. It keeps the SQL and the bound arguments (1-based).
package com.tencent.wcdb.database;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;

public class SQLiteProgram implements Closeable {
    private final SQLiteDatabase mDatabase;
    private final String mSql;
    private final ArrayList<Object> mBindArgs = new ArrayList<>();

    SQLiteProgram(SQLiteDatabase db, String sql, Object[] bindArgs) {
        mDatabase = db;
        mSql = sql;
        if (bindArgs != null) {
            mBindArgs.addAll(Arrays.asList(bindArgs));
        }
    }

    public final SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    final String getSql() {
        return mSql;
    }

    final Object[] getBindArgs() {
        return mBindArgs.toArray();
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindString(int index, String value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void clearBindings() {
        mBindArgs.clear();
    }

    /**
     * WCDB throws for an index past the statement's parameters and for a null string or blob, but
     * this stub accepts both and pads the list with nulls up to the index.
     */
    private void bind(int index, Object value) {
        if (index < 1) {
            throw new IllegalArgumentException("Cannot bind argument at index " + index);
        }
        while (mBindArgs.size() < index) {
            mBindArgs.add(null);
        }
        mBindArgs.set(index - 1, value);
    }

    @Override
    public void close() {
    }
}
