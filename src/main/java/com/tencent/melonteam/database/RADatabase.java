/*
 * Wraps a WCDB SQLiteDatabase behind the IRADatabase interface. It turns list and map arguments
 * into the arrays and ContentValues the inner database expects, and turns result cursors into
 * lists of column-to-Variant maps. Every public method forwards to the one database held in
 * mInnerDatabase, so open state, version and transactions all belong to that object. The two
 * row-returning queries share getDataFromCursor for conversion and close their cursor in a finally
 * block. Transactions follow the inner database's begin, mark successful, end order, with an
 * optional listener bridged into the platform SQLiteTransactionListener.
 */
package com.tencent.melonteam.database;

import android.database.sqlite.SQLiteTransactionListener;
import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.database.ConflictAlgorithm;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.ISQLiteTransactionListener;
import com.tencent.melonteam.idl.database.Variant;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class RADatabase implements IRADatabase {

    /**
     * Set once in the constructor and never replaced; close() closes this inner database for
     * anyone else holding it too.
     */
    @NonNull
    private SQLiteDatabase mInnerDatabase;
    
    public RADatabase(@NonNull SQLiteDatabase database) {
        mInnerDatabase = database;
    }

    public final SQLiteDatabase getInnerDatabase() {
        return mInnerDatabase;
    }
    
    /**
     * Steps the cursor from its current position to the end, building one HashMap per row keyed by
     * column name, with each cell turned into the Variant that matches its storage type. Callers
     * pass a fresh cursor, so every row is read; the cursor is left exhausted and is not closed
     * here. If two result columns share a name, as when a join selects id from two tables, the
     * later column overwrites the earlier one in that row's map.
     */
    private ArrayList<HashMap<String, Variant>> getDataFromCursor(Cursor cursor) {
        ArrayList<HashMap<String, Variant>> ret = new ArrayList<>();
        while (cursor.moveToNext()) {
            HashMap<String, Variant> data = new HashMap<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String column = cursor.getColumnName(i);
                // The type is checked per cell, not per column, because a SQLite column can hold
                // different types in different rows: 3 in one row and 'x' in the next become a
                // long Variant and a string Variant.
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_BLOB: {
                        data.put(column, Variant.valueOfByteArray(cursor.getBlob(i)));
                        break;
                    }
                    case Cursor.FIELD_TYPE_FLOAT: {
                        data.put(column, Variant.valueOfDouble(cursor.getDouble(i)));
                        break;
                    }
                    case Cursor.FIELD_TYPE_INTEGER: {
                        data.put(column, Variant.valueOfLong(cursor.getLong(i)));
                        break;
                    }
                    case Cursor.FIELD_TYPE_NULL: {
                        data.put(column, Variant.valueOfNull());
                        break;
                    }
                    case Cursor.FIELD_TYPE_STRING: {
                        data.put(column, Variant.valueOfString(cursor.getString(i)));
                        break;
                    }
                }
            }
            ret.add(data);
        }
        return ret;
    }
    
    @Override
    public boolean isOpen() {
        return mInnerDatabase.isOpen();
    }
    
    @Override
    public String path() {
        return mInnerDatabase.getPath();
    }
    
    @Override
    public int executeDelete(String table, String whereClause, ArrayList<String> whereArgs) {
        // Null whereArgs passes null through instead of an empty array; the result is the count of
        // deleted rows.
        return mInnerDatabase.delete(table, whereClause, whereArgs == null ? null : whereArgs.toArray(new String[]{}));
    }
    
    @Override
    public int execute(String sql, ArrayList<Variant> args) {
        // With no arguments the plain execSQL form is used; otherwise the Variants are converted
        // to objects bound to the ? placeholders. The 1 returned below is fixed and does not
        // reflect how many rows the statement changed.
        if (args == null || args.isEmpty()) {
            mInnerDatabase.execSQL(sql);
        } else {
            mInnerDatabase.execSQL(sql, DatabaseUtil.variants2Objects(args));
        }
        return 1;
    }
    
    @Override
    public long insert(String table, HashMap<String, Variant> values, ConflictAlgorithm algorithm) {
        // A null algorithm falls back to ABORT, so a constraint violation fails only this
        // statement and keeps earlier changes of an open transaction.
        if (algorithm == null) {
            algorithm = ConflictAlgorithm.ABORT;
        }
        // Passes null as the null-column hack; the returned long is the new row id, or -1 when the
        // insert fails.
        return mInnerDatabase.insertWithOnConflict(
                table,
                null,
                values == null ? null : DatabaseUtil.variantMap2ContentValues(values),
                DatabaseUtil.getDatabaseConflictAlgorithm(algorithm));
    }
    
    @Override
    public ArrayList<HashMap<String, Variant>> query2list(String table,
                                                          boolean distinct,
                                                          ArrayList<String> columns,
                                                          String selection, ArrayList<String> selectionArgs,
                                                          String groupBy, String having,
                                                          String orderBy, String limit) {
        // Null columns selects every column and null selectionArgs binds nothing; limit is a
        // string, so forms like "10" or "20,10" (offset 20, count 10) pass straight into the SQL.
        Cursor cursor = mInnerDatabase.query(distinct, table,
                columns == null ? null : columns.toArray(new String[0]),
                selection,
                selectionArgs == null ? null : selectionArgs.toArray(new String[0]),
                groupBy, having, orderBy, limit);
        // The finally block closes the cursor even when row conversion throws, so no cursor
        // outlives this call.
        try {
            return getDataFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    
    @Override
    public int update(String table, HashMap<String, Variant> values,
                      String whereClause, ArrayList<String> whereArgs,
                      ConflictAlgorithm algorithm) {
        // Same ABORT default as insert; the result is the number of rows updated.
        if (algorithm == null) {
            algorithm = ConflictAlgorithm.ABORT;
        }
        return mInnerDatabase.updateWithOnConflict(table,
                values == null ? null : DatabaseUtil.variantMap2ContentValues(values),
                whereClause,
                whereArgs == null ? null : whereArgs.toArray(new String[]{}),
                DatabaseUtil.getDatabaseConflictAlgorithm(algorithm));
    }
    
    @Override
    public int getVersion() {
        return mInnerDatabase.getVersion();
    }
    
    @Override
    public void setVersion(int newVersion) {
        mInnerDatabase.setVersion(newVersion);
    }
    
    @Override
    public void beginTransaction(final ISQLiteTransactionListener listener) {
        // Without a listener the plain beginTransaction is used; with one, each platform callback
        // forwards to the IDL listener, so onBegin, onCommit and onRollback reach the caller as
        // the inner database raises them.
        if (listener != null) {
            mInnerDatabase.beginTransactionWithListener(new SQLiteTransactionListener() {
                @Override
                public void onBegin() {
                    listener.onBegin();
                }
                
                @Override
                public void onCommit() {
                    listener.onCommit();
                }
                
                @Override
                public void onRollback() {
                    listener.onRollback();
                }
            });
        } else {
            mInnerDatabase.beginTransaction();
        }
    }
    
    @Override
    public void setTransactionSuccessful() {
        // Must come before endTransaction for the changes to commit; ending without it rolls the
        // transaction back.
        mInnerDatabase.setTransactionSuccessful();
    }
    
    @Override
    public void endTransaction() {
        mInnerDatabase.endTransaction();
    }
    
    @Override
    public boolean inTransacion() {
        return mInnerDatabase.inTransaction();
    }
    
    @Override
    public void close() {
        mInnerDatabase.close();
    }
    
    @Override
    public ArrayList<HashMap<String, Variant>> rawQuery2list(String sql,
                                                             ArrayList<String> args) {
        // Each ? in sql is bound from args in order, as a string.
        Cursor cursor = mInnerDatabase.rawQuery(sql, args == null ? null : args.toArray(new String[]{}));
        try {
            return getDataFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    
    @Override
    public ArrayList<String> getColumnNamesSample(String sql,
                                                  ArrayList<String> args) {
        // Runs the statement only to read its result column names; no row is converted, and the
        // cursor is closed right after.
        Cursor cursor = mInnerDatabase.rawQuery(sql, args == null ? null : args.toArray(new String[]{}));
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
    
    @Override
    public ArrayList<String> getColumnNames(String table, boolean distinct,
                                            ArrayList<String> columns,
                                            String selection,
                                            ArrayList<String> selectionArgs,
                                            String groupBy,
                                            String having, String orderBy,
                                            String limit) {
        // Builds the same query as query2list but returns only the column names, e.g. ["id",
        // "name"] for columns [id, name], without reading rows.
        Cursor cursor = mInnerDatabase.query(distinct,
                table,
                columns == null ? null : columns.toArray(new String[]{}),
                selection,
                selectionArgs == null ? null : selectionArgs.toArray(new String[]{}),
                groupBy, having, orderBy, limit);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
