/*
 * Declares operations on one database: state and version queries, transactions, raw SQL bound to
 * Variant parameters, and table-level insert, update, delete and query. Row values travel as maps
 * from column name to Variant, and query results come back as lists of those maps, one per row.
 */
package com.tencent.melonteam.idl.database;

import java.util.ArrayList;
import java.util.HashMap;

public interface IRADatabase {
    String path();
    void close();
    boolean isOpen();
    boolean inTransacion();
    int getVersion();

    /**
     * The listener gets the begin, commit and rollback events of this transaction.
     */
    void beginTransaction(ISQLiteTransactionListener listener);
    void endTransaction();
    void setTransactionSuccessful();

    void setVersion(int version);
    /**
     * Parameters are Variant values here, while the table-level methods below take their where
     * arguments as plain strings.
     */
    int execute(String sql, ArrayList<Variant> varList);
    int executeDelete(String table, String whereClause, ArrayList<String> whereArgs);
    /**
     * The values map holds column names and their new Variant values, and conflictAlgorithm picks
     * how a constraint clash is resolved.
     */
    int update(String table, HashMap<String, Variant> values, String whereClause, ArrayList<String> whereArgs, ConflictAlgorithm conflictAlgorithm);
    long insert(String table, HashMap<String, Variant> values, ConflictAlgorithm conflictAlgorithm);
    ArrayList<String> getColumnNamesSample(String table, ArrayList<String> wantColumnNames);
    ArrayList<String> getColumnNames(String table, boolean distinct,
                                     ArrayList<String> columnQueryList, String whereClause, ArrayList<String> whereArgs,
                                     String groupBy, String having, String orderBy, String limit);
    /**
     * Each list element is one row, mapping column name to a Variant of that column's value.
     */
    ArrayList<HashMap<String, Variant>> query2list(String table, boolean distinct,
                                                   ArrayList<String> columnQueryList, String whereClause, ArrayList<String> whereArgs,
                                                   String groupBy, String having, String orderBy, String limit);
    /**
     * Works like query2list, but takes a full SQL string whose placeholders are filled from
     * questionArgs as strings.
     */
    ArrayList<HashMap<String, Variant>> rawQuery2list(String query, ArrayList<String> questionArgs);
}
