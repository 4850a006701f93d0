// Stand-in for WCDB's database (com.tencent.wcdb.database.SQLiteDatabase), which is the maker's and
// not taken from a registry: the members the project calls, handed on to Android's own SQLite.
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import com.tencent.wcdb.Cursor;

import java.util.List;
import java.util.Locale;

public class SQLiteDatabase {

    public interface CursorFactory {
        SQLiteProgram newQuery(SQLiteDatabase db, String query, Object[] bindArgs, CancellationSignal cancellationSignal);
    }

    private final android.database.sqlite.SQLiteDatabase mDb;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        mDb = db;
    }

    final android.database.sqlite.SQLiteDatabase getPlatformDatabase() {
        return mDb;
    }

    public boolean isOpen() {
        return mDb.isOpen();
    }

    public boolean isReadOnly() {
        return mDb.isReadOnly();
    }

    public String getPath() {
        return mDb.getPath();
    }

    public void close() {
        mDb.close();
    }

    public int getVersion() {
        return mDb.getVersion();
    }

    public void setVersion(int version) {
        mDb.setVersion(version);
    }

    public void execSQL(String sql) {
        mDb.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        mDb.execSQL(sql, bindArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(this, mDb.compileStatement(sql));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new SQLiteCursor(mDb.rawQuery(sql, selectionArgs));
    }

    /**
     * In this stub the cursorFactory argument is never called, unlike WCDB, which builds the query
     * through the given factory, or through the database's default factory when it is null. Here
     * each argument is bound by its Java type: null as NULL, Long or Integer as an integer, Double
     * as a real, byte[] as a blob, and anything else as its toString() text.
     */
    public Cursor rawQueryWithFactory(CursorFactory cursorFactory, String sql, final Object[] selectionArgs, String editTable) {
        return new SQLiteCursor(mDb.rawQueryWithFactory((db, driver, table, query) -> {
            for (int i = 0; selectionArgs != null && i < selectionArgs.length; i++) {
                Object arg = selectionArgs[i];
                if (arg == null) {
                    query.bindNull(i + 1);
                } else if (arg instanceof Long || arg instanceof Integer) {
                    query.bindLong(i + 1, ((Number) arg).longValue());
                } else if (arg instanceof Double) {
                    query.bindDouble(i + 1, (Double) arg);
                } else if (arg instanceof byte[]) {
                    query.bindBlob(i + 1, (byte[]) arg);
                } else {
                    query.bindString(i + 1, arg.toString());
                }
            }
            return new android.database.sqlite.SQLiteCursor(driver, table, query);
        }, sql, null, editTable));
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return new SQLiteCursor(mDb.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit));
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues, int conflictAlgorithm) {
        return mDb.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm);
    }

    public int updateWithOnConflict(String table, ContentValues values, String whereClause, String[] whereArgs, int conflictAlgorithm) {
        return mDb.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return mDb.delete(table, whereClause, whereArgs);
    }

    public void beginTransaction() {
        mDb.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        mDb.beginTransactionNonExclusive();
    }

    public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        mDb.beginTransactionWithListener(listener);
    }

    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        mDb.beginTransactionWithListenerNonExclusive(listener);
    }

    public void setTransactionSuccessful() {
        mDb.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDb.endTransaction();
    }

    public boolean inTransaction() {
        return mDb.inTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return mDb.isDbLockedByCurrentThread();
    }

    public boolean yieldIfContendedSafely() {
        return mDb.yieldIfContendedSafely();
    }

    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return mDb.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    public long getMaximumSize() {
        return mDb.getMaximumSize();
    }

    public long setMaximumSize(long numBytes) {
        return mDb.setMaximumSize(numBytes);
    }

    public long getPageSize() {
        return mDb.getPageSize();
    }

    public void setPageSize(long numBytes) {
        mDb.setPageSize(numBytes);
    }

    public void setLocale(Locale locale) {
        mDb.setLocale(locale);
    }

    public void setMaxSqlCacheSize(int cacheSize) {
        mDb.setMaxSqlCacheSize(cacheSize);
    }

    public void setForeignKeyConstraintsEnabled(boolean enable) {
        mDb.setForeignKeyConstraintsEnabled(enable);
    }

    public boolean enableWriteAheadLogging() {
        return mDb.enableWriteAheadLogging();
    }

    public void disableWriteAheadLogging() {
        mDb.disableWriteAheadLogging();
    }

    public boolean isWriteAheadLoggingEnabled() {
        return mDb.isWriteAheadLoggingEnabled();
    }

    public List<Pair<String, String>> getAttachedDbs() {
        return mDb.getAttachedDbs();
    }

    public boolean isDatabaseIntegrityOk() {
        return mDb.isDatabaseIntegrityOk();
    }
}
