package com.tencent.melonteam.database.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;
import android.util.Pair;

import com.tencent.melonteam.database.DatabaseUtil;
import com.tencent.melonteam.database.RADatabase;
import com.tencent.melonteam.idl.database.ISQLiteTransactionListener;
import com.tencent.melonteam.idl.database.Variant;
import com.tencent.melonteam.log.MLog;
import com.tencent.wcdb.database.SQLiteCursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RoomDatabase implements SupportSQLiteDatabase {

    private static final String TAG = "WCDBDatabase";
    private static final String[] CONFLICT_VALUES = new String[]
            {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    /**
     * Handed to toArray so a column-name list becomes a String array; with zero length, toArray
     * allocates an array of the list's size.
     */
    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * Fixed at construction; getDelegateDb exposes it so RoomOpenHelper can close it through its
     * DatabaseModule.
     */
    private final RADatabase mDelegate;

    public RoomDatabase(RADatabase delegate) {
        mDelegate = delegate;
    }

    public RADatabase getDelegateDb() {
        return mDelegate;
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Compiled on the inner database and wrapped in RoomStatement; the RADatabase layer is not
        // involved.
        return new RoomStatement(mDelegate.getInnerDatabase().compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        // Passing null registers no transaction listener with the delegate.
        mDelegate.beginTransaction(null);
    }

    @Override
    public void beginTransactionNonExclusive() {
        mDelegate.getInnerDatabase().beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(final SQLiteTransactionListener transactionListener) {
        // Adapts the platform listener to the IDL listener interface, so the caller's listener
        // receives each begin, commit and rollback event.
        mDelegate.beginTransaction(new ISQLiteTransactionListener() {
            @Override
            public void onBegin() {
                transactionListener.onBegin();
            }

            @Override
            public void onCommit() {
                transactionListener.onCommit();
            }

            @Override
            public void onRollback() {
                transactionListener.onRollback();
            }
        });
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        // Unlike beginTransactionWithListener, this hands the platform listener straight to the
        // inner database without the IDL adapter.
        mDelegate.getInnerDatabase().beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public void endTransaction() {
        // The transaction ends through the delegate, while setTransactionSuccessful below marks
        // success on the inner database.
        mDelegate.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        mDelegate.getInnerDatabase().setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return mDelegate.inTransacion();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return mDelegate.getInnerDatabase().isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return mDelegate.getInnerDatabase().yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return mDelegate.getInnerDatabase().yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    @Override
    public int getVersion() {
        return mDelegate.getVersion();
    }

    @Override
    public void setVersion(int version) {
        mDelegate.setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return mDelegate.getInnerDatabase().getMaximumSize();
    }

    @Override
    public long setMaximumSize(long numBytes) {
        return mDelegate.getInnerDatabase().setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return mDelegate.getInnerDatabase().getPageSize();
    }

    @Override
    public void setPageSize(long numBytes) {
        mDelegate.getInnerDatabase().setPageSize(numBytes);
    }

    @Override
    public Cursor query(String query) {
        // With no bind arguments, null is passed to both the row query and the column-name lookup.
        // Rows come back as maps keyed by column name, and the cursor takes its column order from
        // getColumnNamesSample.
        ArrayList<HashMap<String, Variant>> resultOfQuery = mDelegate.rawQuery2list(query, null);
        return new RACursorByHashMap(resultOfQuery, mDelegate.getColumnNamesSample(query, null).toArray(EMPTY_STRING_ARRAY));
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        // objects2Strings turns each bind argument into a string and its result is cast to
        // ArrayList. The same conversion is done again for the column-name lookup.
        ArrayList<HashMap<String, Variant>> resultOfQuery = mDelegate.rawQuery2list(query,
                (ArrayList<String>) DatabaseUtil.objects2Strings(bindArgs));
        return new RACursorByHashMap(resultOfQuery,
                mDelegate.getColumnNamesSample(query, (ArrayList<String>) DatabaseUtil.objects2Strings(bindArgs)).toArray(EMPTY_STRING_ARRAY));
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        // Delegates with a null cancellation signal.
        return query(query, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        MLog.d(TAG, "query sql: " + query.getSql());
        // calcArgsNum derives the size of RoomProgram's argument array from the SQL text, so every
        // placeholder index that bindTo uses must fall within that count.
        int argsNum = DatabaseUtil.calcArgsNum(query.getSql());
        // The WCDB query program compiled on the inner database serves as the bind target;
        // RoomProgram forwards each value to it and also records the value.
        RoomProgram roomProgram = new RoomProgram(SQLiteCursor.FACTORY.newQuery(mDelegate.getInnerDatabase(),
                query.getSql(), null, null), argsNum);
        try {
            // bindTo fills the program in index order. The recorded values are then read back with
            // getBindArgs, where slot 0 holds index 1. They are converted to strings and the query
            // is run through the delegate.
            query.bindTo(roomProgram);

            ArrayList<HashMap<String, Variant>> resultOfQuery = mDelegate.rawQuery2list(query.getSql(),
                    (ArrayList<String>) DatabaseUtil.objects2Strings(roomProgram.getBindArgs()));
            ArrayList<String> columnNames = mDelegate.getColumnNamesSample(query.getSql(), (ArrayList<String>) DatabaseUtil.objects2Strings(roomProgram.getBindArgs()));

            return new RACursorByHashMap(resultOfQuery, columnNames.toArray(EMPTY_STRING_ARRAY));
        } finally {
            // The program is closed whether or not the query fails. A failure while closing is
            // only logged, so it cannot replace the query's result or its exception.
            try {
                roomProgram.close();
            } catch (Exception e) {
                MLog.d(TAG, "close program failed: " + e);
            }
        }
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException {
        // ContentValues become a Variant map, and the platform conflict constant is mapped to its
        // IDL counterpart before the delegate inserts.
        return mDelegate.insert(table, DatabaseUtil.contentValues2VariantMap(values),
                DatabaseUtil.getIDLConflictAlgorithm(conflictAlgorithm));
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        // Where-arguments are converted to strings, as for queries.
        return mDelegate.executeDelete(table, whereClause, (ArrayList<String>) DatabaseUtil.objects2Strings(whereArgs));
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        // Uses the same conversions as insert, plus string where-arguments.
        return mDelegate.update(table,
                DatabaseUtil.contentValues2VariantMap(values), whereClause,
                (ArrayList<String>) DatabaseUtil.objects2Strings(whereArgs),
                DatabaseUtil.getIDLConflictAlgorithm(conflictAlgorithm));
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        mDelegate.execute(sql, null);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        // Unlike the query paths, execSQL turns its arguments into Variant values rather than
        // strings.
        mDelegate.execute(sql, (ArrayList<Variant>) DatabaseUtil.objects2Variants(bindArgs));
    }

    @Override
    public boolean isReadOnly() {
        return mDelegate.getInnerDatabase().isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return mDelegate.isOpen();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        // Compares against the delegate's current version. At version 3, needUpgrade(4) is true
        // and needUpgrade(3) is false.
        return newVersion > mDelegate.getVersion();
    }

    @Override
    public String getPath() {
        return mDelegate.path();
    }

    @Override
    public void setLocale(Locale locale) {
        mDelegate.getInnerDatabase().setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        mDelegate.getInnerDatabase().setMaxSqlCacheSize(cacheSize);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setForeignKeyConstraintsEnabled(boolean enable) {
        mDelegate.getInnerDatabase().setForeignKeyConstraintsEnabled(enable);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return mDelegate.getInnerDatabase().enableWriteAheadLogging();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void disableWriteAheadLogging() {
        mDelegate.getInnerDatabase().disableWriteAheadLogging();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return mDelegate.getInnerDatabase().isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return mDelegate.getInnerDatabase().getAttachedDbs();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return mDelegate.getInnerDatabase().isDatabaseIntegrityOk();
    }

    @Override
    public void close() throws IOException {
        // Closes the delegate directly, not through a DatabaseModule.
        mDelegate.close();
    }
}
